/*
 * Sends sign-up requests to the remote API and turns every outcome into a typed Result, so callers
 * never handle raw HTTP responses or thrown exceptions. Both calls take the same path: a
 * connectivity check first, then the API call, then a split between HTTP-level success and
 * HTTP-level error. On HTTP success, the status inside the response body decides between Success
 * and a failure chosen by that status. HTTP errors and thrown exceptions are handed to the shared
 * NetworkHandler, which builds the failure for them.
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
import pe.quadeto.gestiona.data.network.remote.api.SignUpApi
import pe.quadeto.gestiona.data.network.remote.retrofit.BadGatewayMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.BadRequestMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.ConflictMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.DefaultErrorMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.ForbiddenMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.InternalErrorMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.remote.retrofit.PayloadTooLargeMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.PaymentRequiredMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.ServerErrorMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.ServiceUnavailableMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.UnauthorizedMessage
import pe.quadeto.gestiona.data.network.response.user.DataConfirmationResponse
import pe.quadeto.gestiona.data.network.response.user.DataRegistrationResponse
import pe.quadeto.gestiona.domain.request.SignUpRequest

/**
 * Contract for the remote side of registration: creating a temporary user and confirming it with a
 * token, each wrapped in BaseResponse and Result.
 */
interface RemoteSignUpDataSource {

    /**
     * Returns Success only when the server answers with a 2xx and the body reports itself
     * processed successfully; every other outcome is a Result.Failure.
     */
    suspend fun createUser(
        signUpRequest: SignUpRequest
    ) : Result<BaseResponse<DataRegistrationResponse>>

    /**
     * Follows the same outcome rules as createUser, but for confirming a temporary user with the
     * given token.
     */
    suspend fun validateTokenUser(
        token: String
    ) : Result<BaseResponse<DataConfirmationResponse>>

    /**
     * The SignUpApi and NetworkHandler are injected; the handler is used for the connectivity
     * check and for turning HTTP errors and exceptions into failures.
     */
    class RemoteSignUpDataSourceImpl(
        private val api: SignUpApi,
        private val networkHandler: NetworkHandler
    ) : RemoteSignUpDataSource {

        // A response can fail at three levels, each mapped separately: no connectivity, HTTP
        // status not successful, or a body whose own status reports an error.
        override suspend fun createUser(signUpRequest: SignUpRequest): Result<BaseResponse<DataRegistrationResponse>> {
            // Checked before any request is made; when it is false the API is never called and a
            // FailureNetwork is returned at once.
            return if (ConnectivityChecks.isNetworkAvailable(0, networkHandler)) {
                try {
                    // Any exception from the call or from reading the response lands in the catch
                    // below rather than escaping to the caller.
                    val response = api.createTempUser(signUpRequest)

                    // isSuccessful covers HTTP 2xx only, but the body can still carry an error
                    // status, so a 2xx alone is not treated as success.
                    if (response.isSuccessful) {
                        // A 2xx with no body falls through the Elvis operator to a generic
                        // FailureNone, so a null body never reaches the caller as Success.
                        response.body()?.let { body ->

                            val code = body.status

                            // Success is decided by the body's own check, not by status alone; the
                            // status is consulted only when that check fails.
                            if (body.isProcessedSuccessfully()) {
                                Result.Success(body)
                            } else {
                                // Map the status reported in the body to a typed failure
                                when (code) {

                                    // Each branch passes the body's message, or the named default
                                    // text, to concatCodeError together with the code, so the
                                    // failure text carries the server status. For example, status
                                    // 409 gives a FailureConflict built from the body message or
                                    // ConflictMessage.
                                    400 -> Result.Failure(FailureBadRequest(
                                        concatCodeError(body.message.ifNullOrBlank(BadRequestMessage), code)
                                    ))

                                    401 -> Result.Failure(FailureUnauthorized(
                                        concatCodeError(body.message.ifNullOrBlank(UnauthorizedMessage), code)
                                    ))

                                    402 -> Result.Failure(FailureMakePayment(
                                        concatCodeError(body.message.ifNullOrBlank(PaymentRequiredMessage), code)
                                    ))

                                    403 -> Result.Failure(FailureForbidden(
                                        concatCodeError(body.message.ifNullOrBlank(ForbiddenMessage), code)
                                    ))

                                    409 -> Result.Failure(FailureConflict(
                                        concatCodeError(body.message.ifNullOrBlank(ConflictMessage), code)
                                    ))

                                    413 -> Result.Failure(FailurePayloadTooLarge(
                                        concatCodeError(body.message.ifNullOrBlank(PayloadTooLargeMessage), code)
                                    ))

                                    // Status 500 maps to FailureDetected, while 502, 503 and
                                    // unlisted codes map to FailureServer, so callers can tell an
                                    // internal server error apart from the others.
                                    500 -> Result.Failure(FailureDetected(
                                        concatCodeError(body.message.ifNullOrBlank(InternalErrorMessage), code)
                                    ))

                                    502 -> Result.Failure(FailureServer(
                                        concatCodeError(body.message.ifNullOrBlank(BadGatewayMessage), code)
                                    ))

                                    503 -> Result.Failure(FailureServer(
                                        concatCodeError(body.message.ifNullOrBlank(ServiceUnavailableMessage), code)
                                    ))

                                    else -> {
                                        // status is nullable; a body without a status cannot be
                                        // mapped to a code, so it gets the same generic
                                        // FailureNone used for a missing body.
                                        if (code == null) {
                                            Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                        } else {
                                            // Any non-null code not listed above, such as 404 or
                                            // 422, ends up here as FailureServer with
                                            // ServerErrorMessage as the fallback text.
                                            Result.Failure(FailureServer(
                                                concatCodeError(body.message.ifNullOrBlank(ServerErrorMessage), code)
                                            ))
                                        }
                                    }
                                }
                            }
                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    } else {
                        // For non-2xx responses the HTTP code and the raw error body text, or
                        // DefaultErrorMessage when that text is null or blank, are passed to the
                        // handler, and its Result is returned as is.
                        networkHandler.analyzeResponseFailure(
                            response.code(),
                            response.errorBody()?.string().ifNullOrBlank(
                                DefaultErrorMessage
                            )
                        )
                    }
                } catch (exception: Exception) {
                    // Exceptions are converted by the handler into a Result, so this method
                    // reports errors only through its return value.
                    networkHandler.parseException(exception)
                }
            } else {
                // The user-facing text here is fixed; it does not depend on any server response.
                Result.Failure(
                    FailureNetwork(
                        "Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."
                    )
                )
            }
        }

        // Same layered mapping as createUser; only the API call and the response payload type
        // differ.
        override suspend fun validateTokenUser(
            token: String
        ) : Result<BaseResponse<DataConfirmationResponse>> {
            // Uses the same connectivity gate as createUser; when it fails, the token is never
            // sent.
            return if (ConnectivityChecks.isNetworkAvailable(0, networkHandler)) {
                try {
                    // The token is passed to the API unchanged; no check for an empty or blank
                    // token is made here.
                    val response = api.validateTokenTempUser(token)

                    if (response.isSuccessful) {
                        response.body()?.let { body ->

                            val code = body.status

                            // As in createUser, a 2xx whose body fails its own check is mapped by
                            // the body status below, not returned as Success.
                            if (body.isProcessedSuccessfully()) {
                                Result.Success(body)
                            } else {
                                // Map the status reported in the body to a typed failure
                                when (code) {

                                    // The status-to-failure table matches createUser's, so the two
                                    // calls report the same body status with the same failure
                                    // type.
                                    400 -> Result.Failure(FailureBadRequest(
                                        concatCodeError(body.message.ifNullOrBlank(BadRequestMessage), code)
                                    ))

                                    401 -> Result.Failure(FailureUnauthorized(
                                        concatCodeError(body.message.ifNullOrBlank(UnauthorizedMessage), code)
                                    ))

                                    402 -> Result.Failure(FailureMakePayment(
                                        concatCodeError(body.message.ifNullOrBlank(PaymentRequiredMessage), code)
                                    ))

                                    403 -> Result.Failure(FailureForbidden(
                                        concatCodeError(body.message.ifNullOrBlank(ForbiddenMessage), code)
                                    ))

                                    409 -> Result.Failure(FailureConflict(
                                        concatCodeError(body.message.ifNullOrBlank(ConflictMessage), code)
                                    ))

                                    413 -> Result.Failure(FailurePayloadTooLarge(
                                        concatCodeError(body.message.ifNullOrBlank(PayloadTooLargeMessage), code)
                                    ))

                                    // Status 500 gives FailureDetected, unlike 502 and 503, which
                                    // give FailureServer.
                                    500 -> Result.Failure(FailureDetected(
                                        concatCodeError(body.message.ifNullOrBlank(InternalErrorMessage), code)
                                    ))

                                    502 -> Result.Failure(FailureServer(
                                        concatCodeError(body.message.ifNullOrBlank(BadGatewayMessage), code)
                                    ))

                                    503 -> Result.Failure(FailureServer(
                                        concatCodeError(body.message.ifNullOrBlank(ServiceUnavailableMessage), code)
                                    ))

                                    else -> {
                                        // A missing status gets the generic FailureNone, the same
                                        // as a missing body.
                                        if (code == null) {
                                            Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                        } else {
                                            Result.Failure(FailureServer(
                                                concatCodeError(body.message.ifNullOrBlank(ServerErrorMessage), code)
                                            ))
                                        }
                                    }
                                }
                            }
                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    } else {
                        // The handler receives the HTTP code and the error body text, with
                        // DefaultErrorMessage used when that text is null or blank.
                        networkHandler.analyzeResponseFailure(
                            response.code(),
                            response.errorBody()?.string().ifNullOrBlank(
                                DefaultErrorMessage
                            )
                        )
                    }
                } catch (exception: Exception) {
                    // Reading the error body can also throw; such exceptions are caught here as
                    // well.
                    networkHandler.parseException(exception)
                }
            } else {
                // Returned without any network call when the connectivity check fails.
                Result.Failure(
                    FailureNetwork(
                        "Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."
                    )
                )
            }
        }
    }

}
