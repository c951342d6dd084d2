/*
 * Loads a paged, filtered and searchable list of remission guides and exposes it with loading
 * flags, permission checks, a series-assignment check and analytics events. The screen first
 * stores the date filter and search word through the setters, then calls getRemissionGuides, which
 * reads them, raises at most one loading flag, replaces any running load with a new coroutine, and
 * publishes the returned pagination and grouped list. The loading flags are one-shot events reset
 * to false when a load finishes, and the pagination guard reads them. clear cancels only the list
 * load.
 */
package pe.quadeto.gestiona.invoicing_remission_guides

import analytics.InvoicingNewSolsaRexAnalytics
import analytics.InvoicingSolsaRexAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.ktx.removeLastCharacter
import pe.quadeto.gestiona.common.ktx.validatePermissionAndActionsByCodes
import pe.quadeto.gestiona.common.model.CommonDate
import pe.quadeto.gestiona.common.model.DataPagination
import pe.quadeto.gestiona.common.model.GroupBySolsaRex
import pe.quadeto.gestiona.common.model.InvoicingPermissionItem
import pe.quadeto.gestiona.common.model.Type
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil
import app.permissions.invoice.InvoicePermissions
import solsarex.SolsaRexHolderTwo
import app.invoicing.report.InvoicingDocumentReportDeleter
import voucher.factory.VoucherLoaderFactory

/**
 * The three use-case dependencies are invoked directly as functions inside coroutines, so their
 * calls may suspend.
 */
class RemissionGuidesViewModel(
    val getDataInvoicingSolsaRexUseCase: SolsaRexHolderTwo,
    val verifyInvoicingUserSeriesAssignedUseCase: VoucherLoaderFactory,
    val deleteInvoicingDocumentReportsUseCase: InvoicingDocumentReportDeleter,
    private val invoicingLocalLisPermissionsUseCase: InvoicePermissions,
    private val invoicingSolsaRexAnalytics: InvoicingSolsaRexAnalytics,
    private val invoicingNewSolsaRexAnalytics: InvoicingNewSolsaRexAnalytics
) : BaseViewModel() {
    /**
     * Holds the list load currently running; getRemissionGuides cancels and replaces it, and clear
     * cancels it.
     */
    private var jobSearch: Job? = null

    val _dataPagination = MutableLiveData<DataPagination>()
    val _isFirstLoading = SingleLiveEvent<Boolean>()
    val isFirstLoading: LiveData<Boolean> get() = _isFirstLoading
    val _isPaginationLoading = SingleLiveEvent<Boolean>()
    val isPaginationLoading: LiveData<Boolean> get() = _isPaginationLoading
    val _isEnableRefreshLoading = SingleLiveEvent<Boolean>()
    val isEnableRefreshLoading: LiveData<Boolean> get() = _isEnableRefreshLoading
    val _isEnableStateRefresh = SingleLiveEvent<Boolean>()
    val isEnableStateRefresh: LiveData<Boolean> get() = _isEnableStateRefresh
    private val _initCallService = SingleLiveEvent<Any>()
    val initCallService: LiveData<Any> get() = _initCallService
    val _groupBySolsaRexList = MutableLiveData<List<GroupBySolsaRex>>()
    val groupBySolsaRexList: LiveData<List<GroupBySolsaRex>> get() = _groupBySolsaRexList
    private val _commonDate = MutableLiveData<CommonDate>()
    val commonDate: LiveData<CommonDate> get() = _commonDate
    private val _wordSearched = MutableLiveData<String>()
    val wordSearched: LiveData<String> get() = _wordSearched
    val _userSeriesAssigned = SingleLiveEvent<Any>()
    val userSeriesAssigned: LiveData<Any> get() = _userSeriesAssigned
    val _userSeriesNotAssigned = SingleLiveEvent<Any>()
    val userSeriesNotAssigned: LiveData<Any> get() = _userSeriesNotAssigned

    /**
     * Starting every flag at false lets the pagination guard compare against false instead of
     * null, and firing initCallService once signals the observer to start the first load.
     */
    init {
        _isFirstLoading.value = false
        _isPaginationLoading.value = false
        _isEnableRefreshLoading.value = false
        _isEnableStateRefresh.value = false
        _initCallService.call()
    }

    /**
     * Runs the report deletion on the IO dispatcher, so callers must be in a coroutine but the
     * main thread is not blocked.
     */
    suspend fun deleteTables() {
        withContext(Dispatchers.IO) {
            deleteInvoicingDocumentReportsUseCase()
        }
    }

    fun getListGroupBySolsaRex(): List<GroupBySolsaRex> {
        return _groupBySolsaRexList.value ?: emptyList()
    }

    /**
     * Returns a name only when exactly one reason is given; null, empty or multi-element lists all
     * give null. For example, a single reason named "A" builds "A," and returns it after
     * removeLastCharacter.
     */
    fun getReasonsTypes(listReasons: List<Type>?): String? {
        if (!listReasons.isNullOrEmpty()) {
            if (listReasons.size > 1) {
                return null
            } else {
                var concatenate = ""
                for (i in listReasons.indices) {
                    concatenate = concatenate + listReasons[i].name + ","
                }
                if (!concatenate.isBlank()) {
                    return concatenate.removeLastCharacter()
                }
            }
        }
        return null
    }

    private fun setDataPagination(dataPagination: DataPagination) {
        _dataPagination.value = dataPagination
    }

    private fun setListGroupBySolsaRex(groupBySolsaRexList: List<GroupBySolsaRex>) {
        _groupBySolsaRexList.value = groupBySolsaRexList
    }

    /**
     * Only the list load is tracked; the coroutine started by verifyUserSeriesAssigned is not
     * cancelled here.
     */
    fun clear() {
        jobSearch?.cancel()
    }

    /**
     * Resets pagination to a fresh default and empties the list without touching the loading flags
     * or the running job.
     */
    fun clearData() {
        setDataPagination(DataPagination.createDataPagination())
        setListGroupBySolsaRex(emptyList())
    }

    /**
     * Sends nothing when analytics is disabled; otherwise the guide id and status go into the
     * bundle before the event is sent and user properties are set.
     */
    fun fbaDetailSolsaRexBtnClick(solsaRexId: String?, status: String) {
        invoicingSolsaRexAnalytics.apply {
            if (DeviceUtil.isAnalyticsEnabled()) {
                val bundle = createInvoiceBundle()
                bundle.putStringAnalytics("id_guia_remision", solsaRexId)
                bundle.putStringAnalytics("estado", status)
                sendResizedEvent(bundle, "guides_detalle_guia_remision_btn_click")
                setUserProperties()
            }
        }
    }

    fun fbaEndListRemissionGuides() {
        invoicingSolsaRexAnalytics.apply {
            DeviceUtil.isAnalyticsEnabled()
        }
    }

    /**
     * Goes through the new-guide analytics object rather than the list one, with no extra bundle
     * keys.
     */
    fun fbaGoToCreateSolsaRexBtnClick() {
        invoicingNewSolsaRexAnalytics.apply {
            if (DeviceUtil.isAnalyticsEnabled()) {
                val bundle = createInvoiceBundle()
                sendResizedEvent(bundle, "guides_nueva_guia_remision_btn_click")
                setUserProperties()
            }
        }
    }

    /**
     * Logs a screen view with the caller's screen class instead of a click event.
     */
    fun fbaStartListRemissionGuides(screenClass: String) {
        invoicingSolsaRexAnalytics.apply {
            if (DeviceUtil.isAnalyticsEnabled()) {
                val bundle = createInvoiceBundle()
                logScreenView(bundle, "guides_listado", screenClass)
                setUserProperties()
            }
        }
    }

    /**
     * Before any load has finished, callers get a freshly created default rather than null.
     */
    fun getDataPagination(): DataPagination {
        return _dataPagination.value ?: DataPagination.createDataPagination()
    }

    /**
     * The flag combination chooses which loading indicator shows. With isLoading true and the
     * others false, only the first-load flag is set. With isPagination alone, only the pagination
     * flag is set. With isRefresh alone, both refresh flags are set. Any other combination sets
     * none of them.
     */
    fun getRemissionGuides(
        nextPage: Int,
        perPage: Int = 15,
        isLoading: Boolean = false,
        isPagination: Boolean = false,
        isRefresh: Boolean = false
    ) {
        // Paging is ignored while another load is still running
        if (isPagination) {
            // Non-paging calls skip this guard and instead cancel whatever load is running.
            if (_isFirstLoading.value == true || _isPaginationLoading.value == true || _isEnableRefreshLoading.value == true) {
                return
            }
        }
        // The filter and date are read before the coroutine launches, while the search word is
        // read inside it, once the coroutine runs.
        val commonDateSelected = getCommonDateValue()
        val dateFrom = commonDateSelected?.dateSelected
        val typesFilter = commonDateSelected?.commonFilter
        _isFirstLoading.value = isLoading && !isPagination && !isRefresh
        _isPaginationLoading.value = !isLoading && isPagination && !isRefresh
        _isEnableRefreshLoading.value = !isLoading && !isPagination && isRefresh
        _isEnableStateRefresh.value = !isLoading && !isPagination && isRefresh
        // Cancelling before launching means only the newest request keeps running.
        jobSearch?.cancel()
        jobSearch = viewModelScope.launch {
            val result = getDataInvoicingSolsaRexUseCase(typesFilter, dateFrom, nextPage, perPage, getWordSearchedValue())
            // The new page replaces the stored list instead of being appended to it.
            _dataPagination.value = result.dataPagination
            _groupBySolsaRexList.value = result.groupBySolsaRexList
            // All four flags are cleared together, whichever one this call raised.
            _isFirstLoading.value = false
            _isPaginationLoading.value = false
            _isEnableRefreshLoading.value = false
            _isEnableStateRefresh.value = false
        }
    }

    /**
     * Permissions are reloaded on every call; this check and the next share the module code and
     * differ only in the action code.
     */
    fun isHasAccessDetailSolsaRex(): Boolean {
        return invoicingLocalLisPermissionsUseCase.loadPermissions().validatePermissionAndActionsByCodes(
            InvoicingPermissionItem.SolsaRexPermission.moduleCode,
            InvoicingPermissionItem.SolsaRexPermission.accessDetailSolsaRexCode
        )
    }

    fun isHasAccessNewSolsaRex(): Boolean {
        return invoicingLocalLisPermissionsUseCase.loadPermissions().validatePermissionAndActionsByCodes(
            InvoicingPermissionItem.SolsaRexPermission.moduleCode,
            InvoicingPermissionItem.SolsaRexPermission.accessNewSolsaRexCode
        )
    }

    fun setCommonDate(commonDate: CommonDate?) {
        _commonDate.value = commonDate
    }

    fun setWordSearched(wordSearched: String?) {
        _wordSearched.value = wordSearched
    }

    fun getCommonDateValue(): CommonDate? {
        return _commonDate.value
    }

    /**
     * Global loading starts before the launch and stops after the outcome event is fired.
     */
    fun verifyUserSeriesAssigned() {
        startLoading()
        viewModelScope.launch {
            // Only a Success whose response is true counts as assigned; any other result,
            // including failures, fires the not-assigned event.
            if ((verifyInvoicingUserSeriesAssignedUseCase() as? Result.Success)?.response == true) {
                _userSeriesAssigned.call()
            } else {
                _userSeriesNotAssigned.call()
            }
            stopLoading()
        }
    }

    fun getWordSearchedValue(): String? {
        // The search word is trimmed and is null when it has never been set.
        return _wordSearched.value?.trim()
    }

    /**
     * Defaults to false when the flag has no value.
     */
    fun getIsPaginationLoading(): Boolean {
        return _isPaginationLoading.value ?: false
    }
}
