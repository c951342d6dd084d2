/*
 * Gives AuthActivity two flags: a first-sign-in preference read through PreferenceUseCase, and a
 * first-time marker kept in SavedStateHandle, which survives process recreation and defaults to
 * false.
 */
package pe.quadeto.gestiona.integrator_authentication

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pe.quadeto.gestiona.common.base.BaseViewModel
import usecase.PreferenceUseCase

@HiltViewModel
class AuthViewModel @Inject constructor(
    private val preferenceUseCase: PreferenceUseCase,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * A live view of the same key that saveIsFirstTime writes, so a save is visible through
     * getIsFirstTime.
     */
    private val _isFirstTime: MutableLiveData<Boolean> =
        savedStateHandle.getLiveData("BUNDLE_IS_FIRST_TIME", false)

    fun getIsFirstSigIn(): Boolean = preferenceUseCase.preferenceManager.getIsFirstSigIn()

    fun getIsFirstTime(): Boolean = _isFirstTime.value ?: false

    fun saveIsFirstTime(isFirstTime: Boolean) {
        savedStateHandle["BUNDLE_IS_FIRST_TIME"] = isFirstTime
    }
}
