/*
 * Fetches the notification pop-ups for an invoice code and sends the answer to one, turning every
 * outcome into a Result. Both methods take the same path: check connectivity through AppHelpers
 * with the network handler, call the API, then read the body's own processing flag and status when
 * the HTTP exchange succeeded. Known statuses map to specific failure types. A non-2xx response
 * goes to networkHandler.analyzeResponseFailure, and a thrown exception goes to
 * networkHandler.parseException. No state is kept between calls besides the two injected
 * collaborators.
 */
package pe.quadeto.gestiona.data.network.source

import pe.quadeto.gestiona.common.ktx.concatCodeError
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.platform.FailureBadRequest
import pe.quadeto.gestiona.common.platform.FailureConflict
import pe.quadeto.gestiona.common.platform.FailureDetected
import pe.quadeto.gestiona.common.platform.FailureForbidden
import pe.quadeto.gestiona.common.platform.FailureMakePayment
import pe.quadeto.gestiona.common.platform.FailureNetwork
import pe.quadeto.gestiona.common.platform.FailureNone
import pe.quadeto.gestiona.common.platform.FailurePayloadTooLarge
import pe.quadeto.gestiona.common.platform.FailureServer
import pe.quadeto.gestiona.common.platform.FailureUnauthorized
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.remote.api.InvoicingPopUpApi
import pe.quadeto.gestiona.data.network.remote.retrofit.BadRequestMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.ConflictMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.DetectedMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.ErrorBodyMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.ForbiddenMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.remote.retrofit.PalyloadTooLargeMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.PaymentMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.ServerErrorMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.UnauthorizedMessage
import pe.quadeto.gestiona.data.network.response.product.NotificationPopUpResponse
import pe.quadeto.gestiona.domain.request.PopUpAnswerRequest
import app.support.AppHelpers

/**
 * Being sealed, this interface can only be implemented within its own module and package, and the
 * nested class below is the implementation shown here.
 */
sealed interface RemoteInvoicingPopUpDataSource {

    suspend fun getPopUp(invoiceCode: String): Result<BaseResponse<List<NotificationPopUpResponse>?>?>

    suspend fun saveAnswer(invoiceCode: String, popUpAnswerRequest: PopUpAnswerRequest): Result<BaseResponse<Boolean?>?>

    /**
     * Holds only the API client and the network handler, so the two methods can be called in any
     * order and any number of times.
     */
    class RemoteInvoicingPopUpDataSourceImpl(
        private val api: InvoicingPopUpApi,
        private val networkHandler: NetworkHandler
    ): RemoteInvoicingPopUpDataSource {

        // Returns Success with the whole BaseResponse, leaving the caller to read the pop-up list
        // from it. Every error path returns a Result.Failure rather than throwing.
        override suspend fun getPopUp(invoiceCode: String): Result<BaseResponse<List<NotificationPopUpResponse>?>?> {
            // When the connectivity check reports false, no request is sent and the method returns
            // FailureNetwork with its fixed message.
            return if (AppHelpers.setRetryAndCheckNetwork(0, networkHandler)) {
                try {
                    val response = api.getPopUp(invoiceCode)
                    // isSuccessful covers HTTP codes 200 to 299. A 2xx response can still carry an
                    // application error, which is why the body's own flag and status are checked
                    // next.
                    if (response.raw().isSuccessful) {
                        (response.body())?.let { body ->
                            if (body.isProcessedSuccessfully()) {
                                // Success is chosen from isProcessedSuccessfully alone, whatever
                                // the body's status field holds.
                                Result.Success(body)
                            } else {
                                // The status tested here comes from the body, not from the HTTP
                                // code. A null status, like a null body further down, gives
                                // FailureNone with the generic retry message.
                                body.status?.let { status ->
                                    Result.Failure(when (status) {
                                        // Each branch uses the server message unless it is null or
                                        // blank, falling back to that branch's default constant,
                                        // and then appends the status with concatCodeError. For
                                        // example, a status of 400 with a blank message builds
                                        // FailureBadRequest from BadRequestMessage combined with
                                        // 400.
                                        400 -> FailureBadRequest(body.message.ifNullOrBlank { BadRequestMessage }.concatCodeError(status))
                                        401 -> FailureUnauthorized(body.message.ifNullOrBlank { UnauthorizedMessage }.concatCodeError(status))
                                        402 -> FailureMakePayment(body.message.ifNullOrBlank { PaymentMessage }.concatCodeError(status))
                                        403 -> FailureForbidden(body.message.ifNullOrBlank { ForbiddenMessage }.concatCodeError(status))
                                        409 -> FailureConflict(body.message.ifNullOrBlank { ConflictMessage }.concatCodeError(status))
                                        413 -> FailurePayloadTooLarge(body.message.ifNullOrBlank { PalyloadTooLargeMessage }.concatCodeError(status))
                                        // Status 500 maps to FailureDetected, not to FailureServer
                                        // like the other 5xx cases.
                                        500 -> FailureDetected(body.message.ifNullOrBlank { DetectedMessage }.concatCodeError(status))
                                        // Statuses 502 and 503 produce the same result as the else
                                        // branch. Any unlisted status, such as 404, also ends up
                                        // as FailureServer with ServerErrorMessage.
                                        502 -> FailureServer(body.message.ifNullOrBlank { ServerErrorMessage }.concatCodeError(status))
                                        503 -> FailureServer(body.message.ifNullOrBlank { ServerErrorMessage }.concatCodeError(status))
                                        else -> FailureServer(body.message.ifNullOrBlank { ServerErrorMessage }.concatCodeError(status))
                                    })
                                } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                            }
                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    } else {
                        // Passes the raw HTTP code and the error body text, or ErrorBodyMessage
                        // when the body is absent or blank. The OkHttp error body can be read only
                        // once, so it is read here a single time.
                        networkHandler.analyzeResponseFailure(response.raw().code, response.errorBody()?.string().ifNullOrBlank { ErrorBodyMessage })
                    }
                } catch (throwable: Exception) {
                    // Any Exception from the request or from body conversion is turned into a
                    // Result by the handler instead of escaping to the caller.
                    networkHandler.parseException(throwable)
                }
            } else {
                Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            }
        }

        // Follows the same steps as getPopUp, differing only in the API call, which also sends the
        // answer request, and in the Boolean payload type.
        override suspend fun saveAnswer(invoiceCode: String, popUpAnswerRequest: PopUpAnswerRequest): Result<BaseResponse<Boolean?>?> {
            return if (AppHelpers.setRetryAndCheckNetwork(0, networkHandler)) {
                try {
                    val response = api.saveAnswer(invoiceCode, popUpAnswerRequest)
                    if (response.raw().isSuccessful) {
                        (response.body())?.let { body ->
                            if (body.isProcessedSuccessfully()) {
                                Result.Success(body)
                            } else {
                                body.status?.let { status ->
                                    Result.Failure(when (status) {
                                        400 -> FailureBadRequest(body.message.ifNullOrBlank { BadRequestMessage }.concatCodeError(status))
                                        401 -> FailureUnauthorized(body.message.ifNullOrBlank { UnauthorizedMessage }.concatCodeError(status))
                                        402 -> FailureMakePayment(body.message.ifNullOrBlank { PaymentMessage }.concatCodeError(status))
                                        403 -> FailureForbidden(body.message.ifNullOrBlank { ForbiddenMessage }.concatCodeError(status))
                                        409 -> FailureConflict(body.message.ifNullOrBlank { ConflictMessage }.concatCodeError(status))
                                        413 -> FailurePayloadTooLarge(body.message.ifNullOrBlank { PalyloadTooLargeMessage }.concatCodeError(status))
                                        500 -> FailureDetected(body.message.ifNullOrBlank { DetectedMessage }.concatCodeError(status))
                                        502 -> FailureServer(body.message.ifNullOrBlank { ServerErrorMessage }.concatCodeError(status))
                                        503 -> FailureServer(body.message.ifNullOrBlank { ServerErrorMessage }.concatCodeError(status))
                                        else -> FailureServer(body.message.ifNullOrBlank { ServerErrorMessage }.concatCodeError(status))
                                    })
                                } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                            }
                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    } else {
                        // On a non-2xx response, the code and the error text are handled as in
                        // getPopUp.
                        networkHandler.analyzeResponseFailure(response.raw().code, response.errorBody()?.string().ifNullOrBlank { ErrorBodyMessage })
                    }
                } catch (throwable: Exception) {
                    networkHandler.parseException(throwable)
                }
            } else {
                Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            }
        }
    }
}
