/*
 * Turns results from the remote pop-up source into domain results, using the invoice code read
 * from the session store on each call. A success whose data is present becomes a domain Success. A
 * success with a null body or null data becomes a Failure holding FailureDataNullError. A remote
 * Failure is returned unchanged.
 */
package app.repository

import app.contract.InvoicingPopUpRepository
import pe.quadeto.gestiona.common.model.NotificationPopUp
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.network.response.product.NotificationPopUpResponse
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingPopUpDataSource
import pe.quadeto.gestiona.domain.request.PopUpAnswerRequest
import session.SessionStore

class InvoicingPopUpRepositoryImpl(
    private val remoteSource: RemoteInvoicingPopUpDataSource,
    private val mockDataSource: MockDataSource,
    private val preferenceManager: SessionStore,
) : InvoicingPopUpRepository {

    override suspend fun fetchPopUp(): Result<List<NotificationPopUp?>?> {
        val invoiceCode = preferenceManager.invoiceCode

        return when (val response = remoteSource.getPopUp(invoiceCode = invoiceCode)) {
            is Result.Success -> {
                // A missing list yields a Failure, not an empty list; an empty list still maps to
                // Success.
                response.response?.data?.let { listNotificationResponse ->
                    Result.Success(
                        NotificationPopUpResponse.toListNotificationPopUp(
                            listNotificationResponse
                        )
                    )
                } ?: Result.Failure(
                    exception = FailureDataNullError(
                        message = "¡Ocurrió un error!",
                    )
                )
            }

            is Result.Failure -> response
        }
    }

    override suspend fun sendPopUpAnswer(request: PopUpAnswerRequest): Result<Boolean?> {

        val invoiceCode = preferenceManager.invoiceCode

        return when (val response =
            remoteSource.saveAnswer(invoiceCode = invoiceCode, popUpAnswerRequest = request)) {

            is Result.Success -> {
                // The data is passed through without mapping, so an answer of false is still a
                // Success; only null becomes a Failure.
                response.response?.data?.let {
                    Result.Success(response = it)
                } ?: Result.Failure(
                    exception = FailureDataNullError(
                        message = "¡Ocurrió un error!",
                    )
                )
            }

            is Result.Failure -> response
        }
    }
}
