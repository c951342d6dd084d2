/*
 * Fetches pop-up notifications and saves the user's answers through a remote source. Both methods
 * return a Failure from the source unchanged and turn a null data payload into a
 * FailureDataNullError. Only the fetch converts its data into models.
 */
package app.repository

import app.contract.PopUpRepository
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.model.NotificationPopUp
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.network.response.product.NotificationPopUpResponse
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorPopUpDataSource
import pe.quadeto.gestiona.domain.request.PopUpAnswerRequest

class PopUpRepositoryImpl(
    private val remoteSource: RemoteIntegratorPopUpDataSource,
    private val mockDataSource: MockDataSource
) : PopUpRepository {
    /**
     * The return type allows a null list, but a null payload is turned into a Failure here. A
     * successful result therefore always holds the list built by
     * NotificationPopUpResponse.toListNotificationPopUp.
     */
    override suspend fun getPopUp(): Result<List<NotificationPopUp>?> {
        return when (val response = remoteSource.getPopUp()) {
            is Result.Success -> {
                val dataResponse = response.response?.data
                if (dataResponse != null) {
                    return Result.Success(NotificationPopUpResponse.toListNotificationPopUp(dataResponse))
                } else {
                    return Result.Failure(exception = FailureDataNullError("¡Ocurrió un error!"))
                }
            }
            is Result.Failure -> response
        }
    }

    /**
     * The request is passed to the source without any session or invoice code.
     */
    override suspend fun saveAnswer(popUpAnswerRequest: PopUpAnswerRequest): Result<*> {
        return when (val response = remoteSource.saveAnswer(popUpAnswerRequest)) {
            is Result.Success -> {
                val dataResponse = response.response?.data
                if (dataResponse != null) {
                    // Returns the response data without converting it into a model, so callers
                    // receive the source's own payload type.
                    return Result.Success(response = dataResponse)
                } else {
                    return Result.Failure(exception = FailureDataNullError("¡Ocurrió un error!"))
                }
            }
            is Result.Failure -> response
        }
    }
}
