/*
 * Forwards the sign-up button click, with its domain string, to authentication analytics, and
 * reads the demo-user flag from the preference repository on every call.
 */
package pe.quadeto.gestiona.invoicing_vouchers.filter

import app.analytics2.AuthenticationAnalytics
import pe.quadeto.gestiona.common.base.BaseViewModel
import preferences.PreferenceUseCase

class VouchersFilterViewModel(
    private val preferenceUseCase: PreferenceUseCase,
    private val authenticationAnalytics: AuthenticationAnalytics
) : BaseViewModel() {

    fun fbaSignUpUserBtnClick(domain: String) {
        authenticationAnalytics.logSignUpUserBtnClick(domain)
    }

    fun getIsUserDemo(): Boolean = preferenceUseCase.repository.getIsUserDemo()
}
