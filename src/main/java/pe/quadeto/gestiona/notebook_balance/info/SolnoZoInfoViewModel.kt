/*
 * Supports the balance info activity: it reports the sign-up button tap to authentication
 * analytics with the given domain and reads the demo-user flag from stored preferences.
 */
package pe.quadeto.gestiona.notebook_balance.info

import app.analytics2.AuthenticationAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pe.quadeto.gestiona.common.base.BaseViewModel
import app.preferences.PreferenceEditor

@HiltViewModel
class SolnoZoInfoViewModel @Inject constructor(
    private val preferenceUseCase: PreferenceEditor,
    private val authenticationAnalytics: AuthenticationAnalytics
) : BaseViewModel() {

    fun fbaSignUpUserBtnClick(domain: String) {
        authenticationAnalytics.logSignUpUserBtnClick(domain)
    }

    fun getIsUserDemo(): Boolean {
        return preferenceUseCase.preferenceManager.getIsUserDemo()
    }

}
