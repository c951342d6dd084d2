/*
 * Fetches and accepts the terms and conditions for an invoice code through a remote API, and
 * returns each outcome as a Result. Both operations take the same path. A connectivity check
 * through AppHelpers comes first, then the API call, then the response is classified three times:
 * by HTTP status, by whether a body is present, and by the status code inside that body.
 * HTTP-level errors and thrown exceptions go to NetworkHandler. Errors reported inside a 2xx
 * response are mapped here to specific Failure types. No state is kept between calls beyond the
 * injected api and networkHandler.
 */
package pe.quadeto.gestiona.data.network.source

import app.support.AppHelpers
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
import pe.quadeto.gestiona.common.platform.Result.Failure
import pe.quadeto.gestiona.common.platform.Result.Success
import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.remote.api.TermsAndConditionsApi
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.response.user.TermsAndConditionsResponse

/**
 * Contract for the remote terms-and-conditions calls; every method is a suspend function, so it
 * must be called from a coroutine.
 */
interface RemoteTermsAndConditionsDataSource {
    /**
     * On success, yields the terms for the invoice code wrapped in the server's BaseResponse
     * envelope.
     */
    suspend fun getTermsAndConditions(
        invoiceCode: String
    ): Result<BaseResponse<TermsAndConditionsResponse>>

    /**
     * Payload type is Any because only the envelope's status and message are inspected for this
     * call.
     */
    suspend fun acceptTermsAndConditions(
        invoiceCode: String
    ): Result<BaseResponse<Any>>

    /**
     * Nested implementation that uses api for the requests and networkHandler for the connectivity
     * check and for turning HTTP failures and exceptions into Failure values.
     */
    class RemoteTermsAndConditionsDataSourceImpl(
        private val api: TermsAndConditionsApi,
        private val networkHandler: NetworkHandler
    ) : RemoteTermsAndConditionsDataSource {

        override suspend fun getTermsAndConditions(
            invoiceCode: String
        ): Result<BaseResponse<TermsAndConditionsResponse>> {
            // The request runs only when this check returns true; otherwise control goes straight
            // to the FailureNetwork branch without calling the api.
            if (AppHelpers.setRetryAndCheckNetwork(0, networkHandler)) {
                try {
                    // Any exception thrown by the call or while reading the response lands in the
                    // catch below.
                    val response = api.getTermsAndConditions(invoiceCode)
                    // isSuccessful reflects only the HTTP status, and the server can still report
                    // an error inside the body, which is why the body's own status is examined
                    // next.
                    return if (response.isSuccessful) {
                        val body = response.body()
                        if (body != null) {
                            // status may be null, which sends an unsuccessful envelope to the
                            // FailureNone branch instead of the code table.
                            val statusCode = body.status
                            // Success is decided by isProcessedSuccessfully on the envelope, not
                            // by status, so a passing body is returned whole even when status is
                            // null.
                            return if (body.isProcessedSuccessfully()) {
                                Success(body)
                            } else if (statusCode != null) {
                                // Maps the body's status code to a Failure subtype. Each branch
                                // prefers the server's message, falls back to a fixed
                                // NetworkHandler message, and lets concatCodeError attach the
                                // code. For example, HTTP 200 with status 409 and a blank message
                                // yields FailureConflict built from conflictMessage and 409.
                                when (statusCode) {
                                    400 -> Failure(
                                        FailureBadRequest(concatCodeError(body.message.ifNullOrBlank { NetworkHandler.badRequestMessage },statusCode))
                                    )
                                    401 -> Failure(
                                        FailureUnauthorized(concatCodeError(body.message.ifNullOrBlank { NetworkHandler.unauthorizedMessage },statusCode))
                                    )
                                    402 -> Failure(
                                        FailureMakePayment(concatCodeError(body.message.ifNullOrBlank { NetworkHandler.makePaymentMessage },statusCode))
                                    )
                                    403 -> Failure(
                                        FailureForbidden(concatCodeError(body.message.ifNullOrBlank { NetworkHandler.forbiddenMessage },statusCode))
                                    )
                                    409 -> Failure(
                                        FailureConflict(concatCodeError(body.message.ifNullOrBlank { NetworkHandler.conflictMessage },statusCode))
                                    )
                                    413 -> Failure(
                                        FailurePayloadTooLarge(concatCodeError(body.message.ifNullOrBlank { NetworkHandler.payloadTooLargeMessage },statusCode))
                                    )
                                    // 500 is the only code mapped to FailureDetected; 502, 503 and
                                    // every unlisted code become FailureServer.
                                    500 -> Failure(
                                        FailureDetected(concatCodeError(body.message.ifNullOrBlank { NetworkHandler.detectedMessage },statusCode))
                                    )
                                    // 502 and 503 both produce FailureServer but keep separate
                                    // fallback messages, so only the text tells them apart.
                                    502 -> Failure(
                                        FailureServer(concatCodeError(body.message.ifNullOrBlank { NetworkHandler.badGatewayMessage },statusCode))
                                    )
                                    503 -> Failure(
                                        FailureServer(concatCodeError(body.message.ifNullOrBlank { NetworkHandler.serviceUnavailableMessage },statusCode))
                                    )
                                    else -> {
                                        // Any other status, such as 404 or 504, ends here with the
                                        // generic serverErrorMessage.
                                        Failure(
                                            FailureServer(concatCodeError(body.message.ifNullOrBlank { NetworkHandler.serverErrorMessage },statusCode))
                                        )
                                    }
                                }
                            } else {
                                // Reached when the envelope is not processed successfully and
                                // carries no status code, so there is nothing to map and a fixed
                                // retry message is returned.
                                Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                            }
                        } else {
                            // A 2xx response with no body is treated as a failure, not as a
                            // success with empty data.
                            Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        }
                    } else {
                        // Non-2xx responses are classified by networkHandler from the HTTP code
                        // and the raw error body text, using defaultErrorMessage when that text is
                        // absent or blank.
                        networkHandler.analyzeResponseFailure(
                            response.code(),
                            response.errorBody()?.string().ifNullOrBlank { NetworkHandler.defaultErrorMessage }
                        )
                    }
                } catch (exception: Exception) {
                    // Exceptions such as timeouts or parse errors are turned into a Result by
                    // networkHandler instead of reaching the caller.
                    return networkHandler.parseException(exception)
                }
            } else {
                // Returned without sending any request when the connectivity check fails.
                return Failure(
                    FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente.")
                )
            }
        }

        // Same flow as getTermsAndConditions, differing only in the api call and the body type;
        // any change to the status mapping has to be made in both methods to keep them consistent.
        override suspend fun acceptTermsAndConditions(
            invoiceCode: String
        ): Result<BaseResponse<Any>> {
            // Same gate as above: a false result means no request is sent.
            if (AppHelpers.setRetryAndCheckNetwork(0, networkHandler)) {
                try {
                    // Whether the acceptance took effect is judged only from the HTTP status and
                    // the returned envelope.
                    val response = api.acceptTermsAndConditions(invoiceCode)
                    return if (response.isSuccessful) {
                        val body = response.body()
                        if (body != null) {
                            val statusCode = body.status
                            // On success the envelope is returned as is; its Any payload is never
                            // read.
                            return if (body.isProcessedSuccessfully()) {
                                Success(body)
                            } else if (statusCode != null) {
                                // Same table as in getTermsAndConditions: 400, 401, 402, 403, 409
                                // and 413 each get their own Failure type, 500 gets
                                // FailureDetected, and everything else gets FailureServer.
                                when (statusCode) {
                                    400 -> Failure(
                                        FailureBadRequest(concatCodeError(body.message.ifNullOrBlank { NetworkHandler.badRequestMessage },statusCode))
                                    )
                                    401 -> Failure(
                                        FailureUnauthorized(concatCodeError(body.message.ifNullOrBlank { NetworkHandler.unauthorizedMessage },statusCode))
                                    )
                                    402 -> Failure(
                                        FailureMakePayment(concatCodeError(body.message.ifNullOrBlank { NetworkHandler.makePaymentMessage },statusCode))
                                    )
                                    403 -> Failure(
                                        FailureForbidden(concatCodeError(body.message.ifNullOrBlank { NetworkHandler.forbiddenMessage },statusCode))
                                    )
                                    409 -> Failure(
                                        FailureConflict(concatCodeError(body.message.ifNullOrBlank { NetworkHandler.conflictMessage },statusCode))
                                    )
                                    413 -> Failure(
                                        FailurePayloadTooLarge(concatCodeError(body.message.ifNullOrBlank { NetworkHandler.payloadTooLargeMessage },statusCode))
                                    )
                                    500 -> Failure(
                                        FailureDetected(concatCodeError(body.message.ifNullOrBlank { NetworkHandler.detectedMessage },statusCode))
                                    )
                                    502 -> Failure(
                                        FailureServer(concatCodeError(body.message.ifNullOrBlank { NetworkHandler.badGatewayMessage },statusCode))
                                    )
                                    503 -> Failure(
                                        FailureServer(concatCodeError(body.message.ifNullOrBlank { NetworkHandler.serviceUnavailableMessage },statusCode))
                                    )
                                    else -> {
                                        Failure(
                                            FailureServer(concatCodeError(body.message.ifNullOrBlank { NetworkHandler.serverErrorMessage },statusCode))
                                        )
                                    }
                                }
                            } else {
                                // An unsuccessful envelope with no status code yields the generic
                                // FailureNone retry message.
                                Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                            }
                        } else {
                            // An empty 2xx body also yields FailureNone.
                            Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        }
                    } else {
                        // Non-2xx responses are delegated to networkHandler with the HTTP code and
                        // the error body text.
                        networkHandler.analyzeResponseFailure(
                            response.code(),
                            response.errorBody()?.string().ifNullOrBlank { NetworkHandler.defaultErrorMessage }
                        )
                    }
                } catch (exception: Exception) {
                    // Exceptions become a Result through networkHandler.
                    return networkHandler.parseException(exception)
                }
            } else {
                // Connectivity failure; the api is never called.
                return Failure(
                    FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente.")
                )
            }
        }
    }
}
