/*
 * Sends a device token for a notebook code, company and store through DeviceTokenApi and turns the
 * outcome into a Result. Each call runs a NetworkHandler connectivity check first, then the API
 * request, then checks HTTP success, body presence, and the body's own processed flag and status
 * field, in that order. Thrown exceptions and non-2xx HTTP codes are handed back to
 * NetworkHandler. Statuses reported inside a 2xx body are mapped here to typed Failure subclasses
 * with Spanish user messages.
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
import pe.quadeto.gestiona.data.network.remote.api.DeviceTokenApi
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.domain.request.DeviceTokenRequest

interface RemoteDeviceTokenDataSource {

    /**
     * Success is produced here only for a 2xx response whose body passes isProcessedSuccessfully;
     * every other branch in this method builds or returns a Failure result.
     */
    suspend fun sendDeviceToken(
        notebookCode: String,
        companyId: String,
        storeId: String,
        request: DeviceTokenRequest
    ): Result<BaseResponse<Boolean>>

    /**
     * Holds no mutable state. Each call uses networkHandler before the request, and again if it
     * throws or fails.
     */
    class RemoteDeviceTokenDataSourceImpl(
        private val api: DeviceTokenApi,
        private val networkHandler: NetworkHandler
    ) : RemoteDeviceTokenDataSource {

        override suspend fun sendDeviceToken(
            notebookCode: String,
            companyId: String,
            storeId: String,
            request: DeviceTokenRequest
        ): Result<BaseResponse<Boolean>> {

            // retry = 0 is passed on every call. A false answer ends the call before any request
            // is made, returning FailureNetwork with a connectivity message.
            when (networkHandler.setRetryAndCheckNetwork(retry = 0)) {
                false -> return Result.Failure(
                    FailureNetwork(
                        "Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."
                    )
                )
                true -> {}
            }

            // Exceptions thrown by the request itself, such as an I/O error from Retrofit, return
            // immediately through parseException, so callResponse below is always a completed
            // response.
            val callResponse = try {
                api.sendDeviceToken(
                    notebookCode = notebookCode,
                    companyId = companyId,
                    storeId = storeId,
                    request = request
                )
            } catch (exc: Exception) {
                return networkHandler.parseException(exc)
            }

            // Second guard: anything thrown while reading or mapping the response, such as
            // errorBody().string(), also ends in parseException.
            return try {

                // Retrofit's isSuccessful covers HTTP 2xx, which goes to body inspection. Any
                // other code is left to analyzeResponseFailure.
                when (callResponse.isSuccessful) {
                    true -> {

                        val result = callResponse.body()

                        // A 2xx with no parsed body is not treated as success and yields the
                        // generic FailureNone message.
                        when (result != null) {
                            true -> {

                                // The HTTP code and result.status are separate. A 2xx can still
                                // carry an application-level error in result.status, which is
                                // mapped below.
                                when (result.isProcessedSuccessfully()) {
                                    true -> Result.Success(result)
                                    false -> when (result.status) {
                                        // Each known status builds its message the same way:
                                        // result.message with the status-specific default given to
                                        // ifNullOrBlank, then concatCodeError(result.status). For
                                        // example, status 403 yields FailureForbidden with
                                        // forbiddenMessage as the default.
                                        400 -> Result.Failure(
                                            FailureBadRequest(
                                                message = result.message.ifNullOrBlank(badRequestMessage)
                                                    .concatCodeError(result.status)
                                            )
                                        )

                                        401 -> Result.Failure(
                                            FailureUnauthorized(
                                                message = result.message.ifNullOrBlank(
                                                    unauthorizedMessage
                                                ).concatCodeError(result.status)
                                            )
                                        )

                                        402 -> Result.Failure(
                                            FailureMakePayment(
                                                message = result.message.ifNullOrBlank(
                                                    paymentRequiredMessage
                                                ).concatCodeError(result.status)
                                            )
                                        )

                                        403 -> Result.Failure(
                                            FailureForbidden(
                                                message = result.message.ifNullOrBlank(
                                                    forbiddenMessage
                                                ).concatCodeError(result.status)
                                            )
                                        )

                                        409 -> Result.Failure(
                                            FailureConflict(
                                                message = result.message.ifNullOrBlank(conflictMessage)
                                                    .concatCodeError(result.status)
                                            )
                                        )

                                        413 -> Result.Failure(
                                            FailurePayloadTooLarge(
                                                message = result.message.ifNullOrBlank(
                                                    payloadTooLargeMessage
                                                ).concatCodeError(result.status)
                                            )
                                        )

                                        // 500 maps to FailureDetected. By contrast, 502 and 503
                                        // both map to FailureServer, each with its own default
                                        // message.
                                        500 -> Result.Failure(
                                            FailureDetected(
                                                message = result.message.ifNullOrBlank(detectedMessage)
                                                    .concatCodeError(result.status)
                                            )
                                        )

                                        502 -> Result.Failure(
                                            FailureServer(
                                                message = result.message.ifNullOrBlank(badGatewayMessage)
                                                    .concatCodeError(result.status)
                                            )
                                        )

                                        503 -> Result.Failure(
                                            FailureServer(
                                                message = result.message.ifNullOrBlank(
                                                    serviceUnavailableMessage
                                                ).concatCodeError(result.status)
                                            )
                                        )

                                        else -> when (result.status != null) {
                                            // Any other non-null status, for example 418, becomes
                                            // FailureServer with serverErrorMessage as the
                                            // default.
                                            true -> Result.Failure(
                                                FailureServer(
                                                    message = result.message.ifNullOrBlank(
                                                        serverErrorMessage
                                                    ).concatCodeError(result.status)
                                                )
                                            )

                                            // A null status leaves no code to append, so a fixed
                                            // generic message is used instead.
                                            false -> Result.Failure(
                                                FailureNone(message = "Ha ocurrido un problema, vuelva a intentarlo!")
                                            )
                                        }
                                    }
                                }
                            }

                            // A null body on a 2xx response gets the same fixed generic
                            // FailureNone message as a null status.
                            false -> {
                                Result.Failure(
                                    FailureNone(message = "Ha ocurrido un problema, vuelva a intentarlo!")
                                )
                            }
                        }
                    }

                    // For non-2xx codes, the code and the raw error body text are passed to
                    // analyzeResponseFailure, whose result is returned as is.
                    // handleServerResponseDefaultMessage is given to ifNullOrBlank as the default
                    // text.
                    false -> {
                        networkHandler.analyzeResponseFailure(
                            code = callResponse.code(),
                            errorResponseAsString = callResponse.errorBody()?.string()
                                .ifNullOrBlank(handleServerResponseDefaultMessage)
                        )
                    }
                }

            } catch (exc: Exception) {
                networkHandler.parseException(exc)
            }
        }
    }
}
