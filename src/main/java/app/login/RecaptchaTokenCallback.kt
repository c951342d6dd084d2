/*
 * Handles the token passed to the log-in click handler's reCAPTCHA success listener. A non-blank
 * token is logged and passed to logIn together with the literal "M", while a blank one shows an
 * authentication error instead.
 */
package app.login

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.integrator_authentication.login.LogInFragment
import com.google.android.gms.recaptcha.RecaptchaResultData
import timber.log.Timber

class RecaptchaTokenCallback(
    private val fragment: LogInFragment
) : (RecaptchaResultData) -> Unit {
    override fun invoke(resultData: RecaptchaResultData) {
        val response = resultData.tokenResult

        if (!response.isBlank()) {
            Timber.i("RCS-RECAPTCHA-SUCCESS")
            Timber.d("reCAPTCHA response token received")
            fragment.logInViewModel.logIn("M", response)
        } else {
            fragment.showLoginError(fragment.resources.getString(R.string.txt_an_authentication_error_has_occurred))
        }
    }
}
