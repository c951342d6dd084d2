/*
 * Holds the driver search screen's state and starts driver fetches for
 * InvoicingSearchListDriverActivity. The search word and the DNI and RUC filters come from
 * SavedStateHandle; init copies the word into wordSearched, drops it from the handle, writes the
 * filter flags back and fires initCallService so the activity asks for the first load. getDrivers
 * derives the four loading flags from its arguments and replaces any running job, and the activity
 * reads those flags to decide how lists are shown and whether a refresh may start.
 */
package pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepthree.drivers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.invoicing5.InvoicingDriverCacheSource
import app.support.triggerEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import remission.driver.search.LoadDriverListCoroutine

import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.orBlank
import pe.quadeto.gestiona.common.model.GroupByDriver
import pe.quadeto.gestiona.common.platform.SingleLiveEvent

@HiltViewModel
class InvoicingSearchListDriverViewModel @Inject constructor(
    val getInvoicingListDriverBySearchUseCase: InvoicingDriverCacheSource,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private val _driverName: MutableLiveData<String> = savedStateHandle.getLiveData(
        "BUNDLE_DRIVER_NAME",
        ""
    )
    private val driverName get() = _driverName.value.orBlank()

    private val _isOnlyDni: MutableLiveData<Boolean> = savedStateHandle
        .getLiveData(
            "BUNDLE_DRIVER_ONLY_DNI",
            false
        )
    /**
     * A missing or null value counts as false.
     */
    fun getIsOnlyDni() = _isOnlyDni.value ?: false

    private val _isOnlyRuc: MutableLiveData<Boolean> = savedStateHandle
        .getLiveData(
            "BUNDLE_DRIVER_ONLY_RUC",
            false
        )
    fun getIsOnlyRuc() = _isOnlyRuc.value ?: false

    private fun removeDriverName() {
        savedStateHandle.remove<String>("BUNDLE_DRIVER_NAME")
    }

    private fun saveIsOnlyDni(isOnlyDni: Boolean) {
        savedStateHandle["BUNDLE_DRIVER_ONLY_DNI"] = isOnlyDni
    }

    private fun saveIsOnlyRuc(isOnlyRuc: Boolean) {
        savedStateHandle["BUNDLE_DRIVER_ONLY_RUC"] = isOnlyRuc
    }

    private val _isFirstTimeSaved: MutableLiveData<Boolean> = savedStateHandle.getLiveData(
        "BUNDLE_IS_FIRST_TIME",
        true
    )
    /**
     * The handle defaults to true, but a null value still reads as false.
     */
    fun getIsFirstTimeSaved() = _isFirstTimeSaved.value ?: false

    /**
     * These flags are one-shot events that start at false; the activity observes the read-only
     * views.
     */
    val _isFirstLoading: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    val isFirstLoading: LiveData<Boolean> = _isFirstLoading

    val _isSearchLoading: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    val isSearchLoading: LiveData<Boolean> = _isSearchLoading

    /**
     * Read by the activity both to block refreshes and to choose between inGroupLoaded and
     * groupLoaded.
     */
    fun getIsSearchLoading() = isSearchLoading.value ?: false

    val _isEnableRefreshLoading: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    val isEnableRefreshLoading: LiveData<Boolean> = _isEnableRefreshLoading

    val _isEnableStateRefresh: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    val isEnableStateRefresh: LiveData<Boolean> = _isEnableStateRefresh

    val _isKeyboardOpened: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val isKeyboardOpened: LiveData<Boolean> = _isKeyboardOpened

    private val _initCallService: SingleLiveEvent<Any> = SingleLiveEvent()
    val initCallService: LiveData<Any> = _initCallService

    /**
     * A plain MutableLiveData, unlike the event flags above, so a recreated activity receives the
     * last list again.
     */
    val _groupByDriverList: MutableLiveData<List<GroupByDriver>> = MutableLiveData()
    val groupByDriverList: LiveData<List<GroupByDriver>> = _groupByDriverList

    private fun setListGroupByDriver(listDriver: List<GroupByDriver>) {
        _groupByDriverList.value = listDriver
    }

    private val _wordSearched: MutableLiveData<String> = MutableLiveData()
    val wordSearched: LiveData<String> = _wordSearched

    /**
     * Only the latest fetch is tracked; getDrivers cancels the previous one before replacing it.
     */
    private var jobSearch: Job? = null

    /**
     * Null until a word has been set; blank padding is dropped, so "  ana " gives "ana".
     */
    fun getWordSearchedTrimmed() = _wordSearched.value?.trim()

    fun setWordSearched(wordSearched: String) {
        _wordSearched.value = wordSearched
    }

    init {
        setWordSearched(driverName)

        // Once removed, a view model restored after process death starts with a blank word instead
        // of the caller's original one.
        removeDriverName()

        // Writing the current values back stores the false defaults in the handle even when the
        // caller passed no filter.
        saveIsOnlyDni(isOnlyDni = getIsOnlyDni())
        saveIsOnlyRuc(isOnlyRuc = getIsOnlyRuc())

        _initCallService.triggerEvent()
    }

    fun saveIsFirstTime(isFirstTime: Boolean) {
        savedStateHandle["BUNDLE_IS_FIRST_TIME"] = isFirstTime
    }

    fun clear() {
        jobSearch?.cancel()
    }

    /**
     * clearData(false) keeps the search word and only empties the list.
     */
    fun clearData(clearWord: Boolean = true) {
        if (clearWord) {
            setWordSearched(wordSearched = "")
        }
        setListGroupByDriver(listOf())
    }

    fun getDrivers(
        isLoading: Boolean = false,
        isSearch: Boolean = false,
        isRefresh: Boolean = false
    ) {
        // A new search is ignored while the first load or a refresh is still running
        if (_isFirstLoading.value != true &&
                _isEnableRefreshLoading.value != true) {
            // The first load, search and refresh cases exclude each other: getDrivers(isLoading =
            // true) sets only _isFirstLoading, and getDrivers(isRefresh = true) sets both refresh
            // flags. Mixed arguments such as isLoading and isSearch both true leave every flag
            // false.
            _isFirstLoading.value = isLoading &&
                    !isSearch &&
                    !isRefresh
            _isSearchLoading.value = !isLoading &&
                    isSearch &&
                    !isRefresh
            _isEnableRefreshLoading.value = !isLoading &&
                    !isSearch &&
                    isRefresh
            _isEnableStateRefresh.value = !isLoading &&
                    !isSearch &&
                    isRefresh

            // Cancelling first leaves at most one fetch running at a time.
            jobSearch?.cancel()

            jobSearch = viewModelScope.launch {
                LoadDriverListCoroutine()
            }
        }
    }

}
