package pe.quadeto.gestiona.drarotra.functionalities.correlatives

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import correlativeusecase.GetSellersByFenteLioUseCase
import correlativeusecase.UnlinkSeriesUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.DataInfoStore
import pe.quadeto.gestiona.common.platform.SingleLiveEvent

import preference.PreferenceUseCase

/**
 * Loads the sellers with assigned correlatives for one store and unlinks their series.
 */
@HiltViewModel
class FenteLioViewModel @Inject constructor(
    private val getSellersByFenteLioUseCase: GetSellersByFenteLioUseCase,
    private val unlinkSeriesUseCase: UnlinkSeriesUseCase,
    private val preferenceUseCase: PreferenceUseCase,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * The store info comes from saved state; when absent, the store id sent in requests is null.
     */
    private val _dataInfoStore =
        savedStateHandle.getLiveData<DataInfoStore>("BUNDLE_DATA_INFO_STORE")
    val dataInfoStore: DataInfoStore? get() = _dataInfoStore.value

    /**
     * The user is read from preferences on every access, so each request uses the current company
     * and access level.
     */
    val user get() = preferenceUseCase.preferenceManager.user

    private val _listStoreUserInformationSerial =
        MutableLiveData<List<StoreUserInformationSerialData>>()
    val listStoreUserInformationSerial: LiveData<List<StoreUserInformationSerialData>> =
        _listStoreUserInformationSerial

    private val _unlinkSeriesMessage = SingleLiveEvent<String?>()
    val unlinkSeriesMessage: LiveData<String?> = _unlinkSeriesMessage

    fun resetView() {
        _listStoreUserInformationSerial.value = listOf()
    }

    /**
     * The store info is saved before the first load, so a fetch runs as soon as the ViewModel is
     * created.
     */
    init {
        saveDataInfoStore(dataInfoStore = dataInfoStore)
        getSellersByFenteLio()
    }

    private fun saveDataInfoStore(dataInfoStore: DataInfoStore?) {
        savedStateHandle.set("BUNDLE_DATA_INFO_STORE", dataInfoStore)
    }

    fun getSellersByFenteLio(isRefresh: Boolean = false) {
        // A pull-to-refresh shows its own indicator, so the loading state is only started otherwise.
        if (isRefresh.not()) {
            startLoading()
        }

        viewModelScope.launch {
            // The company id comes from the stored user, not from the screen arguments.
            getSellersByFenteLioUseCase(
                GetSellersByFenteLioUseCase.Params(
                    companyId = user.companyId,
                    storeId = dataInfoStore?.store?.storeId
                )
            )
        }
    }

    /**
     * A null id is passed on to the use case unchanged, and the loading state is always started.
     */
    fun unlinkSeries(storeUserInformationSerialId: String?) {
        startLoading()

        viewModelScope.launch {
            unlinkSeriesUseCase(
                UnlinkSeriesUseCase.Params(
                    userInformationSerialId = storeUserInformationSerialId,
                    accessLevel = user.accessLevel
                )
            )
        }
    }
}
