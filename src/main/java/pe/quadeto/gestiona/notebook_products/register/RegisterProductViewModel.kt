/*
 * A thin view model for the register activity: it forwards the sign-up click and its domain string
 * to authentication analytics, and it reads the demo-user flag from the preference manager.
 */
package pe.quadeto.gestiona.notebook_products.register

import app.analytics2.AuthenticationAnalytics
import app.preferences.PreferenceEditor
import pe.quadeto.gestiona.common.base.BaseViewModel

class RegisterProductViewModel constructor(
    private val preferenceUseCase: PreferenceEditor,
    private val authenticationAnalytics: AuthenticationAnalytics
) : BaseViewModel() {


    fun fbaSignUpUserBtnClick(domain: String) {
        authenticationAnalytics.trackSignUpUserBtnClick(domain)
    }

    fun getIsUserDemo(): Boolean = preferenceUseCase.preferenceManager.getIsUserDemo()


}
