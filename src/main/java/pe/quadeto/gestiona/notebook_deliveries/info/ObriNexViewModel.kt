/*
 * View model for the delivery detail host with two delegating calls: it forwards a sign-up click
 * with its domain string to analytics and reads the demo flag from stored preferences.
 */
package pe.quadeto.gestiona.notebook_deliveries.info

import app.analytics2.AuthenticationAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pe.quadeto.gestiona.common.base.BaseViewModel
import app.preferences.PreferenceEditor

@HiltViewModel
class ObriNexViewModel @Inject constructor(
    private val preferenceUseCase: PreferenceEditor,
    private val authenticationAnalytics: AuthenticationAnalytics
) : BaseViewModel() {

    fun fbaSignUpUserBtnClick(domain: String) = authenticationAnalytics.trackSignUpClick(domain)

    fun getIsUserDemo(): Boolean = preferenceUseCase.preferenceManager.getIsUserDemo()

}
