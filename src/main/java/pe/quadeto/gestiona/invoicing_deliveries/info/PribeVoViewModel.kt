/*
 * Serves the delivery info screen by reading the demo-user flag from stored preferences and by
 * recording a sign-up button click in authentication analytics, tagged with the given domain.
 */
package pe.quadeto.gestiona.invoicing_deliveries.info

import app.analytics2.AuthenticationAnalytics
import pe.quadeto.gestiona.common.base.BaseViewModel
import preferences.PreferenceUseCase

class PribeVoViewModel(
    private val preferenceUseCase: PreferenceUseCase,
    private val authenticationAnalytics: AuthenticationAnalytics
) : BaseViewModel() {


    fun getIsUserDemo(): Boolean {
        return preferenceUseCase.preferenceManager.getIsUserDemo()
    }

    fun fbaSignUpUserBtnClick(domain: String){
        authenticationAnalytics.trackFbaSignUpUserBtnClick(domain)
    }


}
