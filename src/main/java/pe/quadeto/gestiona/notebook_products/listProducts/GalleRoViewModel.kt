/*
 * Holds the state behind a product list screen: loading flags, the current page and grouped
 * product list, a stock filter, the list view type and three summary cards of totals. Work starts
 * through methods such as getInventoryProducts, geTotalProducts, downloadExcelProducts and
 * getArchiveByIdAndClassName, and each one launches a coroutine in viewModelScope. The search, the
 * summary and the archive lookup each keep their own Job, so a new call cancels the previous one
 * of the same kind, and clear cancels all three. The view observes read-only LiveData getters over
 * mutable backing fields, and one-shot signals use SingleLiveEvent. Ids, folder name, user and
 * list type are read from the preference manager on every call.
 */
package pe.quadeto.gestiona.notebook_products.listProducts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.invoicing.sire.InvoicingSireArchiveAdder
import app.invoicing.sire.InvoicingSireArchiveQuery
import events.triggerEvent
import app.notebook5.NotebookProductExport
import app.notebook5.NotebookProductFilter
import app.notebook5.NotebookProductImport
import app.notebook5.NotebookProductSave
import app.notebook5.NotebookProductStock
import app.permissions.notebook.NotebookPermissions
import app.preferences.PreferenceEditor
import analytics2.ProductAnalyticsTracker
import app.gallero.coroutines.AddArchiveLauncher
import app.gallero.coroutines.DownloadExcelResultHandler
import app.gallero.coroutines.LoadArchiveDelayedCoroutine
import app.gallero.coroutines.NumberOfCategoriesLoader
import app.gallero.coroutines.ProductsPageLoader
import app.gallero.coroutines.TotalInventoryCostLoader
import app.gallero.coroutines.TotalProductsLoader

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import pe.quadeto.gestiona.common.ItemViewTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.divideUnitPrecision
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV1
import pe.quadeto.gestiona.common.ktx.validatePermissionAndActionsByCodes
import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.common.model.DataPagination
import pe.quadeto.gestiona.common.model.GroupByInventoryProduct
import pe.quadeto.gestiona.common.model.NotebookPermissionItem
import pe.quadeto.gestiona.common.model.SummaryProductInfo
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.common.util.StringResource

/**
 * Several use cases are public vals, and the view model passes itself into the loader and launcher
 * classes it invokes.
 */
class GalleRoViewModel(
    val getNotebookDataInventoryProductUseCase: NotebookProductFilter,
    val getNotebookTotalProductsUseCase: NotebookProductSave,
    val getNumberRegisteredCategoriesUseCase: NotebookProductExport,
    val getTotalInventoryCostUseCase: NotebookProductImport,
    val downloadNotebookExcelProductsUseCase: NotebookProductStock,
    private val getNotebookLocalListPermissionsUseCase: NotebookPermissions,
    val addArchiveUseCase: InvoicingSireArchiveAdder,
    val getArchiveByIdAndClassNameUseCase: InvoicingSireArchiveQuery,
    private val galleRoAnalytics: ProductAnalyticsTracker,
    private val preferenceUseCase: PreferenceEditor
): BaseViewModel() {

    val _isUnderConstruction = SingleLiveEvent<Boolean>()
    val isUnderConstruction: LiveData<Boolean> get() = _isUnderConstruction

    /**
     * These loading flags start as false, so observers and the guard in getInventoryProducts read
     * a definite value before any load.
     */
    val _isFirstLoading = SingleLiveEvent<Boolean>().apply { value = false }
    val isFirstLoading: LiveData<Boolean> get() = _isFirstLoading

    val _isPaginationLoading = SingleLiveEvent<Boolean>().apply { value = false }
    val isPaginationLoading: LiveData<Boolean> get() = _isPaginationLoading

    val _isEnableRefreshLoading = SingleLiveEvent<Boolean>().apply { value = false }
    val isEnableRefreshLoading: LiveData<Boolean> get() = _isEnableRefreshLoading

    val _isDownloadLoading = SingleLiveEvent<Boolean>().apply { value = false }
    val isDownloadLoading: LiveData<Boolean> get() = _isDownloadLoading

    val _isEnableStateRefresh = SingleLiveEvent<Boolean>().apply { value = false }
    val isEnableStateRefresh: LiveData<Boolean> get() = _isEnableStateRefresh

    private val _isFinishedFromManualEntry = SingleLiveEvent<Boolean>()
    val isFinishedFromManualEntry: LiveData<Boolean> get() = _isFinishedFromManualEntry

    private val _isFinishedFromBravaFen = SingleLiveEvent<Boolean>()
    val isFinishedFromBravaFen: LiveData<Boolean> get() = _isFinishedFromBravaFen

    val _groupByInventoryProductList = MutableLiveData<List<GroupByInventoryProduct>>()
    val groupByInventoryProductList: LiveData<List<GroupByInventoryProduct>> get() = _groupByInventoryProductList

    val _dataPagination = MutableLiveData<DataPagination>()
    val dataPagination: LiveData<DataPagination> get() = _dataPagination

    private val _withoutStock = MutableLiveData<Boolean>()
    val withoutStock: LiveData<Boolean> get() = _withoutStock

    /**
     * This is seeded from the saved preference while the object is built; a stored -1 becomes
     * VIEW_BY_LIST through getFilterTypeIdValue.
     */
    private val _filterTypeId = MutableLiveData<Int>().apply {
        value = getFilterTypeIdValue()
    }
    val filterTypeId: LiveData<Int> get() = _filterTypeId

    /** The list type currently selected (the last value of filterTypeId). */
    val selectedFilterTypeId: Int? get() = _filterTypeId.value


    private val _listSummaryProductInfo = MutableLiveData<List<SummaryProductInfo>>()
    val listSummaryProductInfo: LiveData<List<SummaryProductInfo>> get() = _listSummaryProductInfo

    val _archiveFound = SingleLiveEvent<Archive>()
    val archiveFound: LiveData<Archive> get() = _archiveFound

    private val _initCallService = SingleLiveEvent<Any>()
    val initCallService: LiveData<Any> get() = _initCallService

    /**
     * Each Job holds the last launch of its kind, so it can be cancelled on the next call or by
     * clear.
     */
    private var jobSearch: Job? = null
    private var jobSummary: Job? = null
    private var jobExcel: Job? = null

    /**
     * This runs after the property initializers above, so _listSummaryProductInfo already exists.
     * It publishes a zeroed summary, giving the three cards values before any load, then fires
     * initCallService once.
     */
    init {
        val summaryProductInfoList = UnitPrecision(value = 0.0)
        setSummaryProductInfo(0, 0, summaryProductInfoList)

        _initCallService.triggerEvent()
    }

    // A failed summary load falls back to an empty summary.
    private fun exceptionHandler(): CoroutineExceptionHandler = CoroutineExceptionHandler { _, _ ->
        setSummaryProductInfo(0, 0, UnitPrecision(value = 0.0))
    }

    /**
     * The three totals are fetched one after another in a single coroutine. If any of them throws,
     * exceptionHandler replaces the summary with zeros instead of leaving partial values.
     * Cancelling through jobSummary is not routed to that handler, because
     * CoroutineExceptionHandler ignores CancellationException.
     */
    fun geTotalProducts() {
        jobSummary?.cancel()
        jobSummary = viewModelScope.launch(exceptionHandler()) {
            val totalProducts = getNotebookTotalProducts()
            val numberRegisteredCategories = getNumberRegisteredCategories()
            val totalInventoryCost = getTotalInventoryCost()
            setSummaryProductInfo(totalProducts, numberRegisteredCategories, totalInventoryCost)
        }
    }

    /**
     * The loader result is taken on Dispatchers.IO. A Success with a null response is turned into
     * an exception, and a Failure rethrows its own exception; both reach the handler set in
     * geTotalProducts.
     */
    suspend fun getNotebookTotalProducts(): Int {
        val result = withContext(Dispatchers.IO) {
            TotalProductsLoader()
        }
        return when (result) {
            is Result.Success -> result.response ?: throw Exception("¡Ocurrió un error!")
            is Result.Failure -> throw result.exception
        }
    }

    /**
     * The loader is invoked with the IO coroutine scope, and its result is cast to Result<Int?>
     * without a check; null and Failure are handled as in getNotebookTotalProducts.
     */
    suspend fun getNumberRegisteredCategories(): Int {
        @Suppress("UNCHECKED_CAST")
        val result = withContext(Dispatchers.IO) {
            NumberOfCategoriesLoader(this@GalleRoViewModel)(this)
        } as Result<Int?>
        return when (result) {
            is Result.Success -> result.response ?: throw Exception("¡Ocurrió un error!")
            is Result.Failure -> throw result.exception
        }
    }

    /**
     * This works like getNumberRegisteredCategories, but the cast and the returned value are a
     * UnitPrecision.
     */
    suspend fun getTotalInventoryCost(): UnitPrecision {
        @Suppress("UNCHECKED_CAST")
        val result = withContext(Dispatchers.IO) {
            TotalInventoryCostLoader(this@GalleRoViewModel)(this)
        } as Result<UnitPrecision?>
        return when (result) {
            is Result.Success -> result.response ?: throw Exception("¡Ocurrió un error!")
            is Result.Failure -> throw result.exception
        }
    }

    private fun setDataPagination(dataPagination: DataPagination) {
        _dataPagination.value = dataPagination
    }

    private fun setListGroupByInventoryProduct(groupByInventoryProductList: List<GroupByInventoryProduct>) {
        _groupByInventoryProductList.value = groupByInventoryProductList
    }

    /**
     * The preference is saved before the LiveData is set, so getFilterTypeIdValue and
     * selectedFilterTypeId agree once this returns.
     */
    fun setFilterListType(filterTypeId: Int) {
        preferenceUseCase.preferenceManager.saveFilterListType(filterTypeId)
        _filterTypeId.value = filterTypeId
    }

    fun setWithoutStock(isWithoutStock: Boolean) {
        _withoutStock.value = isWithoutStock
    }

    /**
     * Always builds exactly three cards in a fixed order: products, categories, inventory cost.
     * For 12 products and 3 categories, the first two cards show the raw strings "12" and "3".
     * Each call replaces the whole list.
     */
    fun setSummaryProductInfo(
        totalProducts: Int,
        numberRegisteredCategories: Int,
        totalInventoryCost: UnitPrecision
    ) {
        val itemList = mutableListOf<SummaryProductInfo>()

        val txtRegisteredProducts = R.string.txt_registered_products
        val icProductCategoryInfo = R.drawable.ic_product_total_info
        val background = R.drawable.background_orange_four_border_gray_three_total_r6
        val txt = totalProducts.toString()

        itemList.add(
            SummaryProductInfo(
                txtRegisteredProducts,
                icProductCategoryInfo,
                background,
                StringResource.Raw(txt)
            )
        )

        // Valor2...
        val txtRegisteredCategories = R.string.txt_registered_categories
        val icProductCategoryInfo2 = R.drawable.ic_product_category_info
        val background2 = R.drawable.background_blue_two_border_gray_three_total_r6
        val txt2 = numberRegisteredCategories.toString()

        itemList.add(
            SummaryProductInfo(
                txtRegisteredCategories,
                icProductCategoryInfo2,
                background2,
                StringResource.Raw(txt2)
            )
        )

        // Valor3...
        val finalAmount = totalInventoryCost.divideUnitPrecision()
        val txtTotalInventoryCost = R.string.txt_total_inventory_cost
        val icProductCostInfo = R.drawable.ic_product_cost_info
        val background3 = R.drawable.background_green_two_border_gray_three_total_r6
        // The cost card text is translatable. The amount is first passed through
        // divideUnitPrecision, then formatToTwoDecimalsV1, and the result is the only format
        // argument of the currency string.
        itemList.add(
            SummaryProductInfo(
                txtTotalInventoryCost,
                icProductCostInfo,
                background3,
                StringResource.Translatable(
                    R.string.txt_soles_without_point_and_mount,
                    *arrayOf(
                        finalAmount.formatToTwoDecimalsV1()
                    )
                )
            )
        )

        _listSummaryProductInfo.value = itemList
    }

    /**
     * This launch is not stored in any Job, so clear does not cancel it.
     */
    fun addArchive(archive: Archive) {
        viewModelScope.launch {
            AddArchiveLauncher(this@GalleRoViewModel, archive)()
        }
    }

    /**
     * Only cancels running work; the LiveData values are left as they are. Use clearData to reset
     * them.
     */
    fun clear() {
        jobSearch?.cancel()
        jobSummary?.cancel()
        jobExcel?.cancel()
    }

    /**
     * Resets the stock filter, pagination, list and summary to defaults without cancelling jobs,
     * so a job still running can overwrite these values afterwards.
     */
    fun clearData() {
        setWithoutStock(false)
        setDataPagination(DataPagination.createDataPagination())
        setListGroupByInventoryProduct(listOf())
        setSummaryProductInfo(0, 0, UnitPrecision(value = 0.0))
    }

    fun deleteProductRegistrationData() {
        preferenceUseCase.preferenceManager.deleteProductRegistrationData()
    }

    /**
     * The flag is set before the launch, so getIsDownloadLoading and the pagination guard see true
     * at once. This launch is not stored in any Job.
     */
    fun downloadExcelProducts(withoutStock: Boolean?) {
        _isDownloadLoading.value = true

        viewModelScope.launch {
            // The flag is reset once the download call returns.
            DownloadExcelResultHandler(this@GalleRoViewModel, withoutStock)()
        }
    }

    /**
     * Logs only when analytics is enabled, and the tracker is reset after each event.
     */
    fun fbaCreateProductBtnClick() {
        if (DeviceUtil.isAnalyticsEnabled()) {
            galleRoAnalytics.logEvent(
                galleRoAnalytics.createBundle(),
                "products_crear_producto_btn_click"
            )
            galleRoAnalytics.reset()
        }
    }

    fun fbaEndListProducts() {
        // No event is sent when the listing ends.
        DeviceUtil.isAnalyticsEnabled()
    }

    /**
     * The screen view is logged under a fixed screen name together with the caller's screen class,
     * only when analytics is enabled.
     */
    fun fbaStartListProducts(screenClass: String) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            galleRoAnalytics.logScreenView(
                galleRoAnalytics.createBundle(),
                "products_listado",
                screenClass
            )
            galleRoAnalytics.reset()
        }
    }

    fun getApplicationId(): String {
        return preferenceUseCase.preferenceManager.getApplicationId()
    }

    /**
     * Shares jobExcel, so a new lookup cancels any lookup still running.
     */
    fun getArchiveByIdAndClassName(archiveId: Long, className: String) {
        jobExcel?.cancel()
        jobExcel = viewModelScope.launch {
            LoadArchiveDelayedCoroutine(this@GalleRoViewModel, archiveId, className)()
        }
    }

    fun getCompanyId(): String {
        return preferenceUseCase.preferenceManager.getCompanyId()
    }

    /**
     * If nothing has been set yet, a fresh default is returned but not stored.
     */
    fun getCurrentDataPagination(): DataPagination {
        return _dataPagination.value ?: DataPagination.createDataPagination()
    }

    fun getFolderName(): String {
        return preferenceUseCase.preferenceManager.getFolderName()
    }

    /**
     * A stored -1 means no choice has been saved, and it falls back to VIEW_BY_LIST.
     */
    fun getFilterTypeIdValue(): Int {
        return preferenceUseCase.preferenceManager.getFilterListType().takeIf { it != -1 }
            ?: ItemViewTypeEnum.VIEW_BY_LIST.id
    }

    /*-- Data Pagination --*/
    fun getInventoryProducts(
        nextPage: Int,
        perPage: Int = 15,
        isLoading: Boolean = false,
        isPagination: Boolean = false,
        isRefresh: Boolean = false
    ) {
        // Pagination requests are dropped while any loading or download flag is true. Requests
        // without isPagination are never dropped, and they cancel the running search.
        if (isPagination && (_isFirstLoading.value == true || _isPaginationLoading.value == true || _isEnableRefreshLoading.value == true || _isDownloadLoading.value == true)) {
            return
        }
        //Show or hidden loading first, pagination or refresh...
        _isFirstLoading.value = isLoading && !isPagination && !isRefresh
        // Each flag turns true only when its mode alone is requested. For example, isLoading=true
        // with isRefresh=true leaves all three flags false, while isRefresh alone sets both
        // refresh flags.
        _isPaginationLoading.value = !isLoading && isPagination && !isRefresh
        _isEnableRefreshLoading.value = !isLoading && !isPagination && isRefresh
        _isEnableStateRefresh.value = !isLoading && !isPagination && isRefresh

        jobSearch?.cancel()
        jobSearch = viewModelScope.launch {
            // The three loading flags are cleared after this line in the same main-dispatcher
            // coroutine, and _isEnableStateRefresh keeps its value. If a newer call cancels this
            // job first, the flags keep the values that the newer call set.
            ProductsPageLoader(nextPage, perPage)
            _isFirstLoading.value = false
            _isPaginationLoading.value = false
            _isEnableRefreshLoading.value = false
        }
    }

    /**
     * Reads the public LiveData and gives false when no value has been set.
     */
    fun getIsPaginationLoading(): Boolean {
        return isPaginationLoading.value ?: false
    }

    fun getIsDownloadLoading(): Boolean {
        return _isDownloadLoading.value ?: false
    }

    /**
     * Gives an empty list when no list has been published yet.
     */
    fun getListGroupByInventoryProduct(): List<GroupByInventoryProduct> {
        return groupByInventoryProductList.value ?: listOf()
    }

    fun getStoreId(): String {
        return preferenceUseCase.preferenceManager.getStoreId()
    }

    fun getUser(): User {
        return preferenceUseCase.preferenceManager.getUser()
    }

    /**
     * Loads the permission list again on every call and checks it for the product module code
     * together with its access-detail action code.
     */
    fun isHasAccessDetailProduct(): Boolean {
        val notebookPermissionsList = getNotebookLocalListPermissionsUseCase.loadPermissions()
        val notebookPermissionProduct = NotebookPermissionItem.ProductPermission
        return notebookPermissionsList.validatePermissionAndActionsByCodes(
            notebookPermissionProduct.moduleCode,
            notebookPermissionProduct.accessDetailProductCode
        )
    }

    /**
     * Gives false when setWithoutStock has never been called.
     */
    fun getWithoutStockValue(): Boolean {
        return withoutStock.value ?: false
    }
}
