/*
 * Hilt view model for the host activity that sends sign-up clicks, with their domain string, to
 * authentication analytics and reads the demo-user flag from the injected preference manager.
 */
package pe.quadeto.gestiona.invoicing_notifications

import app.analytics2.AuthenticationAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pe.quadeto.gestiona.common.base.BaseViewModel
import app.preferences.PreferenceEditor

@HiltViewModel
class InvoicingNotificationsViewModel @Inject constructor(
    private val authenticationAnalytics: AuthenticationAnalytics,
    private val preferenceUseCase: PreferenceEditor
) : BaseViewModel() {

    fun fbaSignUpUserBtnClick(domain: String) {
        authenticationAnalytics.trackFbaSignUpClick(domain)
    }

    fun getIsUserDemo(): Boolean {
        return preferenceUseCase.preferenceManager.getIsUserDemo()
    }
}
