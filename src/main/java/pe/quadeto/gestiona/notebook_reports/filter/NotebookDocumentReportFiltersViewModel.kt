/*
 * Backs the report filter screen by logging sign-up taps with a domain string and reporting
 * whether the current user is a demo user.
 */
package pe.quadeto.gestiona.notebook_reports.filter

import app.analytics2.AuthenticationAnalytics

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import app.preferences.PreferenceEditor

import pe.quadeto.gestiona.common.base.BaseViewModel

@HiltViewModel
class NotebookDocumentReportFiltersViewModel @Inject constructor(
    private val authenticationAnalytics: AuthenticationAnalytics,
    private val preferenceUseCase: PreferenceEditor
) : BaseViewModel() {

    fun fbaSignUpUserBtnClick(domain: String) {
        authenticationAnalytics.logSignUpClick(domain)
    }

    /**
     * Read on each call from the preference manager held by the injected PreferenceEditor.
     */
    fun getIsUserDemo(): Boolean = preferenceUseCase.preferenceManager.getIsUserDemo()
}
