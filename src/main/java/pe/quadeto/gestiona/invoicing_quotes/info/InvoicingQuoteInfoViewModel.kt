/*
 * Serves the quote detail screen with the demo-user flag, read through PreferenceEditor's
 * preference manager, and with sign-up tap tracking that passes the domain string to
 * AuthenticationAnalytics; it keeps no state.
 */
package pe.quadeto.gestiona.invoicing_quotes.info

import app.analytics2.AuthenticationAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.preferences.PreferenceEditor
import pe.quadeto.gestiona.common.base.BaseViewModel

@HiltViewModel
class InvoicingQuoteInfoViewModel @Inject constructor(
    private val preferenceUseCase: PreferenceEditor,
    private val authenticationAnalytics: AuthenticationAnalytics
) : BaseViewModel() {

    fun fbaSignUpUserBtnClick(domain: String) {
        authenticationAnalytics.trackSignUpClick(domain)
    }

    fun getIsUserDemo(): Boolean = preferenceUseCase.preferenceManager.getIsUserDemo()

}
