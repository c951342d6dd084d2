/*
 * Gives the filter screen two calls: one reports whether preferences mark the user as a demo user,
 * and one logs a sign-up button click for a domain.
 */
package pe.quadeto.gestiona.notebook_registers.filter

import app.analytics2.AuthenticationAnalytics
import pe.quadeto.gestiona.common.base.BaseViewModel
import app.preferences.PreferenceEditor

class RegisterFilterViewModel(
    private val authenticationAnalytics: AuthenticationAnalytics,
    private val preferenceUseCase: PreferenceEditor
): BaseViewModel() {
    fun getIsUserDemo(): Boolean = preferenceUseCase.preferences.getIsUserDemo()

    fun fbaSignUpUserBtnClick(domain: String) {
        authenticationAnalytics.signUpUserBtnClick(domain)
    }
}
