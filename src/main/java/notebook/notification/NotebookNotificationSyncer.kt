package notebook.notification

import app.contract.NotebookNotificationRepository

/**
 * Holds a NotebookNotificationRepository in a public field and has no behavior of its own.
 */
class NotebookNotificationSyncer(
    @JvmField val notebookNotificationRepository: NotebookNotificationRepository,
)
