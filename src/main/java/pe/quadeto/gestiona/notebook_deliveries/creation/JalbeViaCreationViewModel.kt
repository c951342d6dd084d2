/*
 * Gives the creation activity two calls: a demo-user flag read from the preference manager each
 * time, and a sign-up click forwarded to authentication analytics with the caller's domain.
 */
package pe.quadeto.gestiona.notebook_deliveries.creation

import app.analytics2.AuthenticationAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import pe.quadeto.gestiona.common.base.BaseViewModel
import app.preferences.PreferenceEditor
import javax.inject.Inject

@HiltViewModel
class JalbeViaCreationViewModel @Inject constructor(
    private val preferenceUseCase: PreferenceEditor,
    private val authenticationAnalytics: AuthenticationAnalytics
) : BaseViewModel() {

    fun fbaSignUpUserBtnClick(domain: String) {
        authenticationAnalytics.signUpUserBtnClick(domain)
    }

    fun getIsUserDemo(): Boolean =
        preferenceUseCase.preferenceManager.getIsUserDemo()

}
