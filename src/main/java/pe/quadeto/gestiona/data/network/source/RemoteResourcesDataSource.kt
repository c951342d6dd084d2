/*
 * Fetches the list of tutorial resources from a remote API and turns every outcome into a Result.
 * The interface has one suspend call. The nested implementation checks connectivity through the
 * network handler, calls the API, and then classifies the reply. A successful HTTP reply is judged
 * again by the status and message inside its body, so an HTTP 200 can still become a typed
 * failure. Unsuccessful HTTP replies and thrown exceptions are passed to the handler to be
 * translated.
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
import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.remote.api.ResourcesApi
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.response.product.ResourcesResponse

interface RemoteResourcesDataSource {
    suspend fun getTutorials(): Result<BaseResponse<List<ResourcesResponse>>>

    /**
     * Holds no mutable state of its own. The API and the network handler are injected and reused
     * on every call.
     */
    class RemoteResourcesDataSourceImpl(
        private val api: ResourcesApi,
        private val networkHandler: NetworkHandler
    ) : RemoteResourcesDataSource {

        override suspend fun getTutorials(): Result<BaseResponse<List<ResourcesResponse>>> {
            val handler = networkHandler
            // The check runs before any request, so with no connection the call returns a network
            // failure at once and the API is never reached.
            if (!AppHelpers.isNetworkAvailable(0, handler)) {
                return Result.Failure(
                    FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente.")
                )
            }
            return try {
                // An exception raised by the request or while reading its result skips the status
                // mapping and goes to the catch block.
                val response = api.getTutorials()
                if (response.isSuccessful) {
                    val body = response.body()
                        ?: return Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    val status = body.status
                    // Maps the status reported in the body to the matching failure type
                    when {
                        // This check comes first, so a body it accepts succeeds even when its
                        // status is null or an error code.
                        body.isProcessedSuccessfully() -> Result.Success(body)
                        // A body that was not processed successfully and has no status has no code
                        // to append, so only the generic message is used.
                        status == null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        // Each coded branch uses the body's message, or the generic text if that
                        // is null or blank, and appends the status with concatCodeError. For
                        // example, status 403 with a blank message gives a FailureForbidden built
                        // from the generic text plus 403.
                        status == 400 -> Result.Failure(
                            FailureBadRequest(
                                body.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                    .concatCodeError(status)
                            )
                        )
                        status == 401 -> Result.Failure(
                            FailureUnauthorized(
                                body.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                    .concatCodeError(status)
                            )
                        )
                        status == 402 -> Result.Failure(
                            FailureMakePayment(
                                body.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                    .concatCodeError(status)
                            )
                        )
                        status == 403 -> Result.Failure(
                            FailureForbidden(
                                body.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                    .concatCodeError(status)
                            )
                        )
                        status == 409 -> Result.Failure(
                            FailureConflict(
                                body.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                    .concatCodeError(status)
                            )
                        )
                        status == 413 -> Result.Failure(
                            FailurePayloadTooLarge(
                                body.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                    .concatCodeError(status)
                            )
                        )
                        // Status 500 maps to FailureDetected. Statuses 502 and 503, and any status
                        // not listed (such as 404 or 504), all map to FailureServer.
                        status == 500 -> Result.Failure(
                            FailureDetected(
                                body.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                    .concatCodeError(status)
                            )
                        )
                        status == 502 -> Result.Failure(
                            FailureServer(
                                body.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                    .concatCodeError(status)
                            )
                        )
                        status == 503 -> Result.Failure(
                            FailureServer(
                                body.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                    .concatCodeError(status)
                            )
                        )
                        else -> Result.Failure(
                            FailureServer(
                                body.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                    .concatCodeError(status)
                            )
                        )
                    }
                } else {
                    // Here the HTTP code decides the failure, not the body status. The error body
                    // text is passed along, or the generic message when it is missing or blank.
                    handler.analyzeResponseFailure(
                        response.code(),
                        response.errorBody()?.string()
                            .ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                    )
                }
            } catch (e: Exception) {
                // The handler converts the caught exception into the Result that is returned, so
                // the caller gets a Result and no exception from this method.
                handler.parseException(e)
            }
        }
    }
}
