/*
 * Backs the product history screen. It keeps the product id, the product and two flags (opened
 * from a notification, product updated) in a SavedStateHandle so they survive process recreation,
 * starts history loads, and exposes results and loading flags as LiveData. The three load entry
 * points each set their own mix of the four loading flags, then launch a productHistory helper
 * with this view model and the id, where a null id becomes an empty string. dataValues stores the
 * product and emits the history only when both results succeed. The two bundle-building analytics
 * methods log only when DeviceUtil reports analytics enabled; the edit and delete clicks go
 * straight to the tracker.
 */
package pe.quadeto.gestiona.notebook_products.information.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope


import kotlinx.coroutines.launch

import analytics2.ProductAnalyticsTracker

import app.preferences.PreferenceEditor

import app.notebook5.NotebookProductCount
import app.notebook5.NotebookProductDelete
import app.notebook5.NotebookProductSearch

import productHistory.DeleteInventoryProductRunner
import productHistory.HistoryPageLoader
import productHistory.ProductHistoryRefresh
import productHistory.ProductHistoryReload

import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.model.DataProductHistory
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil

class ProductHistoryViewModel constructor(
    val getNotebookDataProductHistoryUseCase: NotebookProductCount,
    val detailNotebookInventoryProductUseCase: NotebookProductSearch,
    val deleteNotebookInventoryProductUseCase: NotebookProductDelete,
    private val galleRoAnalytics: ProductAnalyticsTracker,
    private val preferenceUseCase: PreferenceEditor,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Keys into savedStateHandle. All but BUNDLE_IS_FROM_NOTIFICATION are also written by a save
     * method below.
     */
    companion object {
        const val BUNDLE_IS_FROM_NOTIFICATION = "BUNDLE_IS_FROM_NOTIFICATION"
        const val BUNDLE_IS_INVENTORY_PRODUCT_UPDATED =
            "BUNDLE_IS_INVENTORY_PRODUCT_UPDATED"
        const val BUNDLE_INVENTORY_PRODUCT = "BUNDLE_INVENTORY_PRODUCT"
        const val BUNDLE_INVENTORY_PRODUCT_ID = "BUNDLE_INVENTORY_PRODUCT_ID"
    }

    /**
     * Read from the handle with a default of false. The getter still falls back to false because
     * saveIdInventoryProductUpdated may store null.
     */
    private val _isInventoryProductUpdated: MutableLiveData<Boolean> = savedStateHandle.getLiveData(
        BUNDLE_IS_INVENTORY_PRODUCT_UPDATED,
        false
    )
    fun getIsInventoryProductUpdated(): Boolean = _isInventoryProductUpdated.value ?: false

    private val _isFromNotification: MutableLiveData<Boolean> =
        savedStateHandle.getLiveData(BUNDLE_IS_FROM_NOTIFICATION, false)
    fun getIsFromNotification(): Boolean = _isFromNotification.value ?: false

    /**
     * Has no default, so it stays null until saveInventoryProductId runs or the handle already
     * holds the key.
     */
    private val _inventoryProductId = savedStateHandle.getLiveData<String>(BUNDLE_INVENTORY_PRODUCT_ID)
    val inventoryProductId: String? get() = _inventoryProductId.value

    private val _inventoryProductSaved =
        savedStateHandle.getLiveData<InventoryProduct>(BUNDLE_INVENTORY_PRODUCT)
    val inventoryProductSaved: LiveData<InventoryProduct> = _inventoryProductSaved

    val currentInventoryProductSaved: InventoryProduct? get() = _inventoryProductSaved.value

    private val _inventoryProduct = SingleLiveEvent<InventoryProduct>()
    val inventoryProduct: LiveData<InventoryProduct> = _inventoryProduct

    /**
     * This field is public, unlike _inventoryProduct, so code outside the class can set it. The
     * same holds for the other underscored fields below.
     */
    val _isDeletedInventoryProduct = SingleLiveEvent<String>()
    val isDeletedInventoryProduct: LiveData<String> = _isDeletedInventoryProduct

    private val _dataProductHistory = SingleLiveEvent<DataProductHistory>()
    val dataProductHistory: LiveData<DataProductHistory> = _dataProductHistory

    val _dataProductHistoryPagination = SingleLiveEvent<DataProductHistory>()
    val dataProductHistoryPagination: LiveData<DataProductHistory> =
        _dataProductHistoryPagination

    /**
     * All four loading flags start false. The getInit, pagination and refresh methods each rewrite
     * all four together.
     */
    val _isFirstLoading: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    val isFirstLoading: LiveData<Boolean> = _isFirstLoading

    val _isPaginationLoading: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    val isPaginationLoading: LiveData<Boolean> = _isPaginationLoading
    fun getIsPaginationLoading(): Boolean = _isPaginationLoading.value ?: false

    val _isEnableRefreshLoading: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    val isEnableRefreshLoading: LiveData<Boolean> = _isEnableRefreshLoading

    val _isEnableStateRefresh: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    val isEnableStateRefresh: LiveData<Boolean> = _isEnableStateRefresh

    /**
     * Writes whatever product the handle already holds, possibly null, back under the same key.
     */
    init {
        saveInventoryProductSaved(currentInventoryProductSaved)
    }

    fun dataValues(
        dataProductHistoryResult: Result<DataProductHistory>,
        inventoryProductResult: Result<InventoryProduct>
    ) {
        // Branches are tried in order. If both results fail, only the history failure is handled.
        // A successful history with a failed product reaches the third branch. Any other
        // combination changes nothing.
        when {
            dataProductHistoryResult is Result.Success && inventoryProductResult is Result.Success -> {
                saveInventoryProductSaved(inventoryProductResult.response)
                // A successful history with a null response throws instead of emitting. By then
                // the product has already been stored by the line above.
                _dataProductHistory.value = dataProductHistoryResult.response
                    ?: throw Exception("¡Ocurrió un error!")
            }

            dataProductHistoryResult is Result.Failure -> handleFailureResultV1(dataProductHistoryResult)
            inventoryProductResult is Result.Failure -> handleFailureResultV1(inventoryProductResult)
        }
    }

    /**
     * Passing null stores null, which getIsInventoryProductUpdated reads as false.
     */
    fun saveIdInventoryProductUpdated(isUpdated: Boolean?) {
        savedStateHandle.set(BUNDLE_IS_INVENTORY_PRODUCT_UPDATED, isUpdated)
    }

    fun saveInventoryProductId(inventoryProductId: String?) {
        savedStateHandle.set(BUNDLE_INVENTORY_PRODUCT_ID, inventoryProductId)
    }

    fun saveInventoryProductSaved(inventoryProductSaved: InventoryProduct?) {
        savedStateHandle.set(BUNDLE_INVENTORY_PRODUCT, inventoryProductSaved)
    }

    /**
     * Starts a full load. Marking first loading makes pagination calls bail out until
     * _isFirstLoading is set false again. perPage defaults to 15 here and in the other two
     * loaders.
     */
    fun getInitDataProductHistory(
        inventoryProductId: String?,
        nextPage: Int?,
        perPage: Int = 15
    ) {
        _isFirstLoading.value = true
        _isPaginationLoading.value = false
        _isEnableRefreshLoading.value = false
        _isEnableStateRefresh.value = false
        viewModelScope.launch {
            ProductHistoryReload(this@ProductHistoryViewModel, inventoryProductId.orEmpty(), nextPage, perPage)
        }
    }

    fun getDataProductHistoryPagination(
        inventoryProductId: String?,
        nextPage: Int?,
        perPage: Int = 15
    ) {
        // Ignored while the first load or another page is still in progress
        if (_isPaginationLoading.value != true && _isFirstLoading.value != true) {
            _isFirstLoading.value = false
            // Set before launching so that a second call arriving before the coroutine runs is
            // already rejected by the check above.
            _isPaginationLoading.value = true
            _isEnableRefreshLoading.value = false
            _isEnableStateRefresh.value = false
            viewModelScope.launch {
                HistoryPageLoader(this@ProductHistoryViewModel, inventoryProductId.orEmpty(), nextPage, perPage)
            }
        }
    }

    /**
     * Has no guard. It turns on both refresh flags and clears the two loading flags even while a
     * first load or page is in flight, which also lets later pagination calls pass the check
     * above.
     */
    fun getDataProductHistoryRefresh(
        inventoryProductId: String?,
        nextPage: Int?,
        perPage: Int = 15
    ) {
        _isFirstLoading.value = false
        _isPaginationLoading.value = false
        _isEnableRefreshLoading.value = true
        _isEnableStateRefresh.value = true
        viewModelScope.launch {
            ProductHistoryRefresh(this@ProductHistoryViewModel, inventoryProductId.orEmpty(), nextPage, perPage)
        }
    }

    /**
     * These three getters read the stored session values from the preference manager on each call.
     * Nothing is cached in the view model.
     */
    fun getCompanyId(): String? {
        return preferenceUseCase.preferenceManager.companyId
    }

    fun getUser(): User? {
        return preferenceUseCase.preferenceManager.user
    }

    fun getStoreId(): String? {
        return preferenceUseCase.preferenceManager.storeId
    }

    /**
     * Uses _isFirstLoading as the busy flag, which also blocks pagination while the delete runs.
     * The runner is built with this view model and the id, then invoked at once.
     */
    fun deleteInventoryProduct(inventoryProductId: String?) {
        _isFirstLoading.value = true
        viewModelScope.launch {
            DeleteInventoryProductRunner(this@ProductHistoryViewModel, inventoryProductId.orEmpty())()
        }
    }

    /**
     * The delete confirmation was accepted: the product is marked as updated, so the caller's list
     * reloads when this screen closes.
     */
    fun deleteInventoryProductSuccessfully() {
        saveIdInventoryProductUpdated(true)
    }

    fun fbaEndProductHistory(
        productId: String?,
        productName: String?,
        ) {
        // No event is logged for leaving the history screen; only the analytics flag is read
        DeviceUtil.isAnalyticsEnabled()
    }

    /**
     * When analytics is disabled, nothing is built or logged. Otherwise the bundle carries the
     * product id and name, is logged as a screen event under the caller's screenClass, and the
     * tracker is reset after the log.
     */
    fun fbaStarHistoryProduct(
        productId: String?,
        productName: String?,
        screenClass: String
    ) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = galleRoAnalytics.createBundle()
            bundle.putStringAnalytics("id_producto", productId)
            bundle.putStringAnalytics("nombre_del_producto", productName)
            galleRoAnalytics.logScreenEvent(bundle, "products_historial_producto", screenClass)
            galleRoAnalytics.reset()
        }
    }

    /**
     * Follows the same flow as the screen event, but adds origin, logs a plain event without a
     * screen class, and then resets the tracker.
     */
    fun fbaDetailProductBtnClick(
        origin: String?,
        productId: String,
        productName: String
    ) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = galleRoAnalytics.createBundle()
            bundle.putStringAnalytics("origen", origin)
            bundle.putStringAnalytics("id_producto", productId)
            bundle.putStringAnalytics("nombre_del_producto", productName)
            galleRoAnalytics.logEvent(bundle, "products_detalle_producto_btn_click")
            galleRoAnalytics.reset()
        }
    }

    /**
     * Delegates to the tracker without an isAnalyticsEnabled check in this method, unlike the two
     * bundle-building methods above.
     */
    fun fbaEditProductBtnClick(
        origin: String?,
        productId: String?,
        productName: String?,
        ) {
        galleRoAnalytics.trackEditProductClick(
            origin,
            productId,
            productName
        )
    }

    /**
     * Passes the same three values to the tracker's delete-click method, again with no analytics
     * check in this method.
     */
    fun fbaDeleteProductBtnClick(
        origin: String?,
        productId: String?,
        productName: String?,
        ) {
        galleRoAnalytics.trackDeleteProductClick(
            origin,
            productId,
            productName
        )
    }
}
