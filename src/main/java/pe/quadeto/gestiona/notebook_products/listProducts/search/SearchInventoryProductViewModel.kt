/*
 * Loads inventory product pages through NotebookProductFilter and exposes them, with UI state
 * flags, as LiveData for SearchInventoryProductActivity. Each loader first posts a fixed set of
 * flags, then launches a coroutine in viewModelScope. That coroutine posts to dataInventoryProduct
 * for a first page (initial load, refresh, search) or to dataInventoryProductPagination for an
 * appended page. The initial load and search share jobSearch, so a new one cancels the previous,
 * and search also cancels jobPagination. Every request asks for 35 items, and its last argument is
 * true only for the photo list type.
 */
package pe.quadeto.gestiona.notebook_products.listProducts.search

import analytics2.ProductAnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.ItemViewTypeEnum
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.model.DataInventoryProduct
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil
import app.preferences.PreferenceEditor
import app.notebook5.NotebookProductFilter

class SearchInventoryProductViewModel(
    internal val getNotebookDataInventoryProductUseCase: NotebookProductFilter,
    private val preferenceUseCase: PreferenceEditor,
    private val galleRoAnalytics: ProductAnalyticsTracker,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Kept in SavedStateHandle, so it survives process recreation; it defaults to true.
     */
    private val _isFirstTimeSaved = savedStateHandle.getLiveData("BUNDLE_IS_FIRST_TIME", true)
    private val _isFirstLoading: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }

    private val _isPaginationLoading: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    private val _isEnableRefreshLoading: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    private val _isEnableStateSearch: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = true }
    private val _isEnableStateRefresh: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }

    private val _isKeyboardOpened: SingleLiveEvent<Boolean> = SingleLiveEvent()

    private val _dataInventoryProduct = SingleLiveEvent<DataInventoryProduct>()
    val dataInventoryProduct = _dataInventoryProduct

    private val _dataInventoryProductPagination = SingleLiveEvent<DataInventoryProduct>()
    val dataInventoryProductPagination: LiveData<DataInventoryProduct> = _dataInventoryProductPagination

    // Observables
    val isFirstLoading: LiveData<Boolean> = _isFirstLoading
    val isPaginationLoading: LiveData<Boolean> = _isPaginationLoading
    val isEnableStateSearch: LiveData<Boolean> = _isEnableStateSearch
    val isEnableRefreshLoading: LiveData<Boolean> = _isEnableRefreshLoading
    val isEnableStateRefresh: LiveData<Boolean> = _isEnableStateRefresh
    val isKeyboardOpened: LiveData<Boolean> = _isKeyboardOpened

    // Jobs
    private var jobSearch: Job? = null
    private var jobPagination: Job? = null

    /**
     * Marks a first load and disables both refresh and search state, then replaces any running
     * jobSearch.
     */
    fun getInitDataInventoryProduct(nextPage: Int?, paymentTypeId: Int) {
        _isFirstLoading.postValue(true)
        _isPaginationLoading.postValue(false)
        _isEnableRefreshLoading.postValue(false)
        _isEnableStateSearch.postValue(false)
        _isEnableStateRefresh.postValue(false)
        if (jobSearch != null) jobSearch!!.cancel()
        jobSearch = viewModelScope.launch {
            // Arguments: the page, no search word, null, 35 items, and whether the photo view is
            // active.
            val data = getNotebookDataInventoryProductUseCase(nextPage, null, null, 35, paymentTypeId == ItemViewTypeEnum.VIEW_BY_PHOTO.id)
            _isFirstLoading.postValue(false)
            _dataInventoryProduct.postValue(data)
        }
    }

    /**
     * Turns on refresh loading and refresh state; its coroutine is not tracked.
     */
    fun getDataInventoryProductRefresh(nextPage: Int?, paymentTypeId: Int) {
        _isFirstLoading.postValue(false)
        _isPaginationLoading.postValue(false)
        _isEnableRefreshLoading.postValue(true)
        _isEnableStateSearch.postValue(false)
        _isEnableStateRefresh.postValue(true)
        viewModelScope.launch {
            val data = getNotebookDataInventoryProductUseCase(nextPage, null, null, 35, paymentTypeId == ItemViewTypeEnum.VIEW_BY_PHOTO.id)
            _isEnableRefreshLoading.postValue(false)
            _dataInventoryProduct.postValue(data)
        }
    }

    /**
     * postValue applies on the main thread later, so getIsPaginationLoading can still read false
     * right after this call.
     */
    fun getDataInventoryProductPagination(nextPage: Int?, word: String?, paymentTypeId: Int) {
        _isFirstLoading.postValue(false)
        _isPaginationLoading.postValue(true)
        _isEnableRefreshLoading.postValue(false)
        _isEnableStateSearch.postValue(false)
        _isEnableStateRefresh.postValue(false)
        jobPagination = viewModelScope.launch {
            val data = getNotebookDataInventoryProductUseCase(nextPage, word, null, 35, paymentTypeId == ItemViewTypeEnum.VIEW_BY_PHOTO.id)
            _isPaginationLoading.postValue(false)
            _dataInventoryProductPagination.postValue(data)
        }
    }

    /**
     * Cancels any running page load and the previous search or initial load, so their coroutines
     * post nothing if cancelled before posting.
     */
    fun getListInventoryProductSearch(nextPage: Int?, word: String?, paymentTypeId: Int) {
        _isFirstLoading.postValue(true)
        _isPaginationLoading.postValue(false)
        _isEnableRefreshLoading.postValue(false)
        _isEnableStateSearch.postValue(true)
        _isEnableStateRefresh.postValue(false)
        jobPagination?.cancel()
        if (jobSearch != null) jobSearch!!.cancel()
        jobSearch = viewModelScope.launch {
            val data = getNotebookDataInventoryProductUseCase(nextPage, word, null, 35, paymentTypeId == ItemViewTypeEnum.VIEW_BY_PHOTO.id)
            _isFirstLoading.postValue(false)
            _dataInventoryProduct.postValue(data)
        }
    }

    fun getFilterListType(): Int {
        val filterListType = preferenceUseCase.preferenceManager.filterListType
        // A stored value of -1 is treated as unset and falls back to the list view.
        return if (filterListType != -1) {
            filterListType
        } else {
            ItemViewTypeEnum.VIEW_BY_LIST.id
        }
    }

    /**
     * A missing value counts as not loading.
     */
    fun getIsPaginationLoading() = isPaginationLoading.value ?: false

    /**
     * Posted asynchronously, like the loaders' flags; onRestoreView uses it to re-enable swiping.
     */
    fun setIsEnableStateRefresh(flag: Boolean) {
        _isEnableStateRefresh.postValue(flag)
    }

    fun getIsFirstTimeSaved() = _isFirstTimeSaved.value ?: false

    fun saveIsFirstTime(isFirstTime: Boolean) {
        savedStateHandle["BUNDLE_IS_FIRST_TIME"] = isFirstTime
    }

    /**
     * Cancels only jobSearch. Pagination and refresh coroutines end only when viewModelScope is
     * cancelled.
     */
    fun clear() {
        jobSearch?.cancel()
    }

    /**
     * Sends nothing unless analytics is enabled on the device. Otherwise it attaches the product
     * name, sends the event and resets the tracker.
     */
    fun fbaSearchProductBtnClick(productName: String?) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = galleRoAnalytics.createNotebookBundle()
            bundle.putStringAnalytics("nombre_del_producto", productName)
            galleRoAnalytics.sendResizedEvent(bundle, "products_buscar_producto_btn_click")
            galleRoAnalytics.resetEvent()
        }
    }

}
