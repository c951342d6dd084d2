/*
 * Turns log-in and sign-up steps into analytics events. Every public method except
 * finishScreenTracking ends in the private send, directly or through another public method, with a
 * fixed event name. send checks the analytics switch, builds the domain bundle, adds email and
 * error details, sends the event and then refreshes the user properties, in that order. The
 * aliases add no behaviour; each records exactly the event of the method it calls.
 */
package app.analytics2

import app.analytics.AnalyticsTracker
import pe.quadeto.gestiona.common.ServiceAnalytics
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.util.DeviceUtil
import session.SessionStore

/**
 * Analytics of the log-in and sign-up steps: the bundle of the given domain, events sent through
 * sendResizedEvent and the user properties refreshed after each event, under the names their
 * callers use. Nothing is recorded when analytics is disabled.
 */
class AuthenticationAnalytics(
    preferences: SessionStore,
    serviceAnalytics: ServiceAnalytics,
) : AnalyticsTracker(preferences, serviceAnalytics) {

    private fun send(name: String, domain: String, email: String? = null, origin: String? = null, reason: String? = null, withError: Boolean = false) {
        // When analytics is off, send returns before building anything, so neither the event nor
        // the user properties are touched.
        if (!DeviceUtil.isAnalyticsEnabled()) return

        val bundle = bundleForDomain(domain).apply {
            // A null email leaves the correo key out of the bundle entirely.
            if (email != null) putStringAnalytics("correo", email)
            // origen and motivo are written only for error events, and they are written even when
            // origin or reason is null.
            if (withError) {
                putStringAnalytics("origen", origin)
                putStringAnalytics("motivo", reason)
            }
        }
        sendResizedEvent(bundle, name)
        // User properties are refreshed only after the event has been sent.
        setUserProperties()
    }

    /** Free sign-up button. */
    fun logSignUpUserBtnClick(domain: String) = send("auth_registrarse_btn_click", domain)
    /**
     * Every name from here through customClickSignUpBtn sends auth_registrarse_btn_click with only
     * the domain bundle. None of them can add an email.
     */
    fun signUpUserBtnClick(domain: String) = logSignUpUserBtnClick(domain)
    fun trackSignUpClick(domain: String) = logSignUpUserBtnClick(domain)
    fun fbaSignUpUserBtnClick(domain: String) = logSignUpUserBtnClick(domain)
    fun trackSignUpUserBtnClick(domain: String) = logSignUpUserBtnClick(domain)
    fun trackFbaSignUpUserBtnClick(domain: String) = logSignUpUserBtnClick(domain)
    fun trackSignUpUserClick(domain: String) = logSignUpUserBtnClick(domain)
    fun trackSignUp(domain: String) = logSignUpUserBtnClick(domain)
    fun trackSignUpDomain(domain: String) = logSignUpUserBtnClick(domain)
    fun trackSignUpButtonClick(domain: String) = logSignUpUserBtnClick(domain)
    fun trackFbaSignUpClick(domain: String) = logSignUpUserBtnClick(domain)
    fun trackFbaSignUp(domain: String) = logSignUpUserBtnClick(domain)
    fun signUpUserButtonClick(domain: String) = logSignUpUserBtnClick(domain)
    fun sendSignUpClick(domain: String) = logSignUpUserBtnClick(domain)
    fun onSignUpUserBtnClick(domain: String) = logSignUpUserBtnClick(domain)
    fun logSignUpUserButtonClick(domain: String) = logSignUpUserBtnClick(domain)
    fun logSignUpClick(domain: String) = logSignUpUserBtnClick(domain)
    fun customClickSignUpBtn(domain: String) = logSignUpUserBtnClick(domain)

    /** Log-in button. */
    fun logInButtonClick(email: String?, domain: String) = send("auth_iniciar_sesion_btn_click", domain, email)
    /**
     * This alias sends auth_iniciar_sesion_btn_click with the same email and domain.
     */
    fun logInBtnClick(email: String?, domain: String) = logInButtonClick(email, domain)

    /** Log-in finished and the session saved. */
    fun logLoginSuccess(email: String?, domain: String) = send("auth_iniciar_sesion_ok", domain, email)
    /**
     * Despite its name, this records the successful log-in event, auth_iniciar_sesion_ok.
     */
    fun trackEmail(email: String?, domain: String) = logLoginSuccess(email, domain)

    /** A step of the log-in failed: origin names the step, reason what went wrong. */
    fun logLoginError(email: String?, domain: String, origin: String?, reason: String?) =
        send("auth_iniciar_sesion_ko", domain, email, origin, reason, withError = true)
    /**
     * The overloads without an email pass null, so their error event carries origen and motivo but
     * no correo key.
     */
    fun logLoginError(domain: String, origin: String?, reason: String?) = logLoginError(null, domain, origin, reason)
    fun trackLoginError(email: String?, domain: String, origin: String?, reason: String?) = logLoginError(email, domain, origin, reason)
    fun trackLoginError(domain: String, origin: String?, reason: String?) = logLoginError(null, domain, origin, reason)
    /**
     * The error argument is passed on as the reason, so it lands under motivo.
     */
    fun trackError(email: String?, domain: String, origin: String?, error: String?) = logLoginError(email, domain, origin, error)
    fun logInError(email: String?, domain: String, origin: String?, reason: String?) = logLoginError(email, domain, origin, reason)
    fun loginError(email: String?, domain: String, origin: String?, reason: String?) = logLoginError(email, domain, origin, reason)

    /** Demo account: entering it and accepting its terms. */
    fun logDemoLogin(email: String?, domain: String) = send("auth_probar_demo_btn_click", domain, email)
    /**
     * This sends its own event name and, like the demo log-in, adds the email only when it is
     * non-null.
     */
    fun logDemoTerms(email: String?, domain: String) = send("auth_aceptar_terminos_demo_btn_click", domain, email)

    /** Refreshes the user properties after a screen view. */
    fun finishScreenTracking() = setUserProperties()
}
