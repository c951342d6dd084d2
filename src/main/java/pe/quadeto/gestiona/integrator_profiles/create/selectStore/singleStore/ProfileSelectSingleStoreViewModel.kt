/*
 * Holds the state for choosing one store while a profile is being created. On construction it
 * reads the temporary profile from the SavedStateHandle and writes it back. It seeds the selected
 * store from that profile's single store and starts fetching store user information for the
 * company and store ids in preferences. The result is published through listStoreUserInformation.
 * The current choice is read and replaced through getTemporaryStoreSelected and
 * saveTemporaryStoreSelected under its own saved-state key.
 */
package pe.quadeto.gestiona.integrator_profiles.create.selectStore.singleStore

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

class ProfileSelectSingleStoreViewModel(
    val getStoresUserInformationUseCase: GetStoresUserInformationUseCase,
    private val preferenceUseCase: PreferenceEditor,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private val _temporaryProfile =
        savedStateHandle.getLiveData<TemporaryProfile?>("BUNDLE_TEMPORARY_PROFILE")

    /**
     * Holds one store or null, unlike the list kept by the multiple-store picker.
     */
    private val _temporaryStoreSelected =
        savedStateHandle.getLiveData<TemporaryStore?>("BUNDLE_TEMPORARY_STORE")

    val _listStoreUserInformation = MutableLiveData<Result<List<StoreUserInformation>>>()
    val listStoreUserInformation: LiveData<Result<List<StoreUserInformation>>> = _listStoreUserInformation

    init {
        val temporaryProfile = getTemporaryProfile()
        saveTemporaryProfile(temporaryProfile)
        //Inicialmente el objeto de acuerdo al perfil temporal.
        saveTemporaryStoreSelected(temporaryProfile?.store)
        // Called with isRefresh false, so loading is shown for the first fetch.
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
     * isRefresh true skips only startLoading; stopLoading runs after every fetch.
     */
    fun getStoresUserInformation(isRefresh: Boolean = false) {
        if(!isRefresh) startLoading()
        viewModelScope.launch {
            // The ids come from preferences at the moment the coroutine runs and may be null.
            _listStoreUserInformation.value = getStoresUserInformationUseCase(companyId, storeId)
            // Loading ends with the result, as the role picker's does: the close and back buttons wait for it.
            stopLoading()
        }
    }

    fun getTemporaryProfile() = _temporaryProfile.value

    /**
     * Null until a store is saved or when the profile had no store.
     */
    fun getTemporaryStoreSelected() = _temporaryStoreSelected.value

    /**
     * Passing null clears the choice under BUNDLE_TEMPORARY_STORE.
     */
    fun saveTemporaryStoreSelected(temporaryStoreSelected: TemporaryStore?) {
        savedStateHandle.set("BUNDLE_TEMPORARY_STORE", temporaryStoreSelected)
    }
}
