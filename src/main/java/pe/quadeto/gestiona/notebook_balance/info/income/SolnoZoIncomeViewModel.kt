/*
 * Backs the income balance screen, which shows a total summary, an income chart, and a paged list
 * of balance documents. getDataBalanceDetail saves the chosen date or filter into
 * savedStateHandle, resets the loading flags, cancels any running load and page job, and launches
 * LoadIncomeDataRoutine. dataValuesDeferred takes the four results of one load and turns them into
 * a single DataGroupBalanceDetail, or into an error. getDataBalancePagination launches
 * FetchGroupBalanceDetail for a later page, but only while no other load is flagged as running.
 * The loading flags, the two jobs and the saved date are the state these calls share.
 */
package pe.quadeto.gestiona.notebook_balance.info.income

import analytics.SolnoZoAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import events.triggerEvent
import income.balance.load.FetchGroupBalanceDetail
import income.balance.load.LoadIncomeDataRoutine
import app.permissions.invoice.InvoicePermissions
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.permissions.notebook.NotebookPermissions
import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.SolnoZoIncomeByDocumentTypeEnum
import pe.quadeto.gestiona.common.SolnoZoTypeEnum
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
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
import pe.quadeto.gestiona.common.model.SalesByWayPayInformation
import pe.quadeto.gestiona.common.model.SalesDistributionInformation
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil
import notebook.balance.SolnoZoOwner
import notebook.balance.SolnoZoSource
import notebook.balance.SolnoZoSupplier
import notebook.balance.SolnoZoWrapper

/**
 * Four data sources feed the income load, and two local permission lists back the access checks;
 * savedStateHandle keeps the chosen date under "BUNDLE_COMMON_DATE" across process recreation.
 */
class SolnoZoIncomeViewModel(
        val getConsolidatedUseCase: SolnoZoWrapper,
        val getSalesDistributionInformationUseCase: SolnoZoSource,
        val getSalesByWayPayInformationUseCase: SolnoZoSupplier,
        val getDataIncomeBalanceUseCase: SolnoZoOwner,
        private val getInvoicingLocalListPermissionsUseCase: InvoicePermissions,
        private val getNotebookLocalListPermissionsUseCase: NotebookPermissions,
        private val solnoZoAnalytics: SolnoZoAnalytics,
        private val savedStateHandle: SavedStateHandle) : BaseViewModel() {

    //Common Date Saved
    private val _commonDateSaved: MutableLiveData<CommonDate> =
            savedStateHandle.getLiveData("BUNDLE_COMMON_DATE")

    //Loadings
    val _isFirstLoading: SingleLiveEvent<Boolean> =
            SingleLiveEvent<Boolean>().apply {
                // Starting at false, not null, lets getIsFirstLoading and the pagination guard
                // read a defined value before any load runs.
                value = false
            }
    val isFirstLoading: LiveData<Boolean> = _isFirstLoading
    val _isPaginationLoading: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    val isPaginationLoading: LiveData<Boolean> = _isPaginationLoading
    val _isEnableRefreshLoading: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    val isEnableRefreshLoading: LiveData<Boolean> = _isEnableRefreshLoading
    val _isEnableStateRefresh: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    val isEnableStateRefresh: LiveData<Boolean> = _isEnableStateRefresh

    //View Data
    private val _dataGroupBalanceDetail: SingleLiveEvent<DataGroupBalanceDetail> = SingleLiveEvent()
    val dataGroupBalanceDetail: LiveData<DataGroupBalanceDetail> = _dataGroupBalanceDetail
    val _dataGroupBalanceDetailPagination: SingleLiveEvent<DataGroupBalanceDetail> = SingleLiveEvent()
    val dataGroupBalanceDetailPagination: LiveData<DataGroupBalanceDetail> = _dataGroupBalanceDetailPagination

    //Common Failures
    val viewError: LiveData<Any> get() = _viewError
    /**
     * A plain MutableLiveData, unlike the loading flags, so the last error is re-delivered to a
     * new observer. The view reads each error as an EmptySpaceEnum value.
     */
    private val _viewError: MutableLiveData<Any> = MutableLiveData()

    private val _initCallService: SingleLiveEvent<Any> = SingleLiveEvent()
    val initCallService: LiveData<Any> = _initCallService

    /**
     * The full-load job, which each getDataBalanceDetail call cancels and replaces.
     */
    private var job: Job? = null

    /**
     * The page job, which getDataBalanceDetail also cancels, so an older page cannot arrive after
     * a fresh first page.
     */
    private var paginationJob: Job? = null

    /**
     * Null when nothing has been saved under the key yet, for example on first creation.
     */
    val commonDate: CommonDate?
        get() = _commonDateSaved.value

    /**
     * Writes the restored date back under the same key, then fires the one-shot initCallService
     * signal for the screen to observe.
     */
    init {
        saveCommonDate(commonDate)
        triggerEvent(_initCallService)
    }

    /**
     * Publishes data only when all four results are Success. Otherwise it handles just the first
     * Failure, in the order consolidated, distribution, payment way, documents. If neither case
     * matches, nothing is emitted.
     */
    fun dataValuesDeferred(from: String?, to: String?, dateType: DateType?, commonFilter: CommonFilter?, consolidatedResult: Result<Consolidated>, salesDistributionInformationResult: Result<SalesDistributionInformation>, salesByWayPayInformationResult: Result<SalesByWayPayInformation>, dataSolnoZoResult: Result<DataSolnoZo>) {
        when {
            consolidatedResult is Result.Success && salesDistributionInformationResult is Result.Success && salesByWayPayInformationResult is Result.Success && dataSolnoZoResult is Result.Success -> {
                // A null consolidated response falls back to a default Consolidated, so the
                // summary row is still built.
                val valConsolidated: Consolidated = consolidatedResult.response ?: Consolidated()
                val valSalesDistribution: SalesDistributionInformation? = salesDistributionInformationResult.response
                val valSalesByWayPay: SalesByWayPayInformation? = salesByWayPayInformationResult.response
                val valSolnoZo: DataSolnoZo? = dataSolnoZoResult.response
                // Only a null document response counts as an empty error; null distribution or
                // payment responses still render.
                if (valSolnoZo != null) {
                    //ITEMS RENDER
                    val dataGroupBalanceDetail: DataGroupBalanceDetail = DataGroupBalanceDetail()
                    val itemsRenderFullView: MutableList<GroupBalanceDetail> = mutableListOf()
                    // Row order is the total summary, then the chart row, then one row per
                    // document. For example, three documents give five rows.
                    itemsRenderFullView.add(getSummaryBalanceTotal(from, to, valConsolidated.income))
                    itemsRenderFullView.add(getSummaryBalanceSalesType(valSalesDistribution, valSalesByWayPay))
                    // Paging state comes only from the document response, not from the summary or
                    // chart sources.
                    dataGroupBalanceDetail.dataPagination = DataPagination.createDataPagination(currentPage = valSolnoZo.currentPage, nextPage = valSolnoZo.nextPage, isLastPage = valSolnoZo.isLastPage)
                    dataGroupBalanceDetail.rowsFound = valSolnoZo.rowsFound
                    itemsRenderFullView.addAll(valSolnoZo.toListGroupBalanceDetail())
                    dataGroupBalanceDetail.dateType = dateType
                    dataGroupBalanceDetail.commonFilter = commonFilter
                    dataGroupBalanceDetail.listGroupBalanceDetail = itemsRenderFullView
                    // setValue on LiveData must run on the main thread, which viewModelScope's
                    // default dispatcher provides.
                    _dataGroupBalanceDetail.value = dataGroupBalanceDetail
                } else {
                    _viewError.value = EmptySpaceEnum.EMPTY_ERROR.value
                }
            }
            consolidatedResult is Result.Failure -> handleFailureResultV4(consolidatedResult)
            salesDistributionInformationResult is Result.Failure -> handleFailureResultV4(salesDistributionInformationResult)
            salesByWayPayInformationResult is Result.Failure -> handleFailureResultV4(salesByWayPayInformationResult)
            dataSolnoZoResult is Result.Failure -> handleFailureResultV4(dataSolnoZoResult)
        }
    }

    /**
     * Document types come back sorted by sortIncomeByDocumentType; payment types pass through
     * unchanged and may be null.
     */
    private fun getSummaryBalanceSalesType(salesDistributionInformation: SalesDistributionInformation?, salesByWayPayInformation: SalesByWayPayInformation?): GroupBalanceDetail {
        return GroupBalanceDetail(
                "ITEM_GRAPHIC_BY_TOTAL_INCOME",
                listDocumentTypes = sortIncomeByDocumentType(salesDistributionInformation?.listSalesDistribution.orEmpty().toMutableList()),
                listPaymentTypes = salesByWayPayInformation?.listSalesByWayPay
        )
    }

    private fun getSummaryBalanceTotal(from: String?, to: String?, total: UnitPrecision?): GroupBalanceDetail {
        return GroupBalanceDetail(
                "ITEM_SUMMARY_BALANCE_TOTAL",
                consolidatedInformation = ConsolidatedInformation(SolnoZoTypeEnum.INCOME.value, from, to, total)
        )
    }

    private fun saveCommonDate(commonDateValue: CommonDate?) {
        savedStateHandle["BUNDLE_COMMON_DATE"] = commonDateValue
    }

    /**
     * Moves registers, tickets and invoices to the front in that order, then appends the rest in
     * their original order. For example, [INVOICES, X, REGISTERS] becomes [REGISTERS, INVOICES,
     * X]. A missing type, where the index is null, is simply skipped.
     */
    private fun sortIncomeByDocumentType(listSalesDistribution: MutableList<MoneyInformation>): List<MoneyInformation> {
        val listSalesDistributionSorted: MutableList<MoneyInformation> = mutableListOf()
        val indexRegister: Int? = MoneyInformation.getIndexMoneyInformation(listSalesDistribution, SolnoZoIncomeByDocumentTypeEnum.REGISTERS.value)
        if (indexRegister != null) {
            // Each later index lookup runs on the shrunken list, so the removal must happen before
            // the next search.
            listSalesDistributionSorted.add(listSalesDistribution[indexRegister])
            listSalesDistribution.removeAt(indexRegister)
        }
        val indexTickets: Int? = MoneyInformation.getIndexMoneyInformation(listSalesDistribution, SolnoZoIncomeByDocumentTypeEnum.TICKETS.value)
        if (indexTickets != null) {
            listSalesDistributionSorted.add(listSalesDistribution[indexTickets])
            listSalesDistribution.removeAt(indexTickets)
        }
        val indexInvoices: Int? = MoneyInformation.getIndexMoneyInformation(listSalesDistribution, SolnoZoIncomeByDocumentTypeEnum.INVOICES.value)
        if (indexInvoices != null) {
            listSalesDistributionSorted.add(listSalesDistribution[indexInvoices])
            listSalesDistribution.removeAt(indexInvoices)
        }
        listSalesDistributionSorted.addAll(listSalesDistribution)
        return listSalesDistributionSorted
    }

    /**
     * A null receiver or a null document list yields an empty list, so the render list still holds
     * the two summary rows.
     */
    fun DataSolnoZo?.toListGroupBalanceDetail(): List<GroupBalanceDetail> {
        return this?.listSolnoZo?.map {
            GroupBalanceDetail(
                    "ITEM_BALANCE_DOCUMENTS",
                    solnoZo = it
            )
        } ?: mutableListOf()
    }

    fun fbaDetailBalanceBtnClick(balanceId: String) {
        // Sends the detail-button event with the balance id only when the device allows analytics.
        if (DeviceUtil.isAnalyticsEnabled()) {
            solnoZoAnalytics.createNotebookBundle().apply {
                putStringAnalytics("id_balance", balanceId)
                solnoZoAnalytics.sendResizedEvent(this, "balance_detalle_balance_btn_click")
                solnoZoAnalytics.setUserProperties()
            }
        }
    }

    /**
     * REQUEST SERVICES COROUTINES
     */
    fun getDataBalanceDetail(nextPage: Int, dateType: DateType?, commonFilter: CommonFilter?, perPage: Int = 35, isLoading: Boolean = false, isRefresh: Boolean = false) {
        // A filter takes priority over dateType. Only the chosen one is saved, so the other field
        // of the saved CommonDate stays unset.
        val valuesDate = if (commonFilter != null) {
            saveCommonDate(CommonDate(commonFilter = commonFilter))
            commonFilter.dateSelected
        } else {
            saveCommonDate(CommonDate(dateType = dateType))
            dateType?.pairDateSelected
        }
        // A full load turns page loading off; both refresh flags follow isRefresh together.
        _isFirstLoading.value = isLoading
        _isPaginationLoading.value = false
        _isEnableRefreshLoading.value = isRefresh
        _isEnableStateRefresh.value = isRefresh
        // Clearing the data first makes observers receive null before the new result arrives.
        _dataGroupBalanceDetail.value = null
        // Both jobs are cancelled before relaunching, so stale first pages or pages cannot
        // overwrite the new request.
        job?.cancel()
        paginationJob?.cancel()
        job = viewModelScope.launch {
            LoadIncomeDataRoutine(this@SolnoZoIncomeViewModel, valuesDate, dateType, commonFilter, nextPage, perPage).run(this)
        }
    }

    /**
     * Ignored while a first load, a page load or a refresh is running, so the same page is not
     * requested twice. This job is stored, so a later getDataBalanceDetail cancels it.
     */
    fun getDataBalancePagination(nextPage: Int, dateType: DateType?, commonFilter: CommonFilter?, perPage: Int = 35) {
        // Flags are compared with != true, so null counts as not loading.
        if (_isFirstLoading.value != true && _isPaginationLoading.value != true && _isEnableRefreshLoading.value != true) {
            val valuesDate = if (commonFilter != null) {
                saveCommonDate(CommonDate(commonFilter = commonFilter))
                commonFilter.dateSelected
            } else {
                saveCommonDate(CommonDate(dateType = dateType))
                dateType?.pairDateSelected
            }
            // Unlike a full load, this keeps the shown data and does not cancel the running load
            // job.
            _isFirstLoading.value = false
            _isPaginationLoading.value = true
            _isEnableRefreshLoading.value = false
            _isEnableStateRefresh.value = false
            paginationJob = viewModelScope.launch {
                FetchGroupBalanceDetail(this@SolnoZoIncomeViewModel, nextPage, valuesDate, perPage).run()
            }
        }
    }

    /** A row's error message goes out on genericMessage, which the screen shows as an error toast. */
    fun showErrorMessage(message: String) {
        // _genericMessage belongs to BaseViewModel.
        _genericMessage.value = message
    }

    fun getIsFirstLoading(): Boolean {
        // Null is treated as not loading.
        return _isFirstLoading.value ?: false
    }

    fun getIsPaginationLoading(): Boolean {
        // Reads the public LiveData, which is the same object as _isPaginationLoading.
        return isPaginationLoading.value ?: false
    }

    fun isHasAccessDetailRegister(): Boolean {
        // Permissions are loaded from the local list on each call, with no caching here.
        val itemsPermission = getNotebookLocalListPermissionsUseCase.loadPermissions()
        return itemsPermission.validatePermissionAndActionsByCodes(NotebookPermissionItem.RegisterPermission.moduleCode, NotebookPermissionItem.RegisterPermission.accessDetailRegisterCode)
    }

    fun isHasAccessDetailVoucher(): Boolean {
        // Same check as isHasAccessDetailRegister, but against the invoicing permission list and
        // voucher codes.
        val itemsPermission = getInvoicingLocalListPermissionsUseCase.loadPermissions()
        return itemsPermission.validatePermissionAndActionsByCodes(InvoicingPermissionItem.VoucherPermission.moduleCode, InvoicingPermissionItem.VoucherPermission.accessDetailVoucherCode)
    }
}
