/*
 * Backs the expense filter screen with two calls: one reads the demo-user flag from the preference
 * manager, and the other logs a sign-up click.
 */
package pe.quadeto.gestiona.notebook_expenses.filter

import app.analytics2.AuthenticationAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pe.quadeto.gestiona.common.base.BaseViewModel
import app.preferences.PreferenceEditor

@HiltViewModel
class NotebookExpenseFilterViewModel @Inject constructor(
    private val authenticationAnalytics: AuthenticationAnalytics,
    private val preferenceUseCase: PreferenceEditor
) : BaseViewModel() {

    /**
     * Forwards the domain value chosen by the screen to the sign-up click tracker.
     */
    fun fbaSignUpUserBtnClick(domain: String) {
        authenticationAnalytics.trackSignUpClick(domain)
    }

    fun getIsUserDemo(): Boolean = preferenceUseCase.preferenceManager.getIsUserDemo()
}
