/*
 * Supplies the information screen with the demo-user flag from preferences and forwards sign-up
 * clicks to authentication analytics.
 */
package pe.quadeto.gestiona.notebook_products.information

import app.analytics2.AuthenticationAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pe.quadeto.gestiona.common.base.BaseViewModel
import preferences.PreferenceEditorUseCase

@HiltViewModel
class InformationProductViewModel @Inject constructor(
    private val preferenceUseCase: PreferenceEditorUseCase,
    private val authenticationAnalytics: AuthenticationAnalytics
) : BaseViewModel() {

    /**
     * Reads the flag from the preference repository on every call; nothing is kept here.
     */
    fun getIsUserDemo(): Boolean {
        return preferenceUseCase.preferenceRepository.getIsUserDemo()
    }

    /**
     * Passes the domain through unchanged.
     */
    fun fbaSignUpUserBtnClick(domain: String) {
        authenticationAnalytics.fbaSignUpUserBtnClick(domain)
    }

}
