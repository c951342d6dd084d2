/*
 * Holds the list screen's state: a DataInfoStore from saved state, the loaded list of
 * StoreUserInformationSerial and a one-shot unlink message. Creation writes the saved
 * DataInfoStore back and starts the first load. Loading and unlinking each launch their work in
 * viewModelScope, and the backing LiveData are public, so code outside the class can write them.
 */
package pe.quadeto.gestiona.drarotra.functionalities.correlatives

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import correlativeusecase.GetSellersByFenteLioUseCase
import correlativeusecase.UnlinkSeriesUseCase

import app.fentelio.UnlinkSeriesTask
import app.fentelio.loadStoreUserInformationAction

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.DataInfoStore
import pe.quadeto.gestiona.common.model.StoreUserInformationSerial
import pe.quadeto.gestiona.common.platform.SingleLiveEvent

import preference.PreferenceUseCase

@HiltViewModel
class FenteLioViewModel @Inject constructor(
    val getSellersByFenteLioUseCase: GetSellersByFenteLioUseCase,
    val unlinkSeriesUseCase: UnlinkSeriesUseCase,
    private val preferenceUseCase: PreferenceUseCase,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private val _dataInfoStore =
        savedStateHandle.getLiveData<DataInfoStore>("BUNDLE_DATA_INFO_STORE")
    /**
     * Null when the key is absent, and init writes that null back.
     */
    val dataInfoStore: DataInfoStore? get() = _dataInfoStore.value

    /**
     * Read through preferenceManager on each access; nothing is cached here.
     */
    val user get() = preferenceUseCase.preferenceManager.user

    val _listStoreUserInformationSerial =
        MutableLiveData<List<StoreUserInformationSerial>>()
    val listStoreUserInformationSerial: LiveData<List<StoreUserInformationSerial>> =
        _listStoreUserInformationSerial

    val _unlinkSeriesMessage = SingleLiveEvent<String?>()
    val unlinkSeriesMessage: LiveData<String?> = _unlinkSeriesMessage

    fun resetView() {
        // Uses setValue, so it must run on the main thread; observers receive an empty list.
        _listStoreUserInformationSerial.value = listOf()
    }

    /**
     * Placed after the LiveData fields, so they exist when the first load launches.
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

        viewModelScope.launch { loadStoreUserInformationAction(isRefresh) }
    }

    /**
     * A null id is sent as an empty string (UnlinkSeriesTask), and the loading state is always started.
     */
    fun unlinkSeries(storeUserInformationSerialId: String?) {
        startLoading()

        viewModelScope.launch { UnlinkSeriesTask(this@FenteLioViewModel, storeUserInformationSerialId).run() }
    }
}
