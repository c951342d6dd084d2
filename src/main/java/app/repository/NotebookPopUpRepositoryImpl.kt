/*
 * Loads pop-up notifications and saves answers to them through a remote source, scoping both calls
 * with the notebook code read from SessionStore. On success the response data is either mapped
 * into NotificationPopUp models or returned directly. A success with null data becomes a
 * FailureDataNullError, and a remote Failure is returned unchanged.
 */
package app.repository

import app.contract.NotebookPopUpRepository
import pe.quadeto.gestiona.common.model.NotificationPopUp
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.network.response.product.NotificationPopUpResponse
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteNotebookPopUpDataSource
import pe.quadeto.gestiona.domain.request.PopUpAnswerRequest
import session.SessionStore

class NotebookPopUpRepositoryImpl(
    private val remoteSource: RemoteNotebookPopUpDataSource,
    private val mockDataSource: MockDataSource,
    private val preferenceManager: SessionStore,
) : NotebookPopUpRepository {
    /**
     * The return type allows a null list, but this method never produces Success(null), because
     * missing data is reported as a failure instead.
     */
    override suspend fun getPopUp(): Result<List<NotificationPopUp>?> {
        return when (
            val resultService = remoteSource.getPopUp(preferenceManager.notebookCode)
        ) {
            is Result.Success -> {
                val dataService = resultService.response?.data

                if (dataService != null) {
                    Result.Success(NotificationPopUpResponse.toListNotificationPopUp(dataService))
                } else {
                    Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
                }
            }

            is Result.Failure -> resultService
        }
    }

    /**
     * answerRequest must be non-null, or the !! throws before the request is sent.
     */
    override suspend fun saveAnswer(answerRequest: PopUpAnswerRequest?): Result<Boolean> {
        return when (
            val resultService = remoteSource.saveAnswer(
                preferenceManager.notebookCode,
                answerRequest!!
            )
        ) {
            is Result.Success -> {
                val dataService = resultService.response?.data

                if (dataService != null) {
                    // The Boolean returned is the server's data field itself. It is not computed
                    // or checked here.
                    Result.Success(dataService)
                } else {
                    Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
                }
            }

            is Result.Failure -> resultService
        }
    }
}
