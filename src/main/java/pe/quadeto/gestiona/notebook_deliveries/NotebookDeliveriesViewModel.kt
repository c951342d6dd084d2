/*
 * Runs delivery list requests on viewModelScope and exposes SingleLiveEvent flags and results for
 * the fragment to observe. dataJalbeVia carries first pages and dataJalbeViaPagination carries
 * later pages. Each of the three entry points sets the four flags to a fixed pattern before
 * launching: the initial load marks first-loading, a refresh marks both refresh flags, and a page
 * request marks page-loading. Initial loads and refreshes cancel any running page job and replace
 * jobSearch, so only the newest of them keeps running. A page request is dropped while another
 * page or the first load is still active. The launched loaders are given this view model.
 */
package pe.quadeto.gestiona.notebook_deliveries

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.DataJalbeVia
import pe.quadeto.gestiona.common.platform.SingleLiveEvent

import app.notebook2.GetJalbeViaUseCase
import app.delivery.res.LoadDeliveriesPage
import app.delivery.res.LoadInitialDeliveries
import app.delivery.res.loadNotebookDeliveries

class NotebookDeliveriesViewModel(val getNotebookDataDeliveryUseCase: GetJalbeViaUseCase) :
    BaseViewModel() {
    /**
     * The job of the latest initial load or refresh. clear() cancels only this job.
     */
    private var jobSearch: Job? = null

    private var jobPagination: Job? = null

    private var jobFirstLoad: Job? = null

    /**
     * The flags are set with postValue, which delivers on the main thread later. A read of .value
     * right after postValue can still return the old value.
     */
    val _isFirstLoading = SingleLiveEvent<Boolean>().apply { value = false }
    private val isFirstLoading: LiveData<Boolean> = _isFirstLoading
    fun isFirstLoading(): LiveData<Boolean> = isFirstLoading

    val _isPaginationLoading = SingleLiveEvent<Boolean>().apply { value = false }
    private val isPaginationLoading: LiveData<Boolean> = _isPaginationLoading
    fun isPaginationLoading(): LiveData<Boolean> = isPaginationLoading
    /**
     * A null value counts as not loading. The fragment's onRefresh reads this to ignore refreshes
     * during paging.
     */
    fun getIsPaginationLoading(): Boolean = isPaginationLoading.value ?: false

    val _isEnableRefreshLoading = SingleLiveEvent<Boolean>().apply { value = false }
    private val isEnableRefreshLoading: LiveData<Boolean> = _isEnableRefreshLoading
    fun isEnableRefreshLoading(): LiveData<Boolean> = isEnableRefreshLoading

    val _isEnableStateRefresh = SingleLiveEvent<Boolean>().apply { value = false }
    private val isEnableStateRefresh: LiveData<Boolean> = _isEnableStateRefresh
    fun isEnableStateRefresh(): LiveData<Boolean> = isEnableStateRefresh

    val _dataJalbeVia = SingleLiveEvent<DataJalbeVia>()
    val dataJalbeVia: LiveData<DataJalbeVia> = _dataJalbeVia

    val _dataJalbeViaPagination = SingleLiveEvent<DataJalbeVia>()
    val dataJalbeViaPagination: LiveData<DataJalbeVia?> =
        _dataJalbeViaPagination

    fun clear() {
        jobSearch?.cancel()
    }

    fun getDataDeliveryPagination(
        nextPage: Int?,
        search: String? = null,
        from: String? = null,
        to: String? = null,
        perPage: Int = 15,
        deliveryStatus: String?
    ) {
        // Skipped while a page or the first load is still in progress
        if (jobPagination?.isActive == true || jobFirstLoad?.isActive == true ||
            _isPaginationLoading.value == true || _isFirstLoading.value == true)
            return
        // Page-loading on, all other flags off. While page-loading is true, both this guard and
        // the fragment's onRefresh hold back new requests.
        _isFirstLoading.postValue(false)
        _isPaginationLoading.postValue(true)
        _isEnableRefreshLoading.postValue(false)
        _isEnableStateRefresh.postValue(false)
        jobPagination = viewModelScope.launch(block = LoadDeliveriesPage(this, nextPage, search, from, to, perPage, deliveryStatus))
    }

    fun getDataDeliveryRefresh(
        nextPage: Int?,
        search: String? = null,
        from: String? = null,
        to: String? = null,
        perPage: Int = 15,
        deliveryStatus: String? = null
    ) {
        // isEnableStateRefresh set to true locks the fragment's period spinner while the refresh
        // runs.
        _isFirstLoading.postValue(false)
        _isPaginationLoading.postValue(false)
        _isEnableRefreshLoading.postValue(true)
        _isEnableStateRefresh.postValue(true)
        // Cancels any earlier initial load, refresh or page load before starting this one.
        jobPagination?.cancel()
        jobSearch?.cancel()
        jobSearch = viewModelScope.launch {
            loadNotebookDeliveries(nextPage, search, from, to, perPage, deliveryStatus)
        }
    }

    fun getInitDataDelivery(
        nextPage: Int?,
        search: String? = null,
        from: String? = null,
        to: String? = null,
        perPage: Int = 15,
        deliveryStatus: String?
    ) {
        // First-loading set to true makes the fragment hide the list and show the empty panel
        // until data arrives.
        _isFirstLoading.postValue(true)
        _isPaginationLoading.postValue(false)
        _isEnableRefreshLoading.postValue(false)
        _isEnableStateRefresh.postValue(false)
        jobPagination?.cancel()
        jobSearch?.cancel()
        jobSearch = viewModelScope.launch(block = LoadInitialDeliveries(this, nextPage, search, from, to, perPage, deliveryStatus))
        // Kept so that page requests wait until this first load ends. A later refresh replaces
        // jobSearch but not this reference, and by then this job has been cancelled and is no
        // longer active.
        jobFirstLoad = jobSearch
    }

}
