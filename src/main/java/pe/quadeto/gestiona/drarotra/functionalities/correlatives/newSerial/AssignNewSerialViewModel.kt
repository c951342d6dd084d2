/*
 * Loads the sellers and the available series for a store, merges both results into one
 * GroupAssignNewSerial for the screen, and runs the create and link requests. The store data and
 * the "data updated" flag live in the SavedStateHandle, so they survive process recreation, and
 * the link request reads the store from there. Requests call startLoading first, except a refresh
 * load. Results come out through LiveData as the group, the create response or the link response,
 * and failures go to handleFailureResultV1.
 */
package pe.quadeto.gestiona.drarotra.functionalities.correlatives.newSerial

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import domain.CreateNewSerialUseCase
import domain.GetAvailableSeriesUseCase
import domain.GetSellersDisengagedUseCase
import domain.LinkSeriesUseCase
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.DataInfoStore
import pe.quadeto.gestiona.common.model.GroupAssignNewSerial
import pe.quadeto.gestiona.common.model.SerialNumber
import pe.quadeto.gestiona.common.model.StoreUserInformation
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.platform.Result
import preference.PreferenceUseCase
import app.newserial.linkSeriesTask
import app.newserial.loadSerialDataTask
import app.newserial.saveNewSerialTask

@HiltViewModel
class AssignNewSerialViewModel @Inject constructor(
    val getSellersDisengagedUseCase: GetSellersDisengagedUseCase,
    val getAvailableSeriesUseCase: GetAvailableSeriesUseCase,
    val createNewSerialUseCase: CreateNewSerialUseCase,
    val linkSeriesUseCase: LinkSeriesUseCase,
    private val preferenceUseCase: PreferenceUseCase,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private companion object {
        const val BUNDLE_DATA_INFO_STORE = "BUNDLE_DATA_INFO_STORE"
        const val BUNDLE_IS_DATA_UPDATED = "BUNDLE_IS_DATA_UPDATED"
    }

    /**
     * Both LiveData read and write through savedStateHandle; the flag starts as false when nothing
     * is stored.
     */
    private val _dataInfoStore: MutableLiveData<DataInfoStore> =
        savedStateHandle.getLiveData(BUNDLE_DATA_INFO_STORE)
    private val _isDataUpdated: MutableLiveData<Boolean> =
        savedStateHandle.getLiveData(
            BUNDLE_IS_DATA_UPDATED,
            false
        )

    val _createNewSerial = MutableLiveData<String>()
    val createNewSerial: LiveData<String> = _createNewSerial

    val _linkSeries = MutableLiveData<String>()
    val linkSeries: LiveData<String> = _linkSeries

    val _groupAssignNewSerial = MutableLiveData<GroupAssignNewSerial>()
    val groupAssignNewSerial: LiveData<GroupAssignNewSerial> = _groupAssignNewSerial

    /**
     * Writes the current store value back to the saved state, then starts the first load with the
     * full loading state; dataInfoStore is only a getter over _dataInfoStore, which is initialized
     * above, so reading it here is valid.
     */
    init {
        saveDataInfoStore(dataInfoStore = dataInfoStore)
        getSellersAndSeries()
    }

    /**
     * A seller failure wins over a series failure, so only one error is reported. Example: if
     * sellers and series both fail, two empty lists are posted and only the sellers failure is
     * handled. With sellers Success and series null, no branch matches and nothing is posted.
     */
    fun dataValuesDeferred(
        sellersDisengageResult: Result<List<StoreUserInformation>>,
        seriesAvailableResult: Result<List<SerialNumber>>?
    ) {
        when {
            // orEmpty turns a null response into an empty list, so in this branch the spinners
            // always get lists.
            sellersDisengageResult is Result.Success && seriesAvailableResult is Result.Success -> {
                _groupAssignNewSerial.value = GroupAssignNewSerial(
                    listStoreUserInformation = sellersDisengageResult.response.orEmpty(),
                    listSerialNumber = seriesAvailableResult.response.orEmpty()
                )
            }
            sellersDisengageResult is Result.Failure -> {
                _groupAssignNewSerial.value = GroupAssignNewSerial(
                    listStoreUserInformation = emptyList(),
                    listSerialNumber = emptyList()
                )
                handleFailureResultV1(sellersDisengageResult)
            }
            seriesAvailableResult is Result.Failure -> {
                _groupAssignNewSerial.value = GroupAssignNewSerial(
                    listStoreUserInformation = emptyList(),
                    listSerialNumber = emptyList()
                )
                handleFailureResultV1(seriesAvailableResult)
            }
        }
    }

    private fun saveDataInfoStore(dataInfoStore: DataInfoStore?) {
        savedStateHandle[BUNDLE_DATA_INFO_STORE] = dataInfoStore
    }

    fun saveIdDataUpdated(isDataUpdated: Boolean) {
        savedStateHandle[BUNDLE_IS_DATA_UPDATED] = isDataUpdated
    }

    fun createNewSerial() {
        startLoading()
        saveNewSerialTask()
    }

    /**
     * Read on each access from the saved-state LiveData; it is null when no store was stored.
     */
    val dataInfoStore: DataInfoStore?
        get() = _dataInfoStore.value

    fun getIsDataUpdated(): Boolean {
        return _isDataUpdated.value ?: false
    }

    /**
     * With isRefresh true the startLoading call is skipped; the fragment passes true only from
     * pull-to-refresh.
     */
    fun getSellersAndSeries(isRefresh: Boolean = false) {

        if (!isRefresh) {
            startLoading()
        }

        loadSerialDataTask(isRefresh)
    }

    /**
     * Read from preferences on each access, not cached.
     */
    val user: User
        get() = preferenceUseCase.preferenceRepository.getUser()

    /**
     * Loading is stopped before the result branch runs, whichever way the request ends; a success
     * posts the response string, which the fragment passes to the link dialog.
     */
    fun linkSeries(
        storeUserInformationId: String,
        serialNumberId: String
    ) {
        startLoading()

        viewModelScope.launch {
            val linkSeriesResult = linkSeriesTask(dataInfoStore, storeUserInformationId, serialNumberId)

            stopLoading()

            when (linkSeriesResult) {
                is Result.Success -> _linkSeries.value = linkSeriesResult.response
                is Result.Failure -> handleFailureResultV1(linkSeriesResult)
            }
        }
    }

}
