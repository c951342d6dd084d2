/*
 * Fetches the unseen-notification count on the IO dispatcher and publishes it to the view model's
 * LiveData.
 */
package app.dashboard.click

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookViewModel

class NewNotificationLoader(private val viewModel: DashboardNotebookViewModel) {
    suspend fun load() {
        val result = withContext(Dispatchers.IO) {
            NotificationsCountLoader(viewModel).load()
        }
        when (result) {
            is Result.Success -> result.response?.let {
                // Posts only a non-null count that differs from the current value, which avoids
                // redundant updates; failures are dropped.
                if (viewModel._newNotification.value != it) {
                    viewModel._newNotification.postValue(it)
                }
            }

            is Result.Failure -> {}
        }
    }
}
