package pe.quadeto.gestiona.invoicing_new_quote.quote

import app.analytics2.AuthenticationAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pe.quadeto.gestiona.common.base.BaseViewModel
import app.preferences.PreferenceEditor

/**
 * ViewModel for the new invoicing quote activity.
 *
 * This ViewModel inherits from the base viewmodel: [pe.quadeto.gestiona.common.base.BaseViewModel]
 *
 **/
@HiltViewModel
class TalmeVexViewModel
/**
 * Hilt builds this through constructor injection, so obtain it with viewModels() rather than
 * constructing it directly.
 */
@Inject
constructor(
    private val preferenceUseCase: PreferenceEditor,
    private val authenticationAnalytics: AuthenticationAnalytics,
) : BaseViewModel() {

    // The caller's domain string is forwarded to analytics unchanged; the activity passes
    // DomainEnum.INVOICE.value.
    fun fbaSignUpUserBtnClick(domain: String) {
        authenticationAnalytics.trackSignUpClick(domain = domain)
    }

    /**
     * Returns whether the current user is a demo user, as stored in the preferences.
     */
    fun getIsUserDemo(): Boolean = preferenceUseCase.preferenceManager.getIsUserDemo()
}
