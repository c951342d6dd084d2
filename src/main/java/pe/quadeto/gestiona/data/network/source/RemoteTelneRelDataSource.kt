/*
 * Wraps the quote endpoints of TelneRelApi so that every call returns a Result instead of throwing
 * or exposing a raw Retrofit response. Each implementation method takes the same path. It asks
 * networkHandler.setRetryAndCheckNetwork() whether to go ahead, then calls the matching api
 * method. It then sorts the outcome into one of four cases: success, a failure picked from the
 * status inside the response body, a failure that networkHandler builds from the HTTP code and
 * error body, or a failure that networkHandler.parseException builds from a thrown exception. The
 * implementation keeps no mutable state; every call shares the injected api and networkHandler.
 * getTicketToQuote alone skips the body-level status check and returns the raw ResponseBody.
 */
package pe.quadeto.gestiona.data.network.source

import okhttp3.ResponseBody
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
import pe.quadeto.gestiona.data.network.remote.api.TelneRelApi
import pe.quadeto.gestiona.data.network.remote.retrofit.DefaultBodyMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.DefaultResponseMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.DefaultServerMessage1
import pe.quadeto.gestiona.data.network.remote.retrofit.DefaultServerMessage10
import pe.quadeto.gestiona.data.network.remote.retrofit.DefaultServerMessage2
import pe.quadeto.gestiona.data.network.remote.retrofit.DefaultServerMessage3
import pe.quadeto.gestiona.data.network.remote.retrofit.DefaultServerMessage4
import pe.quadeto.gestiona.data.network.remote.retrofit.DefaultServerMessage5
import pe.quadeto.gestiona.data.network.remote.retrofit.DefaultServerMessage6
import pe.quadeto.gestiona.data.network.remote.retrofit.DefaultServerMessage7
import pe.quadeto.gestiona.data.network.remote.retrofit.DefaultServerMessage8
import pe.quadeto.gestiona.data.network.remote.retrofit.DefaultServerMessage9
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.response.product.DataGenericResponse
import pe.quadeto.gestiona.data.network.response.product.DataTelneRelResponse
import pe.quadeto.gestiona.data.network.response.product.TelneRelResponse
import pe.quadeto.gestiona.domain.request.TelneRelRequestV1
import pe.quadeto.gestiona.domain.request.TelneRelRequestV2

/**
 * Contract for the quote calls, all keyed by notebookCode. Each method reports outcomes through
 * Result rather than exceptions, so callers branch on Success or Failure instead of using
 * try/catch.
 */
interface RemoteTelneRelDataSource {

    /**
     * Sends telneRelRequestV1 for notebookCode. The Result is Success only when the HTTP call
     * succeeds and the body reports itself processed successfully.
     */
    suspend fun sendQuote(
        notebookCode: String,
        telneRelRequestV1: TelneRelRequestV1
    ): Result<BaseResponse<DataGenericResponse>>

    /**
     * Editing takes TelneRelRequestV2 plus the quote id, while sendQuote takes
     * TelneRelRequestV1.
     */
    suspend fun editQuote(
        notebookCode: String,
        quoteId: String,
        telneRelRequestV2: TelneRelRequestV2
    ): Result<BaseResponse<DataGenericResponse>>

    /**
     * Fetches a list of quotes for notebookCode. Every filter and paging argument is nullable and
     * is passed through unchanged, so null handling is left to the api layer.
     */
    suspend fun getDataQuote(
        notebookCode: String,
        nextPage: Int?,
        search: String?,
        from: String?,
        to: String?,
        perPage: Int?
    ): Result<BaseResponse<DataTelneRelResponse>>

    /**
     * Fetches one quote by quoteId. The payload is a TelneRelResponse wrapped in BaseResponse.
     */
    suspend fun getQuoteDetail(
        notebookCode: String,
        quoteId: String
    ): Result<BaseResponse<TelneRelResponse>>

    /**
     * Calls the print endpoint for one quote. The wrapped Boolean is returned as the server sent
     * it and is never checked by the implementation.
     */
    suspend fun printQuote(
        notebookCode: String,
        quoteId: String
    ): Result<BaseResponse<Boolean>>

    /**
     * Calls the PDF endpoint for one quote. The wrapped String is returned as received, without
     * checking its content or format.
     */
    suspend fun downloadPdfQuote(
        notebookCode: String,
        quoteId: String
    ): Result<BaseResponse<String>>

    /**
     * Returns the raw OkHttp ResponseBody rather than a BaseResponse, so no status or message from
     * the server body is checked. As OkHttp requires, whoever receives the body must read it and
     * close it.
     */
    suspend fun getTicketToQuote(notebookCode: String, quoteId: String): Result<ResponseBody>

    /**
     * Declared inside the interface, so it is referred to as
     * RemoteTelneRelDataSource.RemoteTelneRelDataSourceImpl. It holds only the two injected
     * collaborators, and each method repeats the same connectivity check, call and classification
     * steps with no state shared between calls.
     */
    class RemoteTelneRelDataSourceImpl(
        private val api: TelneRelApi,
        private val networkHandler: NetworkHandler
    ) : RemoteTelneRelDataSource {

        // If this flow changes, the five other BaseResponse methods carry identical copies of the
        // status mapping and must be changed with it to keep failures consistent.
        override suspend fun sendQuote(notebookCode: String, telneRelRequestV1: TelneRelRequestV1): Result<BaseResponse<DataGenericResponse>> {
            // A false result from setRetryAndCheckNetwork short-circuits the call: no request is
            // sent and a FailureNetwork with a fixed connectivity message is returned.
            return when (networkHandler.setRetryAndCheckNetwork()) {
                // The try covers both the api call and the response parsing. An exception thrown
                // while reading errorBody is therefore also routed to parseException rather than
                // escaping the method.
                true -> try {
                    // Suspends until Retrofit delivers a Response. Transport or conversion errors
                    // surface as exceptions that the catch below handles.
                    val response = api.sendQuote(
                        notebookCode,
                        telneRelRequestV1
                    )

                    // This return exits the whole function from inside the try. The try expression
                    // only yields a value through the catch branch.
                    return when (response.isSuccessful) {
                        true -> {
                            // A successful HTTP status with a null body, such as a 204 reply,
                            // falls through to the trailing elvis and becomes FailureNone with a
                            // generic retry message.
                            response.body()?.let { body ->
                                when (body.isProcessedSuccessfully()) {
                                    // HTTP success alone is not enough. The body's own
                                    // isProcessedSuccessfully check decides between Success and
                                    // the status-code mapping.
                                    true -> Result.Success(body)
                                    // The return inside the inline let returns from sendQuote
                                    // itself, so the elvis after the let runs only when
                                    // body.status is null. That case yields FailureNone.
                                    false -> {
                                        // Each status code reported by the API maps to its own failure type
                                        body.status?.let { code ->
                                            return when (code) {
                                                // For every code, a server message that is null or
                                                // blank is replaced by the default for that code,
                                                // and the result is passed through concatCodeError
                                                // with the code. For example, status 400 with an
                                                // empty message gives FailureBadRequest built from
                                                // DefaultServerMessage1 and 400.
                                                400 -> Result.Failure(FailureBadRequest(body.message.ifNullOrBlank(DefaultServerMessage1).concatCodeError(code)))
                                                401 -> Result.Failure(FailureUnauthorized(body.message.ifNullOrBlank(DefaultServerMessage2).concatCodeError(code)))
                                                402 -> Result.Failure(FailureMakePayment(body.message.ifNullOrBlank(DefaultServerMessage3).concatCodeError(code)))
                                                403 -> Result.Failure(FailureForbidden(body.message.ifNullOrBlank(DefaultServerMessage4).concatCodeError(code)))
                                                409 -> Result.Failure(FailureConflict(body.message.ifNullOrBlank(DefaultServerMessage5).concatCodeError(code)))
                                                413 -> Result.Failure(FailurePayloadTooLarge(body.message.ifNullOrBlank(DefaultServerMessage6).concatCodeError(code)))
                                                // Status 500 maps to FailureDetected, not
                                                // FailureServer, so callers can tell it apart from
                                                // 502 and 503.
                                                500 -> Result.Failure(FailureDetected(body.message.ifNullOrBlank(DefaultServerMessage7).concatCodeError(code)))
                                                502 -> Result.Failure(FailureServer(body.message.ifNullOrBlank(DefaultServerMessage8).concatCodeError(code)))
                                                // Status 503 and any unlisted code both become
                                                // FailureServer, but with different defaults. A body
                                                // with status 404 gets DefaultServerMessage10, as
                                                // does a body with status 200 whose
                                                // isProcessedSuccessfully returns false.
                                                503 -> Result.Failure(FailureServer(body.message.ifNullOrBlank(DefaultServerMessage9).concatCodeError(code)))
                                                else -> Result.Failure(FailureServer(body.message.ifNullOrBlank(DefaultServerMessage10).concatCodeError(code)))
                                            }
                                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    }
                                }
                            } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        }
                        // For a non-2xx HTTP reply, the error body text is read and a null or
                        // blank text is replaced by DefaultResponseMessage.
                        // networkHandler.analyzeResponseFailure then builds the Result from the
                        // HTTP code and that text.
                        false -> networkHandler.analyzeResponseFailure(
                            response.code(),
                            response.errorBody()?.string().ifNullOrBlank(DefaultResponseMessage)
                        )
                    }
                } catch (exception: Exception) {
                    // Any Exception from the call or from parsing is turned into a Result by
                    // parseException, so none propagates to the caller.
                    networkHandler.parseException(exception)
                }
                // Built directly here rather than by networkHandler, so the message stays the same
                // whatever the handler's mapping does.
                false -> Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            }
        }

        // Same flow as sendQuote, except that quoteId and a TelneRelRequestV2 are forwarded to
        // api.editQuote.
        override suspend fun editQuote(
            notebookCode: String,
            quoteId: String,
            telneRelRequestV2: TelneRelRequestV2
        ): Result<BaseResponse<DataGenericResponse>> {
            // Skips the request entirely when the handler reports false. That branch returns
            // FailureNetwork without touching api.
            return when (networkHandler.setRetryAndCheckNetwork()) {
                true -> try {
                    // Both path-style identifiers are passed in the order the api method declares
                    // them. Swapping notebookCode and quoteId would still compile, since both are
                    // String.
                    val response = api.editQuote(
                        notebookCode,
                        quoteId,
                        telneRelRequestV2
                    )

                    return when (response.isSuccessful) {
                        true -> {
                            // A null body on HTTP success ends as FailureNone, the same as in
                            // sendQuote.
                            response.body()?.let { body ->
                                when (body.isProcessedSuccessfully()) {
                                    // Success carries the whole BaseResponse, so callers read the
                                    // DataGenericResponse from it themselves.
                                    true -> Result.Success(body)
                                    false -> {
                                        // Each status code reported by the API maps to its own failure type
                                        body.status?.let { code ->
                                            return when (code) {
                                                400 -> Result.Failure(FailureBadRequest(body.message.ifNullOrBlank(DefaultServerMessage1).concatCodeError(code)))
                                                401 -> Result.Failure(FailureUnauthorized(body.message.ifNullOrBlank(DefaultServerMessage2).concatCodeError(code)))
                                                402 -> Result.Failure(FailureMakePayment(body.message.ifNullOrBlank(DefaultServerMessage3).concatCodeError(code)))
                                                403 -> Result.Failure(FailureForbidden(body.message.ifNullOrBlank(DefaultServerMessage4).concatCodeError(code)))
                                                409 -> Result.Failure(FailureConflict(body.message.ifNullOrBlank(DefaultServerMessage5).concatCodeError(code)))
                                                413 -> Result.Failure(FailurePayloadTooLarge(body.message.ifNullOrBlank(DefaultServerMessage6).concatCodeError(code)))
                                                // Same status-to-failure table as sendQuote. Codes
                                                // 400, 401, 402, 403, 409, 413, 500, 502 and 503
                                                // each have their own default message, and all other
                                                // codes share DefaultServerMessage10.
                                                500 -> Result.Failure(FailureDetected(body.message.ifNullOrBlank(DefaultServerMessage7).concatCodeError(code)))
                                                502 -> Result.Failure(FailureServer(body.message.ifNullOrBlank(DefaultServerMessage8).concatCodeError(code)))
                                                503 -> Result.Failure(FailureServer(body.message.ifNullOrBlank(DefaultServerMessage9).concatCodeError(code)))
                                                else -> Result.Failure(FailureServer(body.message.ifNullOrBlank(DefaultServerMessage10).concatCodeError(code)))
                                            }
                                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    }
                                }
                            } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        }
                        // The HTTP code and error text go to the handler, and its Result is
                        // returned as is.
                        false -> networkHandler.analyzeResponseFailure(
                            response.code(),
                            response.errorBody()?.string().ifNullOrBlank(DefaultResponseMessage)
                        )
                    }
                } catch (exception: Exception) {
                    networkHandler.parseException(exception)
                }
                false -> Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            }
        }

        // Same classification steps as sendQuote, applied to a paged list response of
        // DataTelneRelResponse.
        override suspend fun getDataQuote(
            notebookCode: String,
            nextPage: Int?,
            search: String?,
            from: String?,
            to: String?,
            perPage: Int?
        ): Result<BaseResponse<DataTelneRelResponse>> {
            // The connectivity check runs before every page request, so every page fetch can fail
            // independently with FailureNetwork.
            return when (networkHandler.setRetryAndCheckNetwork()) {
                true -> try {
                    // nextPage, search, from, to and perPage are passed exactly as received. This
                    // method does not default, trim or check the range of any of them.
                    val response = api.getDataQuote(
                        notebookCode,
                        nextPage,
                        search,
                        from,
                        to,
                        perPage
                    )

                    return when (response.isSuccessful) {
                        true -> {
                            response.body()?.let { body ->
                                when (body.isProcessedSuccessfully()) {
                                    // Success returns the page payload wrapped in BaseResponse.
                                    // Reading further pages is up to the caller, which passes the
                                    // next page number back in.
                                    true -> Result.Success(body)
                                    false -> {
                                        // Each status code reported by the API maps to its own failure type
                                        body.status?.let { code ->
                                            return when (code) {
                                                400 -> Result.Failure(FailureBadRequest(body.message.ifNullOrBlank(DefaultServerMessage1).concatCodeError(code)))
                                                401 -> Result.Failure(FailureUnauthorized(body.message.ifNullOrBlank(DefaultServerMessage2).concatCodeError(code)))
                                                402 -> Result.Failure(FailureMakePayment(body.message.ifNullOrBlank(DefaultServerMessage3).concatCodeError(code)))
                                                403 -> Result.Failure(FailureForbidden(body.message.ifNullOrBlank(DefaultServerMessage4).concatCodeError(code)))
                                                409 -> Result.Failure(FailureConflict(body.message.ifNullOrBlank(DefaultServerMessage5).concatCodeError(code)))
                                                413 -> Result.Failure(FailurePayloadTooLarge(body.message.ifNullOrBlank(DefaultServerMessage6).concatCodeError(code)))
                                                // A list request whose body reports status 500
                                                // becomes FailureDetected, just as it does for the
                                                // send and edit calls.
                                                500 -> Result.Failure(FailureDetected(body.message.ifNullOrBlank(DefaultServerMessage7).concatCodeError(code)))
                                                502 -> Result.Failure(FailureServer(body.message.ifNullOrBlank(DefaultServerMessage8).concatCodeError(code)))
                                                503 -> Result.Failure(FailureServer(body.message.ifNullOrBlank(DefaultServerMessage9).concatCodeError(code)))
                                                else -> Result.Failure(FailureServer(body.message.ifNullOrBlank(DefaultServerMessage10).concatCodeError(code)))
                                            }
                                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    }
                                }
                            } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        }
                        // Non-2xx list replies use the same DefaultResponseMessage fallback as the
                        // other BaseResponse methods.
                        false -> networkHandler.analyzeResponseFailure(
                            response.code(),
                            response.errorBody()?.string().ifNullOrBlank(DefaultResponseMessage)
                        )
                    }
                } catch (exception: Exception) {
                    networkHandler.parseException(exception)
                }
                false -> Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            }
        }

        // Fetches one quote's detail using the shared flow. Success wraps a TelneRelResponse.
        override suspend fun getQuoteDetail(
            notebookCode: String,
            quoteId: String
        ): Result<BaseResponse<TelneRelResponse>> {
            return when (networkHandler.setRetryAndCheckNetwork()) {
                true -> try {
                    // Only notebookCode and quoteId are sent, and no request body is built.
                    val response = api.getQuoteDetail(
                        notebookCode,
                        quoteId
                    )

                    return when (response.isSuccessful) {
                        true -> {
                            response.body()?.let { body ->
                                when (body.isProcessedSuccessfully()) {
                                    // Only a body that passes isProcessedSuccessfully reaches
                                    // Success. Any other body goes through the status table, or
                                    // becomes FailureNone when its status is null.
                                    true -> Result.Success(body)
                                    false -> {
                                        // Each status code reported by the API maps to its own failure type
                                        body.status?.let { code ->
                                            return when (code) {
                                                400 -> Result.Failure(FailureBadRequest(body.message.ifNullOrBlank(DefaultServerMessage1).concatCodeError(code)))
                                                401 -> Result.Failure(FailureUnauthorized(body.message.ifNullOrBlank(DefaultServerMessage2).concatCodeError(code)))
                                                402 -> Result.Failure(FailureMakePayment(body.message.ifNullOrBlank(DefaultServerMessage3).concatCodeError(code)))
                                                403 -> Result.Failure(FailureForbidden(body.message.ifNullOrBlank(DefaultServerMessage4).concatCodeError(code)))
                                                409 -> Result.Failure(FailureConflict(body.message.ifNullOrBlank(DefaultServerMessage5).concatCodeError(code)))
                                                413 -> Result.Failure(FailurePayloadTooLarge(body.message.ifNullOrBlank(DefaultServerMessage6).concatCodeError(code)))
                                                500 -> Result.Failure(FailureDetected(body.message.ifNullOrBlank(DefaultServerMessage7).concatCodeError(code)))
                                                502 -> Result.Failure(FailureServer(body.message.ifNullOrBlank(DefaultServerMessage8).concatCodeError(code)))
                                                503 -> Result.Failure(FailureServer(body.message.ifNullOrBlank(DefaultServerMessage9).concatCodeError(code)))
                                                else -> Result.Failure(FailureServer(body.message.ifNullOrBlank(DefaultServerMessage10).concatCodeError(code)))
                                            }
                                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    }
                                }
                            } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        }
                        // The error text is read once here. OkHttp's ResponseBody.string()
                        // consumes the stream, so it cannot be read again later.
                        false -> networkHandler.analyzeResponseFailure(
                            response.code(),
                            response.errorBody()?.string().ifNullOrBlank(DefaultResponseMessage)
                        )
                    }
                } catch (exception: Exception) {
                    networkHandler.parseException(exception)
                }
                false -> Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            }
        }

        // Uses the same flow as the detail call. Success depends only on the HTTP status and
        // isProcessedSuccessfully, never on the Boolean payload.
        override suspend fun printQuote(
            notebookCode: String,
            quoteId: String
        ): Result<BaseResponse<Boolean>> {
            return when (networkHandler.setRetryAndCheckNetwork()) {
                true -> try {
                    // A successful reply whose Boolean data is false is still returned as Success.
                    val response = api.printQuote(
                        notebookCode,
                        quoteId
                    )

                    return when (response.isSuccessful) {
                        true -> {
                            response.body()?.let { body ->
                                when (body.isProcessedSuccessfully()) {
                                    true -> Result.Success(body)
                                    false -> {
                                        // Each status code reported by the API maps to its own failure type
                                        body.status?.let { code ->
                                            return when (code) {
                                                400 -> Result.Failure(FailureBadRequest(body.message.ifNullOrBlank(DefaultServerMessage1).concatCodeError(code)))
                                                401 -> Result.Failure(FailureUnauthorized(body.message.ifNullOrBlank(DefaultServerMessage2).concatCodeError(code)))
                                                402 -> Result.Failure(FailureMakePayment(body.message.ifNullOrBlank(DefaultServerMessage3).concatCodeError(code)))
                                                403 -> Result.Failure(FailureForbidden(body.message.ifNullOrBlank(DefaultServerMessage4).concatCodeError(code)))
                                                409 -> Result.Failure(FailureConflict(body.message.ifNullOrBlank(DefaultServerMessage5).concatCodeError(code)))
                                                413 -> Result.Failure(FailurePayloadTooLarge(body.message.ifNullOrBlank(DefaultServerMessage6).concatCodeError(code)))
                                                // Status 500 becomes FailureDetected. A 502 or 503
                                                // body status becomes FailureServer with its own
                                                // default.
                                                500 -> Result.Failure(FailureDetected(body.message.ifNullOrBlank(DefaultServerMessage7).concatCodeError(code)))
                                                502 -> Result.Failure(FailureServer(body.message.ifNullOrBlank(DefaultServerMessage8).concatCodeError(code)))
                                                503 -> Result.Failure(FailureServer(body.message.ifNullOrBlank(DefaultServerMessage9).concatCodeError(code)))
                                                else -> Result.Failure(FailureServer(body.message.ifNullOrBlank(DefaultServerMessage10).concatCodeError(code)))
                                            }
                                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    }
                                }
                            } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        }
                        false -> networkHandler.analyzeResponseFailure(
                            response.code(),
                            response.errorBody()?.string().ifNullOrBlank(DefaultResponseMessage)
                        )
                    }
                } catch (exception: Exception) {
                    // Exceptions during the print call are mapped by the same handler as in every
                    // other method here.
                    networkHandler.parseException(exception)
                }
                false -> Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            }
        }

        // Uses the same flow as the detail call. The String payload is handed back untouched
        // inside BaseResponse.
        override suspend fun downloadPdfQuote(
            notebookCode: String,
            quoteId: String
        ): Result<BaseResponse<String>> {
            return when (networkHandler.setRetryAndCheckNetwork()) {
                true -> try {
                    // The PDF content or reference arrives inside a BaseResponse, so it goes
                    // through the same body-status check as the other calls.
                    val response = api.downloadPdfQuote(
                        notebookCode,
                        quoteId
                    )

                    return when (response.isSuccessful) {
                        true -> {
                            response.body()?.let { body ->
                                when (body.isProcessedSuccessfully()) {
                                    // No check is made on the String payload, so an empty string
                                    // in a processed-successfully body still yields Success.
                                    true -> Result.Success(body)
                                    false -> {
                                        // Each status code reported by the API maps to its own failure type
                                        body.status?.let { code ->
                                            return when (code) {
                                                400 -> Result.Failure(FailureBadRequest(body.message.ifNullOrBlank(DefaultServerMessage1).concatCodeError(code)))
                                                401 -> Result.Failure(FailureUnauthorized(body.message.ifNullOrBlank(DefaultServerMessage2).concatCodeError(code)))
                                                402 -> Result.Failure(FailureMakePayment(body.message.ifNullOrBlank(DefaultServerMessage3).concatCodeError(code)))
                                                403 -> Result.Failure(FailureForbidden(body.message.ifNullOrBlank(DefaultServerMessage4).concatCodeError(code)))
                                                409 -> Result.Failure(FailureConflict(body.message.ifNullOrBlank(DefaultServerMessage5).concatCodeError(code)))
                                                413 -> Result.Failure(FailurePayloadTooLarge(body.message.ifNullOrBlank(DefaultServerMessage6).concatCodeError(code)))
                                                500 -> Result.Failure(FailureDetected(body.message.ifNullOrBlank(DefaultServerMessage7).concatCodeError(code)))
                                                502 -> Result.Failure(FailureServer(body.message.ifNullOrBlank(DefaultServerMessage8).concatCodeError(code)))
                                                503 -> Result.Failure(FailureServer(body.message.ifNullOrBlank(DefaultServerMessage9).concatCodeError(code)))
                                                else -> Result.Failure(FailureServer(body.message.ifNullOrBlank(DefaultServerMessage10).concatCodeError(code)))
                                            }
                                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    }
                                }
                            } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        }
                        // HTTP failures are sorted by networkHandler, as in the other BaseResponse
                        // methods.
                        false -> networkHandler.analyzeResponseFailure(
                            response.code(),
                            response.errorBody()?.string().ifNullOrBlank(DefaultResponseMessage)
                        )
                    }
                } catch (exception: Exception) {
                    networkHandler.parseException(exception)
                }
                false -> Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            }
        }

        // The simplest variant. Only the HTTP status and a null body decide the outcome, because
        // the raw body has no status or message fields to check.
        override suspend fun getTicketToQuote(notebookCode: String, quoteId: String): Result<ResponseBody> {
            // The same connectivity gate applies. When it returns false, FailureNetwork is
            // returned and no request is made.
            return when (networkHandler.setRetryAndCheckNetwork()) {
                true -> try {
                    // Returns a Response of ResponseBody, so no JSON envelope is parsed on
                    // success.
                    val response = api.getTicketToQuote(
                        notebookCode,
                        quoteId
                    )
                    // As in the other methods, returning from inside the try means only the catch
                    // supplies the try's value.
                    return when (response.isSuccessful) {
                        // A non-null body is returned as Success without being read. A null body
                        // gives FailureNone with the generic retry message.
                        true -> response.body()?.let { body -> Result.Success(body) }
                            ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        // The fallback text here is DefaultBodyMessage rather than the
                        // DefaultResponseMessage used by the BaseResponse methods, so a blank
                        // error body can give a different message.
                        false -> networkHandler.analyzeResponseFailure(
                            response.code(),
                            response.errorBody()?.string().ifNullOrBlank(DefaultBodyMessage)
                        )
                    }
                } catch (exception: Exception) {
                    // Exceptions are converted by parseException, so network errors still reach
                    // the caller as a Result.
                    networkHandler.parseException(exception)
                }
                // Same fixed connectivity message as the other six methods. Changing it means
                // editing each copy.
                false -> Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            }

        }

    }

}
