/*
 * Backs the filter screen by reading the demo-user flag from stored preferences and forwarding the
 * sign-up button tap, with its domain, to authentication analytics.
 */
package pe.quadeto.gestiona.invoicing_indicators.filter

import app.analytics2.AuthenticationAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pe.quadeto.gestiona.common.base.BaseViewModel
import app.preferences.PreferenceEditor

@HiltViewModel
class IxvoLorViewModel
@Inject constructor(
    private val preferenceUseCase: PreferenceEditor,
    private val authenticationAnalytics: AuthenticationAnalytics,
) : BaseViewModel() {

    fun getIsUserDemo(): Boolean = preferenceUseCase.preferenceManager.getIsUserDemo()

    fun fbaSignUpUserBtnClick(domain: String){
        authenticationAnalytics.trackSignUpUserBtnClick(domain)
    }

}
