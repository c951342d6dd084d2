/*
 * Backs the info activity with two pass-throughs: it sends a sign-up button click, tagged with a
 * domain string, to authentication analytics, and reads the demo-user flag from the preference
 * repository.
 */
package pe.quadeto.gestiona.invoicing_remission_guides.info

import app.analytics2.AuthenticationAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pe.quadeto.gestiona.common.base.BaseViewModel
import preferences.PreferenceUseCase

@HiltViewModel
class SolsaRexInfoViewModel @Inject constructor(
    private val preferenceUseCase: PreferenceUseCase,
    private val authenticationAnalytics: AuthenticationAnalytics
) : BaseViewModel() {

    fun fbaSignUpUserBtnClick(domain: String) {
        authenticationAnalytics.signUpUserBtnClick(domain)
    }

    fun getIsUserDemo(): Boolean = preferenceUseCase.preferenceRepository.getIsUserDemo()
}
