/*
 * Holds the payment history list, the pagination state and four loading flags in LiveData, and
 * runs one page request at a time. Its init fires initCallService, and the fragment answers it by
 * calling getSubscriptionPaymentHistory, which sets the flags for its kind of load, cancels any
 * earlier job and launches loadPaymentHistoryPage. clear() and clearData() reset the flags and the
 * data.
 */
package pe.quadeto.gestiona.fenmevel.paymentHistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.paymenthistory.loadPaymentHistoryPage
import dagger.hilt.android.lifecycle.HiltViewModel
import events.triggerEvent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.DataPagination
import pe.quadeto.gestiona.common.model.GroupBySubscriptionPaymentHistory
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import usecase.GetDataSubscriptionPaymentHistory

@HiltViewModel
class PaymentHistoryViewModel @Inject constructor(
    val getDataSubscriptionPaymentHistory: GetDataSubscriptionPaymentHistory
) : BaseViewModel() {

    /**
     * The single running page request, cancelled by each new request and by clear().
     */
    private var job: Job? = null

    val _dataPagination = MutableLiveData<DataPagination?>()

    private fun setDataPagination(dataPagination: DataPagination?) {
        this._dataPagination.value = dataPagination
    }

    val dataPagination: DataPagination
        get() = _dataPagination.value ?: DataPagination.createDataPagination()

    /**
     * Each flag starts false, so the getters and the pagination guard read false before the first
     * request.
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

    /**
     * Runs once per view model, before any fragment observes, so the first page is requested by
     * the fragment's initCallService observer and not here.
     */
    init {
        _initCallService.triggerEvent()
    }

    val _groupBySubscriptionPaymentHistoryList =
        MutableLiveData<List<GroupBySubscriptionPaymentHistory>?>()
    val groupBySubscriptionPaymentHistoryList: LiveData<List<GroupBySubscriptionPaymentHistory>?> =
        _groupBySubscriptionPaymentHistoryList

    private fun setListGroupBySubscriptionPaymentHistory(groupBySubscriptionPaymentHistoryList: List<GroupBySubscriptionPaymentHistory>?) {
        this._groupBySubscriptionPaymentHistoryList.value = groupBySubscriptionPaymentHistoryList
    }

    val listGroupBySubscriptionPaymentHistory: List<GroupBySubscriptionPaymentHistory>
        get() = _groupBySubscriptionPaymentHistoryList.value.orEmpty()

    fun getIsFirstLoading(): Boolean = _isFirstLoading.value ?: false

    fun getIsPaginationLoading(): Boolean = _isPaginationLoading.value ?: false

    /**
     * Cancels the running request and resets the loading flags; an interrupted load is
     * requested again through initCallService.
     */
    fun clear() {
        // Checked before the cancel below, because a cancelled job no longer reports isActive and
        // the reload would never be triggered.
        if (this.job?.isActive == true) {
            _initCallService.triggerEvent()
        }
        this.job?.cancel()
        _isFirstLoading.value = false
        _isPaginationLoading.value = false
        _isEnableRefreshLoading.value = false
        _isEnableStateRefresh.value = false
    }

    /**
     * Resets pagination and publishes an empty list, for which the fragment's list observer shows
     * its empty view.
     */
    fun clearData() {
        setDataPagination(DataPagination.createDataPagination())
        setListGroupBySubscriptionPaymentHistory(emptyList())
    }

    /**
     * Pages hold 15 items unless perPage says otherwise.
     */
    fun getSubscriptionPaymentHistory(
        nextPage: Int,
        perPage: Int = 15,
        isLoading: Boolean = false,
        isPagination: Boolean = false,
        isRefresh: Boolean = false
    ) {
        // A further page is not requested while any load is still running
        if (isPagination
            && (_isFirstLoading.value == true
                    || _isPaginationLoading.value == true
                    || _isEnableRefreshLoading.value == true)
        ) {
            // Returns before touching the flags or the job, so the running load keeps going.
            return
        }
        // At most one mode comes out true: isLoading alone sets isFirstLoading, isPagination alone
        // sets isPaginationLoading, and isRefresh alone sets both refresh flags. With two modes or
        // none, every flag is false but the request still starts; for example, nextPage = 1 with
        // isRefresh = true gives false, false, true, true.
        _isFirstLoading.value = isLoading && !isPagination && !isRefresh
        _isPaginationLoading.value = !isLoading && isPagination && !isRefresh
        _isEnableRefreshLoading.value = !isLoading && !isPagination && isRefresh
        _isEnableStateRefresh.value = !isLoading && !isPagination && isRefresh
        // Cancelling first keeps only the newest request in job, so a later clear() can stop it.
        this.job?.cancel()
        this.job = viewModelScope.launch {
            loadPaymentHistoryPage(nextPage, perPage)
        }
    }
}
