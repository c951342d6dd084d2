/*
 * Backs the new-purchase activity by forwarding the sign-up button click, with its domain string,
 * to authentication analytics and by reading the demo-user flag from stored preferences.
 */
package pe.quadeto.gestiona.jalrovo.creation

import app.analytics2.AuthenticationAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pe.quadeto.gestiona.common.base.BaseViewModel
import preferences.PreferenceUseCase

@HiltViewModel
class NotebookNewPurchaseViewModel @Inject constructor(
    private val preferenceUseCase: PreferenceUseCase,
    private val authenticationAnalytics: AuthenticationAnalytics
) : BaseViewModel() {

    fun fbaSignUpUserBtnClick(domain: String) {
        authenticationAnalytics.signUpUserBtnClick(domain)
    }

    fun getIsUserDemo(): Boolean =
        preferenceUseCase.preferences.getIsUserDemo()
}
