/*
 * Backs the voucher info screen with two calls: one reads the demo flag from the preference
 * manager, and one sends the sign-up click, tagged with a domain string, to authentication
 * analytics.
 */
package pe.quadeto.gestiona.invoicing_vouchers.info

import app.analytics2.AuthenticationAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pe.quadeto.gestiona.common.base.BaseViewModel
import app.preferences.PreferenceEditor

@HiltViewModel
class VoucherInfoViewModel @Inject constructor(
    private val preferenceUseCase: PreferenceEditor,
    private val authenticationAnalytics: AuthenticationAnalytics,
) : BaseViewModel() {

    fun getIsUserDemo(): Boolean = preferenceUseCase.preferenceManager.getIsUserDemo()

    fun fbaSignUpUserBtnClick(domain: String) {
        authenticationAnalytics.trackSignUpClick(domain)
    }
}
