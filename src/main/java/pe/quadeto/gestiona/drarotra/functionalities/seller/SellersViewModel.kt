package pe.quadeto.gestiona.drarotra.functionalities.seller

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.preferences.PreferenceEditor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.DataInfoStore
import pe.quadeto.gestiona.common.model.User
import usecase.DeleteProfileUseCase
import usecase.GetUsersInformationByStoreUseCase

@HiltViewModel
class SellersViewModel @Inject constructor(
    private val getUsersInformationByStoreUseCase: GetUsersInformationByStoreUseCase,
    val deleteProfileUseCase: DeleteProfileUseCase,
    private val preferenceUseCase: PreferenceEditor,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Reads the store info from the saved-state key that saveDataInfoStore writes.
     */
    private val _dataInfoStore = savedStateHandle.getLiveData<DataInfoStore>("BUNDLE_DATA_INFO_STORE")

    val user: User get() = preferenceUseCase.preferenceRepository.getUser()
    val dataInfoStore: DataInfoStore? get() = _dataInfoStore.value

    private val _listSeller = MutableLiveData<Result<List<Record>>>()
    val listSeller: LiveData<Result<List<Record>>> = _listSeller

    private val _profileDeleted = MutableLiveData<Result<Any?>>()
    val profileDeleted: LiveData<Result<Any?>> = _profileDeleted

    private fun saveDataInfoStore(dataInfoStore: DataInfoStore?) {
        savedStateHandle["BUNDLE_DATA_INFO_STORE"] = dataInfoStore
    }

    fun deleteProfile(userInformationId: String) {
        startLoading()
        viewModelScope.launch {
            val response: Response<Any> =
                deleteProfileUseCase(
                    token = user.token ?: Constants.EMPTY,
                    userInformationId = userInformationId
                )
            with(response) {
                onSuccess {
                    _profileDeleted.hotLiveData = Result.success(data)
                }.onErrorApi {
                    _profileDeleted.hotLiveData = Result.failure(Throwable(error?.trace?.trace))
                    // The code is passed as a string, which is "null" when the error carries no
                    // trace.
                    checkExceptions(error?.trace?.code.toString(), errorMessage)
                }.onFailure {
                    _profileDeleted.hotLiveData = Result.failure(throwable)
                    _onTotalErrorMessage.hotLiveData = it.cause?.message
                }
            }
        }
    }

    init {
        // Runs after the property initializers, so the value read from saved state is written back
        // under the same key.
        saveDataInfoStore(dataInfoStore)
        getSellers()
    }

    fun getSellers(isRefresh: Boolean = false) {
        // A refresh skips startLoading because the swipe spinner already shows progress.
        if (!isRefresh) {
            startLoading()
        }
        viewModelScope.launch {
            val response: Response<UserInformationResponse> =
                getUsersInformationByStoreUseCase(
                    token = user.token ?: Constants.EMPTY,
                    storeId = user.store?.storeId ?: "0"
                )
            with(response) {
                onSuccess {
                    // An empty or missing list is reported as a total error, not as an empty
                    // success. listSeller therefore only receives non-empty lists.
                    if (data?.userInformation?.list.isNullOrEmpty())
                        _onTotalErrorMessage.hotLiveData = AppConstants.GENERIC_ERROR_MESSAGE
                    else
                        _listSeller.hotLiveData = Result.success(data?.userInformation?.list!!)
                }.onErrorApi {
                    _onTotalErrorMessage.hotLiveData = errorMessage
                    checkExceptions(error?.trace?.code.toString(), errorMessage)
                }.onFailure {
                    AppLogger.e("getSellers", throwable)
                    _onTotalErrorMessage.hotLiveData = it.cause?.message
                }
            }
        }
    }
}
