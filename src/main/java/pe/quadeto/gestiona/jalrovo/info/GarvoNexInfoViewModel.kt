/*
 * Thin Hilt view model that forwards sign-up button clicks to authentication analytics and reads
 * the demo-user flag from the preference repository.
 */
package pe.quadeto.gestiona.jalrovo.info

import app.analytics2.AuthenticationAnalytics
import app.preferences.PreferenceEditor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pe.quadeto.gestiona.common.base.BaseViewModel

@HiltViewModel
class GarvoNexInfoViewModel @Inject constructor(
    private val preferenceUseCase: PreferenceEditor,
    private val authenticationAnalytics: AuthenticationAnalytics
) : BaseViewModel() {

    fun fbaSignUpUserBtnClick(domain: String) =  authenticationAnalytics.signUpUserBtnClick(domain)

    fun getIsUserDemo() = preferenceUseCase.repository.getIsUserDemo()

}
