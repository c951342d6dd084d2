/*
 * Serves the quote info screen with two pass-through calls. One records a sign-up button click for
 * a domain through analytics, and the other reads the demo-user flag from preferences each time it
 * is asked. It holds no state.
 */
package pe.quadeto.gestiona.notebook_quotes.info

import app.analytics2.AuthenticationAnalytics
import app.preferences.PreferenceEditor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pe.quadeto.gestiona.common.base.BaseViewModel

@HiltViewModel
class TelneRelInfoViewModel @Inject constructor(
    private val preferenceUseCase: PreferenceEditor,
    private val authenticationAnalytics: AuthenticationAnalytics
) : BaseViewModel() {
    fun fbaSignUpUserBtnClick(domain: String) {
        authenticationAnalytics.logSignUpUserBtnClick(domain)
    }

    fun getIsUserDemo(): Boolean = preferenceUseCase.preferenceManager.getIsUserDemo()
}
