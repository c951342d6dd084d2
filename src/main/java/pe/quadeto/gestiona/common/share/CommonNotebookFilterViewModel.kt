/*
 * Acts as a shared hub where the notebook list screens and the dashboard exchange toolbar state,
 * badge counts, click signals, search words and filters through LiveData values. Every setter uses
 * postValue, so a write from any thread reaches observers later on the main thread. A getter read
 * right after a set still returns the previous value. Words and filters travel on two channels:
 * the send methods fill both the dashboard copy and the list copy, while the FromList methods
 * touch only the list copy. Most Boolean getters turn an unset value into false.
 */
package pe.quadeto.gestiona.common.share

import androidx.lifecycle.LiveData
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.orZero
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.platform.SingleLiveEvent

class CommonNotebookFilterViewModel : BaseViewModel() {

    private val _badgeFilter = SingleLiveEvent<Int>()
    val badgeFilter: LiveData<Int> = _badgeFilter

    private val _badgeCart = SingleLiveEvent<Int>()
    val badgeCart: LiveData<Int> = _badgeCart

    private val _isHiddenTrash = SingleLiveEvent<Boolean>()
    val isHiddenTrash: LiveData<Boolean> = _isHiddenTrash

    private val _isHiddenCart = SingleLiveEvent<Boolean>()
    val isHiddenCart: LiveData<Boolean> = _isHiddenCart

    private val _isHiddenDownload = SingleLiveEvent<Boolean>()
    val isHiddenDownload: LiveData<Boolean> = _isHiddenDownload

    private val _isClickTrash = SingleLiveEvent<Boolean>()
    val isClickTrash: LiveData<Boolean> = _isClickTrash

    private val _isClickCart = SingleLiveEvent<Boolean>()
    val isClickCart: LiveData<Boolean> = _isClickCart
    fun getIsClickCart(): Boolean = _isClickCart.value ?: false

    private val _isClickAddProduct = SingleLiveEvent<Boolean>()
    val isClickAddProduct: LiveData<Boolean> = _isClickAddProduct
    fun getIsClickAddProduct(): Boolean = _isClickAddProduct.value ?: false

    private val _wordSearchedFromDashboard = SingleLiveEvent<String>()
    val wordSearchedFromDashboard: LiveData<String> = _wordSearchedFromDashboard
    private val _wordSearchedFromList = SingleLiveEvent<String>()
    /**
     * The list word has only a plain getter, so nothing can observe it, and callers read it
     * whenever they need the current list search.
     */
    val wordCommonFilter: String? get() = _wordSearchedFromList.value

    private val _commonFilterFromDashboard = SingleLiveEvent<CommonFilter?>()
    val commonFilterFromDashboard: LiveData<CommonFilter?> = _commonFilterFromDashboard
    /**
     * Snapshot of the dashboard filter for callers that do not observe it; it is null until a
     * filter is sent, and again after null is sent.
     */
    val commonFilterFromDashboardValue: CommonFilter? get() = _commonFilterFromDashboard.value
    private val _commonFilterFromList = SingleLiveEvent<CommonFilter?>()
    /**
     * Like the list word, the list filter has no observable form, and both sendCommonFilter and
     * sendCommonFilterFromList update it.
     */
    val commonFilterFromList: CommonFilter? get() = _commonFilterFromList.value

    private val _isStartDownloadExcel = SingleLiveEvent<Boolean>()
    val isStartDownloadExcel: LiveData<Boolean> = _isStartDownloadExcel

    private val _isShowedHamburger = SingleLiveEvent<Boolean>()
    val isShowedHamburger: LiveData<Boolean> = _isShowedHamburger

    private val _isBackPressed = SingleLiveEvent<Boolean>()
    val isBackPressed: LiveData<Boolean> = _isBackPressed
    /**
     * Unlike the other Boolean getters, this one keeps null, so callers can tell "never set" apart
     * from false.
     */
    fun getIsBackPressed(): Boolean? = _isBackPressed.value

    private val _resetCommonFilter = SingleLiveEvent<String?>()
    val resetCommonFilter: LiveData<String?> = _resetCommonFilter

    private val _refreshToolbar = SingleLiveEvent<Boolean>()
    val refreshToolbar: LiveData<Boolean> = _refreshToolbar

    /**
     * Uses setValue rather than postValue so that both badges read 0 as soon as the object is
     * built; LiveData allows setValue only on the main thread, so the view model must be created
     * there.
     */
    init {
        _badgeFilter.value = 0
        _badgeCart.value = 0
    }

    /**
     * Posts only when the value differs from the last applied one. With the cart at 3, sending 3
     * does nothing, while sending 4 or null posts. Two quick calls with the same new value can
     * both post, because the first is not yet applied when the second one compares.
     */
    fun sendBadgeCart(value: Int?) {
        if (value != _badgeCart.value) _badgeCart.postValue(value)
    }

    /**
     * Gives the badges as numbers through orZero, for code that needs a count rather than an
     * observer.
     */
    val badgeCartValue get() = _badgeCart.value.orZero()
    val badgeFilterValue get() = _badgeFilter.value.orZero()

    fun sendBadgeFilter(value: Int?) {
        if (value != _badgeFilter.value) _badgeFilter.postValue(value)
    }

    /**
     * Trash and cart visibility skip repeated values as the badges do, but download visibility
     * below posts on every call.
     */
    fun setIsHiddenTrash(value: Boolean?) {
        if (value != _isHiddenTrash.value) _isHiddenTrash.postValue(value)
    }

    fun getIsHiddenTrash(): Boolean = _isHiddenTrash.value ?: false

    fun setIsHiddenCart(value: Boolean?) {
        if (value != _isHiddenCart.value) _isHiddenCart.postValue(value)
    }

    fun getIsHiddenCart(): Boolean = _isHiddenCart.value ?: false

    fun setIsHiddenDownload(value: Boolean?) {
        _isHiddenDownload.postValue(value)
    }

    fun getIsHiddenDownload(): Boolean = _isHiddenDownload.value ?: false

    fun setIsClickTrash(value: Boolean?) {
        _isClickTrash.postValue(value)
    }

    fun getIsClickTrash(): Boolean = _isClickTrash.value ?: false

    fun setIsClickCart(value: Boolean?) {
        _isClickCart.postValue(value)
    }

    fun setIsClickAddProduct(value: Boolean?) {
        _isClickAddProduct.postValue(value)
    }

    /**
     * A word typed on the dashboard is copied to the list channel so that wordCommonFilter matches
     * it. A later sendWordSearchedFromList can then change the list copy without reaching
     * dashboard observers.
     */
    fun sendWordSearched(value: String?) {
        _wordSearchedFromDashboard.postValue(value)
        _wordSearchedFromList.postValue(value)
    }

    fun sendWordSearchedFromList(value: String?) {
        _wordSearchedFromList.postValue(value)
    }

    /**
     * Follows the same two-channel rule as the words, and a null filter is posted to both copies
     * too, which clears them.
     */
    fun sendCommonFilter(commonFilter: CommonFilter?) {
        _commonFilterFromDashboard.postValue(commonFilter)
        _commonFilterFromList.postValue(commonFilter)
    }

    fun sendCommonFilterFromList(commonFilter: CommonFilter?) {
        _commonFilterFromList.postValue(commonFilter)
    }

    fun setIsStartDownloadExcel(value: Boolean?) {
        _isStartDownloadExcel.postValue(value)
    }

    /**
     * Like getIsBackPressed, this returns null when nothing has been posted yet, not false.
     */
    fun getIsStartDownloadExcel(): Boolean? = _isStartDownloadExcel.value

    fun setIsShowedHamburger(value: Boolean) {
        _isShowedHamburger.postValue(value)
    }

    fun setIsBackPressed(backPressed: Boolean) {
        _isBackPressed.postValue(backPressed)
    }

    /**
     * Observers receive the string exactly as given, and nothing here checks it against a set of
     * allowed values.
     */
    fun setResetCommonFilter(commonFilterEnum: String) {
        _resetCommonFilter.postValue(commonFilterEnum)
    }

    fun setRefreshToolbar(refreshToolbar: Boolean) {
        _refreshToolbar.postValue(refreshToolbar)
    }

    // States the notebook list screens report to the dashboard: whether pull-to-refresh is running
    // (so navigation waits), the progress of the add-products and main-search buttons, and which
    // screen asked the products page to reset.
    private val _isStateInRefreshNavigate = SingleLiveEvent<Boolean>()
    val isStateInRefreshNavigate: LiveData<Boolean> = _isStateInRefreshNavigate

    private val _isStartCircularProgressButtonAddProducts = SingleLiveEvent<Boolean>()
    val isStartCircularProgressButtonAddProducts: LiveData<Boolean> = _isStartCircularProgressButtonAddProducts

    private val _isStartCircularProgressButtonMainSearch = SingleLiveEvent<Boolean?>()
    val isStartCircularProgressButtonMainSearch: LiveData<Boolean?> = _isStartCircularProgressButtonMainSearch

    private val _pageProductsReset = SingleLiveEvent<String>()
    val pageProductsReset: LiveData<String> = _pageProductsReset

    fun setStateInRefreshNavigate(value: Boolean) {
        _isStateInRefreshNavigate.postValue(value)
    }

    fun setStartCircularProgressButtonAddProducts(value: Boolean) {
        _isStartCircularProgressButtonAddProducts.postValue(value)
    }

    fun setStartCircularProgressButtonMainSearch(value: Boolean?) {
        _isStartCircularProgressButtonMainSearch.postValue(value)
    }

    fun updatePageProductsReset(page: String) {
        _pageProductsReset.postValue(page)
    }
}
