/*
 * Backs the personal-data step of profile creation, exposing company and store ids from stored
 * preferences and starting creation by one of two paths. Both paths call startLoading and then run
 * the work in viewModelScope, passing this view model and the profile to createProfileResult or to
 * ProfileCreateTask. Observers read outcomes through profileCreated, which is backed by the
 * single-event _profileCreated.
 */
package pe.quadeto.gestiona.integrator_profiles.create.personalData

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import profile.create.ProfileCreateTask
import profile.create.createProfileResult
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.TemporaryProfile
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import app.preferences.PreferenceEditor
import usecase.CreateProfileWithMultipleStoresUseCase
import usecase.CreateProfileWithSingleStoreUseCase

class ProfileCreatePersonalDataViewModel(
    val createProfileWithSingleStoreUseCase: CreateProfileWithSingleStoreUseCase,
    val createProfileWithMultipleStoresUseCase: CreateProfileWithMultipleStoresUseCase,
    private val preferenceUseCase: PreferenceEditor,
) : BaseViewModel() {

    fun getCompanyId(): String {
        return preferenceUseCase.preferenceRepository.getCompanyId()
    }

    fun getStoreId(): String {
        return preferenceUseCase.preferenceRepository.getStoreId()
    }

    //Live data
    val _profileCreated = SingleLiveEvent<TemporaryProfile>()
    /**
     * Read-only view of _profileCreated, so observers cannot post values themselves.
     */
    val profileCreated: LiveData<TemporaryProfile>
        get() = _profileCreated

    /**
     * profileCreated carries the profile passed in with the server's message; a failure shows the
     * error instead (createProfileResult).
     */
    fun createByMultipleStores(temporaryProfile: TemporaryProfile) {
        startLoading()
        // Work runs in viewModelScope, so it is cancelled if the view model is cleared before it
        // ends.
        viewModelScope.launch {
            createProfileResult(this@ProfileCreatePersonalDataViewModel, temporaryProfile)
        }
    }

    fun createBySingleStore(temporaryProfile: TemporaryProfile) {
        startLoading()
        viewModelScope.launch {
            ProfileCreateTask(this@ProfileCreatePersonalDataViewModel, temporaryProfile).run()
        }
    }

}
