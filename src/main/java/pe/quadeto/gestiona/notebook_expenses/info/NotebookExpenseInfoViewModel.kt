/*
 * Serves the expense detail screen with the demo-user flag from preferences and a sign-up click
 * event for analytics.
 */
package pe.quadeto.gestiona.notebook_expenses.info

import app.analytics2.AuthenticationAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pe.quadeto.gestiona.common.base.BaseViewModel
import app.preferences.PreferenceEditor

@HiltViewModel
class NotebookExpenseInfoViewModel @Inject constructor(
    private val preferenceUseCase: PreferenceEditor,
    private val authenticationAnalytics: AuthenticationAnalytics
) : BaseViewModel() {

    fun fbaSignUpUserBtnClick(domain: String) {
        authenticationAnalytics.trackSignUpClick(domain)
    }

    /**
     * The flag is queried on each call, and the view model holds no copy of it.
     */
    fun getIsUserDemo(): Boolean = preferenceUseCase.preferenceManager.getIsUserDemo()
}
