/*
 * Holds the client search state for the list screen and runs one client request at a time through
 * ClientSearchLoader in viewModelScope. getClients sets the loading flags from its mode arguments,
 * cancels the previous job and launches the loader, passing it this ViewModel, the page and the
 * page size. The search word starts from the saved client name, and the identity document and a
 * first-time flag persist in SavedStateHandle. clearData resets the grouped client list and the
 * pagination state together. An event set in init tells the screen to request the first page.
 */
package pe.quadeto.gestiona.invoicing_new_voucher.clients

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.orBlank
import pe.quadeto.gestiona.common.model.DataPagination
import pe.quadeto.gestiona.common.model.GroupByClient
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import app.invoicing.client.ClientSearchLoader
import usecase.GetInvoicingDataClientByNameUseCase

@Suppress("TooManyFunctions")
class InvoicingSearchListClientViewModel @Inject constructor(
    val getInvoicingDataClientByNameUseCase: GetInvoicingDataClientByNameUseCase,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Holds the single in-flight load. Each getClients call replaces it, and clear() cancels it.
     */
    private var jobSearch: Job? = null
    private val _clientName = savedStateHandle.getLiveData("BUNDLE_CLIENT_NAME", "")
    private val _identityDocument = savedStateHandle.getLiveData<String>("BUNDLE_IDENTITY_DOCUMENT")
    private val _isFirstTimeSaved = savedStateHandle.getLiveData("BUNDLE_IS_FIRST_TIME", true)

    /**
     * Stays null until set. getDataPagination falls back to a fresh DataPagination, so callers
     * never see null.
     */
    val _dataPagination = MutableLiveData<DataPagination>()

    /**
     * These flags start at false rather than null, so the `== true` checks in getClients and the
     * getIs… getters read a defined state from the start.
     */
    val _isFirstLoading = SingleLiveEvent<Boolean>().apply { value = false }
    private val isFirstLoading: LiveData<Boolean> = _isFirstLoading

    val _isSearchLoading = SingleLiveEvent<Boolean>().apply { value = false }
    private val isSearchLoading: LiveData<Boolean> = _isSearchLoading

    val _isPaginationLoading = SingleLiveEvent<Boolean>().apply { value = false }
    private val isPaginationLoading: LiveData<Boolean> = _isPaginationLoading

    val _isEnableRefreshLoading = SingleLiveEvent<Boolean>().apply { value = false }
    private val isEnableRefreshLoading: LiveData<Boolean> = _isEnableRefreshLoading

    val _isEnableStateRefresh = SingleLiveEvent<Boolean>().apply { value = false }
    private val isEnableStateRefresh: LiveData<Boolean> = _isEnableStateRefresh

    val _isKeyboardOpened = SingleLiveEvent<Boolean>()
    private val isKeyboardOpened: LiveData<Boolean> = _isKeyboardOpened

    private val _initCallService = SingleLiveEvent<Any>()
    private val initCallService: LiveData<Any> = _initCallService

    val _groupByClientList = MutableLiveData<List<GroupByClient>>()
    private val groupByClientList: LiveData<List<GroupByClient>> = _groupByClientList

    private val _wordSearched = MutableLiveData<String?>()
    private val wordSearched: LiveData<String?> = _wordSearched

    /**
     * Writes the identity document back to saved state in the form getIdentityDocument returns. It
     * then seeds the search word from the saved client name and fires the event the Activity
     * answers with the first page load.
     */
    init {
        saveIdentityDocument(getIdentityDocument())
        _wordSearched.value = getClientName()
        _initCallService.value = Any()
    }

    fun setWordSearched(wordSearched: String?) {
        _wordSearched.value = wordSearched
    }

    /**
     * A null word stays null; otherwise surrounding whitespace is removed, for example " ana "
     * becomes "ana".
     */
    fun getWordSearchedTrimmed(): String? = _wordSearched.value?.trim()

    private fun setListGroupByClient(listGroupByClient: List<GroupByClient>) {
        _groupByClientList.value = listGroupByClient
    }

    fun getListGroupByClient(): List<GroupByClient> = _groupByClientList.value.orEmpty()

    private fun saveIdentityDocument(identityDocument: String) {
        savedStateHandle["BUNDLE_IDENTITY_DOCUMENT"] = identityDocument
    }

    private fun setDataPagination(dataPagination: DataPagination) {
        _dataPagination.value = dataPagination
    }

    fun getDataPagination(): DataPagination = _dataPagination.value ?: DataPagination.createDataPagination()

    fun clear() {
        jobSearch?.cancel()
    }

    /**
     * Passing false keeps the current search term while still resetting the pagination and the
     * list. The default call also empties the word.
     */
    fun clearData(clearWord: Boolean = true) {
        if (clearWord) {
            setWordSearched("")
        }
        setDataPagination(DataPagination.createDataPagination())
        setListGroupByClient(emptyList())
    }

    @Suppress("SameParameterValue")
    fun getClients(
        nextPage: Int,
        perPage: Int = 15,
        isLoading: Boolean = false,
        isSearch: Boolean = false,
        isPagination: Boolean = false,
        isRefresh: Boolean = false
    ) {
        // A pagination call is dropped while any load or refresh is running. Other modes always
        // proceed and cancel whatever is running.
        if (
            isPagination &&
            (
                _isFirstLoading.value == true ||
                    _isSearchLoading.value == true ||
                    _isPaginationLoading.value == true ||
                    _isEnableRefreshLoading.value == true
                )
        ) return
        // Exactly one flag becomes true when exactly one mode argument is true; for example,
        // isSearch alone sets _isSearchLoading and leaves the others false. No mode, or several
        // modes, leaves all of them false. A refresh sets both refresh flags.
        _isFirstLoading.value = isLoading.and(isSearch
            .not()).and(isPagination.not()).and(isRefresh.not())
        _isSearchLoading.value = isLoading.not().and(isSearch).and(isPagination.not()).and(isRefresh.not())
        _isPaginationLoading.value = isLoading.not().and(isSearch.not()).and(isPagination).and(isRefresh.not())
        _isEnableRefreshLoading.value = isLoading.not().and(isSearch.not()).and(isPagination.not()).and(isRefresh)
        _isEnableStateRefresh.value = isLoading.not().and(isSearch.not()).and(isPagination.not()).and(isRefresh)
        // Cancelling before launching keeps only the newest request's results, so a slow earlier
        // page cannot overwrite a newer search.
        jobSearch?.cancel()
        jobSearch = viewModelScope.launch {
            ClientSearchLoader(this@InvoicingSearchListClientViewModel, nextPage, perPage).load()
        }
    }

    /**
     * Reads the client name from saved state, which defaults to "", passed through orBlank.
     */
    private fun getClientName(): String = _clientName.value.orBlank()

    fun getIdentityDocument(): String = _identityDocument.value.ifNullOrBlank { "" }

    fun isFirstLoading() = isFirstLoading

    fun isSearchLoading() = isSearchLoading

    fun isPaginationLoading() = isPaginationLoading

    fun isEnableRefreshLoading() = isEnableRefreshLoading

    fun isEnableStateRefresh() = isEnableStateRefresh

    fun isKeyboardOpened() = isKeyboardOpened

    fun getInitCallService() = initCallService

    fun getWordSearched() = wordSearched

    fun getGroupByClientList() = groupByClientList

    fun saveIsFirstTime(isFirstTime: Boolean) {
        savedStateHandle["BUNDLE_IS_FIRST_TIME"] = isFirstTime
    }

    /**
     * Reports false if the saved value is missing, although the saved-state default is true.
     */
    fun getIsFirstTimeSaved(): Boolean = _isFirstTimeSaved.value ?: false

    fun getIsSearchLoading() = isSearchLoading.value ?: false

    fun getIsPaginationLoading() = isPaginationLoading.value ?: false
}
