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
import pe.quadeto.gestiona.common.model.LinkSeries
import pe.quadeto.gestiona.common.model.NewSerial
import pe.quadeto.gestiona.common.model.SerialNumber
import pe.quadeto.gestiona.common.model.StoreUserInformation
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.platform.Result
import preference.PreferenceUseCase

/**
 * Loads unlinked sellers and available series, creates new serials and links a series to a seller.
 * Results reach the fragment through LiveData.
 */
@HiltViewModel
class AssignNewSerialViewModel @Inject constructor(
    private val getSellersDisengagedUseCase: GetSellersDisengagedUseCase,
    private val getAvailableSeriesUseCase: GetAvailableSeriesUseCase,
    private val createNewSerialUseCase: CreateNewSerialUseCase,
    private val linkSeriesUseCase: LinkSeriesUseCase,
    private val preferenceUseCase: PreferenceUseCase,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private companion object {
        const val BUNDLE_DATA_INFO_STORE = "BUNDLE_DATA_INFO_STORE"
        const val BUNDLE_IS_DATA_UPDATED = "BUNDLE_IS_DATA_UPDATED"
    }

    /**
     * Kept in SavedStateHandle so the values survive recreation of the process.
     */
    private val _dataInfoStore: MutableLiveData<DataInfoStore> =
        savedStateHandle.getLiveData(BUNDLE_DATA_INFO_STORE)
    private val _isDataUpdated: MutableLiveData<Boolean> =
        savedStateHandle.getLiveData(
            BUNDLE_IS_DATA_UPDATED,
            false
        )

    private val _createNewSerial = MutableLiveData<NewSerial>()
    val createNewSerial: LiveData<NewSerial> = _createNewSerial

    private val _linkSeries = MutableLiveData<LinkSeries>()
    val linkSeries: LiveData<LinkSeries> = _linkSeries

    private val _groupAssignNewSerial = MutableLiveData<GroupAssignNewSerial>()
    val groupAssignNewSerial: LiveData<GroupAssignNewSerial> = _groupAssignNewSerial

    init {
        saveDataInfoStore(dataInfoStore = dataInfoStore)
        getSellersAndSeries()
    }

    /**
     * Sellers are checked first. Series is null only when sellers did not succeed, so the series
     * branch runs only after a seller success. Either failure publishes empty lists, which clears
     * both spinners and disables linking, and then reports the error.
     */
    private fun dataValuesDeferred(
        sellersDisengageResult: Result<List<StoreUserInformation>>,
        seriesAvailableResult: Result<List<SerialNumber>>?
    ) {
        when {
            sellersDisengageResult is Result.Success && seriesAvailableResult is Result.Success -> {
                _groupAssignNewSerial.value = GroupAssignNewSerial(
                    sellers = sellersDisengageResult.response.orEmpty(),
                    series = seriesAvailableResult.response.orEmpty()
                )
            }
            sellersDisengageResult is Result.Failure -> {
                _groupAssignNewSerial.value = GroupAssignNewSerial(
                    sellers = emptyList(),
                    series = emptyList()
                )
                handleFailureResultV1(sellersDisengageResult)
            }
            seriesAvailableResult is Result.Failure -> {
                _groupAssignNewSerial.value = GroupAssignNewSerial(
                    sellers = emptyList(),
                    series = emptyList()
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

    /**
     * Two requests run at once, for receipt types 2 and 1. awaitAll keeps that order, and each
     * success is emitted separately, so the dialog observer can get up to two results, type 2
     * first.
     */
    fun createNewSerial() {
        startLoading()

        viewModelScope.launch {
            val taskResultDeferred = listOf(
                async(coroutineContext) {
                    createNewSerialUseCase(
                        userId = user.id,
                        receiptTypeId = 2,
                        edit = 0,
                        acceptGaps = 0
                    )
                },
                async(coroutineContext) {
                    createNewSerialUseCase(
                        userId = user.id,
                        receiptTypeId = 1,
                        edit = 0,
                        acceptGaps = 0
                    )
                }
            ).awaitAll()

            val taskResult = taskResultDeferred.subList(0, 2)

            // Loading stops before results are handled, so an error shown by a failure handler is
            // not hidden behind the loading state.
            stopLoading()

            taskResult.forEach { result ->
                when (result) {
                    is Result.Success -> _createNewSerial.value = result.response
                    is Result.Failure -> handleFailureResultV1(result)
                }
            }
        }
    }

    val dataInfoStore: DataInfoStore?
        get() = _dataInfoStore.value

    fun getIsDataUpdated(): Boolean {
        // Reads as false until saveIdDataUpdated has stored a value.
        return _isDataUpdated.value ?: false
    }

    /**
     * A refresh skips startLoading but still ends with stopLoading, which clears the swipe
     * indicator in the fragment.
     */
    fun getSellersAndSeries(isRefresh: Boolean = false) {

        if (!isRefresh) {
            startLoading()
        }

        viewModelScope.launch {
            val deferredTasks = async(coroutineContext) {
                val sellersDisengageResult = getSellersDisengagedUseCase(
                    userId = user.id
                )

                // Series are fetched after sellers, and only when the seller call succeeded. A
                // seller failure makes no series request.
                val seriesAvailableResult = if (sellersDisengageResult is Result.Success) {
                    getAvailableSeriesUseCase(
                        userId = user.id,
                        receiptTypeId = 2
                    )
                } else null

                Pair(
                    first = sellersDisengageResult,
                    second = seriesAvailableResult
                )
            }.await()

            dataValuesDeferred(
                deferredTasks.first,
                deferredTasks.second
            )

            stopLoading()
        }
    }

    /**
     * Read again from preferences on every access, so each request uses the stored user at that
     * moment.
     */
    val user: User
        get() = preferenceUseCase.preferenceRepository.getUser()

    fun linkSeries(
        storeUserInformationId: String,
        serialNumberId: String
    ) {
        startLoading()

        viewModelScope.launch {
            val linkSeriesResult = linkSeriesUseCase(
                storeUserInformationId = storeUserInformationId,
                userId = user.id,
                receiptTypeId = 2,
                serialNumberId = serialNumberId
            )

            stopLoading()

            when (linkSeriesResult) {
                is Result.Success -> _linkSeries.value = linkSeriesResult.response
                is Result.Failure -> handleFailureResultV1(linkSeriesResult)
            }
        }
    }

}
