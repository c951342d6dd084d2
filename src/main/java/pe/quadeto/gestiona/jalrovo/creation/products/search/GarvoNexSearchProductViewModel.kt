/*
 * Loads pages of inventory products through NotebookProductFilter and hands loading flags and
 * results to the search activity as SingleLiveEvent values. The initial, search and refresh loads
 * share jobSearch, so starting one cancels the one before, and all three post to
 * dataInventoryProduct. Pagination is not tracked by that job and posts to
 * dataInventoryProductPagination instead. The cart id and a first-time flag are kept in
 * SavedStateHandle so they survive process recreation. Adding a product to the cart raises
 * isDBLoading, runs the insert, then posts isFinished.
 */
package pe.quadeto.gestiona.jalrovo.creation.products.search

import analytics2.AnalyticsTrackerI
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.notebook5.NotebookProductFilter
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.model.DataInventoryProduct
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil
import notebook.purchasecart.GarvoNexOrderCartByIdQuery
import notebook.purchasecart.GarvoNexOrderCartHolder
import notebook.purchasecart.GarvoNexOrderCartProductUpdate

@HiltViewModel
class GarvoNexSearchProductViewModel @Inject constructor(
    internal val getNotebookDataInventoryProductUseCase: NotebookProductFilter,
    internal val getGarvoNexOrderCartByIdUseCase: GarvoNexOrderCartByIdQuery,
    internal val updateOrderProductPurchaseCartUseCase: GarvoNexOrderCartProductUpdate,
    internal val addOrderProductPurchaseCartUseCase: GarvoNexOrderCartHolder,
    private val garvoNexAnalytics: AnalyticsTrackerI,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * This reads the same key that saveGarvoNexOrderCartId writes, so saves show up here.
     */
    private val _garvoNexOrderCartId =
        savedStateHandle.getLiveData<String?>("BUNDLE_PURCHASE_ORDER_CART_ID", null)

    /**
     * Backed by SavedStateHandle with a default of true; saveIsFirstTime writes the same key.
     */
    private val _isFirstTimeSaved = savedStateHandle.getLiveData("BUNDLE_IS_FIRST_TIME", true)

    /**
     * Most flags start with a set value, so the getters and the guards in getDataProductPagination
     * read a real boolean before any load has run.
     */
    private val _isFirstLoading = SingleLiveEvent<Boolean>().apply { value = false }
    val isFirstLoading: LiveData<Boolean> = _isFirstLoading

    private val _isPaginationLoading = SingleLiveEvent<Boolean>().apply { value = false }
    val isPaginationLoading: LiveData<Boolean> = _isPaginationLoading

    private val _isEnableRefreshLoading = SingleLiveEvent<Boolean>().apply { value = false }
    val isEnableRefreshLoading: LiveData<Boolean> = _isEnableRefreshLoading

    private val _isEnableStateSearch = SingleLiveEvent<Boolean>().apply { value = true }
    val isEnableStateSearch: LiveData<Boolean> = _isEnableStateSearch

    private val _isEnableStateRefresh = SingleLiveEvent<Boolean>().apply { value = false }
    val isEnableStateRefresh: LiveData<Boolean> = _isEnableStateRefresh

    private val _isKeyboardOpened = SingleLiveEvent<Boolean>()
    val isKeyboardOpened: LiveData<Boolean> = _isKeyboardOpened

    private val _dataInventoryProduct = SingleLiveEvent<DataInventoryProduct>()
    val dataInventoryProduct: LiveData<DataInventoryProduct> = _dataInventoryProduct

    private val _dataInventoryProductPagination = SingleLiveEvent<DataInventoryProduct>()
    val dataInventoryProductPagination: LiveData<DataInventoryProduct> = _dataInventoryProductPagination

    internal val _isDBLoading = SingleLiveEvent<Boolean>().apply { value = false }
    val isDBLoading: LiveData<Boolean> = _isDBLoading

    internal val _isFinished = SingleLiveEvent<Boolean>().apply { value = false }
    val isFinished: LiveData<Boolean> = _isFinished

    private var jobSearch: Job? = null

    /**
     * Search is disabled while the first page loads and enabled again when the data arrives; no
     * search word is passed.
     */
    fun getInitDataProduct(nextPage: Int?, withoutStock: Boolean? = false) {
        _isFirstLoading.postValue(true)
        _isPaginationLoading.postValue(false)
        _isEnableRefreshLoading.postValue(false)
        _isEnableStateSearch.postValue(false)
        _isEnableStateRefresh.postValue(false)
        // Cancelling the previous job keeps an older, slower request from posting its result after
        // this one.
        jobSearch?.cancel()
        jobSearch = viewModelScope.launch {
            val data = getNotebookDataInventoryProductUseCase(nextPage, null, withoutStock)
            _isFirstLoading.postValue(false)
            _isEnableStateSearch.postValue(true)
            _dataInventoryProduct.postValue(data)
        }
    }

    /**
     * Unlike the initial load, search input stays enabled during this request.
     */
    fun getListInventoryProductSearch(
        nextPage: Int?,
        word: String?,
        withoutStock: Boolean? = false
    ) {
        _isFirstLoading.postValue(true)
        _isPaginationLoading.postValue(false)
        _isEnableRefreshLoading.postValue(false)
        _isEnableStateSearch.postValue(true)
        _isEnableStateRefresh.postValue(false)
        jobSearch?.cancel()
        jobSearch = viewModelScope.launch {
            val data = getNotebookDataInventoryProductUseCase(nextPage, word, withoutStock)
            _isFirstLoading.postValue(false)
            _dataInventoryProduct.postValue(data)
        }
    }

    /**
     * Uses the swipe spinner (isEnableStateRefresh) instead of the first-load progress bar, and
     * locks search until the data arrives.
     */
    fun getDataProductRefresh(nextPage: Int?, withoutStock: Boolean? = false) {
        _isFirstLoading.postValue(false)
        _isPaginationLoading.postValue(false)
        _isEnableRefreshLoading.postValue(true)
        _isEnableStateSearch.postValue(false)
        _isEnableStateRefresh.postValue(true)
        jobSearch?.cancel()
        jobSearch = viewModelScope.launch {
            val data = getNotebookDataInventoryProductUseCase(nextPage, null, withoutStock)
            _isEnableRefreshLoading.postValue(false)
            _isEnableStateSearch.postValue(true)
            _isEnableStateRefresh.postValue(false)
            _dataInventoryProduct.postValue(data)
        }
    }

    fun getDataProductPagination(
        nextPage: Int?,
        word: String?,
        withoutStock: Boolean? = false
    ) {
        // No page is requested while a first page or another page is loading, so a scroll cannot
        // append to a list that is about to be replaced or fetch the same page twice.
        if (_isFirstLoading.value == true) return
        if (_isPaginationLoading.value == true) return
        _isFirstLoading.postValue(false)
        _isPaginationLoading.postValue(true)
        _isEnableRefreshLoading.postValue(false)
        _isEnableStateSearch.postValue(false)
        _isEnableStateRefresh.postValue(false)
        // This coroutine is not stored in jobSearch, so a later search does not cancel it and
        // clear() does not stop it.
        viewModelScope.launch {
            val data = getNotebookDataInventoryProductUseCase(nextPage, word, withoutStock)
            _isPaginationLoading.postValue(false)
            _isEnableStateSearch.postValue(true)
            _dataInventoryProductPagination.postValue(data)
        }
    }

    fun getIsPaginationLoading(): Boolean = _isPaginationLoading.value ?: false

    fun getGarvoNexOrderCartId(): String? = _garvoNexOrderCartId.value

    fun getIsFirstTimeSaved(): Boolean = _isFirstTimeSaved.value ?: false

    fun getIsDBLoading(): Boolean = _isDBLoading.value ?: false

    fun saveGarvoNexOrderCartId(frequentPurchaseId: String?) {
        savedStateHandle["BUNDLE_PURCHASE_ORDER_CART_ID"] = frequentPurchaseId
    }

    fun saveIsFirstTime(isFirstTime: Boolean) {
        savedStateHandle["BUNDLE_IS_FIRST_TIME"] = isFirstTime
    }

    fun setIsEnableStateRefresh(flag: Boolean) {
        _isEnableStateRefresh.postValue(flag)
    }

    /**
     * isDBLoading is set synchronously, so the list is hidden before the coroutine starts; because
     * LiveData.setValue is used, this must be called on the main thread. isFinished is posted only
     * after the insert returns.
     */
    fun addOrderProductPurchaseCart(
        garvoNexOrderCartId: String,
        inventoryProduct: InventoryProduct
    ) {
        _isDBLoading.value = true
        viewModelScope.launch {
            addOrderProductPurchaseCartUseCase(garvoNexOrderCartId, inventoryProduct)
            _isDBLoading.postValue(false)
            _isFinished.postValue(true)
        }
    }

    fun clear() {
        jobSearch?.cancel()
    }

    /**
     * Logs the screen view under a fixed screen name, only when analytics is enabled on the
     * device.
     */
    fun fbaStartSearchProducts(screenClass: String) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            val payload = garvoNexAnalytics.createNotebookBundle()
            garvoNexAnalytics.logScreenView(
                payload,
                "purchase_buscar_productos",
                screenClass
            )
            garvoNexAnalytics.setUserProperties()
        }
    }

    fun fbaEndSearchProducts() {
        DeviceUtil.isAnalyticsEnabled()
    }

    /**
     * Sends the tapped product's name as an event parameter; nothing is sent when analytics is
     * disabled.
     */
    fun fbaSearchProductsBtnClick(nameProduct: String) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            val payload = garvoNexAnalytics.createNotebookBundle()
            payload.putStringAnalytics("nombre_del_producto", nameProduct)
            garvoNexAnalytics.sendResizedEvent(
                payload,
                "purchase_buscar_productos_btn_click"
            )
            garvoNexAnalytics.setUserProperties()
        }
    }
}
