/*
 * Loads a product balance page by page through the SolnoZoBox use case and publishes the result,
 * an error value and several loading flags as LiveData for the view. Each request first stores the
 * chosen date in the SavedStateHandle, then sets the flags for its kind of load. It then cancels
 * any earlier balance job and launches the call in a new one. Pagination is ignored while another
 * load is running, and a separate job publishes whether the first list item is visible.
 */
package pe.quadeto.gestiona.notebook_balance.info.profits

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.support.triggerEvent
import pe.quadeto.gestiona.common.NotebookProfitTypeEnum
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.BalanceFilter
import pe.quadeto.gestiona.common.model.CommonDate
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.model.DataProductBalance
import pe.quadeto.gestiona.common.model.DateType
import pe.quadeto.gestiona.common.model.MoneyInformation
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import notebook.balance.SolnoZoBox

/**
 * Loads the product balance through SolnoZoBox and keeps the chosen date in
 * SavedStateHandle, so it survives process recreation.
 */
class SolnoZoProfitsViewModel(
	val getDataProductBalanceUseCase: SolnoZoBox,
	private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

	/* Job */
	private var jobDataBalance: Job? = null

	/**
	 * Replaced on every visibility update and cancelled by clearJobFirstItem.
	 */
	private var jobFirstItem: Job? = null

	/* LiveData */
	private val _commonDateSaved: MutableLiveData<CommonDate?> = savedStateHandle.getLiveData("BUNDLE_COMMON_DATE")

	/**
	 * Starts as false, so getIsFirstLoading and the pagination guard read false before any
	 * request.
	 */
	private val _isFirstLoading: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }

	val isFirstLoading: LiveData<Boolean> get() = _isFirstLoading

	private val _isSearchLoading: SingleLiveEvent<Boolean> =
		SingleLiveEvent<Boolean>().apply { value = false }

	val isSearchLoading: LiveData<Boolean> get() = _isSearchLoading

	private val _isPaginationLoading: SingleLiveEvent<Boolean> =
		SingleLiveEvent<Boolean>().apply { value = false }

	val isPaginationLoading: LiveData<Boolean> get() = _isPaginationLoading

	private val _isEnableRefreshLoading: SingleLiveEvent<Boolean> =
		SingleLiveEvent<Boolean>().apply { value = false }

	val isEnableRefreshLoading: LiveData<Boolean> get() = _isEnableRefreshLoading

	private val _isEnableStateRefresh: SingleLiveEvent<Boolean> =
		SingleLiveEvent<Boolean>().apply { value = false }

	val isEnableStateRefresh: LiveData<Boolean> get() = _isEnableStateRefresh

	/**
	 * Fired once from init so the view knows to start the first request.
	 */
	private val _initCallService = SingleLiveEvent<Any>()

	val initCallService: LiveData<Any> get() = _initCallService

	private val _dataGroupBalanceProfit: MutableLiveData<DataProductBalance?> =
		MutableLiveData()

	val dataGroupBalanceProfit: LiveData<DataProductBalance?> get() = _dataGroupBalanceProfit

	private val _viewError: MutableLiveData<Any?> = MutableLiveData()

	val viewError: LiveData<Any?> get() = _viewError

	internal val _isFirstItemVisible: MutableLiveData<Boolean> = MutableLiveData()

	val isFirstItemVisible: LiveData<Boolean> get() = _isFirstItemVisible

	/* Inner */
	init {
		// Writes back whatever date the handle already holds, which is null on a fresh start.
		saveCommonDate(commonDate = getCommonDate())
		triggerEvent(_initCallService)
	}

	private fun saveCommonDate(commonDate: CommonDate?) {
		savedStateHandle["BUNDLE_COMMON_DATE"] = commonDate
	}

	/* Public */
	fun getCommonDate(): CommonDate? = _commonDateSaved.value

	fun clearJobFirstItem() { jobFirstItem?.cancel() }

	fun getDataBalanceDetail(
		nextPage: Int?,
		search: String?,
		dateType: DateType?,
		commonFilter: CommonFilter?,
		balanceFilter: BalanceFilter?,
		perPage: Int = 35,
		isLoading: Boolean = false,
		isSearch: Boolean = false,
		isRefresh: Boolean = false,
	) {
		// A non-null commonFilter takes precedence over dateType, both for the stored date and for
		// the dateSelected passed to the use case.
		val dateSelected = if (commonFilter != null) {
			saveCommonDate(CommonDate(commonFilter = commonFilter))
			commonFilter.dateSelected
		} else {
			saveCommonDate(CommonDate(dateType = dateType))
			dateType?.pairDateSelected
		}
		// At most one of these flags is true, and only when exactly one of the three arguments is
		// set. For example, isLoading=true with the others false sets only first loading, while
		// isLoading=true with isSearch=true sets none.
		_isFirstLoading.value = isLoading && !isSearch && !isRefresh
		_isSearchLoading.value = !isLoading && isSearch && !isRefresh
		_isPaginationLoading.value = false
		_isEnableRefreshLoading.value = !isLoading && !isSearch && isRefresh
		_isEnableStateRefresh.value = !isLoading && !isSearch && isRefresh

		// clean content
		_dataGroupBalanceProfit.value = null
		// cancel job
		jobDataBalance?.cancel()
		// The content was set to null just before this, so observers see an empty state until the
		// call returns, and then every detail flag is cleared.
		jobDataBalance = viewModelScope.launch {
			_dataGroupBalanceProfit.value = getDataProductBalanceUseCase(
				search, dateType, commonFilter, nextPage, dateSelected, perPage, balanceFilter,
			)
			_isFirstLoading.value = false
			_isSearchLoading.value = false
			_isEnableRefreshLoading.value = false
			_isEnableStateRefresh.value = false
		}
	}

	/**
	 * Uses 15 rows per page by default instead of 35. It does not null the content first, so the
	 * view keeps its current rows until the new value arrives.
	 */
	fun getDataBalancePagination(
		nextPage: Int?,
		search: String?,
		dateType: DateType?,
		commonFilter: CommonFilter?,
		balanceFilter: BalanceFilter?,
		perPage: Int = 15,
	) {
		// Validate if there is no loading
		if (_isFirstLoading.value == true || _isSearchLoading.value == true ||
			_isPaginationLoading.value == true || _isEnableRefreshLoading.value == true) return

		val dateSelected = if (commonFilter != null) {
			saveCommonDate(CommonDate(commonFilter = commonFilter))
			commonFilter.dateSelected
		} else {
			saveCommonDate(CommonDate(dateType = dateType))
			dateType?.pairDateSelected
		}
		_isFirstLoading.value = false
		_isPaginationLoading.value = true
		_isEnableRefreshLoading.value = false
		_isEnableStateRefresh.value = false

		// cancel job
		jobDataBalance?.cancel()
		jobDataBalance = viewModelScope.launch {
			_dataGroupBalanceProfit.value = getDataProductBalanceUseCase(
				search, dateType, commonFilter, nextPage, dateSelected, perPage, balanceFilter,
			)
			_isPaginationLoading.value = false
		}
	}

	fun getIsFirstLoading(): Boolean = _isFirstLoading.value ?: false

	/**
	 * Reads through the public LiveData, which is the same object as _isPaginationLoading.
	 */
	fun getIsPaginationLoading(): Boolean = isPaginationLoading.value ?: false

	/**
	 * Always returns three entries in the order profits, sales, purchases. A null balance gives
	 * null amounts, and the third argument is always 0.0.
	 */
	fun getListTotalMoney(dataProductBalance: DataProductBalance?): List<MoneyInformation> = listOf(
		MoneyInformation(NotebookProfitTypeEnum.TOTAL_PROFITS.value, dataProductBalance?.totalProfit, 0.0),
		MoneyInformation(NotebookProfitTypeEnum.TOTAL_SALES.value, dataProductBalance?.totalSale, 0.0),
		MoneyInformation(NotebookProfitTypeEnum.TOTAL_PURCHASES.value, dataProductBalance?.totalPurchase, 0.0),
	)

	/**
	 * Cancelling first means the coroutine launched by the newest call is the one left running, so
	 * the latest isVisible is the value published last.
	 */
	fun validateIsFirstItemVisible(isVisible: Boolean) {
		jobFirstItem?.cancel()
		jobFirstItem = viewModelScope.launch {
			_isFirstItemVisible.value = isVisible
		}
	}

}
