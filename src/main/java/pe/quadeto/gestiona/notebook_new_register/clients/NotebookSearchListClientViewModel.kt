/*
 * Keeps the search state for the client list and fetches pages of grouped clients through the
 * injected use case in viewModelScope. The client name, identity document and first-time flag live
 * in SavedStateHandle; loading flags are SingleLiveEvents; the pagination and the accumulated list
 * are plain MutableLiveData. getClients turns on one loading flag according to its arguments and
 * cancels any previous job. Once the result arrives, it clears every flag, stores the pagination
 * and appends the page to the current list. Because results accumulate, clearData must run before
 * a fresh load from page 1.
 */
package pe.quadeto.gestiona.notebook_new_register.clients

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import landavex.NotebookClientCacheHolderC
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.orBlank
import pe.quadeto.gestiona.common.model.DataPagination
import pe.quadeto.gestiona.common.model.GroupByClient
import pe.quadeto.gestiona.common.platform.SingleLiveEvent

private const val BUNDLE_CLIENT_NAME = "BUNDLE_CLIENT_NAME"
private const val BUNDLE_IS_FIRST_TIME = "BUNDLE_IS_FIRST_TIME"
private const val BUNDLE_IDENTITY_DOCUMENT = "BUNDLE_IDENTITY_DOCUMENT"
@HiltViewModel
class NotebookSearchListClientViewModel @Inject constructor(
    val getNotebookDataClientByNameUseCase: NotebookClientCacheHolderC,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Seeded from saved state with "" as the default; for an activity-scoped view model, the
     * launching intent's extras are part of that state.
     */
    private val _clientName =
        savedStateHandle.getLiveData(BUNDLE_CLIENT_NAME, "")
    private val clientName: String get() = _clientName.value.orBlank()
    private val _identityDocument = savedStateHandle.getLiveData<String>(BUNDLE_IDENTITY_DOCUMENT)
    /**
     * Returns "" when the saved document is null or blank.
     */
    fun getIdentityDocument(): String =
        _identityDocument.value.ifNullOrBlank { "" }

    private val _isFirstTimeSaved =
        savedStateHandle.getLiveData(BUNDLE_IS_FIRST_TIME, true)
    /**
     * getLiveData defaults to true, so false is returned only if the stored value is null.
     */
    fun getIsFirstTimeSaved(): Boolean = _isFirstTimeSaved.value ?: false

    /**
     * Holds the single running fetch; each getClients cancels it before launching a new one.
     */
    private var jobSearch: Job? = null

    val _dataPagination = MutableLiveData<DataPagination>()
    /**
     * Falls back to a newly created pagination object while nothing has been stored yet.
     */
    fun getDataPagination(): DataPagination =
        _dataPagination.value ?: DataPagination.createDataPagination()

    val _isFirstLoading = SingleLiveEvent<Boolean>().apply { value = false }
    val isFirstLoading: LiveData<Boolean> = _isFirstLoading

    val _isSearchLoading = SingleLiveEvent<Boolean>().apply { value = false }
    val isSearchLoading: LiveData<Boolean> = _isSearchLoading
    /**
     * Reads .value synchronously so that the activity's onRefresh can check it without observing.
     */
    fun getIsSearchLoading(): Boolean = isSearchLoading.value ?: false


    val _isPaginationLoading = SingleLiveEvent<Boolean>().apply { value = false }
    val isPaginationLoading: LiveData<Boolean> = _isPaginationLoading
    fun getIsPaginationLoading(): Boolean = isPaginationLoading.value ?: false


    val _isEnableRefreshLoading = SingleLiveEvent<Boolean>().apply { value = false }
    val isEnableRefreshLoading: LiveData<Boolean> = _isEnableRefreshLoading

    val _isEnableStateRefresh = SingleLiveEvent<Boolean>().apply { value = false }
    val isEnableStateRefresh: LiveData<Boolean> = _isEnableStateRefresh

    val _isKeyboardOpened = SingleLiveEvent<Boolean>()
    val isKeyboardOpened: LiveData<Boolean> = _isKeyboardOpened

    private val _initCallService = SingleLiveEvent<Any>()
    val initCallService: LiveData<Any> = _initCallService

    val _groupByClientList = MutableLiveData<List<GroupByClient>>()
    val groupByClientList: LiveData<List<GroupByClient>> = _groupByClientList
    fun getListGroupByClient(): List<GroupByClient> = _groupByClientList.value ?: listOf()

    private val _wordSearched = MutableLiveData<String>()
    val wordSearched: LiveData<String> = _wordSearched
    fun getTrimmedWordSearched(): String? = _wordSearched.value?.trim()

    fun saveIsFirstTime(isFirstTime: Boolean) {
        savedStateHandle[BUNDLE_IS_FIRST_TIME] = isFirstTime
    }

    private fun saveIdentityDocument(identityDocument: String) {
        savedStateHandle[BUNDLE_IDENTITY_DOCUMENT] = identityDocument
    }

    private fun setDataPagination(dataPagination: DataPagination?) {
        _dataPagination.value = dataPagination
    }


    fun setWordSearched(wordSearched: String) {
        _wordSearched.value = wordSearched
    }


    private fun setListGroupByClient(value: List<GroupByClient>) {
        _groupByClientList.value = value
    }

    /**
     * Writes the identity document back as a non-null value, copies the saved name into the search
     * word, and fires initCallService once.
     */
    init {
        saveIdentityDocument(getIdentityDocument())
        _wordSearched.value = clientName
        _initCallService.value = Any()
    }

    /**
     * Only cancels the job. A fetch cancelled mid-call never reaches its reset lines, so its
     * loading flags keep the values they had.
     */
    fun clear() {
        jobSearch?.cancel()
    }

    /**
     * With clearWord false, the search word is kept and only the pagination and list are reset.
     */
    fun clearData(clearWord: Boolean = true) {
        if (clearWord) setWordSearched("")
        setDataPagination(DataPagination.createDataPagination())
        setListGroupByClient(listOf())
    }

    fun getClients(
        nextPage: Int,
        perPage: Int = 15,
        isLoading: Boolean = false,
        isSearch: Boolean = false,
        isPagination: Boolean = false,
        isRefresh: Boolean = false
    ) {

        // Only pagination requests are guarded: a page request is dropped while any load,
        // including another page, is running. The other kinds replace the running job.
        when {
            isPagination -> when {
                _isFirstLoading.value ?: false -> return
                _isSearchLoading.value ?: false -> return
                _isPaginationLoading.value ?: false -> return
                _isEnableRefreshLoading.value ?: false -> return
            }
        }

        // Each flag is true only when its own argument is the only one set. For example,
        // getClients(1, isLoading = true) sets first loading to true and the other three to false,
        // while passing isLoading and isSearch together leaves all four false.
        _isFirstLoading.value = isLoading && !isSearch && !isPagination && !isRefresh
        _isSearchLoading.value = !isLoading && isSearch && !isPagination && !isRefresh
        _isPaginationLoading.value = !isLoading && !isSearch && isPagination && !isRefresh
        _isEnableRefreshLoading.value = !isLoading && !isSearch && !isPagination && isRefresh

        _isEnableStateRefresh.value = !isLoading && !isSearch && !isPagination && isRefresh

        jobSearch?.cancel()
        jobSearch = viewModelScope.launch {
            // Sends the trimmed word ("" when null), the identity document, the page number and
            // perPage, which defaults to 15.
            val result = getNotebookDataClientByNameUseCase(
                getTrimmedWordSearched().orEmpty(),
                getIdentityDocument(),
                nextPage,
                perPage
            )
            // Runs only when the call returns without cancellation, turning every loading flag
            // off.
            _isFirstLoading.value = false
            _isSearchLoading.value = false
            _isPaginationLoading.value = false
            _isEnableRefreshLoading.value = false
            _isEnableStateRefresh.value = false
            _dataPagination.value = result.dataPagination
            // Appends rather than replaces: with 15 clients from page 1, a page 2 of 15 makes the
            // list 30.
            _groupByClientList.value = getListGroupByClient() + result.groupByClientList
        }


    }


}
