/*
 * Loads delivery pages through InvoicingDataDeliveryUseCase in three modes: first load, pagination
 * and refresh. Each mode posts its loading flags and then one of two data events. First load and
 * refresh cancel any running search and pagination jobs and store their job in jobSearch, so only
 * the latest page-1 request posts a result. Pagination starts only when no other load is running.
 * The flags are updated with postValue, so a value read back right after posting can still be the
 * old one until the main thread applies the update.
 */
package pe.quadeto.gestiona.invoicing_deliveries

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.DataInvoicingDelivery
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import usecase.InvoicingDataDeliveryUseCase

class InvoicingDeliveriesViewModel constructor(
    val getInvoicingDataDeliveryUseCase: InvoicingDataDeliveryUseCase
) : BaseViewModel() {

    private var jobSearch: Job? = null

    private var jobPagination: Job? = null

    private var jobFirstLoad: Job? = null

    /**
     * The initial false is set with setValue at construction, so value can be read before anything
     * is posted.
     */
    val _isFirstLoading = SingleLiveEvent<Boolean>().apply { value = false }
    val isFirstLoading: LiveData<Boolean> = _isFirstLoading

    val _isPaginationLoading = SingleLiveEvent<Boolean>().apply { value = false }
    val isPaginationLoading: LiveData<Boolean> = _isPaginationLoading

    val _isEnableRefreshLoading = SingleLiveEvent<Boolean>().apply { value = false }
    val isEnableRefreshLoading: LiveData<Boolean> = _isEnableRefreshLoading

    val _isEnableStateRefresh = SingleLiveEvent<Boolean>().apply { value = false }
    val isEnableStateRefresh: LiveData<Boolean> = _isEnableStateRefresh

    val _dataInvoicingDelivery = SingleLiveEvent<DataInvoicingDelivery>()
    val dataInvoicingDelivery: LiveData<DataInvoicingDelivery> = _dataInvoicingDelivery

    /**
     * Later pages go to this separate event, so page-1 results and later pages reach different
     * observers.
     */
    val _dataInvoicingDeliveryPagination = SingleLiveEvent<DataInvoicingDelivery>()
    val dataInvoicingDeliveryPagination: LiveData<DataInvoicingDelivery> = _dataInvoicingDeliveryPagination

    /**
     * perPage defaults to 15. jobFirstLoad points at the same job as jobSearch, which lets the
     * pagination guard see that a first load is still running.
     */
    fun getInitDataDelivery(nextPage: Int?, search: String? = null, from: String? = null,
                            to: String? = null, perPage: Int = 15, deliveryStatus: String?
    ) {
        // Primera carga
        _isFirstLoading.postValue(true)
        _isPaginationLoading.postValue(false )
        _isEnableRefreshLoading.postValue(false)
        _isEnableStateRefresh.postValue(false)
        // trae todos los registros en base a los filtros
        jobPagination?.cancel()
        jobSearch?.cancel()
        jobSearch = viewModelScope.launch {
            // If this job is canceled before the call returns, neither the data nor the false flag
            // is posted.
            val data = getInvoicingDataDeliveryUseCase(nextPage, search, from, to, perPage, deliveryStatus)
            _dataInvoicingDelivery.postValue(data)
            _isFirstLoading.postValue(false)
        }
        jobFirstLoad = jobSearch
    }

    fun getDataDeliveryPagination(nextPage: Int?, search: String? = null, from: String? = null,
                                  to: String? = null, perPage: Int = 15, deliveryStatus: String?
    ) {
        // Solo pagina si no hay otra carga en curso
        if (jobPagination?.isActive != true && jobFirstLoad?.isActive != true &&
            _isPaginationLoading.value != true && _isFirstLoading.value != true) {
            _isFirstLoading.postValue(false)
            _isPaginationLoading.postValue(true)
            _isEnableRefreshLoading.postValue(false)
            _isEnableStateRefresh.postValue(false)
            // This job is not stored in jobSearch, so clear() leaves it running.
            jobPagination = viewModelScope.launch {
                val data = getInvoicingDataDeliveryUseCase(nextPage, search, from, to, perPage, deliveryStatus)
                _dataInvoicingDeliveryPagination.postValue(data)
                _isPaginationLoading.postValue(false)
            }
        }
    }

    /**
     * The refresh job is stored only in jobSearch, not in jobFirstLoad. Search and status default
     * to null, matching the fragment's call, which passes only dates.
     */
    fun getDataDeliveryRefresh(nextPage: Int?, search: String? = null, from: String? = null,
                               to: String? = null, perPage: Int = 15, deliveryStatus: String? = null) {
        // No se encuentra cargando la primera pagina
        _isFirstLoading.postValue(false)
        // No se encuentra cargando la paginación
        _isPaginationLoading.postValue(false )
        _isEnableRefreshLoading.postValue(true)
        _isEnableStateRefresh.postValue(true)
        // trae todos los registros en base a los filtros
        jobPagination?.cancel()
        jobSearch?.cancel()
        jobSearch = viewModelScope.launch {
            val data = getInvoicingDataDeliveryUseCase(nextPage, search, from, to, perPage, deliveryStatus)
            _dataInvoicingDelivery.postValue(data)
            _isEnableRefreshLoading.postValue(false)
        }
    }

    /**
     * The initial value is always set at construction; the ?: false is there only because value is
     * nullable.
     */
    fun getIsPaginationLoading(): Boolean = isPaginationLoading.value ?: false

    /**
     * Only jobSearch is canceled here.
     */
    fun clear() {
        jobSearch?.cancel()
    }
}
