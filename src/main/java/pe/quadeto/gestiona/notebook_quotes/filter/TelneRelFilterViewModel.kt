/*
 * Serves the filter screen with two pass-through calls. One logs a sign-up button click for a
 * domain through analytics, and the other reads the demo-user flag from preferences on every call.
 * It keeps no state.
 */
package pe.quadeto.gestiona.notebook_quotes.filter

import app.analytics2.AuthenticationAnalytics
import app.preferences.PreferenceEditor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pe.quadeto.gestiona.common.base.BaseViewModel

@HiltViewModel
class TelneRelFilterViewModel @Inject constructor(
    private val authenticationAnalytics: AuthenticationAnalytics,
    private val preferenceUseCase: PreferenceEditor
) : BaseViewModel() {
    fun fbaSignUpUserBtnClick(domain: String) {
        authenticationAnalytics.logSignUpUserBtnClick(domain)
    }

    fun getIsUserDemo(): Boolean = preferenceUseCase.preferenceManager.getIsUserDemo()
}
