/*
 * Waits 200 milliseconds, then fires the view model's toolbar-update event.
 */
package app.dashboard.click

import kotlinx.coroutines.delay
import pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookViewModel
import app.support.triggerEvent

class ToolbarUpdater(private val viewModel: DashboardNotebookViewModel) {
    suspend fun update() {
        delay(200)
        viewModel._updateToolbar.triggerEvent()
    }
}
