/*
 * Serves the summary screen through two pass-throughs: the demo-user flag read from preferences,
 * and the sign-up button analytics event tagged with the caller's domain.
 */
package pe.quadeto.gestiona.notebook_products.summary

import app.preferences.PreferenceEditor
import app.analytics2.AuthenticationAnalytics
import pe.quadeto.gestiona.common.base.BaseViewModel

class SummaryProductViewModel(
    private val preferenceUseCase: PreferenceEditor,
    private val authenticationAnalytics: AuthenticationAnalytics
) : BaseViewModel() {

    fun getIsUserDemo(): Boolean {
        return preferenceUseCase.preferenceManager.getIsUserDemo()
    }

    fun fbaSignUpUserBtnClick(domain: String) {
        authenticationAnalytics.logSignUpUserBtnClick(domain)
    }

}
