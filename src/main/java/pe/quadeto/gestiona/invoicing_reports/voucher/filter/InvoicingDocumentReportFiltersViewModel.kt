/*
 * Logs the sign-up button tap through the analytics class and reads the demo-user flag from stored
 * preferences for the report filter screen.
 */
package pe.quadeto.gestiona.invoicing_reports.voucher.filter

import app.analytics2.AuthenticationAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pe.quadeto.gestiona.common.base.BaseViewModel
import preferences.PreferenceUseCase

@HiltViewModel
class InvoicingDocumentReportFiltersViewModel @Inject constructor(
    private val authenticationAnalytics: AuthenticationAnalytics,
    private val preferenceUseCase: PreferenceUseCase,
) : BaseViewModel() {

    /**
     * Passes the caller's domain string straight to the analytics logger.
     */
    fun fbaSignUpUserBtnClick(domain: String) {
        authenticationAnalytics.logSignUpUserBtnClick(domain)
    }

    fun getIsUserDemo(): Boolean =
        preferenceUseCase.preferencesRepository.getIsUserDemo()
}
