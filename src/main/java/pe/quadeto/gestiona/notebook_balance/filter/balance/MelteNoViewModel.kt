/*
 * Supports the balance filter screen: one call reports a sign-up tap to authentication analytics,
 * and the other reads the demo-user flag from stored preferences.
 */
package pe.quadeto.gestiona.notebook_balance.filter.balance

import app.analytics2.AuthenticationAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pe.quadeto.gestiona.common.base.BaseViewModel
import app.preferences.PreferenceEditor

@HiltViewModel
class MelteNoViewModel @Inject constructor(
    private val authenticationAnalytics: AuthenticationAnalytics,
    private val preferenceUseCase: PreferenceEditor
) : BaseViewModel() {

    fun fbaSignUpUserBtnClick(domain: String) {
        authenticationAnalytics.signUpUserBtnClick(domain)
    }

    /**
     * The flag is read from the preference repository on each call and is not cached here.
     */
    fun getIsUserDemo(): Boolean = preferenceUseCase.preferenceRepository.getIsUserDemo()
}
