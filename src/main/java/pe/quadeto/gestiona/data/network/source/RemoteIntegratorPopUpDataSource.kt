/*
 * Fetches notification pop-ups and submits pop-up answers through IntegratorPopUpApi, turning each
 * outcome into a Result instead of letting it escape as an exception. Both implementation methods
 * follow the same sequence. They check connectivity on NetworkHandler, call the api, and hand any
 * thrown exception to parseException. A non-2xx HTTP reply goes to analyzeResponseFailure. For a
 * 2xx reply they inspect the body's own status and map it to a typed failure. The only state
 * involved is the injected api and networkHandler, which neither method modifies.
 */
package pe.quadeto.gestiona.data.network.source

import java.net.HttpURLConnection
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
import pe.quadeto.gestiona.data.network.remote.api.IntegratorPopUpApi
import pe.quadeto.gestiona.data.network.remote.retrofit.HandleServerResponseBadGateway
import pe.quadeto.gestiona.data.network.remote.retrofit.HandleServerResponseBadRequest
import pe.quadeto.gestiona.data.network.remote.retrofit.HandleServerResponseConflict
import pe.quadeto.gestiona.data.network.remote.retrofit.HandleServerResponseErrorBody
import pe.quadeto.gestiona.data.network.remote.retrofit.HandleServerResponseForbidden
import pe.quadeto.gestiona.data.network.remote.retrofit.HandleServerResponseInternalError
import pe.quadeto.gestiona.data.network.remote.retrofit.HandleServerResponseOtherStatus
import pe.quadeto.gestiona.data.network.remote.retrofit.HandleServerResponsePayloadTooLarge
import pe.quadeto.gestiona.data.network.remote.retrofit.HandleServerResponsePaymentRequired
import pe.quadeto.gestiona.data.network.remote.retrofit.HandleServerResponseUnauthorized
import pe.quadeto.gestiona.data.network.remote.retrofit.HandleServerResponseUnavailable
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.response.product.NotificationPopUpResponse
import pe.quadeto.gestiona.domain.request.PopUpAnswerRequest

/**
 * Contract for the remote pop-up operations; callers receive either the whole BaseResponse on
 * success or a Failure subtype describing why the call did not succeed.
 */
interface RemoteIntegratorPopUpDataSource {

    /**
     * Returns the list of pop-up notifications wrapped in BaseResponse, or a Failure when offline,
     * when the request throws, when the HTTP status is not 2xx, or when the body reports a
     * non-success status.
     */
    suspend fun getPopUp(): Result<BaseResponse<List<NotificationPopUpResponse>>>
    /**
     * Sends the user's answer to a pop-up and returns the server's BaseResponse carrying a
     * Boolean, with the same failure cases as getPopUp.
     */
    suspend fun saveAnswer(popUpAnswerRequest: PopUpAnswerRequest): Result<BaseResponse<Boolean>>

    /**
     * Implementation that depends only on the api for the HTTP calls and on networkHandler for
     * connectivity and for translating exceptions and HTTP-level errors into Results.
     */
    class RemoteIntegratorPopUpDataSourceImpl(
        private val api: IntegratorPopUpApi,
        private val networkHandler: NetworkHandler
    ): RemoteIntegratorPopUpDataSource {
        // Three layers of failure are distinguished here: transport exceptions, HTTP status
        // outside 2xx, and a 2xx reply whose body status is not a success.
        override suspend fun getPopUp(): Result<BaseResponse<List<NotificationPopUpResponse>>> {
            // Checked before any request is built, so an offline device gets a FailureNetwork
            // without touching the api at all.
            if (!networkHandler.isConnected)
                return Result.Failure(FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente."))

            // The call is isolated in its own try so a thrown exception returns immediately
            // through parseException, leaving request non-null for the code below.
            val request = try {
                api.getPopUp()
            } catch (exception: Exception) {
                // A non-local return from inside the try expression, so nothing after this line
                // runs for a failed call.
                return networkHandler.parseException(exception)
            }

            // This second try also covers reading the body and the error body, since consuming the
            // error body with string() can throw an IOException.
            return try {
                // isSuccessful is true for HTTP codes 200 to 299; a 2xx reply can still describe a
                // failure in its body, which the following checks handle.
                if (request.isSuccessful) {
                    val response = request.body()
                    // A 2xx reply with no parsable body is treated as a generic FailureNone rather
                    // than a success.
                    if (response != null) {
                        val status = response.status
                        // Success is decided by the body's own isProcessedSuccessfully check, not
                        // by the HTTP code, and the entire body is returned unchanged.
                        if (response.isProcessedSuccessfully()) {
                            Result.Success(response)
                        } else if (status == null) {
                            Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        } else {
                            // Maps the status reported in the body to the matching failure type
                            when (status) {
                                // Each branch builds its message the same way: the body message
                                // and a HandleServerResponse constant go through ifNullOrBlank,
                                // and the status is then appended with concatCodeError. For
                                // example, a 2xx reply whose body has status 400 yields a
                                // FailureBadRequest.
                                HttpURLConnection.HTTP_BAD_REQUEST -> Result.Failure(
                                    FailureBadRequest(
                                        response.message.ifNullOrBlank(HandleServerResponseBadRequest)
                                            .concatCodeError(status)
                                    )
                                )
                                HttpURLConnection.HTTP_UNAUTHORIZED -> Result.Failure(
                                    FailureUnauthorized(
                                        response.message.ifNullOrBlank(HandleServerResponseUnauthorized)
                                            .concatCodeError(status)
                                    )
                                )
                                HttpURLConnection.HTTP_PAYMENT_REQUIRED -> Result.Failure(
                                    FailureMakePayment(
                                        response.message.ifNullOrBlank(HandleServerResponsePaymentRequired)
                                            .concatCodeError(status)
                                    )
                                )
                                HttpURLConnection.HTTP_FORBIDDEN -> Result.Failure(
                                    FailureForbidden(
                                        response.message.ifNullOrBlank(HandleServerResponseForbidden)
                                            .concatCodeError(status)
                                    )
                                )
                                HttpURLConnection.HTTP_CONFLICT -> Result.Failure(
                                    FailureConflict(
                                        response.message.ifNullOrBlank(HandleServerResponseConflict)
                                            .concatCodeError(status)
                                    )
                                )
                                // Matches body status 413 and yields a FailurePayloadTooLarge.
                                HttpURLConnection.HTTP_ENTITY_TOO_LARGE -> Result.Failure(
                                    FailurePayloadTooLarge(
                                        response.message.ifNullOrBlank(HandleServerResponsePayloadTooLarge)
                                            .concatCodeError(status)
                                    )
                                )
                                // Body status 500 maps to FailureDetected, while 502, 503 and any
                                // unlisted status all map to FailureServer, each with its own
                                // fallback constant.
                                HttpURLConnection.HTTP_INTERNAL_ERROR -> Result.Failure(
                                    FailureDetected(
                                        response.message.ifNullOrBlank(HandleServerResponseInternalError)
                                            .concatCodeError(status)
                                    )
                                )
                                // Body status 502 uses the bad-gateway fallback text but shares
                                // the FailureServer type with 503 and the else branch.
                                HttpURLConnection.HTTP_BAD_GATEWAY -> Result.Failure(
                                    FailureServer(
                                        response.message.ifNullOrBlank(HandleServerResponseBadGateway)
                                            .concatCodeError(status)
                                    )
                                )
                                // Body status 503 uses the unavailable fallback text, so callers
                                // can only tell 502, 503 and other statuses apart by the message.
                                HttpURLConnection.HTTP_UNAVAILABLE -> Result.Failure(
                                    FailureServer(
                                        response.message.ifNullOrBlank(HandleServerResponseUnavailable)
                                            .concatCodeError(status)
                                    )
                                )
                                else -> Result.Failure(
                                    FailureServer(
                                        response.message.ifNullOrBlank(HandleServerResponseOtherStatus)
                                            .concatCodeError(status)
                                    )
                                )
                            }
                        }
                    } else {
                        // Reached when the HTTP reply was 2xx but body() returned null.
                        Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    }
                } else {
                    // For a non-2xx HTTP reply, the code and the error body text are handed to
                    // networkHandler. The text is passed through ifNullOrBlank with
                    // HandleServerResponseErrorBody first. For example, an HTTP 404 becomes
                    // analyzeResponseFailure(404, text).
                    networkHandler.analyzeResponseFailure(
                        request.code(),
                        request.errorBody()?.string().ifNullOrBlank(HandleServerResponseErrorBody)
                    )
                }
            } catch (exception: Exception) {
                // Catches anything thrown while reading or mapping the response and converts it
                // like a transport exception.
                networkHandler.parseException(exception)
            }
        }

        // Same flow as getPopUp; only the api call and the Boolean payload type differ, so a
        // change to either method's mapping should be mirrored in the other.
        override suspend fun saveAnswer(popUpAnswerRequest: PopUpAnswerRequest): Result<BaseResponse<Boolean>> {
            // The offline check precedes sending, so no answer is transmitted while disconnected.
            if (!networkHandler.isConnected)
                return Result.Failure(FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente."))

            // popUpAnswerRequest is passed through unchanged; any exception from sending it
            // returns immediately through parseException.
            val request = try {
                api.saveAnswer(popUpAnswerRequest)
            } catch (exception: Exception) {
                return networkHandler.parseException(exception)
            }

            // Wraps body and error-body reading so that late IO errors still become a Result.
            return try {
                if (request.isSuccessful) {
                    val response = request.body()
                    if (response != null) {
                        val status = response.status
                        // A Boolean payload does not by itself decide success; only
                        // isProcessedSuccessfully on the body does.
                        if (response.isProcessedSuccessfully()) {
                            Result.Success(response)
                        } else if (status == null) {
                            // A failed body without a status cannot be mapped to a specific type
                            // and falls back to FailureNone.
                            Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        } else {
                            // Maps the status reported in the body to the matching failure type
                            when (status) {
                                // Same status-to-failure mapping as in getPopUp. For example, a
                                // 2xx reply whose body reports status 409 with a message produces
                                // a FailureConflict whose text ends with the code appended by
                                // concatCodeError.
                                HttpURLConnection.HTTP_BAD_REQUEST -> Result.Failure(
                                    FailureBadRequest(
                                        response.message.ifNullOrBlank(HandleServerResponseBadRequest)
                                            .concatCodeError(status)
                                    )
                                )
                                HttpURLConnection.HTTP_UNAUTHORIZED -> Result.Failure(
                                    FailureUnauthorized(
                                        response.message.ifNullOrBlank(HandleServerResponseUnauthorized)
                                            .concatCodeError(status)
                                    )
                                )
                                HttpURLConnection.HTTP_PAYMENT_REQUIRED -> Result.Failure(
                                    FailureMakePayment(
                                        response.message.ifNullOrBlank(HandleServerResponsePaymentRequired)
                                            .concatCodeError(status)
                                    )
                                )
                                HttpURLConnection.HTTP_FORBIDDEN -> Result.Failure(
                                    FailureForbidden(
                                        response.message.ifNullOrBlank(HandleServerResponseForbidden)
                                            .concatCodeError(status)
                                    )
                                )
                                HttpURLConnection.HTTP_CONFLICT -> Result.Failure(
                                    FailureConflict(
                                        response.message.ifNullOrBlank(HandleServerResponseConflict)
                                            .concatCodeError(status)
                                    )
                                )
                                HttpURLConnection.HTTP_ENTITY_TOO_LARGE -> Result.Failure(
                                    FailurePayloadTooLarge(
                                        response.message.ifNullOrBlank(HandleServerResponsePayloadTooLarge)
                                            .concatCodeError(status)
                                    )
                                )
                                // Body status 500 yields FailureDetected, distinct from the
                                // FailureServer used for 502, 503 and any other status.
                                HttpURLConnection.HTTP_INTERNAL_ERROR -> Result.Failure(
                                    FailureDetected(
                                        response.message.ifNullOrBlank(HandleServerResponseInternalError)
                                            .concatCodeError(status)
                                    )
                                )
                                // Body status 502 and 503 share FailureServer and differ only in
                                // the fallback constant given to ifNullOrBlank.
                                HttpURLConnection.HTTP_BAD_GATEWAY -> Result.Failure(
                                    FailureServer(
                                        response.message.ifNullOrBlank(HandleServerResponseBadGateway)
                                            .concatCodeError(status)
                                    )
                                )
                                HttpURLConnection.HTTP_UNAVAILABLE -> Result.Failure(
                                    FailureServer(
                                        response.message.ifNullOrBlank(HandleServerResponseUnavailable)
                                            .concatCodeError(status)
                                    )
                                )
                                else -> Result.Failure(
                                    FailureServer(
                                        response.message.ifNullOrBlank(HandleServerResponseOtherStatus)
                                            .concatCodeError(status)
                                    )
                                )
                            }
                        }
                    } else {
                        // A 2xx reply without a body is a generic FailureNone, not a successful
                        // save.
                        Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    }
                } else {
                    // HTTP-level failures go through networkHandler, with the error body text or
                    // the HandleServerResponseErrorBody fallback.
                    networkHandler.analyzeResponseFailure(
                        request.code(),
                        request.errorBody()?.string().ifNullOrBlank(HandleServerResponseErrorBody)
                    )
                }
            } catch (exception: Exception) {
                // Any exception raised while handling the reply is converted by parseException, as
                // in getPopUp.
                networkHandler.parseException(exception)
            }
        }
    }
}
