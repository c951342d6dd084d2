/*
 * Loads a paged list of grouped credit notes filtered by a selected date, and tracks which of
 * three loading modes is active. getCreditNotes sets the mode flags, cancels any running job and
 * launches LoadCreditNotesCoroutine with this view model, the page, the date and the page size.
 * The public mutable pagination and list fields can be filled from outside this class. A one-shot
 * start event fires at construction. Other methods read or reset the date, the search word, the
 * pagination and the list, check detail permission and log analytics.
 */
package pe.quadeto.gestiona.invoicing_credits

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.InvoicingCreditNotesAnalytics
import app.invoicing.report.InvoicingDocumentReportDeleter
import app.creditnote2.LoadCreditNotesCoroutine
import permissions.InvoicingPermissions
import app.preferences.PreferenceEditor
import app.support.AppHelpers
import creditnote.GetDataCreditNoteUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.ktx.validatePermissionAndActionsByCodes
import pe.quadeto.gestiona.common.model.CommonDate
import pe.quadeto.gestiona.common.model.DataPagination
import pe.quadeto.gestiona.common.model.GroupByCreditNote
import pe.quadeto.gestiona.common.model.InvoicingPermissionItem
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil

class CreditNoteViewModel(
    val getDataCreditNoteUseCase: GetDataCreditNoteUseCase,
    val deleteInvoicingDocumentReportsUseCase: InvoicingDocumentReportDeleter,
    private val invoicingLocalListPermissionsUseCase: InvoicingPermissions,
    private val invoicingCreditNotesAnalytics: InvoicingCreditNotesAnalytics,
    private val preferenceUseCase: PreferenceEditor,
) :
    BaseViewModel() {

    /**
     * Holds the current load; each new request and clear() cancel it, so a new request supersedes
     * the previous one.
     */
    private var jobSearch: Job? = null

    val _dataPagination: MutableLiveData<DataPagination> = MutableLiveData()

    /**
     * The flags start at false rather than null, so the == true checks in getCreditNotes read a
     * definite value from the start.
     */
    val _isFirstLoading: SingleLiveEvent<Boolean> =
        SingleLiveEvent<Boolean>().apply { value = false }
    val isFirstLoading: LiveData<Boolean> get() = _isFirstLoading
    val _isPaginationLoading: SingleLiveEvent<Boolean> =
        SingleLiveEvent<Boolean>().apply { value = false }
    val isPaginationLoading: LiveData<Boolean> get() = _isPaginationLoading
    val _isEnableRefreshLoading: SingleLiveEvent<Boolean> =
        SingleLiveEvent<Boolean>().apply { value = false }
    val isEnableRefreshLoading: LiveData<Boolean> get() = _isEnableRefreshLoading
    val _isEnableStateRefresh: SingleLiveEvent<Boolean> =
        SingleLiveEvent<Boolean>().apply { value = false }
    val isEnableStateRefresh: LiveData<Boolean> get() = _isEnableStateRefresh

    private val _initCallService: SingleLiveEvent<Any> = SingleLiveEvent()
    val initCallService: LiveData<Any> get() = _initCallService
    val _groupByCreditNoteList: MutableLiveData<List<GroupByCreditNote>> = MutableLiveData()
    val groupByCreditNoteList: LiveData<List<GroupByCreditNote>> get() = _groupByCreditNoteList

    private val _commonDate: MutableLiveData<CommonDate> = MutableLiveData()
    val commonDate: LiveData<CommonDate> get() = _commonDate

    private val _wordSearched: MutableLiveData<String> = MutableLiveData()
    val wordSearched: LiveData<String> get() = _wordSearched


    /**
     * init runs once per view model instance, so this event is not fired again when the fragment
     * is recreated while the view model survives.
     */
    init {
        AppHelpers.triggerEvent(_initCallService)
    }

    /**
     * Runs the report deletion on the IO dispatcher; callers must be in a coroutine and are
     * suspended until it finishes.
     */
    suspend fun deleteTables() {
        withContext(Dispatchers.IO) {
            deleteInvoicingDocumentReportsUseCase.delete()
        }
    }

    fun getCreditNotes(
        nextPage: Int,
        perPage: Int = 15,
        isLoading: Boolean = false,
        isPagination: Boolean = false,
        isRefresh: Boolean = false
    ) {

        // A pagination request is dropped while any first, page or refresh load is flagged, so
        // scrolling to the end during a refresh does nothing. Other requests always go ahead and
        // cancel the running job.
        if (isPagination) {
            if (isFirstLoading.value == true ||
                isPaginationLoading.value == true ||
                isEnableRefreshLoading.value == true
            ) {
                return
            }
        }

        // The date is read now, so the launched work uses the date in effect at request time; it
        // is null when no date is set.
        val commonDate = getCommonDateValue()?.dateSelected
        // Each flag is true only when its mode is the only one requested: isLoading alone sets
        // only first-loading, and isPagination alone sets only pagination-loading. Passing two
        // modes, or none, clears all four flags.
        _isFirstLoading.value = isLoading && !isPagination && !isRefresh
        _isPaginationLoading.value = !isLoading && isPagination && !isRefresh
        _isEnableRefreshLoading.value = !isLoading && !isPagination && isRefresh
        _isEnableStateRefresh.value = !isLoading && !isPagination && isRefresh
        jobSearch?.cancel()
        jobSearch = viewModelScope.launch {
            LoadCreditNotesCoroutine(this@CreditNoteViewModel, nextPage, commonDate, perPage).invoke()
        }
    }

    /**
     * Returns an empty list instead of null before anything has been stored.
     */
    fun getListGroupByCreditNote(): List<GroupByCreditNote> {
        return _groupByCreditNoteList.value ?: emptyList()
    }

    /**
     * Falls back to a new createDataPagination() when none is stored, without storing it.
     */
    fun getDataPagination(): DataPagination {
        return _dataPagination.value ?: DataPagination.createDataPagination()
    }

    private fun setDataPagination(dataPagination: DataPagination) {
        _dataPagination.value = dataPagination
    }

    private fun setListGroupByCreditNote(groupByCreditNoteList: List<GroupByCreditNote>) {
        _groupByCreditNoteList.value = groupByCreditNoteList
    }

    /**
     * Cancels the running load but does not reset the loading flags, so a flag left true keeps
     * blocking pagination requests until getCreditNotes sets it again.
     */
    fun clear() {
        jobSearch?.cancel()
    }

    /**
     * Puts pagination and the grouped list back to their empty starting state.
     */
    fun clearData() {
        setDataPagination(DataPagination.createDataPagination())
        setListGroupByCreditNote(listOf())
    }

    fun fbaDetailCreditNoteBtnClick(creditNoteId: String?, creditNoteCode: String?, status: String) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = invoicingCreditNotesAnalytics.createBundle()
            bundle.putStringAnalytics("id_nota_de_credito", creditNoteId)
            bundle.putStringAnalytics("codigo_nota_de_credito", creditNoteCode)
            bundle.putStringAnalytics("estado", status)
            invoicingCreditNotesAnalytics.logEvent(bundle, "credit_detalle_nota_credito_btn_click")
            invoicingCreditNotesAnalytics.onEventLogged()
        }
    }

    fun fbaEndListCreditNotes() {
        // No event is logged when the list closes
        DeviceUtil.isAnalyticsEnabled()
    }

    /**
     * Logs a screen view named credit_listado for the given screen class, using a freshly created
     * bundle with no keys added.
     */
    fun fbaStartListCreditNotes(screenClass: String) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            invoicingCreditNotesAnalytics.logScreenView(
                invoicingCreditNotesAnalytics.createBundle(),
                "credit_listado",
                screenClass
            )
            invoicingCreditNotesAnalytics.onEventLogged()
        }
    }

    fun getIsPaginationLoading(): Boolean {
        return isPaginationLoading.value ?: false
    }

    fun getCommonDateValue(): CommonDate? {
        return _commonDate.value
    }

    /**
     * Trims only when reading, so "  abc " is returned as "abc", null stays null, and
     * setWordSearched stores the value untrimmed.
     */
    fun getWordSearchedValue(): String? {
        return _wordSearched.value?.trim()
    }


    fun setCommonDate(commonDate: CommonDate?) {
        _commonDate.value = commonDate
    }

    fun setWordSearched(wordSearched: String?) {
        _wordSearched.value = wordSearched
    }

    /**
     * Loads the permissions on every call and checks the credit-note module code together with the
     * detail-access code.
     */
    fun isHasAccessDetailCreditNote(): Boolean {
        return invoicingLocalListPermissionsUseCase.loadPermissions().validatePermissionAndActionsByCodes(
            InvoicingPermissionItem.CreditNotePermission.moduleCode,
            InvoicingPermissionItem.CreditNotePermission.accessDetailCreditNoteCode
        )
    }

}
