/*
 * Backs the notifications activity with two thin calls. It reads the demo-user flag from stored
 * preferences and reports sign-up clicks to authentication analytics with the given domain string.
 */
package pe.quadeto.gestiona.synotro

import app.analytics2.AuthenticationAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pe.quadeto.gestiona.common.base.BaseViewModel
import app.preferences.PreferenceEditor

@HiltViewModel
class NotebookNotificationsViewModel @Inject constructor(
    private val authenticationAnalytics: AuthenticationAnalytics,
    private val preferenceUseCase: PreferenceEditor
) : BaseViewModel() {

    fun getIsUserDemo(): Boolean = preferenceUseCase.preferenceManager.getIsUserDemo()

    fun fbaSignUpUserBtnClick(domain: String) {
        authenticationAnalytics.trackSignUpClick(domain)
    }
}
