/*
 * Wraps the two secure-password calls of ChangePasswordApi, verify and change, behind an
 * interface, and turns each Retrofit response into a Result. Each call first checks connectivity
 * through ConnectivityChecks with the shared NetworkHandler, and fails early with FailureNetwork
 * if that check fails. When the HTTP exchange succeeds, the body's processed-success check and its
 * status field pick a Failure subtype. HTTP-level errors and thrown exceptions go to
 * NetworkHandler for conversion. Both implementations run the same steps and differ only in
 * endpoint, argument and body type.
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
import pe.quadeto.gestiona.data.network.remote.api.ChangePasswordApi
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.domain.request.SecurePasswordRequest

/**
 * Callers receive every outcome as a Result, including no connectivity, an empty body and
 * exceptions caught inside the implementation.
 */
interface RemoteIntegratorChangePasswordDataSource {

    suspend fun verifySecurePassword(): Result<BaseResponse<Boolean>>

    suspend fun changeSecurePassword(securePasswordRequest: SecurePasswordRequest): Result<BaseResponse<Any>>

    /**
     * Holds no state besides the injected API and handler, so calls share nothing between them.
     */
    class RemoteIntegratorChangePasswordDataSourceImpl(
        private val api: ChangePasswordApi,
        private val networkHandler: NetworkHandler
    ) : RemoteIntegratorChangePasswordDataSource {

        override suspend fun verifySecurePassword(): Result<BaseResponse<Boolean>> {
            // The connectivity check runs before any request is built. A false result returns a
            // fixed message without calling the API.
            if (!ConnectivityChecks.setRetryAndCheckNetwork(0, networkHandler))
                return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            return try {
                // Awaiting the API call inside the try lets parseException convert any Exception
                // thrown by the call or by the handling below it.
                val response = api.verifySecurePassword()
                if (response.isSuccessful) {
                    val itemResponse: BaseResponse<Boolean>? = response.body()
                    // A successful HTTP response can still carry a null body. The elvis branch at
                    // the end maps that case to FailureNone.
                    itemResponse?.let {
                        val status: Int? = itemResponse.status
                        when {
                            // The success check comes first, so a body it accepts succeeds
                            // whatever its status holds. The status only matters once that check
                            // fails.
                            itemResponse.isProcessedSuccessfully() -> Result.Success(response = itemResponse)
                            // A rejected body with no status cannot be classified by code, so it
                            // gets the generic FailureNone message.
                            status == null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                            else -> {
                                // The status read from the body, not the HTTP code, picks the
                                // failure type. Each branch passes the body message, or the
                                // default that ifNullOrBlank supplies, to concatCodeError together
                                // with the status. For example, status 409 with a blank message
                                // yields FailureConflict built from defaultMessage5 and 409.
                                when (status) {
                                    400 -> Result.Failure(FailureBadRequest(concatCodeError(itemResponse.message.ifNullOrBlank { defaultMessage1 }, status)))
                                    401 -> Result.Failure(FailureUnauthorized(concatCodeError(itemResponse.message.ifNullOrBlank { defaultMessage2 }, status)))
                                    // Status 500 maps to FailureDetected, while 502, 503 and any
                                    // unlisted status such as 404 map to FailureServer, each with
                                    // its own default message.
                                    500 -> Result.Failure(FailureDetected(concatCodeError(itemResponse.message.ifNullOrBlank { defaultMessage7 }, status)))
                                    502 -> Result.Failure(FailureServer(concatCodeError(itemResponse.message.ifNullOrBlank { defaultMessage8 }, status)))
                                    503 -> Result.Failure(FailureServer(concatCodeError(itemResponse.message.ifNullOrBlank { defaultMessage9 }, status)))
                                    402 -> Result.Failure(FailureMakePayment(concatCodeError(itemResponse.message.ifNullOrBlank { defaultMessage3 }, status)))
                                    403 -> Result.Failure(FailureForbidden(concatCodeError(itemResponse.message.ifNullOrBlank { defaultMessage4 }, status)))
                                    409 -> Result.Failure(FailureConflict(concatCodeError(itemResponse.message.ifNullOrBlank { defaultMessage5 }, status)))
                                    413 -> Result.Failure(FailurePayloadTooLarge(concatCodeError(itemResponse.message.ifNullOrBlank { defaultMessage6 }, status)))
                                    else -> Result.Failure(FailureServer(concatCodeError(itemResponse.message.ifNullOrBlank { defaultMessage10 }, status)))
                                }
                            }
                        }
                    } ?: run {
                        // Reached only when the HTTP call succeeded but the body was null.
                        Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    }
                } else {
                    // Non-2xx responses skip the body mapping and go to the handler with the HTTP
                    // code and the error body text, or defaultMessage11 if that text is null or
                    // blank. The error body is read once here, because an OkHttp response body can
                    // be consumed only once.
                    networkHandler.analyzeResponseFailure(
                        code = response.code(),
                        errorResponseAsString = response.errorBody()?.string().ifNullOrBlank { defaultMessage11 }
                    )
                }
            } catch (exception: Exception) {
                // Exceptions from the request, such as I/O failures, become a Result here and are
                // not rethrown to the caller.
                networkHandler.parseException(exception)
            }
        }

        // Runs the same steps as verifySecurePassword, but sends securePasswordRequest and types
        // the body's payload as Any.
        override suspend fun changeSecurePassword(securePasswordRequest: SecurePasswordRequest): Result<BaseResponse<Any>> {
            if (!ConnectivityChecks.setRetryAndCheckNetwork(0, networkHandler))
                return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            return try {
                // The request object goes to the API unchanged, and no validation happens in this
                // layer.
                val response = api.changeSecurePassword(securePasswordRequest)
                if (response.isSuccessful) {
                    val itemResponse: BaseResponse<Any>? = response.body()
                    itemResponse?.let {
                        val status: Int? = itemResponse.status
                        when {
                            itemResponse.isProcessedSuccessfully() -> Result.Success(response = itemResponse)
                            status == null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                            else -> {
                                // The status-to-failure mapping here must stay in step with
                                // verifySecurePassword if a code or default message changes.
                                when (status) {
                                    400 -> Result.Failure(FailureBadRequest(concatCodeError(itemResponse.message.ifNullOrBlank { defaultMessage1 }, status)))
                                    401 -> Result.Failure(FailureUnauthorized(concatCodeError(itemResponse.message.ifNullOrBlank { defaultMessage2 }, status)))
                                    500 -> Result.Failure(FailureDetected(concatCodeError(itemResponse.message.ifNullOrBlank { defaultMessage7 }, status)))
                                    502 -> Result.Failure(FailureServer(concatCodeError(itemResponse.message.ifNullOrBlank { defaultMessage8 }, status)))
                                    503 -> Result.Failure(FailureServer(concatCodeError(itemResponse.message.ifNullOrBlank { defaultMessage9 }, status)))
                                    402 -> Result.Failure(FailureMakePayment(concatCodeError(itemResponse.message.ifNullOrBlank { defaultMessage3 }, status)))
                                    403 -> Result.Failure(FailureForbidden(concatCodeError(itemResponse.message.ifNullOrBlank { defaultMessage4 }, status)))
                                    409 -> Result.Failure(FailureConflict(concatCodeError(itemResponse.message.ifNullOrBlank { defaultMessage5 }, status)))
                                    413 -> Result.Failure(FailurePayloadTooLarge(concatCodeError(itemResponse.message.ifNullOrBlank { defaultMessage6 }, status)))
                                    else -> Result.Failure(FailureServer(concatCodeError(itemResponse.message.ifNullOrBlank { defaultMessage10 }, status)))
                                }
                            }
                        }
                    } ?: run {
                        Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    }
                } else {
                    // HTTP failures of the change call go through the same handler path as the
                    // verify call.
                    networkHandler.analyzeResponseFailure(
                        code = response.code(),
                        errorResponseAsString = response.errorBody()?.string().ifNullOrBlank { defaultMessage11 }
                    )
                }
            } catch (exception: Exception) {
                // This is the same conversion as in verifySecurePassword, so both methods report
                // exceptions as Result values.
                networkHandler.parseException(exception)
            }
        }

    }

}
