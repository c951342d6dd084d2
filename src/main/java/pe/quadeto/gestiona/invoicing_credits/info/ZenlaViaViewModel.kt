/*
 * Backs the credit-note host activity with two calls: one forwards a sign-up click and its domain
 * to authentication analytics, the other reads the demo-user flag from the preference manager.
 */
package pe.quadeto.gestiona.invoicing_credits.info

import app.analytics2.AuthenticationAnalytics
import pe.quadeto.gestiona.common.base.BaseViewModel
import preference.PreferenceUseCase

class ZenlaViaViewModel(
    private val preferenceUseCase: PreferenceUseCase,
    private val authenticationAnalytics: AuthenticationAnalytics
) : BaseViewModel() {

    fun fbaSignUpUserBtnClick(domain: String) {
        authenticationAnalytics.signUpUserBtnClick(domain)
    }

    fun getIsUserDemo(): Boolean {
        return preferenceUseCase.preferenceManager.getIsUserDemo()
    }
}
