/*
 * Supports the integrator dashboard with three operations: reading the demo-user flag from
 * preferences, launching a data-clearing routine, and logging the sign-up button click to
 * analytics.
 */
package pe.quadeto.gestiona.dashboard.integrator

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import app.analytics2.AuthenticationAnalytics
import app.invoicing.report.InvoicingDocumentReportDeleter
import app.preferences.PreferenceEditor
import app.contract.NotebookInventoryProductByGroupRepository
import dashboard.integrator.ClearDashboardDataCoroutine

import pe.quadeto.gestiona.common.base.BaseViewModel

class DashboardIntegratorViewModel(
    val notebookInventoryProductByGroupRepository: NotebookInventoryProductByGroupRepository,
    val deleteInvoicingDocumentReportsUseCase: InvoicingDocumentReportDeleter,
    private val preferenceUseCase: PreferenceEditor,
    private val authenticationAnalytics: AuthenticationAnalytics
): BaseViewModel() {

    fun getIsUserDemo(): Boolean {
        return preferenceUseCase.preferenceManager.getIsUserDemo()
    }

    fun deleteTables() {
        // Because this runs in viewModelScope, the caller returns at once and the work is
        // cancelled if the view model is cleared. The routine is given this view model instance.
        viewModelScope.launch {
            ClearDashboardDataCoroutine(this@DashboardIntegratorViewModel)()
        }
    }

    fun fbaSignUpUserBtnClick(domain: String) {
        authenticationAnalytics.logSignUpUserBtnClick(domain)
    }
}
