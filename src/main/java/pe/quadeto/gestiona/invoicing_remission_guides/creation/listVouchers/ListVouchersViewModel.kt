/*
 * Holds the state of a voucher list screen and loads voucher pages through the injected summary
 * factory, which is invoked like a function. Four loaders share that call but differ in which
 * loading and state flags they post and where the result goes. The initial and search loads post
 * to dataVoucher and share jobSearch, so a newer one cancels the older. Refresh and pagination
 * post to dataVoucherPagination and are not tracked by any job. Most flags change through
 * postValue, so observers see them only on a later main-thread pass. The fba methods send screen
 * and click analytics, and deleteTables clears reports on the IO dispatcher.
 */
package pe.quadeto.gestiona.invoicing_remission_guides.creation.listVouchers

import analytics.InvoicingNewSolsaRexAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.model.DataVoucher
import pe.quadeto.gestiona.common.model.Voucher
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil
import app.invoicing.report.InvoicingDocumentReportDeleter
import voucher.factory.VoucherSummaryFactory

/**
 * getDataVoucherSolsaRexUseCase is called with (nextPage, search, from, to, voucherType, perPage)
 * inside a coroutine, and its result is posted as a DataVoucher.
 */
class ListVouchersViewModel(
        val getDataVoucherSolsaRexUseCase: VoucherSummaryFactory,
        val deleteInvoicingDocumentReportsUseCase: InvoicingDocumentReportDeleter,
        private val invoicingNewSolsaRexAnalytics: InvoicingNewSolsaRexAnalytics
) : BaseViewModel() {

    /**
     * Each mutable flag sits beside a read-only LiveData view, and all of them start false except
     * _isEnableStateSearch.
     */
    val _isFirstLoading = SingleLiveEvent<Boolean>().apply { value = false }
    val isFirstLoading: LiveData<Boolean> = _isFirstLoading

    val _isPaginationLoading = SingleLiveEvent<Boolean>().apply { value = false }
    val isPaginationLoading: LiveData<Boolean> = _isPaginationLoading

    val _isEnableRefreshLoading = SingleLiveEvent<Boolean>().apply { value = false }
    val isEnableRefreshLoading: LiveData<Boolean> = _isEnableRefreshLoading

    val _isEnableStateRefresh = SingleLiveEvent<Boolean>().apply { value = false }
    val isEnableStateRefresh: LiveData<Boolean> = _isEnableStateRefresh

    val _isEnableSearchLoading = SingleLiveEvent<Boolean>().apply { value = false }
    val isEnableSearchLoading: LiveData<Boolean> = _isEnableSearchLoading

    /**
     * This is the only flag that starts true, and every loader overwrites it before its request
     * begins.
     */
    val _isEnableStateSearch = SingleLiveEvent<Boolean>().apply { value = true }
    val isEnableStateSearch: LiveData<Boolean> = _isEnableStateSearch

    /**
     * Receives the results of the initial and search loads, while refresh and pagination results
     * go to _dataVoucherPagination instead.
     */
    val _dataVoucher = SingleLiveEvent<DataVoucher>()
    val dataVoucher: LiveData<DataVoucher> = _dataVoucher

    private val _listVoucher = SingleLiveEvent<List<Voucher>>()
    val listVoucher: LiveData<List<Voucher>> = _listVoucher

    val _dataVoucherPagination = SingleLiveEvent<DataVoucher>()
    val dataVoucherPagination: LiveData<DataVoucher> = _dataVoucherPagination

    /**
     * Holds the job of the latest initial or search load; cancelling it stops that coroutine at
     * its next suspension point, which skips its remaining postValue calls if it has not reached
     * them yet.
     */
    private var jobSearch: Job? = null


    fun fbaStartListVouchers(screenClass: String) {
        invoicingNewSolsaRexAnalytics.run {
            // Nothing is logged unless DeviceUtil.isAnalyticsEnabled() returns true, and the other
            // fba event methods use the same gate.
            if (DeviceUtil.isAnalyticsEnabled()) {
                logScreenView(
                        createInvoiceBundle(),
                        "guides_venta_listado",
                        screenClass
                )
                setUserProperties()
            }
        }
    }

    fun fbaEndListVouchers() {
        // Only queries the analytics setting; no event is sent when leaving the list
        DeviceUtil.isAnalyticsEnabled()
    }

    fun fbaSearchVouchersBtnClick(correlativeOrClient: String?) {
        invoicingNewSolsaRexAnalytics.run {
            if (DeviceUtil.isAnalyticsEnabled()) {
                sendResizedEvent(
                        createInvoiceBundle().apply {
                            // The search term may be null and is passed to putStringAnalytics
                            // unchanged.
                            putStringAnalytics("correlativo_o_cliente", correlativeOrClient)
                        },
                        "guides_venta_buscar_venta_btn_click"
                )
                setUserProperties()
            }
        }
    }

    fun fbaProductsVoucherBtnClick(voucherId: String?, voucherType: String?) {
        invoicingNewSolsaRexAnalytics.run {
            if (DeviceUtil.isAnalyticsEnabled()) {
                sendResizedEvent(
                        createInvoiceBundle().apply {
                            putStringAnalytics("id_comprobante", voucherId)
                            putStringAnalytics("tipo_de_comprobante", voucherType)
                        },
                        "guides_venta_productos_btn_click"
                )
                setUserProperties()
            }
        }
    }

    /**
     * Only jobSearch is cancelled here, so running refresh or pagination coroutines continue until
     * viewModelScope ends.
     */
    fun clear() {
        jobSearch?.cancel()
    }

    fun getInitDataVoucher(
            nextPage: Int?,
            search: String? = null,
            from: String? = null,
            to: String? = null,
            voucherType: String? = null,
            perPage: Int = 15
    ) {

        // Before the request, the screen is put in first-load mode and the search and refresh
        // states are turned off.
        _isFirstLoading.postValue(true)
        _isPaginationLoading.postValue(false)
        _isEnableRefreshLoading.postValue(false)
        _isEnableSearchLoading.postValue(false)

        _isEnableStateSearch.postValue(false)
        _isEnableStateRefresh.postValue(false)

        // Cancelling first means a pending search cannot later post over this fresh load.
        jobSearch?.cancel()
        jobSearch = viewModelScope.launch {
            _dataVoucher.postValue(
                    getDataVoucherSolsaRexUseCase(nextPage, search, from, to, voucherType, perPage)
            )
            // This reset runs only if the factory call returns normally.
            _isFirstLoading.postValue(false)
        }
    }

    fun getIsPaginationLoading(): Boolean {

        // Reads the current value, so a postValue that has not been dispatched yet is not visible
        // here; a null value counts as false.
        return this.isPaginationLoading.value ?: false
    }

    fun getDataVoucherRefresh(
            nextPage: Int?,
            search: String? = null,
            from: String? = null,
            to: String? = null,
            voucherType: String? = null,
            perPage: Int = 15
    ) {
        _isFirstLoading.postValue(false)
        _isPaginationLoading.postValue(false)
        _isEnableRefreshLoading.postValue(true)
        _isEnableSearchLoading.postValue(false)

        _isEnableStateSearch.postValue(false)
        // The refresh state becomes true, but no job is stored, so a refresh and a search can both
        // post results.
        _isEnableStateRefresh.postValue(true)
        viewModelScope.launch {
            _dataVoucherPagination.postValue(
                    getDataVoucherSolsaRexUseCase(nextPage, search, from, to, voucherType, perPage)
            )
            _isEnableRefreshLoading.postValue(false)
        }
    }

    fun getDataVoucherSearch(
            nextPage: Int?,
            search: String? = null,
            from: String? = null,
            to: String? = null,
            voucherType: String? = null,
            perPage: Int = 15
    ) {
        _isFirstLoading.postValue(false)
        _isPaginationLoading.postValue(false)
        _isEnableRefreshLoading.postValue(false)
        _isEnableSearchLoading.postValue(true)

        // Only a search sets the search state to true; the other loaders post false.
        _isEnableStateSearch.postValue(true)
        _isEnableStateRefresh.postValue(false)
        jobSearch?.cancel()
        jobSearch = viewModelScope.launch {
            _dataVoucher.postValue(
                    getDataVoucherSolsaRexUseCase(nextPage, search, from, to, voucherType, perPage)
            )
            _isEnableSearchLoading.postValue(false)
        }
    }

    fun setIsEnableStateRefresh(state: Boolean) {

        // The value is posted, so it takes effect on the main thread's next pass rather than at
        // once.
        _isEnableStateRefresh.postValue(state)
    }

    fun getDataVoucherPagination(
            nextPage: Int?,
            search: String? = null,
            from: String? = null,
            to: String? = null,
            voucherType: String? = null,
            perPage: Int = 15
    ) {
        // Guard against a second pagination request while one is running. The flag is set at
        // once, so a second call before the main thread's next pass already sees it.
        if (_isPaginationLoading.value != true) {
            _isFirstLoading.postValue(false)
            // This is a direct write, which LiveData allows only on the main thread. For example,
            // two scroll callbacks in one pass: the first sets true and the second finds true and
            // does nothing.
            _isPaginationLoading.value = true
            _isEnableRefreshLoading.postValue(false)
            _isEnableSearchLoading.postValue(false)

            _isEnableStateSearch.postValue(false)
            _isEnableStateRefresh.postValue(false)
            viewModelScope.launch {
                _dataVoucherPagination.postValue(
                        getDataVoucherSolsaRexUseCase(nextPage, search, from, to, voucherType, perPage)
                )
                // Clearing the flag allows the next page to load, but because it is posted, a call
                // that arrives before dispatch still sees true and is skipped.
                _isPaginationLoading.postValue(false)
            }
        }
    }

    suspend fun deleteTables() {
        // The deleter runs on the IO dispatcher, so a caller on the main thread suspends here
        // without blocking.
        withContext(Dispatchers.IO) {
            deleteInvoicingDocumentReportsUseCase()
        }
    }
}
