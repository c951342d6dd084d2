/*
 * Backs the delivery creation activity with two calls. One reads the demo-user flag from the
 * preference repository. The other logs the free sign-up button event, tagged with the given
 * domain string.
 */
package pe.quadeto.gestiona.invoicing_deliveries.creation

import app.analytics2.AuthenticationAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pe.quadeto.gestiona.common.base.BaseViewModel
import app.preferences.PreferenceEditor

@HiltViewModel
class InvoicingDeliveryCreationViewModel @Inject constructor(
    private val preferenceUseCase: PreferenceEditor,
    private val authenticationAnalytics: AuthenticationAnalytics
) : BaseViewModel() {

    fun getIsUserDemo(): Boolean = preferenceUseCase.repository.getIsUserDemo()

    fun fbaSignUpUserBtnClick(domain: String) {
        authenticationAnalytics.logSignUpUserButtonClick(domain)
    }
}
