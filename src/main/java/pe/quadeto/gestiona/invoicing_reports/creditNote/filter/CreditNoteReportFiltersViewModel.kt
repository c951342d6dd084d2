/*
 * Gives the credit note report filter screen a check for whether the stored preferences mark the
 * user as a demo user, and a way to log sign-up clicks through authentication analytics.
 */
package pe.quadeto.gestiona.invoicing_reports.creditNote.filter

import app.analytics2.AuthenticationAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import pe.quadeto.gestiona.common.base.BaseViewModel
import app.preferences.PreferenceEditor
import javax.inject.Inject

@HiltViewModel
class CreditNoteReportFiltersViewModel @Inject constructor(
    private val authenticationAnalytics: AuthenticationAnalytics,
    private val preferenceUseCase: PreferenceEditor
) : BaseViewModel() {

    /**
     * Reads the flag from the preference manager on every call instead of caching it.
     */
    fun getIsUserDemo(): Boolean = preferenceUseCase.preferenceManager.getIsUserDemo()

    /**
     * Tracks the sign-up button click for the given domain.
     */
    fun fbaSignUpUserBtnClick(domain: String) {
        authenticationAnalytics.logSignUpUserBtnClick(domain)
    }

}
