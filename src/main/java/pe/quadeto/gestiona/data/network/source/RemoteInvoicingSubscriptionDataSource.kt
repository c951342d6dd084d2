/*
 * Fetches two lists tied to an invoice code from InvoicingSubscriptionApi and turns each reply
 * into a Result. Each call first asks AppHelpers.setRetryAndCheckNetwork, given the
 * NetworkHandler, whether to proceed, then calls the API inside a try block. A 2xx reply whose
 * body reports success becomes Result.Success holding the whole BaseResponse. A 2xx reply whose
 * body reports failure is mapped here, by the body's own status field, to a typed Failure; a
 * non-2xx reply or a thrown exception is handed back to the NetworkHandler. The two methods share
 * no state and differ only in the API call and the list's element type.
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
import pe.quadeto.gestiona.data.network.remote.api.InvoicingSubscriptionApi
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.remote.retrofit.messageBadRequest
import pe.quadeto.gestiona.data.network.remote.retrofit.messageConflict
import pe.quadeto.gestiona.data.network.remote.retrofit.messageDetected
import pe.quadeto.gestiona.data.network.remote.retrofit.messageFallback
import pe.quadeto.gestiona.data.network.remote.retrofit.messageForbidden
import pe.quadeto.gestiona.data.network.remote.retrofit.messageMakePayment
import pe.quadeto.gestiona.data.network.remote.retrofit.messagePayloadTooLarge
import pe.quadeto.gestiona.data.network.remote.retrofit.messageServer502
import pe.quadeto.gestiona.data.network.remote.retrofit.messageServer503
import pe.quadeto.gestiona.data.network.remote.retrofit.messageServerOther
import pe.quadeto.gestiona.data.network.remote.retrofit.messageUnauthorized
import pe.quadeto.gestiona.data.network.response.user.SubscriptionNotificationResponse
import pe.quadeto.gestiona.data.network.response.user.SubscriptionRuleResponse
import app.support.AppHelpers

/**
 * Callers get a Result rather than a raw Retrofit response, and each branch in the implementation
 * below produces one.
 */
interface RemoteInvoicingSubscriptionDataSource {

    /**
     * Returns the notification entries for invoiceCode wrapped in the server's BaseResponse, so
     * its status and message travel with the list on success.
     */
    suspend fun getListSubscriptionNotification(invoiceCode: String): Result<BaseResponse<List<SubscriptionNotificationResponse>>>
    /**
     * Same contract as the notification call but for rule entries; its implementation repeats the
     * same branch structure.
     */
    suspend fun getListSubscriptionRule(invoiceCode: String): Result<BaseResponse<List<SubscriptionRuleResponse>>>

    /**
     * Holds only the injected API and NetworkHandler and keeps no mutable fields, so each call's
     * outcome depends only on its argument and what these two collaborators return.
     */
    class RemoteInvoicingSubscriptionDataSourceImpl(
        private val api: InvoicingSubscriptionApi,
        private val networkHandler: NetworkHandler
    ) : RemoteInvoicingSubscriptionDataSource {

        // Decides in four layers: the network check, the HTTP status, whether a body was parsed,
        // and then the body's own success flag and status. The expression body returns the outer
        // when directly, so whichever innermost branch is reached is the method's result.
        override suspend fun getListSubscriptionNotification(invoiceCode: String): Result<BaseResponse<List<SubscriptionNotificationResponse>>> =
            when (AppHelpers.setRetryAndCheckNetwork(0, networkHandler)) {
                // The API is contacted only when the check returns true; false short-circuits to
                // FailureNetwork without any request.
                true -> {
                    // The try wraps the call and all reading of the response, so an exception
                    // thrown while calling or while reading the error body is converted by
                    // parseException instead of propagating to the caller.
                    try {
                        // Suspends on the Retrofit call; the response carries the HTTP code
                        // together with either the parsed body or the raw error body.
                        val response = api.getListSubscriptionNotification(invoiceCode)
                        // Retrofit's isSuccessful is true only for HTTP codes 200 to 299. Any
                        // other HTTP code, such as 404 or 500 at the transport level, goes to the
                        // false branch and is analysed by the NetworkHandler, not by the status
                        // table below.
                        when (response.isSuccessful) {
                            true -> {
                                // Binding body as the when subject lets the else branch use it as
                                // non-null without another check.
                                when (val body = response.body()) {
                                    // A 2xx reply with no parsed body, for example an empty 204,
                                    // carries no status to inspect, so it becomes FailureNone with
                                    // a fixed retry message.
                                    null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    else -> {
                                        // The HTTP layer succeeded, but the server can still
                                        // report failure inside BaseResponse; only a true
                                        // isProcessedSuccessfully yields Success.
                                        if (body.isProcessedSuccessfully()) {
                                            // The whole BaseResponse is returned rather than just
                                            // the list, so callers can still read its message and
                                            // status.
                                            Result.Success(body)
                                        } else {
                                            // From here on, body.status is the server's
                                            // application status, which can differ from the 2xx
                                            // HTTP code of the reply. Each listed code picks a
                                            // Failure type and a fallback message constant.
                                            when (val status = body.status) {
                                                // A failed body without a status has no code to
                                                // report, so it gets the same generic FailureNone as
                                                // a missing body.
                                                null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))

                                                // Pattern shared by every coded branch:
                                                // ifNullOrBlank receives body.message with the
                                                // branch's message constant as elseString, and its
                                                // result is passed with status to concatCodeError.
                                                // Example: status 400 with message "Invalid code"
                                                // gives FailureBadRequest(concatCodeError("Invalid
                                                // code", 400)).
                                                400 -> Result.Failure(
                                                    FailureBadRequest(
                                                        concatCodeError(
                                                            ifNullOrBlank(
                                                                string = body.message,
                                                                elseString = { messageBadRequest }
                                                            ), status
                                                        )
                                                    )
                                                )

                                                // Callers can tell an unauthorized reply apart by
                                                // its FailureUnauthorized type without parsing the
                                                // message text.
                                                401 -> Result.Failure(
                                                    FailureUnauthorized(
                                                        concatCodeError(
                                                            ifNullOrBlank(
                                                                string = body.message,
                                                                elseString = { messageUnauthorized }
                                                            ), status
                                                        )
                                                    )
                                                )

                                                // 402 is the only status mapped to
                                                // FailureMakePayment.
                                                402 -> Result.Failure(
                                                    FailureMakePayment(
                                                        concatCodeError(
                                                            ifNullOrBlank(
                                                                string = body.message,
                                                                elseString = { messageMakePayment }
                                                            ), status
                                                        )
                                                    )
                                                )

                                                // 403 gets its own FailureForbidden type, kept
                                                // distinct from the 401 case above.
                                                403 -> Result.Failure(
                                                    FailureForbidden(
                                                        concatCodeError(
                                                            ifNullOrBlank(
                                                                string = body.message,
                                                                elseString = { messageForbidden }
                                                            ), status
                                                        )
                                                    )
                                                )

                                                // 409 maps to FailureConflict, with messageConflict
                                                // as the fallback.
                                                409 -> Result.Failure(
                                                    FailureConflict(
                                                        concatCodeError(
                                                            ifNullOrBlank(
                                                                string = body.message,
                                                                elseString = { messageConflict }
                                                            ), status
                                                        )
                                                    )
                                                )

                                                // 413 maps to FailurePayloadTooLarge, with
                                                // messagePayloadTooLarge as the fallback.
                                                413 -> Result.Failure(
                                                    FailurePayloadTooLarge(
                                                        concatCodeError(
                                                            ifNullOrBlank(
                                                                string = body.message,
                                                                elseString = { messagePayloadTooLarge }
                                                            ), status
                                                        )
                                                    )
                                                )

                                                // 500 is kept apart from the other server codes: it
                                                // becomes FailureDetected, whereas 502, 503 and
                                                // every unlisted status become FailureServer.
                                                500 -> Result.Failure(
                                                    FailureDetected(
                                                        concatCodeError(
                                                            ifNullOrBlank(
                                                                string = body.message,
                                                                elseString = { messageDetected }
                                                            ), status
                                                        )
                                                    )
                                                )

                                                // 502 and 503 share FailureServer and differ only in
                                                // their fallback constant, so a caller matching on
                                                // type alone cannot tell them apart; status is still
                                                // passed to concatCodeError in both.
                                                502 -> Result.Failure(
                                                    FailureServer(
                                                        concatCodeError(
                                                            ifNullOrBlank(
                                                                string = body.message,
                                                                elseString = { messageServer502 }
                                                            ), status
                                                        )
                                                    )
                                                )

                                                // The else branch after this one catches any other
                                                // non-null status, for instance 404 or 422, and
                                                // builds FailureServer from messageServerOther.
                                                // Supporting a new code means adding a branch before
                                                // else in both methods.
                                                503 -> Result.Failure(
                                                    FailureServer(
                                                        concatCodeError(
                                                            ifNullOrBlank(
                                                                string = body.message,
                                                                elseString = { messageServer503 }
                                                            ), status
                                                        )
                                                    )
                                                )

                                                else -> Result.Failure(
                                                    FailureServer(
                                                        concatCodeError(
                                                            ifNullOrBlank(
                                                                string = body.message,
                                                                elseString = { messageServerOther }
                                                            ), status
                                                        )
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }

                            }

                            // Non-2xx replies are delegated with the HTTP code and the error body
                            // text. When errorBody is null, messageFallback is given to
                            // ifNullOrBlank as the else value. OkHttp's string() consumes the
                            // error body, so it cannot be read a second time elsewhere.
                            false -> networkHandler.analyzeResponseFailure(
                                code = response.code(),
                                errorResponseAsString = ifNullOrBlank(response.errorBody()?.string(), { messageFallback })
                            )
                        }

                    } catch (exception: Exception) {
                        // Any Exception thrown by the API call or by reading the response ends
                        // here; the NetworkHandler decides which Result it becomes.
                        networkHandler.parseException(exception)
                    }
                }

                // Reached when the network check returns false; no request has been made.
                false -> Result.Failure(FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente."))
            }

        // Mirrors getListSubscriptionNotification branch for branch, differing only in the API
        // method and in SubscriptionRuleResponse as the element type. A change to the status
        // mapping has to be made in both methods to keep the two calls consistent.
        override suspend fun getListSubscriptionRule(invoiceCode: String): Result<BaseResponse<List<SubscriptionRuleResponse>>> =
            when (AppHelpers.setRetryAndCheckNetwork(0, networkHandler)) {
                // As in the notification call, true means the check allowed the request.
                true -> {
                    // The call and all response reading stay inside this try, so a failure while
                    // reading the error body is still routed to parseException.
                    try {
                        // invoiceCode is passed through unchanged; this class does no validation,
                        // so an empty code reaches the API as is.
                        val response = api.getListSubscriptionRule(invoiceCode)
                        // An HTTP 2xx reply proceeds to body inspection; other HTTP codes go to
                        // analyzeResponseFailure below.
                        when (response.isSuccessful) {
                            true -> {
                                when (val body = response.body()) {
                                    // A missing body on a 2xx reply yields FailureNone with the
                                    // same text as the notification call.
                                    null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    else -> {
                                        // Success is decided by the body's flag, not by the HTTP
                                        // code alone.
                                        if (body.isProcessedSuccessfully()) {
                                            // Returns the BaseResponse intact, with the list and
                                            // its status and message.
                                            Result.Success(body)
                                        } else {
                                            // Same status table as the notification call, keyed on
                                            // the body's status rather than the HTTP code.
                                            when (val status = body.status) {
                                                // With no status there is no code to pass to
                                                // concatCodeError, so the generic FailureNone is
                                                // used.
                                                null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))

                                                // Example: status 400 with a null message passes
                                                // null to ifNullOrBlank together with
                                                // messageBadRequest as elseString, and that result
                                                // goes with 400 to concatCodeError.
                                                400 -> Result.Failure(
                                                    FailureBadRequest(
                                                        concatCodeError(
                                                            ifNullOrBlank(
                                                                string = body.message,
                                                                elseString = { messageBadRequest }
                                                            ), status
                                                        )
                                                    )
                                                )

                                                // The 401, 402, 403, 409 and 413 branches each map
                                                // to their own Failure type with the matching
                                                // message constant as fallback, identical to the
                                                // notification call.
                                                401 -> Result.Failure(
                                                    FailureUnauthorized(
                                                        concatCodeError(
                                                            ifNullOrBlank(
                                                                string = body.message,
                                                                elseString = { messageUnauthorized }
                                                            ), status
                                                        )
                                                    )
                                                )

                                                402 -> Result.Failure(
                                                    FailureMakePayment(
                                                        concatCodeError(
                                                            ifNullOrBlank(
                                                                string = body.message,
                                                                elseString = { messageMakePayment }
                                                            ), status
                                                        )
                                                    )
                                                )

                                                403 -> Result.Failure(
                                                    FailureForbidden(
                                                        concatCodeError(
                                                            ifNullOrBlank(
                                                                string = body.message,
                                                                elseString = { messageForbidden }
                                                            ), status
                                                        )
                                                    )
                                                )

                                                409 -> Result.Failure(
                                                    FailureConflict(
                                                        concatCodeError(
                                                            ifNullOrBlank(
                                                                string = body.message,
                                                                elseString = { messageConflict }
                                                            ), status
                                                        )
                                                    )
                                                )

                                                413 -> Result.Failure(
                                                    FailurePayloadTooLarge(
                                                        concatCodeError(
                                                            ifNullOrBlank(
                                                                string = body.message,
                                                                elseString = { messagePayloadTooLarge }
                                                            ), status
                                                        )
                                                    )
                                                )

                                                // As in the notification call, 500 yields
                                                // FailureDetected and not FailureServer.
                                                500 -> Result.Failure(
                                                    FailureDetected(
                                                        concatCodeError(
                                                            ifNullOrBlank(
                                                                string = body.message,
                                                                elseString = { messageDetected }
                                                            ), status
                                                        )
                                                    )
                                                )

                                                502 -> Result.Failure(
                                                    FailureServer(
                                                        concatCodeError(
                                                            ifNullOrBlank(
                                                                string = body.message,
                                                                elseString = { messageServer502 }
                                                            ), status
                                                        )
                                                    )
                                                )

                                                // The else branch below covers every other non-null
                                                // status with FailureServer and messageServerOther.
                                                503 -> Result.Failure(
                                                    FailureServer(
                                                        concatCodeError(
                                                            ifNullOrBlank(
                                                                string = body.message,
                                                                elseString = { messageServer503 }
                                                            ), status
                                                        )
                                                    )
                                                )

                                                else -> Result.Failure(
                                                    FailureServer(
                                                        concatCodeError(
                                                            ifNullOrBlank(
                                                                string = body.message,
                                                                elseString = { messageServerOther }
                                                            ), status
                                                        )
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }

                            }

                            // Same delegation as the notification call: the HTTP code plus the
                            // error text, with messageFallback given to ifNullOrBlank for when no
                            // error text is present.
                            false -> networkHandler.analyzeResponseFailure(
                                code = response.code(),
                                errorResponseAsString = ifNullOrBlank(response.errorBody()?.string(), { messageFallback })
                            )
                        }

                    } catch (exception: Exception) {
                        // Exceptions from this call reach parseException just as in the
                        // notification call.
                        networkHandler.parseException(exception)
                    }
                }

                // The network check failed; FailureNetwork carries the same connection message as
                // the notification call.
                false -> Result.Failure(FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente."))
            }
    }
}
