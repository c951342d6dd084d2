/*
 * Counts unseen notifications for the view model's notebook code through the repository's concrete
 * implementation.
 */
package app.dashboard.click

import pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookViewModel
import app.repository.NotebookNotificationRepositoryImpl

class NotificationsCountLoader(private val viewModel: DashboardNotebookViewModel) {
    /**
     * The cast throws if the use case holds any other repository implementation.
     */
    suspend fun load() =
        (viewModel.countNotificationsNotSeenUseCase.notebookNotificationRepository as NotebookNotificationRepositoryImpl)
            .countNotificationsNotSeen(viewModel.notebookCode)
}
