/*
 * Keeps the ubigeo list state for the search screen: paging info, the accumulated groups, the
 * search word and one-shot loading flags per load mode. getUbigeos sets exactly one flag from its
 * mode and cancels the previous job. It then calls the use case with page, size and trimmed word,
 * appends the results to the current list and clears every flag. The title and a first-time flag
 * live in SavedStateHandle and survive process recreation. Construction emits initCallService so
 * the observing activity starts the first load.
 */
package pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.steptwo.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.DataPagination
import pe.quadeto.gestiona.common.model.GroupByUbigeo
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import app.invoicing3.InvoicingUbigeoHolder

class ZenriLiaViewModel(
    val getDataUbigeoInvoicingUseCase: InvoicingUbigeoHolder,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    val _dataPagination = MutableLiveData<DataPagination>()
    /**
     * Falls back to a fresh pagination whenever none has been set.
     */
    val dataPagination: DataPagination
        get() = _dataPagination.value ?: DataPagination.createDataPagination()

    /**
     * Backed by the saved-state handle with "" as default, so the title survives recreation.
     */
    private val _ubigeoTypeTitle: MutableLiveData<String> =
        savedStateHandle.getLiveData(BUNDLE_UBIGEO_TYPE_TITLE, "")
    val ubigeoTypeTitle: LiveData<String> = _ubigeoTypeTitle

    private val _isFirstTimeSaved: MutableLiveData<Boolean> =
        savedStateHandle.getLiveData(BUNDLE_IS_FIRST_TIME, true)

    /**
     * The handle supplies true by default; only a missing value reads as false.
     */
    fun getIsFirstTimeSaved(): Boolean = _isFirstTimeSaved.value ?: false

    val _isFirstLoading = SingleLiveEvent<Boolean>()
    val isFirstLoading: LiveData<Boolean> = _isFirstLoading
    /**
     * Starts at false so readers such as getIsSearchLoading see a value before any load.
     */
    val _isSearchLoading = SingleLiveEvent<Boolean>().apply { value = false }
    val isSearchLoading: LiveData<Boolean> = _isSearchLoading

    fun getIsSearchLoading() = _isSearchLoading.value ?: false

    val _isPaginationLoading = SingleLiveEvent<Boolean>().apply { value = false }
    val isPaginationLoading: LiveData<Boolean> = _isPaginationLoading

    fun getIsPaginationLoading() = _isPaginationLoading.value ?: false

    val _isEnableRefreshLoading = SingleLiveEvent<Boolean>().apply { value = false }
    val isEnableRefreshLoading: LiveData<Boolean> = _isEnableRefreshLoading

    val _isEnableStateRefresh = SingleLiveEvent<Boolean>().apply { value = false }
    val isEnableStateRefresh: LiveData<Boolean> = _isEnableStateRefresh


    val _isKeyboardOpened = SingleLiveEvent<Boolean>()
    val isKeyboardOpened: LiveData<Boolean> = _isKeyboardOpened

    private val _initCallService = SingleLiveEvent<Any>()
    val initCallService: LiveData<Any> = _initCallService

    /**
     * Holds the single running request; every getUbigeos and clear cancels it first.
     */
    private var jobSearch: Job? = null

    val _groupByUbigeoList = MutableLiveData<List<GroupByUbigeo>>()
    val groupByUbigeoList: LiveData<List<GroupByUbigeo>> = _groupByUbigeoList

    val listGroupByUbigeo: List<GroupByUbigeo>
        get() = _groupByUbigeoList.value ?: emptyList()

    private fun setListGroupByUbigeo(groupByUbigeoList: List<GroupByUbigeo>) {
        _groupByUbigeoList.setValue(groupByUbigeoList)
    }

    private val _wordSearched = MutableLiveData<String>()
    val wordSearched: LiveData<String> = _wordSearched

    /**
     * Trimmed before being sent, so " lima " is queried as "lima"; null until a word is set.
     */
    fun getWordSearchedValue(): String? = _wordSearched.value?.trim()

    init {
        _isFirstLoading.setValue(false)
        // Writes the restored (or empty) title back into the handle under the same key.
        saveUbigeoTypeTitle(
            getUbigeoTypeTitleValue()
        )
        _initCallService.setValue(Any())
    }

    fun getUbigeoTypeTitleValue(): String {
        return _ubigeoTypeTitle.value ?: ""
    }

    fun setWordSearched(wordSearched: String?) {
        _wordSearched.setValue(wordSearched)
    }

    private fun setDataPagination(dataPagination: DataPagination) {
        _dataPagination.setValue(dataPagination)
    }

    //region Public Methods
    fun clear() {
        jobSearch?.cancel()
    }

    /**
     * The text watcher passes false to keep the word it just stored.
     */
    fun clearData(clearWord: Boolean = true) {
        if (clearWord) setWordSearched("")
        setDataPagination(DataPagination.createDataPagination())
        setListGroupByUbigeo(emptyList())
    }



    fun getUbigeos(
        nextPage: Int,
        perPage: Int = 35,
        isLoading: Boolean = false,
        isSearch: Boolean = false,
        isPagination: Boolean = false,
        isRefresh: Boolean = false,
    ) {
        // A new page is not requested while any other load is still running
        if (isPagination && (_isFirstLoading.value == true || _isSearchLoading.value == true || _isPaginationLoading.value == true || _isEnableRefreshLoading.value == true)) return
        // Each flag is true only when its mode is the sole one set: isSearch alone gives search
        // true and the rest false, while two modes together leave all flags false.
        _isFirstLoading.setValue(isLoading && !isSearch && !isPagination && !isRefresh)
        _isSearchLoading.setValue(!isLoading && isSearch && !isPagination && !isRefresh)
        _isPaginationLoading.setValue(!isLoading && !isSearch && isPagination && !isRefresh)
        _isEnableRefreshLoading.setValue(!isLoading && !isSearch && !isPagination && isRefresh)
        _isEnableStateRefresh.setValue(!isLoading && !isSearch && !isPagination && isRefresh)
        jobSearch?.cancel()
        jobSearch = viewModelScope.launch {
            val groupByUbigeos = getDataUbigeoInvoicingUseCase(nextPage, perPage, getWordSearchedValue())
            // Results are appended, so callers must reset the list through clearData before
            // requesting page 1.
            setListGroupByUbigeo(listGroupByUbigeo + groupByUbigeos)
            // All flags are cleared together once the page arrives, whichever mode started it.
            _isFirstLoading.setValue(false)
            _isSearchLoading.setValue(false)
            _isPaginationLoading.setValue(false)
            _isEnableRefreshLoading.setValue(false)
            _isEnableStateRefresh.setValue(false)
        }
    }
    //endregion

    //region SavedStateHandle implementation
    fun saveIsFirstTime(isFirstTime: Boolean) {
        // Updates the key read by _isFirstTimeSaved, so its LiveData reflects the new value.
        savedStateHandle.set(
            BUNDLE_IS_FIRST_TIME,
            isFirstTime
        )
    }

    fun saveUbigeoTypeTitle(ubigeoTypeTitle: String) {
        savedStateHandle.set(
            BUNDLE_UBIGEO_TYPE_TITLE,
            ubigeoTypeTitle
        )
    }
    //endregion

    fun setIsEnableStateRefresh(flag: Boolean) {
        // postValue lets this be called from a background thread; the value is applied later on
        // the main thread.
        _isEnableStateRefresh.postValue(flag)
    }

    //region Companion Objects
    companion object {
        private const val BUNDLE_UBIGEO_TYPE_TITLE = "BUNDLE_UBIGEO_TYPE_TITLE"
        private const val BUNDLE_IS_FIRST_TIME = "BUNDLE_IS_FIRST_TIME"
    }
    //endregion
}
