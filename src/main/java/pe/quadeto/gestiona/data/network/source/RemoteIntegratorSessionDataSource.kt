/*
 * Fetches the terms-and-conditions payload from the session API and wraps each outcome of the call
 * in a Result rather than handing back a raw response. The interface declares the single suspend
 * operation, and the nested implementation fills it in using SessionApi for the request and
 * NetworkHandler for the connectivity check and for translating transport errors and exceptions.
 * Control passes three gates in order: connectivity, the HTTP-level success flag, and then the
 * status field inside the response body, which picks the Failure subtype. The server's own message
 * is preferred in failures, with a generic Spanish retry text as fallback.
 */
package pe.quadeto.gestiona.data.network.source

import connectivity.ConnectivityChecks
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
import pe.quadeto.gestiona.data.network.remote.api.SessionApi
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.response.user.TermsAndConditionsResponse

/**
 * Contract for callers: they receive a Success holding the whole BaseResponse, or a Failure whose
 * subtype tells which gate rejected the call.
 */
interface RemoteIntegratorSessionDataSource {
     suspend fun getTermsAndConditions(): Result<BaseResponse<TermsAndConditionsResponse>>

    /**
     * Keeps no state beyond its two collaborators, so concurrent or repeated calls do not affect
     * each other.
     */
    class RemoteIntegratorSessionDataSourceImpl(
        private val api: SessionApi,
        private val networkHandler: NetworkHandler
    ) : RemoteIntegratorSessionDataSource {
         override suspend fun getTermsAndConditions(): Result<BaseResponse<TermsAndConditionsResponse>> =
            if (ConnectivityChecks.isConnected(0, networkHandler)) {
                // The try covers both the request and the body handling, so an exception from
                // either goes to parseException instead of escaping.
                try {
                    val response = api.getTermsAndConditions()
                    // isSuccessful only reflects an HTTP 2xx code. A 2xx can still carry a
                    // business-level error in its body, which the status checks below sort out.
                    if (response.isSuccessful) {
                        val responseBody = response.body()
                        // A 2xx with no body, such as a 204, skips this block and reaches the
                        // elvis fallback at the end, which yields FailureNone.
                        responseBody?.let {
                            val status = it.status
                            when {
                                // This check comes first, so a body that counts as processed
                                // succeeds whatever its status holds, even null. Moving the status
                                // branches above it would turn such replies into failures.
                                it.isProcessedSuccessfully() -> Result.Success(it)
                                // Without a status there is no code to append, so the generic text
                                // is returned as it stands.
                                status == null -> Result.Failure(
                                    FailureNone(
                                        "Ha ocurrido un problema, vuelva a intentarlo!"
                                    )
                                )
                                // Known HTTP-like status codes map to their specific failure types
                                status == 400 -> Result.Failure(
                                    FailureBadRequest(
                                        it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                            .concatCodeError(status)
                                    )
                                )
                                status == 401 -> Result.Failure(
                                    FailureUnauthorized(
                                        it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                            .concatCodeError(status)
                                    )
                                )
                                status == 402 -> Result.Failure(
                                    FailureMakePayment(
                                        it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                            .concatCodeError(status)
                                    )
                                )
                                status == 403 -> Result.Failure(
                                    FailureForbidden(
                                        it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                            .concatCodeError(status)
                                    )
                                )
                                status == 409 -> Result.Failure(
                                    FailureConflict(
                                        it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                            .concatCodeError(status)
                                    )
                                )
                                status == 413 -> Result.Failure(
                                    FailurePayloadTooLarge(
                                        it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                            .concatCodeError(status)
                                    )
                                )
                                // A body status of 500 maps to FailureDetected, unlike 502 and
                                // 503.
                                status == 500 -> Result.Failure(
                                    FailureDetected(
                                        it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                            .concatCodeError(status)
                                    )
                                )
                                // For 502, 503 and any unlisted status, FailureServer is used. For
                                // example, status 418 with a blank message gives FailureServer
                                // carrying the generic text passed through concatCodeError(418).
                                status == 502 -> Result.Failure(
                                    FailureServer(
                                        it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                            .concatCodeError(status)
                                    )
                                )
                                status == 503 -> Result.Failure(
                                    FailureServer(
                                        it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                            .concatCodeError(status)
                                    )
                                )
                                else -> Result.Failure(
                                    FailureServer(
                                        it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                            .concatCodeError(status)
                                    )
                                )
                            }
                        } ?: Result.Failure(
                            FailureNone(
                                "Ha ocurrido un problema, vuelva a intentarlo!"
                            )
                        )
                    } else {
                        // For non-2xx replies, the body status is never read. The transport code
                        // and the error-body text, or the generic text if that is null or blank,
                        // go to NetworkHandler, which produces the Result.
                        networkHandler.analyzeResponseFailure(
                            response.code(),
                            response.errorBody()?.string()
                                .ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                        )
                    }
                } catch (exception: Exception) {
                    // Any Exception from the call, body reading or error-body reading is turned
                    // into a Result by NetworkHandler.
                    networkHandler.parseException(exception)
                }
            } else {
                // When offline, no request is attempted, and a connection-specific message is
                // returned instead of the generic one.
                Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            }

    }
}
