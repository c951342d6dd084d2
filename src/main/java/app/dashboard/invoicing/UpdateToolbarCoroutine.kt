/*
 * Waits 200 milliseconds, then fires the view model's update-toolbar event once.
 */
package app.dashboard.invoicing

import app.support.triggerEvent
import kotlinx.coroutines.delay
import pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingViewModel

internal suspend fun DashboardInvoicingViewModel.updateToolbar() {
    delay(200)
    _updateToolbar.triggerEvent()
}
