/*
 * Gives BravaFenActivity the stored demo-user flag from PreferenceEditor's repository and forwards
 * sign-up button clicks, tagged with a domain string, to AuthenticationAnalytics.
 */
package pe.quadeto.gestiona.notebook_products.bravaFen

import app.analytics2.AuthenticationAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pe.quadeto.gestiona.common.base.BaseViewModel
import app.preferences.PreferenceEditor

@HiltViewModel
class BravaFenViewModel @Inject constructor(
    private val preferenceUseCase: PreferenceEditor,
    private val authenticationAnalytics: AuthenticationAnalytics
) : BaseViewModel() {

    // USER
    fun getIsUserDemo(): Boolean = preferenceUseCase.repository.getIsUserDemo()

    // ANALYTICS
    fun fbaSignUpUserBtnClick(domain: String) {
        authenticationAnalytics.onSignUpUserBtnClick(domain)
    }
}
