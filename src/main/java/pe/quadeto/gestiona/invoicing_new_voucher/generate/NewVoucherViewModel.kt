/*
 * Gives the new-voucher activity the demo-user flag from preferences and forwards the sign-up
 * button click to authentication analytics.
 */
package pe.quadeto.gestiona.invoicing_new_voucher.generate

import app.analytics2.AuthenticationAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pe.quadeto.gestiona.common.base.BaseViewModel
import app.preferences.PreferenceEditor

@HiltViewModel
class NewVoucherViewModel @Inject constructor(
    private val preferenceUseCase: PreferenceEditor,
    private val authenticationAnalytics: AuthenticationAnalytics,
) : BaseViewModel() {

    /**
     * Reads the flag fresh from preferences on each call.
     */
    fun getIsUserDemo(): Boolean {
        return preferenceUseCase.preferenceManager.isUserDemo
    }

    //region "Firebase Analytics"
    fun fbaSignUpUserBtnClick(domain: String) {
        authenticationAnalytics.trackSignUpUserBtnClick(domain)
    }
    //endregion
}
