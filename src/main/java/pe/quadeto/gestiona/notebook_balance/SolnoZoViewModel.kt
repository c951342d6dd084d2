/*
 * Builds the section list for a balance screen from separate data results and exposes it, along
 * with loading, refresh, download and archive state, through LiveData. Callers pass Result values
 * to dataValuesDeferredWithBox or dataValuesDeferredWithoutBox. When every result succeeds, they
 * become an ordered list of GroupByBalanceStatistic sections. Otherwise the first failure, in a
 * fixed order, replaces the list with a single error item. getGroupStatistics,
 * getArchiveByIdAndClassName and downloadExcelBalance launch work in viewModelScope and read the
 * selected date from commonDate, so setCommonDate has to run first for a date to be sent. Each
 * analytics call is sent only when DeviceUtil.isAnalyticsEnabled() is true.
 */
package pe.quadeto.gestiona.notebook_balance

import analytics2.AnalyticsTrackerB
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.invoicing.sire.InvoicingSireArchiveAdder
import app.invoicing.sire.InvoicingSireArchiveQuery
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.hilt.fragments.AddArchiveLauncher
import app.hilt.fragments.downloadExcelBalance as downloadExcelBalanceJob
import app.hilt.fragments.loadArchiveFound
import app.hilt.fragments.refreshData
import notebook.balance.SolnoZoCache
import notebook.balance.SolnoZoGuard
import notebook.balance.SolnoZoHolder
import notebook.balance.SolnoZoSource
import notebook.balance.SolnoZoWrapper
import quavoza.GetQuavoZaUseCase
import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.NotebookSalesDistributionTypeEnum
import pe.quadeto.gestiona.common.NotebookSalesDocumentTypeEnum
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.common.model.CommonDate
import pe.quadeto.gestiona.common.model.Consolidated
import pe.quadeto.gestiona.common.model.DetailBox
import pe.quadeto.gestiona.common.model.DetailConsolidated
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.model.GroupByBalanceStatistic
import pe.quadeto.gestiona.common.model.GroupSalesDocument
import pe.quadeto.gestiona.common.model.InfoStatusBox
import pe.quadeto.gestiona.common.model.MessageError
import pe.quadeto.gestiona.common.model.ProductHigherRotation
import pe.quadeto.gestiona.common.model.SalesDistributionInformation
import pe.quadeto.gestiona.common.model.SalesDocument
import pe.quadeto.gestiona.common.platform.FailureNetwork
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil
import app.preferences.PreferenceEditor
import app.support.AppHelpers

/**
 * Besides the injected data sources, it holds two more dependencies. AnalyticsTrackerB builds and
 * sends the event bundles, and PreferenceEditor supplies the user, application id and folder name.
 */
class SolnoZoViewModel(
    val getConsolidatedUseCase: SolnoZoWrapper,
    val getListProductHighestRotationUseCase: SolnoZoGuard,
    val getListSalesDocumentUseCase: SolnoZoCache,
    val getSalesDistributionInformationUseCase: SolnoZoSource,
    val downloadExcelBalanceUseCase: SolnoZoHolder,
    val getNotebookStatusBoxUseCase: GetQuavoZaUseCase,
    val addArchiveUseCase: InvoicingSireArchiveAdder,
    val getArchiveByIdAndClassNameUseCase: InvoicingSireArchiveQuery,
    private val solnoZoAnalytics: AnalyticsTrackerB,
    private val preferenceUseCase: PreferenceEditor
) : BaseViewModel() {

    /**
     * Starts as false rather than null, so a read before any load still yields a boolean. It is a
     * public mutable event, so code outside the class can set it.
     */
    val _isFirstLoading = SingleLiveEvent<Boolean>().also { it.value = false }
    val isFirstLoading: LiveData<Boolean> = _isFirstLoading

    /**
     * This flag and the next one always get the same value in getGroupStatistics. Both are true
     * only for a refresh that is not a first load.
     */
    val _isEnableRefreshLoading = SingleLiveEvent<Boolean>().also { it.value = false }
    val isEnableRefreshLoading: LiveData<Boolean> = _isEnableRefreshLoading
    val _isEnableStateRefresh = SingleLiveEvent<Boolean>().also { it.value = false }
    val isEnableStateRefresh: LiveData<Boolean> = _isEnableStateRefresh

    /**
     * Holds the current statistics load so a new request can cancel the one still running. clear()
     * also cancels it.
     */
    private var jobStatistics: Job? = null
    /**
     * Shared by archive lookups only. The coroutine started by downloadExcelBalance is not stored
     * here, so clear() does not cancel it.
     */
    private var jobExcel: Job? = null

    /**
     * Has no initial value. downloadExcelBalance treats null the same as false.
     */
    val _isDownloadLoading = SingleLiveEvent<Boolean>()
    val isDownloadLoading: LiveData<Boolean> = _isDownloadLoading

    val _excelBalanceDownloadedByNotification = SingleLiveEvent<GenericDownload>()
    val excelBalanceDownloadedByNotification: LiveData<GenericDownload> = _excelBalanceDownloadedByNotification

    private val _username = MutableLiveData<String?>()
    val username: LiveData<String?> = _username

    val _archiveFound = SingleLiveEvent<Archive>()
    val archiveFound: LiveData<Archive> = _archiveFound

    /**
     * Holds no payload, so observers should react only to its emission.
     */
    private val _initCallService = SingleLiveEvent<Any>()
    val initCallService: LiveData<Any> = _initCallService

    private val _groupByBalanceStatisticList = MutableLiveData<List<GroupByBalanceStatistic>>()
    val groupByBalanceStatisticList: LiveData<List<GroupByBalanceStatistic>> =
        _groupByBalanceStatisticList

    /**
     * Source of the dateSelected passed to every load and download. Null means those calls receive
     * a null date.
     */
    private val _commonDate = MutableLiveData<CommonDate?>()
    val commonDate: LiveData<CommonDate?> = _commonDate

    /**
     * The username is read from preferences right away, and the init-call event is handed to
     * AppHelpers.triggerEvent once for each view model instance.
     */
    init {
        loadUsername()

        AppHelpers.triggerEvent(_initCallService)
    }

    /**
     * Acts only when isGenericInstance accepts the exception. The list is first set empty and then
     * set to one "ITEM_MESSAGE_ERROR" section, so observers see two updates. A FailureNetwork
     * gives the network-error message, and any other exception gives the system-error message.
     * Otherwise the list is left as it is.
     */
    private fun analyzeException(exception: Exception) {
        if (isGenericInstance(exception)) {
            clearData()
            val messageError = if (exception is FailureNetwork) {
                MessageError.createMessageError(EmptySpaceEnum.NETWORK_ERROR.value)
            } else {
                MessageError.createMessageError(EmptySpaceEnum.SYSTEM_ERROR.value)
            }

            setListGroupByBalanceStatistics(
                listOf(
                    GroupByBalanceStatistic.createGroupBalanceStatistic(
                        "ITEM_MESSAGE_ERROR",
                        messageError = messageError
                    )
                )
            )
        }
    }

    /**
     * Builds the list only when all five results are Success. If not, only the first Failure is
     * handled, in parameter order. For example, if the products and sales results both fail, only
     * the products failure reaches analyzeException and handleFailureResultV4. A result that is
     * neither Success nor Failure leaves the list unchanged.
     */
    fun dataValuesDeferredWithBox(
        consolidatedResult: Result<Consolidated>,
        listProductHigherRotationResult: Result<List<ProductHigherRotation>>,
        listSalesDocumentResult: Result<List<SalesDocument>>,
        salesDistributionInformationResult: Result<SalesDistributionInformation>,
        statusBoxResult: Result<InfoStatusBox>
    ) {
        if (consolidatedResult is Result.Success
            && listProductHigherRotationResult is Result.Success
            && listSalesDocumentResult is Result.Success
            && salesDistributionInformationResult is Result.Success
            && statusBoxResult is Result.Success
        ) {
            setListGroupByBalanceStatistics(
                calculateListGroupBalanceStatistics(
                    tempConsolidated = consolidatedResult.response,
                    tempListProductHigherRotation = listProductHigherRotationResult.response,
                    tempListSalesDocument = listSalesDocumentResult.response,
                    tempSalesDistributionInformation = salesDistributionInformationResult.response,
                    tempInfoStatusBox = statusBoxResult.response
                )
            )
        } else if (consolidatedResult is Result.Failure) {
            analyzeException(consolidatedResult.exception)
            handleFailureResultV4(consolidatedResult)
        } else if (listProductHigherRotationResult is Result.Failure) {
            analyzeException(listProductHigherRotationResult.exception)
            handleFailureResultV4(listProductHigherRotationResult)
        } else if (listSalesDocumentResult is Result.Failure) {
            analyzeException(listSalesDocumentResult.exception)
            handleFailureResultV4(listSalesDocumentResult)
        } else if (salesDistributionInformationResult is Result.Failure) {
            analyzeException(salesDistributionInformationResult.exception)
            handleFailureResultV4(salesDistributionInformationResult)
        } else if (statusBoxResult is Result.Failure) {
            analyzeException(statusBoxResult.exception)
            handleFailureResultV4(statusBoxResult)
        }
    }

    /**
     * Same rules as dataValuesDeferredWithBox but without a status box. The built list therefore
     * has four sections and no detail-box entry.
     */
    fun dataValuesDeferredWithoutBox(
        consolidatedResult: Result<Consolidated>,
        listProductHigherRotationResult: Result<List<ProductHigherRotation>>,
        listSalesDocumentResult: Result<List<SalesDocument>>,
        salesDistributionInformationResult: Result<SalesDistributionInformation>
    ) {
        if (consolidatedResult is Result.Success
            && listProductHigherRotationResult is Result.Success
            && listSalesDocumentResult is Result.Success
            && salesDistributionInformationResult is Result.Success
        ) {
            setListGroupByBalanceStatistics(
                calculateListGroupBalanceStatistics(
                    tempConsolidated = consolidatedResult.response,
                    tempListProductHigherRotation = listProductHigherRotationResult.response,
                    tempListSalesDocument = listSalesDocumentResult.response,
                    tempSalesDistributionInformation = salesDistributionInformationResult.response,
                    tempInfoStatusBox = null
                )
            )
        } else if (consolidatedResult is Result.Failure) {
            analyzeException(consolidatedResult.exception)
            handleFailureResultV4(consolidatedResult)
        } else if (listProductHigherRotationResult is Result.Failure) {
            analyzeException(listProductHigherRotationResult.exception)
            handleFailureResultV4(listProductHigherRotationResult)
        } else if (listSalesDocumentResult is Result.Failure) {
            analyzeException(listSalesDocumentResult.exception)
            handleFailureResultV4(listSalesDocumentResult)
        } else if (salesDistributionInformationResult is Result.Failure) {
            analyzeException(salesDistributionInformationResult.exception)
            handleFailureResultV4(salesDistributionInformationResult)
        }
    }

    /**
     * Null inputs are replaced with empty defaults, so every call returns the four base sections
     * in a fixed order: consolidated, products, sales documents and distribution graphic. The
     * detail box is appended fifth only when tempInfoStatusBox is not null, giving either 4 or 5
     * entries.
     */
    private fun calculateListGroupBalanceStatistics(
        tempConsolidated: Consolidated?,
        tempListProductHigherRotation: List<ProductHigherRotation>?,
        tempListSalesDocument: List<SalesDocument>?,
        tempSalesDistributionInformation: SalesDistributionInformation?,
        tempInfoStatusBox: InfoStatusBox?
    ): List<GroupByBalanceStatistic> {
        val consolidated = tempConsolidated ?: Consolidated()
        val listProductHigherRotation = tempListProductHigherRotation ?: emptyList()
        val listSalesDocument = tempListSalesDocument ?: emptyList()
        // The default distribution passes null and an empty list to the constructor, so the
        // graphic section is still built when no data came back.
        val salesDistributionInformation = tempSalesDistributionInformation
            ?: SalesDistributionInformation(null, emptyList())

        val listGroupBalanceStatistic = mutableListOf(
            // Detail Consolidated
            getGroupBalanceByListDetailConsolidated(consolidated),
            // Products Higher Rotation
            getGroupBalanceByListProducts(listProductHigherRotation),
            // List Sales Document
            getGroupBalanceByListSalesDocument(listSalesDocument),
            // Graphic Sales Distribution
            getGroupBalanceByGraphicSalesDistribution(salesDistributionInformation)
        )

        tempInfoStatusBox?.let {
            // Detail Box
            listGroupBalanceStatistic.add(getGroupBalanceByDetailBox(it))
        }

        return listGroupBalanceStatistic
    }

    private fun getGroupBalanceByDetailBox(infoStatusBox: InfoStatusBox): GroupByBalanceStatistic {
        return GroupByBalanceStatistic.createGroupBalanceStatistic(
            id = "ID_DETAIL_BOX",
            detailBox = DetailBox(
                infoStatusBox.date,
                infoStatusBox.amount
            )
        )
    }

    private fun getGroupBalanceByGraphicSalesDistribution(salesDistributionInformation: SalesDistributionInformation): GroupByBalanceStatistic {
        return GroupByBalanceStatistic.createGroupBalanceStatistic(
            id = "ID_GRAPHIC_SALES_DISTRIBUTION_INFORMATION",
            salesDistributionInformation = salesDistributionInformation
        )
    }

    /**
     * Always produces three rows in the order income, outflows and profits. Each row copies its
     * amount straight from the consolidated value with no arithmetic, so a default Consolidated
     * gives whatever defaults that type holds.
     */
    private fun getGroupBalanceByListDetailConsolidated(consolidated: Consolidated): GroupByBalanceStatistic {
        val listDetailConsolidated = mutableListOf(
            DetailConsolidated(
                id = "ID_ITEM_INCOME",
                amount = consolidated.income
            ),
            DetailConsolidated(
                id = "ID_ITEM_OUTFLOWS",
                amount = consolidated.outflows
            ),
            DetailConsolidated(
                id = "ID_ITEM_PROFITS",
                amount = consolidated.profits
            )
        )

        return GroupByBalanceStatistic.createGroupBalanceStatistic(
            id = "ID_LIST_DETAIL_CONSOLIDATED",
            listDetailConsolidated = listDetailConsolidated
        )
    }

    private fun getGroupBalanceByListProducts(listProductHigherRotation: List<ProductHigherRotation>): GroupByBalanceStatistic {
        return GroupByBalanceStatistic.createGroupBalanceStatistic(
            id = "ID_GRAPHIC_PRODUCTS_HIGHEST_ROTATION",
            listProductHigherRotation = listProductHigherRotation
        )
    }

    /**
     * Splits documents into two groups by matching substrings of the description. Both sides go
     * through formatV1, so the description and the enum value are compared in the same form.
     */
    private fun getGroupBalanceByListSalesDocument(listSalesDocument: List<SalesDocument>): GroupByBalanceStatistic {
        val listGroupSalesDocument = mutableListOf<GroupSalesDocument>()

        val listElectronicVouchers = mutableListOf<SalesDocument>()
        val listControlSheet = mutableListOf<SalesDocument>()

        listSalesDocument.forEach { salesDocument ->
            val formatedValue = salesDocument.description.formatV1()
            // The voucher check runs first. A description that contains both a voucher token and
            // the registers token goes only to electronic vouchers. A description that matches
            // neither is dropped from every group.
            when {
                formatedValue.contains(NotebookSalesDistributionTypeEnum.TICKETS.value.formatV1()) ||
                    formatedValue.contains(NotebookSalesDistributionTypeEnum.INVOICES.value.formatV1()) ||
                    formatedValue.contains(NotebookSalesDistributionTypeEnum.CREDIT_NOTES.value.formatV1()) -> {
                    listElectronicVouchers.add(salesDocument)
                }
                formatedValue.contains(NotebookSalesDistributionTypeEnum.REGISTERS.value.formatV1()) -> {
                    listControlSheet.add(salesDocument)
                }
            }
        }

        // Both groups are always added, electronic vouchers first and then control sheet, even
        // when a group is empty.
        listGroupSalesDocument.add(
            GroupSalesDocument(
                name = NotebookSalesDocumentTypeEnum.ELECTRONIC_VOUCHERS.value,
                listSalesDocument = listElectronicVouchers
            )
        )
        listGroupSalesDocument.add(
            GroupSalesDocument(
                name = NotebookSalesDocumentTypeEnum.CONTROL_SHEET.value,
                listSalesDocument = listControlSheet
            )
        )

        return GroupByBalanceStatistic.createGroupBalanceStatistic(
            id = "ID_SALES_DOCUMENT_GROUP",
            listGroupSalesDocument = listGroupSalesDocument
        )
    }

    // Método para recuperar el listado actual de datos
    private fun getListGroupByBalanceStatistic(): List<GroupByBalanceStatistic> {
        // Returns an empty list before the first load instead of null.
        return _groupByBalanceStatisticList.value ?: emptyList()
    }

    // Método para modificar el listado de datos y notificar
    private fun setListGroupByBalanceStatistics(groupByBalanceStatisticList: List<GroupByBalanceStatistic>) {
        // Assigning value requires the main thread, as with any MutableLiveData, so callers on
        // other threads must switch first.
        _groupByBalanceStatisticList.value = groupByBalanceStatisticList
    }

    fun addArchive(archive: Archive) {
        // The archive is handed to AddArchiveLauncher together with this view model and run inside
        // viewModelScope. The launched job is not kept, so neither clear() nor a later call
        // cancels it.
        viewModelScope.launch { AddArchiveLauncher(this@SolnoZoViewModel, archive)() }
    }

    /**
     * Cancels the running work only. The current list and the flags keep their values.
     */
    fun clear() {
        jobStatistics?.cancel()
        jobExcel?.cancel()
    }

    fun clearData() {
        setListGroupByBalanceStatistics(emptyList())
    }

    fun downloadExcelBalance() {
        // Blocks a second download while the flag is true. This method never sets the flag back to
        // false, so a later call is accepted only after something else resets it.
        if (_isDownloadLoading.value != true) {
            _isDownloadLoading.value = true
            // The date is read before the coroutine starts, so the download uses the date selected
            // at the moment of the call.
            val dateSelected = getCurrentCommonDate()?.dateSelected

            viewModelScope.launch {
                downloadExcelBalanceJob(dateSelected)
            }
        }
    }

    fun fbaConsolidatedBtnClick(type: String) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            val resizedBundle = solnoZoAnalytics.createNotebookBundle()
            // The button type goes into the bundle under the key "tipo" before the event is sent.
            // User properties are set after every event.
            resizedBundle.putStringAnalytics("tipo", type)
            solnoZoAnalytics.sendResizedEvent(resizedBundle, "balance_consolidated_btn_click")
            solnoZoAnalytics.setUserProperties()
        }
    }

    fun fbaDownloadBalanceBtnClick() {
        if (DeviceUtil.isAnalyticsEnabled()) {
            solnoZoAnalytics.sendResizedEvent(solnoZoAnalytics.createNotebookBundle(), "balance_descargar_btn_click")
            solnoZoAnalytics.setUserProperties()
        }
    }

    fun fbaEndListBalance() {
        DeviceUtil.isAnalyticsEnabled()
    }

    fun fbaStartListQuotes(screenClass: String) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            solnoZoAnalytics.logScreenView(solnoZoAnalytics.createNotebookBundle(), "balance_listado_balance", screenClass)
            solnoZoAnalytics.setUserProperties()
        }
    }

    fun getApplicationId(): String {
        return preferenceUseCase.preferences.getApplicationId()
    }

    /**
     * A new lookup cancels any lookup still running, so only the latest archive request can
     * complete.
     */
    fun getArchiveByIdAndClassName(idArchive: Long, className: String) {
        jobExcel?.cancel()
        jobExcel = viewModelScope.launch {
            loadArchiveFound(idArchive, className)
        }
    }

    fun getFolderName(): String {
        return preferenceUseCase.preferences.getFolderName()
    }

    /**
     * The flags come from the two arguments. With isLoading true and isRefresh false, only first
     * loading is true. With isLoading false and isRefresh true, only the two refresh flags are
     * true. Both true or both false set all three flags false.
     */
    fun getGroupStatistics(isLoading: Boolean = false, isRefresh: Boolean = false) {
        val dateSelected = getCurrentCommonDate()?.dateSelected
        _isFirstLoading.value = isLoading && !isRefresh
        _isEnableRefreshLoading.value = !isLoading && isRefresh
        _isEnableStateRefresh.value = !isLoading && isRefresh

        // Cancelling before launching means a quick second call replaces the first load, and only
        // the newer refreshData run continues.
        jobStatistics?.cancel()
        jobStatistics = viewModelScope.launch {
            refreshData(dateSelected)
        }
    }

    fun getIsFirstLoading(): Boolean {
        // Falls back to false when the event currently has no value.
        return _isFirstLoading.value ?: false
    }

    fun setCommonDate(commonDate: CommonDate?) {
        this._commonDate.value = commonDate
    }

    private fun loadUsername() {
        // Becomes null when preferences hold no user, and observers receive that null.
        _username.value = preferenceUseCase.preferences.getUser()?.firstName
    }

    fun getCurrentCommonDate(): CommonDate? {
        return _commonDate.value
    }
}
