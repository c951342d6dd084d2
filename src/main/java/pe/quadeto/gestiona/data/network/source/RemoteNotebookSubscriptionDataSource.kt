/*
 * Fetches a notebook's subscription rules from the remote API and folds the outcome into a Result.
 * The connectivity check runs first, then NotebookSubscriptionApi is called, and the reply takes
 * one of three paths. A 2xx reply whose body passes isProcessedSuccessfully() becomes Success. A
 * 2xx reply whose body fails that check becomes a typed failure chosen by the body's status. A
 * non-2xx reply or a thrown exception is handed to NetworkHandler.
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
import pe.quadeto.gestiona.common.platform.PlatformDefaults
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.remote.api.NotebookSubscriptionApi
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.response.user.SubscriptionRuleResponse

interface RemoteNotebookSubscriptionDataSource {

    suspend fun getListSubscriptionRule(notebookCode: String):
            Result<BaseResponse<List<SubscriptionRuleResponse>>>

    /**
     * networkHandler serves twice: in the connectivity check before the call, and in turning HTTP
     * errors and exceptions into failures after it.
     */
    class RemoteNotebookSubscriptionDataSourceImpl(
        private val api: NotebookSubscriptionApi,
        private val networkHandler: NetworkHandler
    ) : RemoteNotebookSubscriptionDataSource {

        override suspend fun getListSubscriptionRule(notebookCode: String):
                Result<BaseResponse<List<SubscriptionRuleResponse>>> {
            // Check Internet Connection
            if (!AppHelpers.setRetryAndCheckNetwork(0, networkHandler))
                // Returns before any request is made, so an offline device gets FailureNetwork
                // with a fixed message and the API is never touched.
                return Result.Failure(
                    FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente.")
                )

            return try {
                // let is inline, so every return inside these lambdas exits
                // getListSubscriptionRule directly; the try expression never yields a value by
                // falling through.
                api.getListSubscriptionRule(notebookCode = notebookCode).let { re ->
                    // Verify if the request was successful
                    if (re.raw().isSuccessful) {
                        // isSuccessful is true only for HTTP 200 to 299; a null body skips this
                        // block and reaches the generic failure below.
                        re.body()?.let { response ->
                            if (response.isProcessedSuccessfully())
                                // A 2xx code alone is not enough; the body must also pass its own
                                // check.
                                return Result.Success(response)
                            else {
                                // The body's status, not the HTTP code, picks the failure type.
                                // For example, HTTP 200 with status 402 and a blank message gives
                                // FailureMakePayment built from ERROR_MSG_MAKE_PAYMENT and
                                // concatCodeError(402). A null status gives FailureNone.
                                return Result.Failure(
                                    response.status?.let { code ->
                                        when (code) {
                                            400 ->
                                                FailureBadRequest(
                                                    response.message.ifNullOrBlank { PlatformDefaults.ERROR_MSG_BAD_REQUEST }.concatCodeError(code)
                                                )
                                            401 ->
                                                FailureUnauthorized(
                                                    response.message.ifNullOrBlank { PlatformDefaults.ERROR_MSG_UNAUTHORIZED }.concatCodeError(code)
                                                )
                                            402 ->
                                                FailureMakePayment(
                                                    response.message.ifNullOrBlank { PlatformDefaults.ERROR_MSG_MAKE_PAYMENT }.concatCodeError(code)
                                                )
                                            403 ->
                                                FailureForbidden(
                                                    response.message.ifNullOrBlank { PlatformDefaults.ERROR_MSG_FORBIDDEN }.concatCodeError(code)
                                                )
                                            409 ->
                                                FailureConflict(
                                                    response.message.ifNullOrBlank { PlatformDefaults.ERROR_MSG_CONFLICT }.concatCodeError(code)
                                                )
                                            413 ->
                                                FailurePayloadTooLarge(
                                                    response.message.ifNullOrBlank { PlatformDefaults.ERROR_MSG_PAYLOAD_TOO_LARGE }.concatCodeError(code)
                                                )
                                            // Only 500 maps to FailureDetected; 502, 503 and any
                                            // unlisted code, such as 404, map to FailureServer,
                                            // each with its own default message.
                                            500 ->
                                                FailureDetected(
                                                    response.message.ifNullOrBlank { PlatformDefaults.ERROR_MSG_INTERNAL_SERVER_ERROR }.concatCodeError(code)
                                                )
                                            502 ->
                                                FailureServer(
                                                    response.message.ifNullOrBlank { PlatformDefaults.ERROR_MSG_BAD_GATEWAY }.concatCodeError(code)
                                                )
                                            503 ->
                                                FailureServer(
                                                    response.message.ifNullOrBlank { PlatformDefaults.ERROR_MSG_SERVICE_UNAVAILABLE }.concatCodeError(code)
                                                )
                                            else ->
                                                FailureServer(
                                                    response.message.ifNullOrBlank { PlatformDefaults.ERROR_MSG_SERVER }.concatCodeError(code)
                                                )
                                        }
                                    } ?: FailureNone("Ha ocurrido un problema, vuelva a intentarlo!")
                                )
                            }
                        }
                        // Reached only when body() is null on a 2xx reply, because every branch of
                        // the let above returns.
                        return Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    }

                    // Non-2xx replies pass the raw HTTP code and the error body text to
                    // NetworkHandler, which chooses the failure. A missing or blank error body is
                    // replaced by ERROR_MSG_SERVER. string() consumes the error body, so it can be
                    // read only this once.
                    return networkHandler.analyzeResponseFailure(
                        re.raw().code,
                        re.errorBody()?.string().ifNullOrBlank { PlatformDefaults.ERROR_MSG_SERVER }
                    )
                }
            } catch (e: Exception) {
                // Exceptions from the call or from reading a body become a Result through
                // NetworkHandler and do not propagate.
                return networkHandler.parseException(e)
            }
        }
    }
}
