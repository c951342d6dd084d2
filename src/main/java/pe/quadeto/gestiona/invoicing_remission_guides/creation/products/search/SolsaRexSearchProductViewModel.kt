/*
 * Backs a product search screen for building a SolsaRex cart. It keeps the search word, the
 * pagination and the grouped product results in LiveData, and exposes loading flags as single-shot
 * events. getInventoryProducts picks one loading mode, cancels any running search job and launches
 * searchProductsLoader in viewModelScope. updateOrderProduct marks a database load and launches
 * reloadProductCart on its own. Two builders turn an InventoryProduct into a SolsaRexProductCart
 * line, and updateGrossWeightSolsaRexCartById stores a cart's total weight as its gross weight.
 * Analytics events are logged only when analytics are enabled on the device.
 */
package pe.quadeto.gestiona.invoicing_remission_guides.creation.products.search

import analytics.InvoicingNewSolsaRexAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import invoicing.GetInvoicingDataProductUseCase
import kotlinx.coroutines.Dispatchers.Default
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.UnitProductEnum
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.createWeightMeasurementById
import pe.quadeto.gestiona.common.ktx.totalWeight
import pe.quadeto.gestiona.common.ktx.isHasStock
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.ktx.stockValidated
import pe.quadeto.gestiona.common.ktx.toWeightTotalByQuantity
import pe.quadeto.gestiona.common.ktx.unlimitedStockValidated
import pe.quadeto.gestiona.common.model.DataPagination
import pe.quadeto.gestiona.common.model.GroupByInventoryProduct
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.SolsaRexCart
import pe.quadeto.gestiona.common.model.SolsaRexProductCart
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil
import app.dispatch2.loadSolsaRexCart
import app.dispatch2.reloadProductCart
import app.dispatch2.searchProductsLoader
import brinovan.AddSolsaRexProductUseCase
import brinovan.GetSolsaRexCartByIdUseCase
import brinovan.GetSolsaRexCartTypeTransferEstablishmentsUseCase
import brinovan.UpdateSolsaRexCartUseCase
import support.triggerEvent

class SolsaRexSearchProductViewModel(
    val getSolsaRexCartTypeTransferEstablishmentsUseCase: GetSolsaRexCartTypeTransferEstablishmentsUseCase,
    val getInvoicingDataProductUseCase: GetInvoicingDataProductUseCase,
    val addProductSolsaRexCartUseCase: AddSolsaRexProductUseCase,
    val getSolsaRexCartByIdUseCase: GetSolsaRexCartByIdUseCase,
    private val updateSolsaRexCartUseCase: UpdateSolsaRexCartUseCase,
    private val invoicingNewSolsaRexAnalytics: InvoicingNewSolsaRexAnalytics,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Holds only the most recent launch from getInventoryProducts. Each call cancels the previous
     * job before replacing it, and clear() cancels it too.
     */
    private var jobSearch: Job? = null

    /**
     * Bound to the BUNDLE_IS_FIRST_TIME saved-state key, so it starts true on a fresh screen and
     * follows every saveIsFirstTime write, even after process recreation.
     */
    private val _isFirstTimeSaved: LiveData<Boolean> =
        savedStateHandle.getLiveData("BUNDLE_IS_FIRST_TIME", true)

    val _dataPagination: MutableLiveData<DataPagination> =
        MutableLiveData<DataPagination>()
    /**
     * Falls back to a newly created pagination when nothing has been set yet, so callers never get
     * null.
     */
    val dataPagination: DataPagination
        get() = _dataPagination.value ?: DataPagination.createDataPagination()

    /**
     * The first-load, search, pagination and refresh flags all start false. getInventoryProducts
     * raises at most one of them per call, and drops a pagination request while any of the four is
     * true.
     */
    val _isFirstLoading =
        SingleLiveEvent<Boolean>().apply {
            value = false
        }
    val isFirstLoading: LiveData<Boolean>
        get() = _isFirstLoading

    val _isSearchLoading: SingleLiveEvent<Boolean> =
        SingleLiveEvent<Boolean>().apply { value = false }
    val isSearchLoading: LiveData<Boolean>
        get() = _isSearchLoading

    val _isPaginationLoading: SingleLiveEvent<Boolean> =
        SingleLiveEvent<Boolean>().apply { value = false }
    val isPaginationLoading: LiveData<Boolean>
        get() = _isPaginationLoading

    val _isEnableRefreshLoading: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    val isEnableRefreshLoading: LiveData<Boolean>
        get() = _isEnableRefreshLoading

    val _isEnableStateRefresh: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    val isEnableStateRefresh: LiveData<Boolean>
        get() = _isEnableStateRefresh


    val _isFinished: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    val isFinished: LiveData<Boolean>
        get() = _isFinished

    /**
     * Unlike the other flags it has no initial value, so isDBLoading() reads false until
     * updateOrderProduct sets it.
     */
    val _isDBLoading = SingleLiveEvent<Boolean>()
    val isDBLoading: LiveData<Boolean>
        get() = _isDBLoading


    private val _initCallService = SingleLiveEvent<Any>()
    val initCallService: LiveData<Any>
        get() = _initCallService

    val _groupByInventoryProductList =
        MutableLiveData<List<GroupByInventoryProduct>>()
    val groupByInventoryProductList: LiveData<List<GroupByInventoryProduct>>
        get() = _groupByInventoryProductList
    /**
     * Gives a plain list of the results, which is empty while nothing has been published.
     */
    val listGroupByInventoryProduct: List<GroupByInventoryProduct>
        get() = _groupByInventoryProductList.value ?: emptyList()
    private val _wordSearched = MutableLiveData<String?>()
    val wordSearched: LiveData<String?>
        get() = _wordSearched

    val _isKeyboardOpened = SingleLiveEvent<Boolean>()
    val isKeyboardOpened: LiveData<Boolean>
        get() = _isKeyboardOpened


    /**
     * Fires initCallService once, when the ViewModel is created, and not again when the screen is
     * re-created.
     */
    init {
        triggerEvent(_initCallService)
    }


    /**
     * Rebuilds an existing cart line from fresh product data. The id, weight and quantity come
     * from the existing line when set. Otherwise weight falls back to the product's weight (zero
     * if absent) and quantity falls back to 1.0. Name, unit and product come from the inventory
     * product, the measurement is always KGM, and the custom gross weight flag is reset to false.
     * Example: a line with null quantity and null weight, for a product weighing 2.5, yields
     * quantity 1.0 and weight 2.5.
     */
    fun getSolsaRexProductCartsUpdate(
        inventoryProduct: InventoryProduct,
        solsaRexProductCart: SolsaRexProductCart,
        solsaRex: SolsaRexCart
    ): SolsaRexProductCart {
        val weight = solsaRexProductCart.weight ?: inventoryProduct.weight.orZeroDouble()
        val quantity = solsaRexProductCart.quantity ?: 1.0
        return SolsaRexProductCart(
            id = solsaRexProductCart.id,
            solsaRexCartId = solsaRex.id,
            name = inventoryProduct.name,
            quantity = quantity,
            unitProduct = inventoryProduct.unitProduct,
            weight = weight,
            weightMeasurement = createWeightMeasurementById(UnitProductEnum.KGM.id),
            weightTotal = weight.toWeightTotalByQuantity(quantity),
            inventoryProductId = inventoryProduct.id,
            inventoryProduct = inventoryProduct,
            isGrossWeightCustom = false
        )
    }

    /**
     * Builds a line for a product not yet in the cart. The line id reuses the inventory product
     * id, and the stock and unlimited-stock values are normalized before the stock check.
     */
    fun getSolsaRexProductNew(
        inventoryProduct: InventoryProduct,
        solsaRex: SolsaRexCart
    ): SolsaRexProductCart {
        val stock = inventoryProduct.stock.stockValidated()
        val isUnlimitedStock = inventoryProduct.isUnlimitedStock.unlimitedStockValidated()
        val weight = inventoryProduct.weight.orZeroDouble()
        // Start with one unit only when there is stock for it
        val quantity = 1.0.takeIf { it.isHasStock(stock, isUnlimitedStock) } ?: 0.0
        return SolsaRexProductCart(
            id = inventoryProduct.id,
            solsaRexCartId = solsaRex.id,
            name = inventoryProduct.name,
            quantity = quantity,
            unitProduct = inventoryProduct.unitProduct,
            weight = weight,
            weightMeasurement = createWeightMeasurementById(UnitProductEnum.KGM.id),
            weightTotal = weight.toWeightTotalByQuantity(quantity),
            inventoryProductId = inventoryProduct.id,
            inventoryProduct = inventoryProduct,
            isGrossWeightCustom = false
        )
    }

    private fun setDataPagination(dataPagination: DataPagination) {
        _dataPagination.value = dataPagination
    }

    private fun setListGroupByInventoryProduct(groupByInventoryProductList: List<GroupByInventoryProduct>) {
        _groupByInventoryProductList.value = groupByInventoryProductList
    }

    /**
     * Loads the cart on the Default dispatcher, sets its grossWeight to the totalWeight computed
     * from it, and persists it. A missing cart is skipped without error. This must be called from
     * a coroutine.
     */
    suspend fun updateGrossWeightSolsaRexCartById(solsaRexCartId: String) {
        val solsaRexCart: SolsaRexCart? =
            withContext(Default) {
                loadSolsaRexCart(solsaRexCartId)
            }

        solsaRexCart?.let {
            val weightTotal = solsaRexCart.totalWeight
            it.grossWeight = weightTotal
            updateSolsaRexCartUseCase.updateSolsaRexCart(solsaRexCart)
        }
    }

    /**
     * Cancels only the search job, so jobs started by updateOrderProduct keep running.
     */
    fun clear() {
        jobSearch?.cancel()
    }

    /**
     * Resets the results to an empty list and a new pagination. Pass clearWord = false to keep the
     * current search word.
     */
    fun clearData(clearWord: Boolean = true) {
        if (clearWord) {
            setWordSearched("")
        }
        setDataPagination(DataPagination.createDataPagination())
        setListGroupByInventoryProduct(emptyList())
    }

    fun fbaEndSearchProducts() {
        DeviceUtil.isAnalyticsEnabled()
    }

    /**
     * Logs the searched product name only when analytics are enabled. resetBundle runs after
     * logEvent, the same create-log-reset order as fbaStartSearchProducts.
     */
    fun fbaSearchProductsBtnClick(nameProduct: String) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = invoicingNewSolsaRexAnalytics.createBundle()
            bundle.putStringAnalytics("nombre_del_producto", nameProduct)
            invoicingNewSolsaRexAnalytics.logEvent(bundle, "guides_buscar_productos_btn_click")
            invoicingNewSolsaRexAnalytics.resetBundle()
        }
    }

    /**
     * Logs the screen view with the invoice domain and the caller's screen class, behind the same
     * analytics check.
     */
    fun fbaStartSearchProducts(screenClass: String) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = invoicingNewSolsaRexAnalytics.createBundle()
            bundle.putStringAnalytics("dominio", DomainEnum.INVOICE.value)
            invoicingNewSolsaRexAnalytics.logScreenView(bundle, "guides_buscar_productos", screenClass)
            invoicingNewSolsaRexAnalytics.resetBundle()
        }
    }


    /**
     * Requests one page of products. Exactly one of isLoading, isSearch, isPagination or isRefresh
     * is expected to be true, and that one selects which loading flag is raised.
     */
    fun getInventoryProducts(
        nextPage: Int,
        perPage: Int = 15,
        isLoading: Boolean = false,
        isSearch: Boolean = false,
        isPagination: Boolean = false,
        isRefresh: Boolean = false
    ) {
        // Skip a new page while another load is still running
        if (isPagination && (_isFirstLoading.value == true ||
                    _isSearchLoading.value == true ||
                    _isPaginationLoading.value == true ||
                    _isEnableRefreshLoading.value == true)
        ) return
        // Each flag is true only when its own mode is the only one requested. For example,
        // isSearch alone raises only _isSearchLoading, while isLoading plus isSearch, or no mode
        // at all, leaves every flag false.
        _isFirstLoading.value = isLoading && !isSearch && !isPagination && !isRefresh
        _isSearchLoading.value = !isLoading && isSearch && !isPagination && !isRefresh
        _isPaginationLoading.value = !isLoading && !isSearch && isPagination && !isRefresh
        _isEnableRefreshLoading.value = !isLoading && !isSearch && !isPagination && isRefresh
        // A refresh raises both refresh flags together.
        _isEnableStateRefresh.value = !isLoading && !isSearch && !isPagination && isRefresh
        // Only pagination requests are ever blocked. A new first load, search or refresh cancels
        // whatever load is running and takes its place.
        jobSearch?.cancel()
        jobSearch = viewModelScope.launch {
            searchProductsLoader(nextPage, perPage)
        }
    }

    /**
     * Falls back to false only when the saved-state value is null.
     */
    fun getIsFirstTimeSaved(): Boolean {
        return _isFirstTimeSaved.value ?: false
    }

    fun getIsPaginationLoading(): Boolean {
        return _isPaginationLoading.value ?: false
    }

    fun getIsSearchLoading(): Boolean {
        return _isSearchLoading.value ?: false
    }

    /**
     * Writing this key also updates _isFirstTimeSaved, because both use the same saved-state
     * entry.
     */
    fun saveIsFirstTime(isFirstTime: Boolean) {
        savedStateHandle["BUNDLE_IS_FIRST_TIME"] = isFirstTime
    }


    fun setWordSearched(wordSearched: String) {
        _wordSearched.value = wordSearched
    }

    /**
     * Raises the database loading flag before the reload starts. This job is not stored in
     * jobSearch, so clear() does not cancel it.
     */
    fun updateOrderProduct(inventoryProduct: InventoryProduct) {
        _isDBLoading.value = true
        viewModelScope.launch {
            reloadProductCart(inventoryProduct)
        }
    }

    /**
     * Returns the word with surrounding spaces removed, or null if no word was ever set.
     */
    fun getWordSearched(): String? {
        return _wordSearched.value?.trim()
    }

    fun isDBLoading(): Boolean {
        return _isDBLoading.value ?: false
    }


}
