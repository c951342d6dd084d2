/*
 * Holds the state for choosing several stores while a profile is being created. On construction it
 * reads the temporary profile from the SavedStateHandle and writes it back. It then seeds the
 * selected-store list from that profile's stores and starts fetching store user information for
 * the company and store ids held in preferences. The fetched Result is published through
 * listStoreUserInformation. The selection lives under its own SavedStateHandle key: callers read
 * it as a mutable copy and write it back with saveListTemporaryStoreSelected.
 */
package pe.quadeto.gestiona.integrator_profiles.create.selectStore.multipleStores

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.StoreUserInformation
import pe.quadeto.gestiona.common.model.TemporaryProfile
import pe.quadeto.gestiona.common.model.TemporaryStore
import pe.quadeto.gestiona.common.platform.Result

import app.preferences.PreferenceEditor

import stores.GetStoresUserInformationUseCase

class ProfileSelectMultipleStoresViewModel(
    val getStoresUserInformationUseCase: GetStoresUserInformationUseCase,
    private val preferenceUseCase: PreferenceEditor,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Backed by the BUNDLE_TEMPORARY_PROFILE entry; its value is null when that entry is absent.
     */
    private val _temporaryProfile =
        savedStateHandle.getLiveData<TemporaryProfile?>("BUNDLE_TEMPORARY_PROFILE")

    private val _listTemporaryStoreSelected =
        savedStateHandle.getLiveData<List<TemporaryStore>>("BUNDLE_LIST_TEMPORARY_STORE")

    val _listStoreUserInformation = MutableLiveData<Result<List<StoreUserInformation>>>()
    val listStoreUserInformation: LiveData<Result<List<StoreUserInformation>>> = _listStoreUserInformation

    init {
        val temporaryProfile = getTemporaryProfile()
        saveTemporaryProfile(temporaryProfile)
        // A null profile or null stores list gives an empty selection rather than nothing.
        saveListTemporaryStoreSelected(temporaryProfile?.stores ?: emptyList())
        // Runs with isRefresh false, so the first fetch shows loading.
        getStoresUserInformation()
    }

    val companyId: String?
        get() = preferenceUseCase.preferenceManager.getCompanyId()

    val storeId: String?
        get() = preferenceUseCase.preferenceManager.getStoreId()

    private fun saveTemporaryProfile(temporaryProfile: TemporaryProfile?) {
        savedStateHandle.set("BUNDLE_TEMPORARY_PROFILE", temporaryProfile)
    }

    /**
     * Returns a new mutable copy, empty when nothing is stored, so edits to it reach saved state
     * only after being passed to saveListTemporaryStoreSelected.
     */
    fun getListTemporaryStoreSelected() : MutableList<TemporaryStore>{
        return _listTemporaryStoreSelected.value.orEmpty().toMutableList()
    }

    /**
     * isRefresh true only skips startLoading; stopLoading still runs after the result arrives.
     */
    fun getStoresUserInformation(isRefresh: Boolean = false) {
        if(!isRefresh) startLoading()
        viewModelScope.launch {
            // Both ids are read from preferences when the coroutine runs and may be null; they are
            // passed on unchanged.
            _listStoreUserInformation.value = getStoresUserInformationUseCase(companyId, storeId)
            // Loading ends with the result, as the role picker's does: the close and back buttons wait for it.
            stopLoading()
        }
    }

    fun getTemporaryProfile() = _temporaryProfile.value

    fun saveListTemporaryStoreSelected(listTemporaryStoreSelected: List<TemporaryStore>) {
        savedStateHandle.set("BUNDLE_LIST_TEMPORARY_STORE", listTemporaryStoreSelected)
    }
}
