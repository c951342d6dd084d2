/*
 * Wraps the remote notebook notification source and turns its results into domain results for one
 * notebook per call. Every method forces its nullable notebook code with `!!`, and
 * checkNotification does the same for the alias, so a null argument throws before any request is
 * sent. Failures from the remote source are returned as they are. A Success without data is
 * handled differently per method: some return a FailureDataNullError, one substitutes zero, and
 * the two mark calls ignore the payload.
 */
package app.repository

import app.contract.NotebookNotificationRepository
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.model.DataNotebookNotification
import pe.quadeto.gestiona.data.network.response.product.DataNotebookNotificationResponse
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteNotebookNotificationDataSource

class NotebookNotificationRepositoryImpl(
    private val remoteSource: RemoteNotebookNotificationDataSource,
    private val mockDataSource: MockDataSource
) : NotebookNotificationRepository {

    override suspend fun getDataNotification(
        page: Int?,
        size: Int?,
        notebookCode: String?
    ): Result<DataNotebookNotification> {
        // The `return` inside `let` exits the function with the mapped page. The elvis branch is
        // only reached when the response or its data is null.
        when(
            val response = remoteSource.getDataNotification(
                notebookCode!!, page, size
            )){
            is Result.Success -> {
                return response.response?.data?.let {
                    return Result.Success(
                        response = DataNotebookNotificationResponse.toDataNotebookNotification(it)
                    )
                } ?: Result.Failure(exception = FailureDataNullError("\u00a1Ocurri\u00f3 un error!"))
            }
            is Result.Failure -> return response
        }
    }

    /**
     * A null count is reported as a FailureDataNullError here, unlike
     * countNotificationsNotChecking, which substitutes zero.
     */
    override suspend fun countNotificationsNotSeen(notebookCode: String?): Result<Int>{
        when(
            val response = remoteSource.countNotificationsNotSeen(
                notebookCode = notebookCode!!
            )){
            is Result.Success -> {
                return response.response?.data?.let {
                    return Result.Success(
                        response = it
                    )
                } ?: Result.Failure(exception = FailureDataNullError("\u00a1Ocurri\u00f3 un error!"))
            }
            is Result.Failure -> return response
        }
    }

    override suspend fun countNotificationsNotChecking(notebookCode: String?): Result<Int>{
        when(
            val response = remoteSource.countNotificationsNotChecking(
                notebookCode = notebookCode!!
            )){
            is Result.Success -> return Result.Success(
                response = response.response?.data ?: 0
            )
            is Result.Failure -> return response
        }
    }

    /**
     * Any Success yields true, whatever the response body holds. False is never returned; errors
     * only come back as a Failure.
     */
    override suspend fun markNotificationsAsSeen(notebookCode: String?): Result<Boolean>{
        when(
            val response = remoteSource.markNotificationsAsSeen(
                notebookCode = notebookCode!!
            )){
            is Result.Success -> return Result.Success(
                true
            )
            is Result.Failure -> return response
        }
    }

    /**
     * Like markNotificationsAsSeen, this reports true for every Success and never reads the
     * response data.
     */
    override suspend fun markAllNotificationsAsReviewed(notebookCode: String?): Result<Boolean>{
        when(
            val response = remoteSource.markAllNotificationsAsReviewed(
                notebookCode = notebookCode!!
            )){
            is Result.Success -> return Result.Success(
                true
            )
            is Result.Failure -> return response
        }
    }

    /**
     * The alias is sent to the remote source as the notification id. The Boolean in the response
     * data is returned unchanged.
     */
    override suspend fun checkNotification(
        alias: String?,
        notebookCode: String?,
    ): Result<Boolean>{
        when(
            val response = remoteSource.checkNotification(
                notebookCode = notebookCode!!,
                notificationId = alias!!
            )){
            is Result.Success -> {
                return response.response?.data?.let {
                    return Result.Success(
                        response = it
                    )
                } ?: Result.Failure(exception = FailureDataNullError("\u00a1Ocurri\u00f3 un error!"))
            }
            is Result.Failure -> return response
        }
    }
}
