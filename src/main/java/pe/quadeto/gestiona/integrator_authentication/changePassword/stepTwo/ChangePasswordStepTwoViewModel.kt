/*
 * Backs step two of the change-password flow: it sends the new password through
 * changePasswordResult and reruns validatePasswordDelayed for each password it receives. Results
 * go out as one-shot SingleLiveEvents behind LiveData types. Validation work sits in one job slot
 * that each new request and clear() cancel.
 */
package pe.quadeto.gestiona.integrator_authentication.changePassword.stepTwo

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import app.changepassword.coroutine.changePasswordResult
import app.changepassword.coroutine.validatePasswordDelayed
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.platform.SingleLiveEvent

import preference.PreferenceUseCase

import usecase.ChangeSecurePasswordUseCase

@HiltViewModel
class ChangePasswordStepTwoViewModel
@Inject
constructor(
    val changeSecurePasswordUseCase: ChangeSecurePasswordUseCase,
    private val preferenceUseCase: PreferenceUseCase,
) : BaseViewModel() {
    val _changeSecurePasswordSuccess: SingleLiveEvent<String> = SingleLiveEvent()
    val changeSecurePasswordSuccess: LiveData<String?> = _changeSecurePasswordSuccess

    val _changeSecurePasswordError: SingleLiveEvent<Any> = SingleLiveEvent()
    val changeSecurePasswordError: LiveData<Any?> = _changeSecurePasswordError
    val _validatePassword: SingleLiveEvent<String> = SingleLiveEvent()
    val validatePassword: LiveData<String?> = _validatePassword
    private var job: Job? = null

    fun clearPreference() {
        preferenceUseCase.clearSession()
    }

    // A null password is sent as an empty string; loading starts before the coroutine is launched.
    fun changeSecurePassword(securePassword: String?) {
        startLoading()
        this.viewModelScope.launch {
            changePasswordResult(securePassword.orEmpty())
        }
    }

    fun clear() {
        job?.cancel()
    }

    // Cancelling first keeps only the newest request running: typing "a" then "ab" cancels the "a"
    // job if it has not finished.
    fun validatePassword(password: String) {
        job?.cancel()
        job =
            this.viewModelScope.launch {
                validatePasswordDelayed(password)
            }
    }
}
