/*
 * Receives a reCAPTCHA handle and stores it on the fragment, where the log-in click handler later
 * uses it to request a token; when showError is set, an authentication error is also shown.
 */
package app.login

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.integrator_authentication.login.LogInFragment
import com.google.android.gms.recaptcha.RecaptchaHandle

class RecaptchaHandleCallback(
    private val fragment: LogInFragment,
    private val showError: Boolean
) : (RecaptchaHandle) -> Unit {
    override fun invoke(runtimeRecaptchaHandle: RecaptchaHandle) {
        fragment.recaptchaHandle = runtimeRecaptchaHandle

        if (showError) {
            fragment.showLoginError(fragment.resources.getString(R.string.txt_an_authentication_error_occurred))
        }
    }
}
