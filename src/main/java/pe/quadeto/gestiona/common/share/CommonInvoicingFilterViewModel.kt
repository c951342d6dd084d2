/*
 * Shares toolbar and filter state between screens as SingleLiveEvent streams. Callers post through
 * the set and send methods, the first observer to run gets each posted value once, and the getters
 * read the latest value directly without consuming it. Filter and search word are kept as a
 * dashboard copy and a list copy: sendCommonFilter and sendWordSearched post to both, while the
 * FromList methods post only the list copy, which is read by value. Every setter uses postValue,
 * so it may run off the main thread, and getters see the new value only after the main thread
 * applies it.
 */
package pe.quadeto.gestiona.common.share

import androidx.lifecycle.LiveData
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.orZero
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.platform.SingleLiveEvent

class CommonInvoicingFilterViewModel : BaseViewModel() {

    /**
     * setValue runs synchronously here, so it needs the main thread; the count reads 0 at once,
     * and that 0 stays pending for the first observer.
     */
    private val _badgeFilter = SingleLiveEvent<Int>().apply { setValue(0) }
    val badgeFilterCount: Int get() = _badgeFilter.value.orZero()
    val badgeFilter: LiveData<Int> = _badgeFilter

    private val _badgeCart = SingleLiveEvent<Int>().apply { setValue(0) }
    val badgeCartCount: Int get() = _badgeCart.value.orZero()
    val badgeCart: LiveData<Int> = _badgeCart


    private val _isHiddenTrash = SingleLiveEvent<Boolean>()
    /**
     * Returns false while no value, or a null, has been set; reading value leaves the pending
     * event untouched.
     */
    fun getIsHiddenTrash(): Boolean = _isHiddenTrash.value ?: false
    val isHiddenTrash: LiveData<Boolean> = _isHiddenTrash

    private val _isHiddenCart = SingleLiveEvent<Boolean>()
    fun getIsHiddenCart(): Boolean = _isHiddenCart.value ?: false
    val isHiddenCart: LiveData<Boolean> = _isHiddenCart


    private val _isClickTrash = SingleLiveEvent<Boolean>()
    fun getIsClickTrash(): Boolean = _isClickTrash.value ?: false
    val isClickTrash: LiveData<Boolean> = _isClickTrash

    private val _isClickCart = SingleLiveEvent<Boolean>()
    fun getIsClickCart(): Boolean = _isClickCart.value ?: false
    val isClickCart: LiveData<Boolean> = _isClickCart


    private val _wordSearchedFromDashboard = SingleLiveEvent<String>()
    val wordSearchedFromDashboard: LiveData<String> = _wordSearchedFromDashboard
    private val _wordSearchedFromList = SingleLiveEvent<String>()
    /**
     * The list copy has no exposed LiveData, so callers can only read it by value.
     */
    val wordCommonFilter: String? get() = _wordSearchedFromList.value

    private val _commonFilterFromDashboard = SingleLiveEvent<CommonFilter>()
    val commonFilterFromDashboard: LiveData<CommonFilter> = _commonFilterFromDashboard
    val commonFilterFromDashboardValue get() = _commonFilterFromDashboard.value
    private val _commonFilterFromList = SingleLiveEvent<CommonFilter>()
    val commonFilterFromList: CommonFilter? get() = _commonFilterFromList.value

    private val _isStartDownloadExcel = SingleLiveEvent<Boolean>()
    /**
     * Unlike the hidden and click getters, this returns null rather than false when nothing has
     * been set.
     */
    fun getIsStartDownloadExcel(): Boolean? = _isStartDownloadExcel.value
    val isStartDownloadExcel: LiveData<Boolean> = _isStartDownloadExcel

    private val _isStartDownloadTxt = SingleLiveEvent<Boolean>()
    fun getIsStartDownloadTxt(): Boolean? = _isStartDownloadTxt.value
    val isStartDownloadTxt: LiveData<Boolean> = _isStartDownloadTxt

    private val _isShowedHamburger = SingleLiveEvent<Boolean>()
    val isShowedHamburger: LiveData<Boolean> = _isShowedHamburger

    private val _isBackPressed = SingleLiveEvent<Boolean>()
    val isBackPressed: LiveData<Boolean> = _isBackPressed
    fun getIsBackPressed(): Boolean? = _isBackPressed.value

    private val _refreshToolbar = SingleLiveEvent<Boolean>()
    val refreshToolbar: LiveData<Boolean> = _refreshToolbar


    fun setRefreshToolbar(refreshToolbar: Boolean) {
        _refreshToolbar.postValue(refreshToolbar)
    }

    fun setIsBackPressed(backPressed: Boolean) {
        _isBackPressed.postValue(backPressed)
    }

    fun setIsShowedHamburger(value: Boolean) {
        _isShowedHamburger.postValue(value)
    }

    fun setIsStartDownloadTxt(value: Boolean?) {
        _isStartDownloadTxt.postValue(value)
    }

    fun setIsStartDownloadExcel(value: Boolean?) {
        _isStartDownloadExcel.postValue(value)
    }

    fun setIsClickTrash(value: Boolean?) {
        _isClickTrash.postValue(value)
    }

    fun setIsClickCart(value: Boolean?) {
        _isClickCart.postValue(value)
    }

    fun setIsHiddenTrash(value: Boolean?) {
        // Posts only on change: with true as the current value, setIsHiddenTrash(true) does
        // nothing. The comparison uses value, so a post that the main thread has not applied yet
        // is not seen.
        if (value != _isHiddenTrash.value) _isHiddenTrash.postValue(value)
    }

    fun setIsHiddenCart(value: Boolean?) {
        if (value != _isHiddenCart.value) _isHiddenCart.postValue(value)
    }

    fun sendBadgeFilter(value: Int?) {
        // The badge starts at 0, so sendBadgeFilter(0) posts nothing, while 3 or null differs and
        // is posted.
        if (value != _badgeFilter.value) _badgeFilter.postValue(value)
    }

    fun sendBadgeCart(value: Int?) {
        if (value != _badgeCart.value) _badgeCart.postValue(value)
    }

    fun sendCommonFilterFromList(commonFilter: CommonFilter?) {
        _commonFilterFromList.postValue(commonFilter)
    }

    fun sendCommonFilter(commonFilter: CommonFilter?) {
        // Both copies receive the same filter; only the dashboard copy is observable, and the list
        // copy serves commonFilterFromList reads.
        _commonFilterFromDashboard.postValue(commonFilter)
        _commonFilterFromList.postValue(commonFilter)
    }

    private val _downloadExcel = SingleLiveEvent<CommonFilter?>()
    val downloadExcel: LiveData<CommonFilter?> = _downloadExcel

    private val _downloadTxt = SingleLiveEvent<CommonFilter?>()
    val downloadTxt: LiveData<CommonFilter?> = _downloadTxt

    /**
     * Posts the current report tab's filter with the toolbar's Excel download; the reports screen's
     * FilterActionHandler runs the download on the page shown.
     */
    fun sendDownloadExcel(commonFilter: CommonFilter?) {
        _downloadExcel.postValue(commonFilter)
    }

    fun sendDownloadTxt(commonFilter: CommonFilter?) {
        // Works like sendDownloadExcel on a separate txt stream, so observers of one stream never
        // see the other's posts.
        _downloadTxt.postValue(commonFilter)
    }

    fun sendWordSearchedFromList(value: String?) {
        _wordSearchedFromList.postValue(value)
    }

    fun sendWordSearched(value: String?) {
        // Mirrors sendCommonFilter: the dashboard stream notifies an observer, and the list copy
        // backs wordCommonFilter.
        _wordSearchedFromDashboard.postValue(value)
        _wordSearchedFromList.postValue(value)
    }
}
