/*
 * Backs the creation activity with two one-line delegations: demo status comes from stored
 * preferences, and sign-up taps are logged through the analytics class.
 */
package pe.quadeto.gestiona.invoicing_remission_guides.creation

import app.analytics2.AuthenticationAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import pe.quadeto.gestiona.common.base.BaseViewModel
import preference.PreferenceUseCase
import javax.inject.Inject

@HiltViewModel
class CreationSolsaRexViewModel @Inject constructor(
    private val preferenceUseCase: PreferenceUseCase,
    private val authenticationAnalytics: AuthenticationAnalytics,
) : BaseViewModel() {

    fun getIsUserDemo(): Boolean = preferenceUseCase.preferences.getIsUserDemo()

    /**
     * Returns whatever the analytics call returns for the given domain string.
     */
    fun fbaSignUpUserBtnClick(domain: String) = authenticationAnalytics.fbaSignUpUserBtnClick(domain)

}
