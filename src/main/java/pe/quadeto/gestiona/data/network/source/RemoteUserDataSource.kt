/*
 * Sends login and logout requests through UserApi and turns the replies of the two login calls
 * into a Result. logIn and loginDemo share one flow: a network check through AppHelpers gates the
 * request, and a successful HTTP reply is then judged by the body's own isProcessedSuccessfully
 * and status fields. An unsuccessful HTTP reply goes to NetworkHandler.analyzeResponseFailure, and
 * any thrown exception goes to NetworkHandler.parseException. logOut only queues its request and
 * leaves the reply to LogOutCallback. The implementation keeps no state beyond the injected api
 * and networkHandler.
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
import pe.quadeto.gestiona.data.network.remote.api.UserApi
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.remote.retrofit.badRequestMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.unauthorizedMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.paymentMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.forbiddenMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.conflictMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.payloadTooLargeMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.detectedMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.badGatewayMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.serviceUnavailableMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.serverErrorMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.emptyErrorMessage
import pe.quadeto.gestiona.data.network.response.user.DataAuthResponse
import pe.quadeto.gestiona.domain.request.LogInDemoRequest
import pe.quadeto.gestiona.domain.request.LogInRequest

/**
 * Both suspend members return a Result wrapping the server envelope, while logOut is a plain
 * function whose outcome never reaches its caller.
 */
interface RemoteUserDataSource {
    /**
     * Result.Success holds the whole BaseResponse envelope, not only the DataAuthResponse, so
     * callers unwrap the payload themselves.
     */
    suspend fun logIn(logInRequest: LogInRequest): Result<BaseResponse<DataAuthResponse>>
    /**
     * This does not suspend: the request is queued and the function returns at once, passing the
     * four strings to UserApi.logOut in this order.
     */
    fun logOut(
        tokenService: String,
        ipClient: String,
        companyId: String,
        storeId: String
    )

    /**
     * Same contract as logIn, but for a LogInDemoRequest body.
     */
    suspend fun loginDemo(logInDemoRequest: LogInDemoRequest): Result<BaseResponse<DataAuthResponse>>

    //region Implementation
    class RemoteUserDataSourceImpl(
        private val api: UserApi,
        private val networkHandler: NetworkHandler
    ) : RemoteUserDataSource {
        // Checks connectivity, then calls api.logIn and classifies the reply; exceptions from the
        // call itself and from the classification are both handed to parseException.
        override suspend fun logIn(logInRequest: LogInRequest): Result<BaseResponse<DataAuthResponse>> {
            // Only a true result leads to the request; any other value returns FailureNetwork
            // without touching the api.
            return when (AppHelpers.setRetryAndCheckNetwork(0, networkHandler)) {
                true -> {
                    try {
                        // Exceptions thrown by the request itself, such as transport errors from a
                        // suspend Retrofit call, bypass the inner try and reach the outer catch.
                        val response = api.logIn(
                            logInRequest = logInRequest
                        )
                        // The inner try covers reading the reply, including errorBody().string(),
                        // which reads the response stream and can throw. Both catches call the
                        // same handler, so the level that catches an exception does not change the
                        // outcome.
                        try {
                            // isSuccessful means an HTTP code from 200 to 299. Such a reply can
                            // still carry an application-level rejection, which is why the body is
                            // inspected next.
                            if (response.isSuccessful) {
                                // A 2xx reply with no body, such as a 204, ends here with
                                // FailureNone; this return leaves logIn itself, not just the when
                                // branch.
                                val body = response.body() ?: return Result.Failure(
                                    FailureNone(
                                        message = "Ha ocurrido un problema, vuelva a intentarlo!"
                                    )
                                )
                                // Acceptance rests only on isProcessedSuccessfully; body.status is
                                // consulted only when that check fails.
                                if (body.isProcessedSuccessfully()) {
                                    Result.Success(body)
                                } else {
                                    // A rejected body with no status cannot be classified, so it
                                    // gets the same generic FailureNone as a missing body.
                                    val status = body.status ?: return Result.Failure(
                                        FailureNone(
                                            message = "Ha ocurrido un problema, vuelva a intentarlo!"
                                        )
                                    )
                                    // Maps the body's status, not the HTTP code (which is 2xx on
                                    // this path), to a failure type. Each branch gives
                                    // ifNullOrBlank the body's message and that branch's own
                                    // default, then passes the text with the status to
                                    // concatCodeError. For example, a body with status 409 and a
                                    // null message yields a FailureConflict whose text is chosen
                                    // between null and conflictMessage, tagged with 409. Statuses
                                    // such as 404, or even 200, fall to the else branch as
                                    // FailureServer with serverErrorMessage.
                                    return when (status) {
                                        // 400 becomes FailureBadRequest, with badRequestMessage as
                                        // the alternative text.
                                        400 -> Result.Failure(
                                            FailureBadRequest(
                                                message = concatCodeError(
                                                    message = ifNullOrBlank(
                                                        body.message,
                                                        badRequestMessage
                                                    ), code = status
                                                )
                                            )
                                        )

                                        // 401 becomes FailureUnauthorized, so callers can react to
                                        // it apart from other client errors.
                                        401 -> Result.Failure(
                                            FailureUnauthorized(
                                                message = concatCodeError(
                                                    message = ifNullOrBlank(
                                                        body.message,
                                                        unauthorizedMessage
                                                    ), code = status
                                                )
                                            )
                                        )

                                        // 402 has its own type, FailureMakePayment, with
                                        // paymentMessage as the alternative text.
                                        402 -> Result.Failure(
                                            FailureMakePayment(
                                                message = concatCodeError(
                                                    message = ifNullOrBlank(
                                                        body.message,
                                                        paymentMessage
                                                    ), code = status
                                                )
                                            )
                                        )

                                        // 403 becomes FailureForbidden, which is kept separate
                                        // from the 401 case.
                                        403 -> Result.Failure(
                                            FailureForbidden(
                                                message = concatCodeError(
                                                    message = ifNullOrBlank(
                                                        body.message,
                                                        forbiddenMessage
                                                    ), code = status
                                                )
                                            )
                                        )

                                        // 409 becomes FailureConflict, with conflictMessage as the
                                        // alternative text.
                                        409 -> Result.Failure(
                                            FailureConflict(
                                                message = concatCodeError(
                                                    message = ifNullOrBlank(
                                                        body.message,
                                                        conflictMessage
                                                    ), code = status
                                                )
                                            )
                                        )

                                        // 413 keeps its own type, FailurePayloadTooLarge, instead
                                        // of falling into the generic server branch.
                                        413 -> Result.Failure(
                                            FailurePayloadTooLarge(
                                                message = concatCodeError(
                                                    message = ifNullOrBlank(
                                                        body.message,
                                                        payloadTooLargeMessage
                                                    ), code = status
                                                )
                                            )
                                        )
                                        // region 500
                                        500 -> Result.Failure(
                                            FailureDetected(
                                                message = concatCodeError(
                                                    message = ifNullOrBlank(
                                                        body.message,
                                                        detectedMessage
                                                    ), code = status
                                                )
                                            )
                                        )
                                        // end 500

                                        502 -> Result.Failure(
                                            FailureServer(
                                                message = concatCodeError(
                                                    message = ifNullOrBlank(
                                                        body.message,
                                                        badGatewayMessage
                                                    ), code = status
                                                )
                                            )
                                        )

                                        // 502, 503 and the else branch all produce FailureServer
                                        // and differ only in their default message; 500 alone maps
                                        // to FailureDetected, so a check for FailureServer will
                                        // not catch a 500.
                                        503 -> Result.Failure(
                                            FailureServer(
                                                message = concatCodeError(
                                                    message = ifNullOrBlank(
                                                        body.message,
                                                        serviceUnavailableMessage
                                                    ), code = status
                                                )
                                            )
                                        )

                                        else -> Result.Failure(
                                            FailureServer(
                                                message = concatCodeError(
                                                    message = ifNullOrBlank(
                                                        body.message,
                                                        serverErrorMessage
                                                    ), code = status
                                                )
                                            )
                                        )
                                    }
                                }
                            } else {
                                // Non-2xx HTTP replies skip body parsing entirely. The raw error
                                // body text, or emptyErrorMessage through ifNullOrBlank when
                                // errorBody() is null or its text is blank, goes with the HTTP
                                // code to analyzeResponseFailure, which produces the Result for
                                // this path.
                                networkHandler.analyzeResponseFailure(
                                    response.code(), ifNullOrBlank(
                                        response.errorBody()?.string(), emptyErrorMessage
                                    )
                                )
                            }
                        } catch (exception: Exception) {
                            // Catches exceptions raised while reading or classifying a reply that
                            // has already arrived.
                            networkHandler.parseException(throwable = exception)
                        }
                    } catch (exception: Exception) {
                        // Catches exceptions from api.logIn itself, for example when no reply
                        // arrives at all.
                        networkHandler.parseException(throwable = exception)
                    }
                }

                else -> Result.Failure(
                    FailureNetwork(
                        message = "Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."
                    )
                )
            }
        }

        // Passes the arguments by position, so UserApi.logOut must declare them in this same
        // order. enqueue runs the call asynchronously and returns immediately, and LogOutCallback
        // gets the outcome, so the caller cannot learn whether logout succeeded.
        override fun logOut(
            tokenService: String,
            ipClient: String,
            companyId: String,
            storeId: String
        ) = api.logOut(
            tokenService,
            ipClient,
            companyId,
            storeId
        ).enqueue(LogOutCallback())

        // Follows logIn step for step but calls api.loginDemo, so any change to the status table,
        // messages or exception handling has to be made in both methods to keep them in line.
        override suspend fun loginDemo(logInDemoRequest: LogInDemoRequest): Result<BaseResponse<DataAuthResponse>> {
            // Same gate as logIn: anything but true returns FailureNetwork before any request is
            // made.
            return when (AppHelpers.setRetryAndCheckNetwork(0, networkHandler)) {
                true -> {
                    try {
                        // As in logIn, failures of the request itself go to the outer catch.
                        val response = api.loginDemo(
                            logInDemoRequest = logInDemoRequest
                        )
                        // The inner try guards reading the body or error stream, exactly as in
                        // logIn.
                        try {
                            if (response.isSuccessful) {
                                // A 2xx reply without a body returns the generic FailureNone
                                // straight out of loginDemo.
                                val body = response.body() ?: return Result.Failure(
                                    FailureNone(
                                        message = "Ha ocurrido un problema, vuelva a intentarlo!"
                                    )
                                )
                                // Success depends only on the body's own flag, not on the HTTP
                                // code alone.
                                if (body.isProcessedSuccessfully()) {
                                    Result.Success(body)
                                } else {
                                    // A rejected body lacking a status cannot be classified and
                                    // gets the same generic failure as a missing body.
                                    val status = body.status ?: return Result.Failure(
                                        FailureNone(
                                            message = "Ha ocurrido un problema, vuelva a intentarlo!"
                                        )
                                    )
                                    // Same status table as logIn: 400, 401, 402, 403, 409 and 413
                                    // get dedicated types, 500 becomes FailureDetected, and 502,
                                    // 503 and every other code become FailureServer.
                                    return when (status) {
                                        400 -> Result.Failure(
                                            FailureBadRequest(
                                                message = concatCodeError(
                                                    message = ifNullOrBlank(
                                                        body.message,
                                                        badRequestMessage
                                                    ), code = status
                                                )
                                            )
                                        )

                                        401 -> Result.Failure(
                                            FailureUnauthorized(
                                                message = concatCodeError(
                                                    message = ifNullOrBlank(
                                                        body.message,
                                                        unauthorizedMessage
                                                    ), code = status
                                                )
                                            )
                                        )

                                        402 -> Result.Failure(
                                            FailureMakePayment(
                                                message = concatCodeError(
                                                    message = ifNullOrBlank(
                                                        body.message,
                                                        paymentMessage
                                                    ), code = status
                                                )
                                            )
                                        )

                                        403 -> Result.Failure(
                                            FailureForbidden(
                                                message = concatCodeError(
                                                    message = ifNullOrBlank(
                                                        body.message,
                                                        forbiddenMessage
                                                    ), code = status
                                                )
                                            )
                                        )

                                        409 -> Result.Failure(
                                            FailureConflict(
                                                message = concatCodeError(
                                                    message = ifNullOrBlank(
                                                        body.message,
                                                        conflictMessage
                                                    ), code = status
                                                )
                                            )
                                        )

                                        413 -> Result.Failure(
                                            FailurePayloadTooLarge(
                                                message = concatCodeError(
                                                    message = ifNullOrBlank(
                                                        body.message,
                                                        payloadTooLargeMessage
                                                    ), code = status
                                                )
                                            )
                                        )
                                        // region 500
                                        500 -> Result.Failure(
                                            FailureDetected(
                                                message = concatCodeError(
                                                    message = ifNullOrBlank(
                                                        body.message,
                                                        detectedMessage
                                                    ), code = status
                                                )
                                            )
                                        )
                                        // end 500

                                        502 -> Result.Failure(
                                            FailureServer(
                                                message = concatCodeError(
                                                    message = ifNullOrBlank(
                                                        body.message,
                                                        badGatewayMessage
                                                    ), code = status
                                                )
                                            )
                                        )

                                        503 -> Result.Failure(
                                            FailureServer(
                                                message = concatCodeError(
                                                    message = ifNullOrBlank(
                                                        body.message,
                                                        serviceUnavailableMessage
                                                    ), code = status
                                                )
                                            )
                                        )

                                        else -> Result.Failure(
                                            FailureServer(
                                                message = concatCodeError(
                                                    message = ifNullOrBlank(
                                                        body.message,
                                                        serverErrorMessage
                                                    ), code = status
                                                )
                                            )
                                        )
                                    }
                                }
                            } else {
                                // Non-2xx replies go to analyzeResponseFailure with the HTTP code
                                // and the error body text, or emptyErrorMessage in its place.
                                networkHandler.analyzeResponseFailure(
                                    response.code(), ifNullOrBlank(
                                        response.errorBody()?.string(), emptyErrorMessage
                                    )
                                )
                            }
                        } catch (exception: Exception) {
                            // Catches exceptions raised while reading or classifying the reply.
                            networkHandler.parseException(throwable = exception)
                        }
                    } catch (exception: Exception) {
                        // Catches exceptions from api.loginDemo itself.
                        networkHandler.parseException(throwable = exception)
                    }
                }

                else -> Result.Failure(
                    exception = FailureNetwork(
                        message = "Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."
                    )
                )
            }
        }

    //endregion Implementation
    }

}
