/*
 * Holds the state behind the invoicing quotes list and starts each page load. getInvoicingQuotes
 * turns its mode flags into the first-load, pagination and refresh indicator values and launches
 * loadInvoicingQuotesPage with this view model. Only one load job is kept, and each new request
 * cancels the one before it. The current CommonDate and search word are stored here, so the
 * fragment can read them back when it merges a new date, filter or word. The analytics helpers
 * only act when DeviceUtil reports analytics as enabled.
 */
package pe.quadeto.gestiona.invoicing_quotes

import analytics.InvoicingQuotesAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.ktx.validatePermissionAndActionsByCodes
import pe.quadeto.gestiona.common.model.CommonDate
import pe.quadeto.gestiona.common.model.DataPagination
import pe.quadeto.gestiona.common.model.GroupByInvoicingQuote
import pe.quadeto.gestiona.common.model.InvoicingPermissionItem
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil
import app.permissions.invoice.InvoicePermissions
import app.preferences.PreferenceEditor
import quotes.GetInvoicingDataQuoteUseCase
import app.invoicing.report.InvoicingDocumentReportDeleter
import support.triggerEvent
import app.invoicing.loadInvoicingQuotesPage

@HiltViewModel
class InvoicingQuotesViewModel @Inject constructor(
    val deleteInvoicingDocumentReportsUseCase: InvoicingDocumentReportDeleter,
    val getInvoicingDataQuoteUseCase: GetInvoicingDataQuoteUseCase,
    private val invoicingLocalLisPermissionsUseCase: InvoicePermissions,
    private val invoicingQuotesAnalytics: InvoicingQuotesAnalytics,
    private val preferenceUseCase: PreferenceEditor
) : BaseViewModel() {

    /**
     * The single running page load. Both clear() and every getInvoicingQuotes call cancel it.
     */
    private var jobSearch: Job? = null

    val _dataPagination = MutableLiveData<DataPagination>()

    /**
     * The indicator events start at false, so their getters read false before any load runs.
     */
    val _isFirstLoading = SingleLiveEvent<Boolean>().apply { value = false }
    val isFirstLoading: LiveData<Boolean> = _isFirstLoading

    val _isPaginationLoading = SingleLiveEvent<Boolean>().apply { value = false }
    val isPaginationLoading: LiveData<Boolean> = _isPaginationLoading

    val _isEnableRefreshLoading = SingleLiveEvent<Boolean>().apply { value = false }
    val isEnableRefreshLoading: LiveData<Boolean> = _isEnableRefreshLoading

    val _isEnableStateRefresh = SingleLiveEvent<Boolean>().apply { value = false }
    val isEnableStateRefresh: LiveData<Boolean> = _isEnableStateRefresh

    private val _initCallService = SingleLiveEvent<Any>()
    val initCallService: LiveData<Any> = _initCallService

    val _groupByInvoicingQuoteList = MutableLiveData<List<GroupByInvoicingQuote>>()
    val groupByInvoicingQuoteList: LiveData<List<GroupByInvoicingQuote>>

    get() = _groupByInvoicingQuoteList

    private fun setListGroupByInvoicingQuote(groupByInvoicingQuoteList: List<GroupByInvoicingQuote>) {
        this._groupByInvoicingQuoteList.value = groupByInvoicingQuoteList
    }

    fun getListGroupByInvoicingQuote(): List<GroupByInvoicingQuote>
    {
        return (groupByInvoicingQuoteList.value
        ?: emptyList())
    }

    fun clear() {
        jobSearch?.cancel()
    }

    fun clearData() {
        setDataPagination(dataPagination = DataPagination.createDataPagination())
        setListGroupByInvoicingQuote(groupByInvoicingQuoteList = listOf())
    }

    /**
     * Kotlin runs property initializers and init blocks in source order. _initCallService is
     * declared above this block, so it already exists when the event is triggered.
     */
    init {
        (initCallService as SingleLiveEvent<Any>).triggerEvent()
    }

    fun fbaDetailQuoteBtnClick(quoteId: String, status: String) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            // The bundle carries the quote id and its status, and user properties are set after
            // the event is sent.
            val bundle = invoicingQuotesAnalytics.createInvoiceBundle()
            bundle.putStringAnalytics(key = "id_cotizacion", value = quoteId)
            bundle.putStringAnalytics(key = "estado", value = status)
            invoicingQuotesAnalytics.sendResizedEvent(bundle, "quote_detalle_cotizacion_btn_click")
            invoicingQuotesAnalytics.setUserProperties()
        }
    }

    fun fbaEndListQuotes() {
        if (DeviceUtil.isAnalyticsEnabled()) { }
    }

    fun fbaStartListQuotes(screenClass: String) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = invoicingQuotesAnalytics.createInvoiceBundle()
            invoicingQuotesAnalytics.logScreenView(bundle, "quote_listado", screenClass)
            invoicingQuotesAnalytics.setUserProperties()
        }
    }

    fun isHasAccessDetailQuote(): Boolean {
        // Permissions are loaded again on every call. The result is true only when the quote
        // module grants the detail-access action.
        val permissions = invoicingLocalLisPermissionsUseCase.loadPermissions()
        return permissions.validatePermissionAndActionsByCodes(
            moduleCode = InvoicingPermissionItem.QuotePermission.moduleCode,
            actionCode = InvoicingPermissionItem.QuotePermission.accessDetailQuoteCode
        )
    }

    fun getIsPaginationLoading(): Boolean {
        // A null value counts as not loading.
        return isPaginationLoading.value == true
    }

    val dataPagination: DataPagination
        get() = _dataPagination.value?:DataPagination.createDataPagination()

    private fun setDataPagination(dataPagination: DataPagination) {
        this._dataPagination.value = dataPagination
    }

    // Runs the report cleanup off the main thread.
    suspend fun deleteTables() {
        withContext(Dispatchers.IO) {
            deleteInvoicingDocumentReportsUseCase.delete()
        }
    }

    fun getInvoicingQuotes(
        nextPage: Int,
        perPage: Int = 15,
        isLoading: Boolean = false,
        isPagination: Boolean = false,
        isRefresh: Boolean = false
    ) {
        // A further page is not requested while another load is still running.
        if (isPagination && (_isFirstLoading.value == true || _isPaginationLoading.value == true || _isEnableRefreshLoading.value == true)) {
            return
        }

        // The date range is read when the call is made, so the loader uses the date in effect at
        // that moment. With no date set, Pair(null, null) is passed instead.
        val dateSelected = currentCommonDate()?.dateSelected

        // Only isLoading alone turns on the first-load dialog, only isPagination alone the
        // pagination spinner, and only isRefresh alone the swipe spinner together with the
        // swipe-enabled state. With all three flags false, every indicator is set to false.
        if (isLoading && !isPagination && !isRefresh) {
            _isFirstLoading.value = true
        } else {
            _isFirstLoading.value = false
        }
        _isPaginationLoading.value = !isLoading && isPagination && !isRefresh
        _isEnableRefreshLoading.value = !isLoading && !isPagination && isRefresh
        _isEnableStateRefresh.value = !isLoading && !isPagination && isRefresh

        // Cancelling first leaves only the latest request's job active.
        jobSearch?.cancel()

        jobSearch = viewModelScope.launch {
            loadInvoicingQuotesPage(this@InvoicingQuotesViewModel, nextPage, dateSelected ?: Pair(null, null), perPage)
        }

    }

    fun setCommonDate(commonDate: CommonDate?) {
        this._commonDate.value = commonDate
    }

    fun currentCommonDate(): CommonDate? {
        // Returns null until setCommonDate is called, and again after it is given null.
        return (commonDate.value)
    }

    private val _commonDate = MutableLiveData<CommonDate?>()
    val commonDate: LiveData<CommonDate?>
        get() = _commonDate

    fun setWordSearched(wordSearched: String?) {
        this._wordSearched.value = wordSearched
    }

    fun currentWordSearched(): String? {
        // Leading and trailing spaces are removed from the stored word, so "  abc " reads as
        // "abc". A null word stays null.
        return (wordSearched.value)
            ?.trim()
    }

    private val _wordSearched = MutableLiveData<String?>()
    val wordSearched: LiveData<String?>
        get() = _wordSearched
}
