/*
 * Gives the filter screen two pass-throughs: the demo-user flag read from the preference manager,
 * and a sign-up button click recorded in authentication analytics with the given domain.
 */
package pe.quadeto.gestiona.jalrovo.filter

import app.analytics2.AuthenticationAnalytics
import app.preferences.PreferenceEditor

import pe.quadeto.gestiona.common.base.BaseViewModel

class GarvoNexFilterViewModel(
    private val authenticationAnalytics: AuthenticationAnalytics,
    private val preferenceUseCase: PreferenceEditor
) : BaseViewModel() {
    fun getIsUserDemo(): Boolean {
        return preferenceUseCase.preferenceManager.getIsUserDemo()
    }

    fun fbaSignUpUserBtnClick(domain: String) {
        authenticationAnalytics.signUpUserBtnClick(domain)
    }
}
