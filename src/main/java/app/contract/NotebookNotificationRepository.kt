/*
 * Suspending notebook notification calls scoped by notebookCode: paged data, unseen and unchecked
 * counts, and marking as seen, reviewed or checked.
 */
package app.contract

import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.model.DataNotebookNotification

/**
 * Repository contract; NotebookNotificationRepositoryImpl implements it.
 */
interface NotebookNotificationRepository {
    suspend fun getDataNotification(page: Int?, size: Int?, notebookCode: String?): Result<DataNotebookNotification>
    /**
     * The counts come back as Int inside a Result.
     */
    suspend fun countNotificationsNotSeen(notebookCode: String?): Result<Int>
    suspend fun countNotificationsNotChecking(notebookCode: String?): Result<Int>
    suspend fun markNotificationsAsSeen(notebookCode: String?): Result<Boolean>
    suspend fun markAllNotificationsAsReviewed(notebookCode: String?): Result<Boolean>
    /**
     * One notification is picked by alias alongside notebookCode.
     */
    suspend fun checkNotification(alias: String?, notebookCode: String?): Result<Boolean>
}
