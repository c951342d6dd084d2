/*
 * Keeps the state of the role-selection step of profile creation in a SavedStateHandle, so the
 * profile being built and the chosen role survive process recreation. Both are exposed as LiveData
 * read from the handle and written back through it under fixed keys. On creation it copies the
 * profile's current role into the selected-role slot and starts loading roles with the loading
 * indicator. getRolesRefresh loads again without calling startLoading.
 */
package pe.quadeto.gestiona.integrator_profiles.create.selectRole

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.base.BaseViewModel
import profiles.selectrole.LoadRolesBackgroundCoroutine
import profiles.selectrole.LoadRolesCoroutine
import pe.quadeto.gestiona.common.model.TemporaryProfile
import pe.quadeto.gestiona.common.model.TemporaryRole
import app.preferences.PreferenceEditor
import usecase.GetRolesUseCase

class ProfileSelectRoleViewModel(
    val getRolesUseCase: GetRolesUseCase,
    private val preferenceUseCase: PreferenceEditor,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * getLiveData returns a LiveData bound to the handle key, so the writes through
     * savedStateHandle below also update this value.
     */
    private val _temporaryProfile: MutableLiveData<TemporaryProfile> = savedStateHandle
        .getLiveData("BUNDLE_TEMPORARY_PROFILE")

    private val _temporaryRoleSelected: MutableLiveData<TemporaryRole> = savedStateHandle
        .getLiveData("BUNDLE_TEMPORARY_ROLE")

    //Live data
    val _listDataStoreUserInformation = MutableLiveData<Any?>()
    val listDataStoreUserInformation: LiveData<Any?>
        get() = _listDataStoreUserInformation

    /**
     * Order matters here: the profile is read before it is saved back, and its role seeds the
     * selected role, so the screen opens with the profile's existing role already selected. A null
     * profile leaves both slots null.
     */
    init {
        // Get profile temp
        val temporaryProfile = getTemporaryProfile()
        saveTemporaryProfile(temporaryProfile = temporaryProfile)
        saveTemporaryRoleSelected(temporaryRoleSelected = temporaryProfile?.role)
        getRoles()
    }

    fun getCompanyId(): String {
        return preferenceUseCase.preferenceRepository.getCompanyId()
    }

    fun getStoreId(): String {
        return preferenceUseCase.preferenceRepository.getStoreId()
    }

    fun getTemporaryProfile(): TemporaryProfile? {
        return _temporaryProfile.value
    }

    private fun saveTemporaryProfile(temporaryProfile: TemporaryProfile?) {
        savedStateHandle["BUNDLE_TEMPORARY_PROFILE"] = temporaryProfile
    }

    fun getTemporaryRoleSelected(): TemporaryRole? {
        return _temporaryRoleSelected.value
    }

    fun saveTemporaryRoleSelected(temporaryRoleSelected: TemporaryRole?) {
        savedStateHandle["BUNDLE_TEMPORARY_ROLE"] = temporaryRoleSelected
    }

    //Get Roles
    private fun getRoles() {
        startLoading()
        viewModelScope.launch {
            LoadRolesCoroutine()
        }
    }

    fun getRolesRefresh() {
        viewModelScope.launch {
            LoadRolesBackgroundCoroutine()
        }
    }

}
