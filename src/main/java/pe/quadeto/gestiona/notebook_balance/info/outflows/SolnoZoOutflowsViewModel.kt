/*
 * View model for the outflows balance screen. It turns three results (the consolidated total, the
 * split by outflow type and one page of balance documents) into one list of rows for the view.
 * getDataBalanceDetail starts a full load by handing this instance to BalanceDataRefresher.
 * getDataBalancePagination hands it to GroupBalanceDetailLoader for the next page, and the loading
 * flags block overlapping requests. The chosen date or filter is kept in the SavedStateHandle
 * under one key, which getCommonDate reads back. The permission getters reload local permission
 * lists on every read.
 */
package pe.quadeto.gestiona.notebook_balance.info.outflows

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.permissions.invoice.InvoicePermissions
import app.permissions.notebook.NotebookPermissions
import analytics.SolnoZoAnalytics
import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.SolnoZoOutflowsEnum
import pe.quadeto.gestiona.common.SolnoZoTypeEnum
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.ktx.validateModuleIsEnabled
import pe.quadeto.gestiona.common.ktx.validatePermissionAndActionsByCodes
import pe.quadeto.gestiona.common.model.CommonDate
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.model.Consolidated
import pe.quadeto.gestiona.common.model.ConsolidatedInformation
import pe.quadeto.gestiona.common.model.DataGroupBalanceDetail
import pe.quadeto.gestiona.common.model.DataSolnoZo
import pe.quadeto.gestiona.common.model.DataPagination
import pe.quadeto.gestiona.common.model.DateType
import pe.quadeto.gestiona.common.model.GroupBalanceDetail
import pe.quadeto.gestiona.common.model.InvoicingPermissionItem
import pe.quadeto.gestiona.common.model.MoneyInformation
import pe.quadeto.gestiona.common.model.NotebookPermissionItem
import pe.quadeto.gestiona.common.model.OutflowsDistributionInformation
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.support.triggerEvent
import notebook.balance.SolnoZoCarrier
import notebook.balance.SolnoZoProvider
import notebook.balance.SolnoZoWrapper
import notebook.balance.outflows.BalanceDataRefresher
import notebook.balance.outflows.GroupBalanceDetailLoader

/**
 * The first three dependencies are public, unlike the rest, so code given this instance can reach
 * the use cases directly.
 */
class SolnoZoOutflowsViewModel(
        val getConsolidatedUseCase: SolnoZoWrapper,
        val getOutflowsDistributionInformationUseCase: SolnoZoProvider,
        val getDataOutflowsBalanceUseCase: SolnoZoCarrier,
        private val getInvoicingLocalListPermissionsUseCase: InvoicePermissions,
        private val getNotebookLocalListPermissionsUseCase: NotebookPermissions,
        private val solnoZoAnalytics: SolnoZoAnalytics,
        private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * The four loading flags start as false and are not only observed: getDataBalancePagination
     * reads their current values as guards, so their state must match the request in flight.
     */
    val _isFirstLoading = SingleLiveEvent<Boolean>().apply { value = false }
    val isFirstLoading: LiveData<Boolean> = _isFirstLoading
    val _isPaginationLoading: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    val isPaginationLoading: LiveData<Boolean> = _isPaginationLoading
    val _isEnableRefreshLoading: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    val isEnableRefreshLoading: LiveData<Boolean> = _isEnableRefreshLoading
    val _isEnableStateRefresh: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    val isEnableStateRefresh: LiveData<Boolean> = _isEnableStateRefresh

    /**
     * The full list and the extra pages are separate events. The pagination one is public and
     * mutable, so code holding this view model can post page results to it.
     */
    private val _dataGroupBalanceDetail = SingleLiveEvent<DataGroupBalanceDetail>()
    val dataGroupBalanceDetail: LiveData<DataGroupBalanceDetail> = _dataGroupBalanceDetail
    val _dataGroupBalanceDetailPagination = SingleLiveEvent<DataGroupBalanceDetail>()
    val dataGroupBalanceDetailPagination: LiveData<DataGroupBalanceDetail> = _dataGroupBalanceDetailPagination

    /**
     * This is a plain MutableLiveData rather than a single event, so the last error is delivered
     * again to any observer that subscribes later.
     */
    private val _viewError = MutableLiveData<Any>()
    val viewError: LiveData<Any> = _viewError
    private val _initCallService = SingleLiveEvent<Any>()
    val initCallService: LiveData<Any> = _initCallService

    /**
     * This LiveData is backed by the same key that saveCommonDate writes, so each save updates
     * what getCommonDate returns.
     */
    private val _commonDateSaved = savedStateHandle.getLiveData<CommonDate>("BUNDLE_COMMON_DATE")
    /**
     * The job holds the full load. A new full load cancels both this job and paginationJob, while
     * a page load cancels neither.
     */
    private var job: Job? = null

    private var paginationJob: Job? = null

    /**
     * Stores whatever date is already saved again, which is null on a fresh start, then fires
     * initCallService once so the view can request the first load.
     */
    init {
        saveCommonDate(commonDate = getCommonDate())
        _initCallService.triggerEvent()
    }

    /**
     * Builds rows only when all three results are Success. Otherwise the first Failure, checked in
     * the order consolidated, distribution, balance, goes to handleFailureResultV4. If no result
     * is a Failure and not all are Success, nothing is published.
     */
    fun dataValuesDeferred(startDate: String?, endDate: String?, dateSelected: DateType?, commonFilter: CommonFilter?,
            consolidatedV4: Result<Consolidated>, outflowsDistributionInformationV4: Result<OutflowsDistributionInformation>,
            responseDataOutflowsBalance: Result<DataSolnoZo>) {

        if (consolidatedV4 is Result.Success<Consolidated>
                && outflowsDistributionInformationV4 is Result.Success<OutflowsDistributionInformation>
                && responseDataOutflowsBalance is Result.Success<DataSolnoZo>) {

            // A null consolidated becomes a default Consolidated, so the total row is still built.
            // A null distribution yields an empty chart list. Only a null balance page turns into
            // EMPTY_ERROR.
            val consolidated = consolidatedV4.response ?: Consolidated()
            val outflowsDistributionInformation = outflowsDistributionInformationV4.response
            val dataOutflowsBalance = responseDataOutflowsBalance.response
            if (dataOutflowsBalance != null) {
                DataGroupBalanceDetail().apply {
                    val groupBalanceDetails = mutableListOf<GroupBalanceDetail>()
                    // Row order is fixed: the total summary, then the chart by type, then one row
                    // per document. For example, a page with 3 documents gives 5 rows.
                    groupBalanceDetails.add(getSummaryBalanceTotal(startDate, endDate, consolidated.outflows))
                    groupBalanceDetails.add(getSummaryBalanceOutflowsType(outflowsDistributionInformation))
                    dataPagination = DataPagination.createDataPagination(currentPage = dataOutflowsBalance.currentPage, nextPage = dataOutflowsBalance.nextPage, isLastPage = dataOutflowsBalance.isLastPage)
                    rowsFound = dataOutflowsBalance.rowsFound
                    groupBalanceDetails.addAll(dataOutflowsBalance.toListGroupBalanceDetail())
                    this.dateType = dateSelected
                    this.commonFilter = commonFilter
                    listGroupBalanceDetail = groupBalanceDetails
                }.also {
                    // Setting value on a LiveData must happen on the main thread, so callers of
                    // this method must run there.
                    _dataGroupBalanceDetail.value = it
                }
            } else _viewError.value = EmptySpaceEnum.EMPTY_ERROR.value
        } else if (consolidatedV4 is Result.Failure) handleFailureResultV4(consolidatedV4)
        else if (outflowsDistributionInformationV4 is Result.Failure) handleFailureResultV4(outflowsDistributionInformationV4)
        else if (responseDataOutflowsBalance is Result.Failure) handleFailureResultV4(responseDataOutflowsBalance)
    }

    private fun getSummaryBalanceOutflowsType(outflowsDistributionInformation: OutflowsDistributionInformation?): GroupBalanceDetail {
        // The distribution is copied with toMutableList, so the removals done while sorting never
        // touch the list inside the response.
        return GroupBalanceDetail("ITEM_GRAPHIC_BY_TOTAL_OUTFLOWS", listOutflowsTypes = sortOutflowsDistribution(outflowsDistributionInformation?.listOutflowsDistribution.orEmpty().toMutableList()))
    }

    private fun getSummaryBalanceTotal(startDate: String?, endDate: String?, outflowsTotal: UnitPrecision?): GroupBalanceDetail {
        // The summary row is tagged with the OUTFLOWS type and carries the date range exactly as
        // given, nulls included.
        return GroupBalanceDetail("ITEM_SUMMARY_BALANCE_TOTAL", consolidatedInformation = ConsolidatedInformation(SolnoZoTypeEnum.OUTFLOWS.value,
                startDate, endDate, outflowsTotal))
    }

    private fun saveCommonDate(commonDate: CommonDate?) {
        savedStateHandle.set("BUNDLE_COMMON_DATE", commonDate)
    }

    // Moves the known outflow types to the front in a fixed order; the remaining items keep their order.
    private fun sortOutflowsDistribution(listOutflowsDistribution: MutableList<MoneyInformation>): MutableList<MoneyInformation> {
        val listOutflowsDistributionSort = mutableListOf<MoneyInformation>()
        // Each lookup searches the list as it stands after the earlier removals, so the index is
        // valid for that list, and a type that is absent is skipped. For example, [EXPENSES,
        // other, PURCHASE] becomes [PURCHASE, EXPENSES, other]. One item per type is moved, and
        // any further item of the same type stays in the remainder.
        MoneyInformation.getIndexMoneyInformation(listOutflowsDistribution, SolnoZoOutflowsEnum.PURCHASE_OF_PRODUCTS.value)?.run {
            listOutflowsDistributionSort.add(listOutflowsDistribution[this.toInt()])
            listOutflowsDistribution.removeAt(this.toInt())
        }
        MoneyInformation.getIndexMoneyInformation(listOutflowsDistribution, SolnoZoOutflowsEnum.EXPENSES.value)?.run {
            listOutflowsDistributionSort.add(listOutflowsDistribution[this.toInt()])
            listOutflowsDistribution.removeAt(this.toInt())
        }
        MoneyInformation.getIndexMoneyInformation(listOutflowsDistribution, SolnoZoOutflowsEnum.CREDIT_NOTES.value)?.run {
            listOutflowsDistributionSort.add(listOutflowsDistribution[this.toInt()])
            listOutflowsDistribution.removeAt(this.toInt())
        }
        MoneyInformation.getIndexMoneyInformation(listOutflowsDistribution, SolnoZoOutflowsEnum.CANCELLATION_OF_REGISTRATIONS.value)?.run {
            listOutflowsDistributionSort.add(listOutflowsDistribution[this.toInt()])
            listOutflowsDistribution.removeAt(this.toInt())
        }
        listOutflowsDistributionSort.addAll(listOutflowsDistribution)
        return listOutflowsDistributionSort
    }

    fun DataSolnoZo?.toListGroupBalanceDetail(): List<GroupBalanceDetail> {
        // A null receiver or a null listSolnoZo gives an empty list, so only the two
        // summary rows remain.
        return this?.listSolnoZo?.map { GroupBalanceDetail("ITEM_BALANCE_DOCUMENTS", solnoZo = it) } ?: ArrayList()
    }

    /**
     * Does nothing when analytics is disabled on the device. Otherwise it sends the click event
     * with the balance id and then refreshes the user properties.
     */
    fun fbaDetailBalanceBtnClick(balanceId: String) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = solnoZoAnalytics.createNotebookBundle()
            bundle.putStringAnalytics("id_balance", balanceId)
            solnoZoAnalytics.sendResizedEvent(bundle, "balance_detalle_balance_btn_click")
            solnoZoAnalytics.setUserProperties()
        }
    }

    /**
     * Returns null until a date or filter has been saved.
     */
    fun getCommonDate(): CommonDate? {
        return _commonDateSaved.value
    }

    fun getDataBalanceDetail(nextPage: Int, dateType: DateType?, commonFilter: CommonFilter?, perPage: Int = 35, isLoading: Boolean = false, isRefresh: Boolean = false) {
        // A non-null commonFilter takes precedence over dateType. Only one of the two is stored in
        // the saved CommonDate, and its date pair becomes the query range.
        val dates = if (commonFilter != null) {
            saveCommonDate(CommonDate(commonFilter = commonFilter))
            commonFilter.dateSelected
        } else {
            saveCommonDate(CommonDate(dateType = dateType))
            dateType?.pairDateSelected
        }
        _isFirstLoading.value = isLoading
        // The pagination flag is cleared because the running page job is cancelled below. Without
        // this, a cancelled page load would keep blocking getDataBalancePagination.
        _isPaginationLoading.value = false
        _isEnableRefreshLoading.value = isRefresh
        _isEnableStateRefresh.value = isRefresh
        // Observers receive null here before the new result arrives, so they must handle a null
        // list.
        _dataGroupBalanceDetail.value = null
        // Cancels the previous load and any page load, so an older request cannot finish after
        // this one.
        job?.cancel()
        paginationJob?.cancel()
        // The job runs in viewModelScope, so it is cancelled when the view model is cleared.
        job = viewModelScope.launch {
            BalanceDataRefresher(viewModel = this@SolnoZoOutflowsViewModel, filter = dates, dateType = dateType, commonFilter = commonFilter, page = nextPage, pageSize = perPage).run { refresh() }
        }
    }

    fun getDataBalancePagination(nextPage: Int, dateType: DateType?, commonFilter: CommonFilter?, perPage: Int = 35) {
        // Ignored while a first load, another page or a refresh is still running.
        if (_isFirstLoading.value != true && _isPaginationLoading.value != true && _isEnableRefreshLoading.value != true) {
            // Saves the date or filter the same way a full load does, so the stored CommonDate
            // follows the latest page request.
            val dates = if (commonFilter != null) {
                saveCommonDate(CommonDate(commonFilter = commonFilter))
                commonFilter.dateSelected
            } else {
                saveCommonDate(CommonDate(dateType = dateType))
                dateType?.pairDateSelected
            }
            _isFirstLoading.value = false
            // Raising the pagination flag before launching makes any repeated call return early
            // until something resets it. The earlier paginationJob is replaced, not cancelled.
            _isPaginationLoading.value = true
            _isEnableRefreshLoading.value = false
            _isEnableStateRefresh.value = false
            paginationJob = viewModelScope.launch {
                GroupBalanceDetailLoader(this@SolnoZoOutflowsViewModel, page = nextPage, filter = dates, pageSize = perPage).load()
            }
        }
    }

    fun getIsFirstLoading(): Boolean = _isFirstLoading.value ?: false

    /**
     * Reads the same object as _isPaginationLoading through its public LiveData, and treats a
     * missing value as false.
     */
    fun getIsPaginationLoading(): Boolean = isPaginationLoading.value ?: false

    /**
     * Loads the invoicing permissions on each read, with no caching, and needs both the
     * credit-note module code and the detail action code.
     */
    val isHasAccessDetailCreditNote: Boolean
        get() {
            val listItemPermission = getInvoicingLocalListPermissionsUseCase.loadPermissions()
            return validatePermissionAndActionsByCodes(listItemPermission, InvoicingPermissionItem.CreditNotePermission.moduleCode, InvoicingPermissionItem.CreditNotePermission.accessDetailCreditNoteCode)
        }

    val isHasAccessDetailRegister: Boolean
        get() {
            val listItemPermission = getNotebookLocalListPermissionsUseCase.loadPermissions()
            // Same pattern for register detail, using the notebook permission list.
            return validatePermissionAndActionsByCodes(listItemPermission, NotebookPermissionItem.RegisterPermission.moduleCode, NotebookPermissionItem.RegisterPermission.accessDetailRegisterCode)
        }

    val isHasAccessModuleExpense: Boolean
        get() = getNotebookLocalListPermissionsUseCase.loadPermissions().validateModuleIsEnabled(NotebookPermissionItem.ExpensePermission.moduleCode)

    val isHasAccessModulePurchase: Boolean
        get() = getNotebookLocalListPermissionsUseCase.loadPermissions().validateModuleIsEnabled(NotebookPermissionItem.PurchasePermission.moduleCode)
}
