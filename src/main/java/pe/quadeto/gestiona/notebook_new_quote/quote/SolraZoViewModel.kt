/*
 * Supports SolraZoActivity with two pass-throughs. One sends the sign-up button click, tagged with
 * a domain string, to authentication analytics. The other reads the demo-user flag from stored
 * preferences on every call.
 */
package pe.quadeto.gestiona.notebook_new_quote.quote

import app.analytics2.AuthenticationAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pe.quadeto.gestiona.common.base.BaseViewModel
import app.preferences.PreferenceEditor

@HiltViewModel
class SolraZoViewModel @Inject constructor(
    private val preferenceUseCase: PreferenceEditor,
    private val authenticationAnalytics: AuthenticationAnalytics
) :
    BaseViewModel() {

    fun fbaSignUpUserBtnClick(domain: String) {
        authenticationAnalytics.logSignUpUserBtnClick(domain)
    }

    fun getIsUserDemo(): Boolean {
        return preferenceUseCase.preferences.getIsUserDemo()
    }

}
