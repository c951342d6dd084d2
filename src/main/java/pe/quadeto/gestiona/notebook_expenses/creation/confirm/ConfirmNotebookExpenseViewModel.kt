/*
 * Logs analytics for the expense confirmation screen. When DeviceUtil reports analytics as
 * enabled, the start call records a screen view named expense_confirmacion_de_gasto with the
 * caller's screen class, then sets user properties.
 */
package pe.quadeto.gestiona.notebook_expenses.creation.confirm

import analytics.NotebookNewExpenseAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.util.DeviceUtil

@HiltViewModel
internal class ConfirmNotebookExpenseViewModel @Inject constructor(private val notebookNewExpenseAnalytics: NotebookNewExpenseAnalytics) : BaseViewModel() {
    fun fbaStartConfirmationExpense(screenClass: String) {
        // With analytics disabled neither call runs, so user properties are only ever set together
        // with a screen view.
        if (DeviceUtil.isAnalyticsEnabled()) {
            notebookNewExpenseAnalytics.logScreenView(notebookNewExpenseAnalytics.analytics, "expense_confirmacion_de_gasto", screenClass)
            notebookNewExpenseAnalytics.setUserProperties()
        }
    }

    fun fbaEndConfirmationExpense() {
        // Only the analytics check runs; no end-of-screen event is logged.
        DeviceUtil.isAnalyticsEnabled()
    }

}
