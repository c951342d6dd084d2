package pe.quadeto.gestiona.integrator_profiles.create.personalData

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.TemporaryProfile
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import app.preferences.PreferenceEditor
import usecase.CreateProfileWithMultipleStoresUseCase
import usecase.CreateProfileWithSingleStoreUseCase

class ProfileCreatePersonalDataViewModel(
    private val createProfileWithSingleStoreUseCase: CreateProfileWithSingleStoreUseCase,
    private val createProfileWithMultipleStoresUseCase: CreateProfileWithMultipleStoresUseCase,
    private val preferenceUseCase: PreferenceEditor,
) : BaseViewModel() {

    fun getCompanyId(): String {
        return preferenceUseCase.preferenceRepository.getCompanyId()
    }

    fun getStoreId(): String {
        return preferenceUseCase.preferenceRepository.getStoreId()
    }

    //Live data
    private val _profileCreated = SingleLiveEvent<TemporaryProfile>()
    val profileCreated: LiveData<TemporaryProfile>
        get() = _profileCreated

    /**
     * profileCreated carries the same profile passed in and is set only after the use case
     * returns. If the use case throws, nothing is emitted.
     */
    fun createByMultipleStores(temporaryProfile: TemporaryProfile) {
        startLoading()
        viewModelScope.launch {
            createProfileWithMultipleStoresUseCase(temporaryProfile)
            _profileCreated.value = temporaryProfile
        }
    }

    /**
     * Same flow as createByMultipleStores, but it goes through the single-store use case.
     */
    fun createBySingleStore(temporaryProfile: TemporaryProfile) {
        startLoading()
        viewModelScope.launch {
            createProfileWithSingleStoreUseCase(temporaryProfile)
            _profileCreated.value = temporaryProfile
        }
    }

}
