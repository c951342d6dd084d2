/*
 * Turns calls to five JalbeViaApi endpoints into the app's own Result values, so callers receive
 * failures as data instead of catching exceptions. Every implementation method takes the same
 * path: a connectivity check through AppHelpers and the NetworkHandler, then the API call, then
 * one of three outcomes. An HTTP 2xx reply with a body is classified by the status field inside
 * that body. A non-2xx reply goes to networkHandler.analyzeResponseFailure with the error body
 * text, and any Exception goes to networkHandler.parseException. The implementation holds no
 * mutable state, and the five methods need no call order among themselves.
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
import pe.quadeto.gestiona.data.network.remote.api.JalbeViaApi
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.response.product.DataJalbeViaResponse
import pe.quadeto.gestiona.data.network.response.product.JalbeViaResponse
import pe.quadeto.gestiona.domain.request.JalbeViaRequest

/**
 * Contract the data layer depends on. Every method is a suspend function whose result is the
 * BaseResponse envelope wrapped in Result. Every parameter is nullable and none is checked at this
 * level, so null values reach JalbeViaApi unchanged.
 */
interface RemoteJalbeViaDataSource {
    /**
     * Takes the paging values nextPage and perPage and the search, from, to and deliveryStatus
     * filters for one notebookCode. On success the caller gets the whole envelope around
     * DataJalbeViaResponse, including its status and message.
     */
    suspend fun getDataDelivery(
        notebookCode: String?,
        nextPage: Int?,
        search: String?,
        from: String?,
        to: String?,
        perPage: Int?,
        deliveryStatus: String?
    ): Result<BaseResponse<DataJalbeViaResponse>>

    /**
     * Sends one JalbeViaRequest for notebookCode. On success the envelope around JalbeViaResponse
     * is returned, the same payload type that getDeliveryDetailById yields.
     */
    suspend fun sendDelivery(
        notebookCode: String?,
        jalbeViaRequest: JalbeViaRequest?
    ): Result<BaseResponse<JalbeViaResponse>>

    /**
     * Targets a single deliveryId within notebookCode. The payload type is Boolean, and the Result
     * says nothing about that Boolean beyond passing it back inside the envelope.
     */
    suspend fun printDelivery(
        notebookCode: String?,
        deliveryId: String?
    ): Result<BaseResponse<Boolean>>

    /**
     * Targets a single deliveryId within notebookCode. The payload is a String that is returned
     * exactly as the envelope carries it, with no decoding or file handling at this level.
     */
    suspend fun downloadPdfDelivery(
        notebookCode: String?,
        deliveryId: String?
    ): Result<BaseResponse<String>>

    /**
     * Fetches one delivery by deliveryId within notebookCode. The payload type matches
     * sendDelivery, so both results can feed the same JalbeViaResponse handling.
     */
    suspend fun getDeliveryDetailById(
        notebookCode: String?,
        deliveryId: String?
    ): Result<BaseResponse<JalbeViaResponse>>

    /**
     * Nested inside the interface, so it is referred to as
     * RemoteJalbeViaDataSource.RemoteJalbeViaDataSourceImpl. All five overrides repeat the same
     * gate, try block and status mapping word for word. A change to which status maps to which
     * failure, or to which fallback message is used, must therefore be made in all five copies to
     * keep them consistent.
     */
    class RemoteJalbeViaDataSourceImpl(
        private val api: JalbeViaApi,
        private val networkHandler: NetworkHandler,
    ) : RemoteJalbeViaDataSource {
        // Only the API call differs from the other overrides. The seven filter and paging
        // arguments pass straight through, and the response handling below is shared by all five
        // methods.
        override suspend fun getDataDelivery(
            notebookCode: String?,
            nextPage: Int?,
            search: String?,
            from: String?,
            to: String?,
            perPage: Int?,
            deliveryStatus: String?
        ): Result<BaseResponse<DataJalbeViaResponse>> {
            // The request is made only when this check returns true. On false, control skips the
            // try block entirely and ends at the FailureNetwork branch at the bottom. Each of the
            // five methods passes 0 as the first argument.
            return if (AppHelpers.setRetryAndCheckNetwork(0, networkHandler)) {
                // The try block covers the API call, the body access and the status mapping. An
                // exception from any of these ends at parseException rather than leaving this
                // method.
                try {
                    // Named arguments keep the five String? values matched to the right API
                    // parameters. Swapping two of them positionally would still compile and send
                    // wrong filters.
                    val response = api.getDataDelivery(
                        notebookCode = notebookCode,
                        nextPage = nextPage,
                        search = search,
                        from = from,
                        to = to,
                        perPage = perPage,
                        deliveryStatus = deliveryStatus
                    )
                    // isSuccessful is true for any HTTP 2xx code. A 2xx code alone does not make
                    // the result a Success, because the envelope's own status and
                    // isProcessedSuccessfully decide that below.
                    if (response.isSuccessful) {
                        // run makes the BaseResponse the receiver, so this is the envelope. Every
                        // branch of the when yields a non-null Result, so the elvis at the end of
                        // the block fires only when body() is null, such as an empty 2xx reply.
                        // That case becomes FailureNone.
                        response.body()?.run {
                            // The status is read once into a local val, so every branch compares
                            // the same value. It also lets the status != null branch smart-cast
                            // it, which a property of another class may not allow.
                            val status = this.status
                            // Branches are tested top to bottom and the first match wins.
                            // Reordering them changes which failure type a status produces.
                            when {
                                // This check comes before every status comparison. An envelope it
                                // accepts is a Success whatever its status value, and the status
                                // tests below only ever see envelopes it rejected.
                                this.isProcessedSuccessfully() -> {
                                    // The whole envelope is wrapped, not only its data, so callers
                                    // can still read the server's status and message on success.
                                    Result.Success(this)
                                }

                                // A rejected envelope with status 400 becomes FailureBadRequest.
                                // Its text is the server message, or handleServerResponseMessage1
                                // when ifNullOrBlank finds that message null or blank, and
                                // concatCodeError then combines the text with the code.
                                status == 400 -> {
                                    Result.Failure(
                                        FailureBadRequest(
                                            message = concatCodeError(
                                                message = this.message.ifNullOrBlank { networkHandler.handleServerResponseMessage1 },
                                                code = status
                                            )
                                        )
                                    )
                                }

                                // Status 401 uses the second handler fallback. Each mapped status
                                // has its own numbered fallback text, running from 1 for 400 up to
                                // 9 for 503.
                                status == 401 -> {
                                    Result.Failure(
                                        FailureUnauthorized(
                                            message = concatCodeError(
                                                message = this.message.ifNullOrBlank { networkHandler.handleServerResponseMessage2 },
                                                code = status
                                            )
                                        )
                                    )
                                }

                                // Status 402 is the only code that produces FailureMakePayment,
                                // with handleServerResponseMessage3 as its fallback.
                                status == 402 -> {
                                    Result.Failure(
                                        FailureMakePayment(
                                            message = concatCodeError(
                                                message = this.message.ifNullOrBlank { networkHandler.handleServerResponseMessage3 },
                                                code = status
                                            )
                                        )
                                    )
                                }

                                // Status 403 becomes FailureForbidden with the fourth fallback
                                // text.
                                status == 403 -> {
                                    Result.Failure(
                                        FailureForbidden(
                                            message = concatCodeError(
                                                message = this.message.ifNullOrBlank { networkHandler.handleServerResponseMessage4 },
                                                code = status
                                            )
                                        )
                                    )
                                }

                                // Status 409 becomes FailureConflict with the fifth fallback text.
                                status == 409 -> {
                                    Result.Failure(
                                        FailureConflict(
                                            message = concatCodeError(
                                                message = this.message.ifNullOrBlank { networkHandler.handleServerResponseMessage5 },
                                                code = status
                                            )
                                        )
                                    )
                                }

                                // Status 413 becomes FailurePayloadTooLarge with the sixth
                                // fallback text.
                                status == 413 -> {
                                    Result.Failure(
                                        FailurePayloadTooLarge(
                                            message = concatCodeError(
                                                message = this.message.ifNullOrBlank { networkHandler.handleServerResponseMessage6 },
                                                code = status
                                            )
                                        )
                                    )
                                }

                                // Status 500 maps to FailureDetected, not FailureServer. Code that
                                // groups server errors by type sees 500 apart from 502 and 503.
                                status == 500 -> {
                                    Result.Failure(
                                        FailureDetected(
                                            message = concatCodeError(
                                                message = this.message.ifNullOrBlank { networkHandler.handleServerResponseMessage7 },
                                                code = status
                                            )
                                        )
                                    )
                                }

                                // Status 502 becomes FailureServer with the eighth fallback text.
                                status == 502 -> {
                                    Result.Failure(
                                        FailureServer(
                                            message = concatCodeError(
                                                message = this.message.ifNullOrBlank { networkHandler.handleServerResponseMessage8 },
                                                code = status
                                            )
                                        )
                                    )
                                }

                                // Status 503 shares the FailureServer type with 502 and differs
                                // only in using the ninth fallback text. A caller that checks only
                                // the failure type cannot tell the two apart.
                                status == 503 -> {
                                    Result.Failure(
                                        FailureServer(
                                            message = concatCodeError(
                                                message = this.message.ifNullOrBlank { networkHandler.handleServerResponseMessage9 },
                                                code = status
                                            )
                                        )
                                    )
                                }

                                // This is the catch-all for any other non-null status. For
                                // example, an envelope with status 404 and a null message becomes
                                // FailureServer built from
                                // concatCodeError(handleServerResponseMessage10, 404). A status of
                                // 200 that isProcessedSuccessfully rejected lands here too.
                                status != null -> {
                                    Result.Failure(
                                        FailureServer(
                                            message = concatCodeError(
                                                message = this.message.ifNullOrBlank { networkHandler.handleServerResponseMessage10 },
                                                code = status
                                            )
                                        )
                                    )
                                }

                                else -> {
                                    // Reached only when the envelope was rejected and its status
                                    // is null. No code is available to combine, so a fixed Spanish
                                    // message is used as is.
                                    Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                }
                            }
                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    } else {
                        // Handles HTTP codes outside 2xx. errorBody().string() reads the raw error
                        // text, and OkHttp's body can be read only once, so it is read here and
                        // nowhere else. When that text is missing or blank,
                        // handleServerResponseFallback is passed with the HTTP code instead.
                        networkHandler.analyzeResponseFailure(
                            response.code(),
                            response.errorBody()?.string()
                                .ifNullOrBlank { networkHandler.handleServerResponseFallback }
                        )
                    }
                } catch (throwable: Exception) {
                    // Exceptions thrown by the call, by reading the body or by the mapping are all
                    // turned into a Result by the handler. Only Errors, which are not Exceptions,
                    // escape this method.
                    networkHandler.parseException(throwable)
                }
            } else {
                // Reached when the connectivity check returned false. No request was sent, and the
                // fixed Spanish text tells the user to check the connection.
                Result.Failure(FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente."))
            }
        }

        // The request object may be null. It is not rejected at this level and reaches
        // api.sendDelivery as null.
        override suspend fun sendDelivery(
            notebookCode: String?,
            jalbeViaRequest: JalbeViaRequest?
        ): Result<BaseResponse<JalbeViaResponse>> {
            // When this check fails, api.sendDelivery is not invoked at all, so nothing is sent
            // from this call.
            return if (AppHelpers.setRetryAndCheckNetwork(0, networkHandler)) {
                try {
                    // The domain request is passed under the API's parameter name request.
                    // Renaming that parameter in JalbeViaApi breaks this call at compile time
                    // rather than silently.
                    val response = api.sendDelivery(
                        notebookCode = notebookCode,
                        request = jalbeViaRequest
                    )
                    // A 2xx reply for a send still goes through the envelope checks below. The
                    // send counts as successful only when isProcessedSuccessfully accepts the
                    // envelope.
                    if (response.isSuccessful) {
                        response.body()?.run {
                            val status = this.status
                            when {
                                // The accepted envelope carries the JalbeViaResponse for the sent
                                // delivery inside the returned Success.
                                this.isProcessedSuccessfully() -> {
                                    Result.Success(this)
                                }

                                status == 400 -> {
                                    Result.Failure(
                                        FailureBadRequest(
                                            message = concatCodeError(
                                                message = this.message.ifNullOrBlank { networkHandler.handleServerResponseMessage1 },
                                                code = status
                                            )
                                        )
                                    )
                                }

                                status == 401 -> {
                                    Result.Failure(
                                        FailureUnauthorized(
                                            message = concatCodeError(
                                                message = this.message.ifNullOrBlank { networkHandler.handleServerResponseMessage2 },
                                                code = status
                                            )
                                        )
                                    )
                                }

                                status == 402 -> {
                                    Result.Failure(
                                        FailureMakePayment(
                                            message = concatCodeError(
                                                message = this.message.ifNullOrBlank { networkHandler.handleServerResponseMessage3 },
                                                code = status
                                            )
                                        )
                                    )
                                }

                                status == 403 -> {
                                    Result.Failure(
                                        FailureForbidden(
                                            message = concatCodeError(
                                                message = this.message.ifNullOrBlank { networkHandler.handleServerResponseMessage4 },
                                                code = status
                                            )
                                        )
                                    )
                                }

                                // Worked case: a 2xx reply whose envelope has status 409 and the
                                // message "X" becomes FailureConflict from concatCodeError("X",
                                // 409). If the message were blank, handleServerResponseMessage5
                                // would take the place of "X".
                                status == 409 -> {
                                    Result.Failure(
                                        FailureConflict(
                                            message = concatCodeError(
                                                message = this.message.ifNullOrBlank { networkHandler.handleServerResponseMessage5 },
                                                code = status
                                            )
                                        )
                                    )
                                }

                                // Worked case: status 413 with an empty message string takes
                                // handleServerResponseMessage6 as its text before concatCodeError
                                // adds the 413.
                                status == 413 -> {
                                    Result.Failure(
                                        FailurePayloadTooLarge(
                                            message = concatCodeError(
                                                message = this.message.ifNullOrBlank { networkHandler.handleServerResponseMessage6 },
                                                code = status
                                            )
                                        )
                                    )
                                }

                                status == 500 -> {
                                    Result.Failure(
                                        FailureDetected(
                                            message = concatCodeError(
                                                message = this.message.ifNullOrBlank { networkHandler.handleServerResponseMessage7 },
                                                code = status
                                            )
                                        )
                                    )
                                }

                                status == 502 -> {
                                    Result.Failure(
                                        FailureServer(
                                            message = concatCodeError(
                                                message = this.message.ifNullOrBlank { networkHandler.handleServerResponseMessage8 },
                                                code = status
                                            )
                                        )
                                    )
                                }

                                status == 503 -> {
                                    Result.Failure(
                                        FailureServer(
                                            message = concatCodeError(
                                                message = this.message.ifNullOrBlank { networkHandler.handleServerResponseMessage9 },
                                                code = status
                                            )
                                        )
                                    )
                                }

                                // Worked case: an envelope with status 422 matches none of the
                                // listed codes and falls through to FailureServer, using
                                // handleServerResponseMessage10 when its message is null or blank.
                                status != null -> {
                                    Result.Failure(
                                        FailureServer(
                                            message = concatCodeError(
                                                message = this.message.ifNullOrBlank { networkHandler.handleServerResponseMessage10 },
                                                code = status
                                            )
                                        )
                                    )
                                }

                                else -> {
                                    // An envelope with neither an accepted result nor a status
                                    // ends here, just as a null body does through the elvis below
                                    // it.
                                    Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                }
                            }
                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    } else {
                        // Worked case: an HTTP 422 reply with an empty error body calls
                        // analyzeResponseFailure(422, handleServerResponseFallback). With a
                        // non-blank body, that body text is passed instead.
                        networkHandler.analyzeResponseFailure(
                            response.code(),
                            response.errorBody()?.string()
                                .ifNullOrBlank { networkHandler.handleServerResponseFallback }
                        )
                    }
                } catch (throwable: Exception) {
                    // A failure while building or sending the request body also arrives here,
                    // because the API call sits inside the try.
                    networkHandler.parseException(throwable)
                }
            } else {
                // The same network failure text as the other four methods; changing it means
                // changing all five.
                Result.Failure(FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente."))
            }
        }

        // Success here is decided by isProcessedSuccessfully, not by the Boolean payload. Whether
        // a Success can carry false depends on how BaseResponse defines that check.
        override suspend fun printDelivery(
            notebookCode: String?,
            deliveryId: String?
        ): Result<BaseResponse<Boolean>> {
            // The check is repeated per call. Nothing is cached between calls, so every print
            // request runs it again.
            return if (AppHelpers.setRetryAndCheckNetwork(0, networkHandler)) {
                try {
                    // Only notebookCode and deliveryId are sent, both passed through without
                    // checks.
                    val response = api.printDelivery(
                        notebookCode = notebookCode,
                        deliveryId = deliveryId
                    )
                    if (response.isSuccessful) {
                        response.body()?.run {
                            val status = this.status
                            when {
                                // A Success returns the envelope unchanged, so the caller reads
                                // the Boolean from its data.
                                this.isProcessedSuccessfully() -> {
                                    Result.Success(this)
                                }

                                status == 400 -> {
                                    Result.Failure(
                                        FailureBadRequest(
                                            message = concatCodeError(
                                                message = this.message.ifNullOrBlank { networkHandler.handleServerResponseMessage1 },
                                                code = status
                                            )
                                        )
                                    )
                                }

                                // Worked case: an envelope with status 401 and message "M" yields
                                // FailureUnauthorized from concatCodeError("M", 401).
                                status == 401 -> {
                                    Result.Failure(
                                        FailureUnauthorized(
                                            message = concatCodeError(
                                                message = this.message.ifNullOrBlank { networkHandler.handleServerResponseMessage2 },
                                                code = status
                                            )
                                        )
                                    )
                                }

                                status == 402 -> {
                                    Result.Failure(
                                        FailureMakePayment(
                                            message = concatCodeError(
                                                message = this.message.ifNullOrBlank { networkHandler.handleServerResponseMessage3 },
                                                code = status
                                            )
                                        )
                                    )
                                }

                                status == 403 -> {
                                    Result.Failure(
                                        FailureForbidden(
                                            message = concatCodeError(
                                                message = this.message.ifNullOrBlank { networkHandler.handleServerResponseMessage4 },
                                                code = status
                                            )
                                        )
                                    )
                                }

                                status == 409 -> {
                                    Result.Failure(
                                        FailureConflict(
                                            message = concatCodeError(
                                                message = this.message.ifNullOrBlank { networkHandler.handleServerResponseMessage5 },
                                                code = status
                                            )
                                        )
                                    )
                                }

                                status == 413 -> {
                                    Result.Failure(
                                        FailurePayloadTooLarge(
                                            message = concatCodeError(
                                                message = this.message.ifNullOrBlank { networkHandler.handleServerResponseMessage6 },
                                                code = status
                                            )
                                        )
                                    )
                                }

                                // Worked case: status 500 with a null message yields
                                // FailureDetected whose text combines handleServerResponseMessage7
                                // with 500.
                                status == 500 -> {
                                    Result.Failure(
                                        FailureDetected(
                                            message = concatCodeError(
                                                message = this.message.ifNullOrBlank { networkHandler.handleServerResponseMessage7 },
                                                code = status
                                            )
                                        )
                                    )
                                }

                                status == 502 -> {
                                    Result.Failure(
                                        FailureServer(
                                            message = concatCodeError(
                                                message = this.message.ifNullOrBlank { networkHandler.handleServerResponseMessage8 },
                                                code = status
                                            )
                                        )
                                    )
                                }

                                status == 503 -> {
                                    Result.Failure(
                                        FailureServer(
                                            message = concatCodeError(
                                                message = this.message.ifNullOrBlank { networkHandler.handleServerResponseMessage9 },
                                                code = status
                                            )
                                        )
                                    )
                                }

                                // Any listed code checked above never reaches this branch, because
                                // the when stops at its first match.
                                status != null -> {
                                    Result.Failure(
                                        FailureServer(
                                            message = concatCodeError(
                                                message = this.message.ifNullOrBlank { networkHandler.handleServerResponseMessage10 },
                                                code = status
                                            )
                                        )
                                    )
                                }

                                else -> {
                                    Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                }
                            }
                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    } else {
                        // Non-2xx print replies get no status-specific mapping at this level; the
                        // handler alone turns the HTTP code and error text into a Result.
                        networkHandler.analyzeResponseFailure(
                            response.code(),
                            response.errorBody()?.string()
                                .ifNullOrBlank { networkHandler.handleServerResponseFallback }
                        )
                    }
                } catch (throwable: Exception) {
                    // A body conversion error for the Boolean payload surfaces as an exception and
                    // is turned into a Result by parseException.
                    networkHandler.parseException(throwable)
                }
            } else {
                // Returned without contacting the server when the connectivity check fails.
                Result.Failure(FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente."))
            }
        }

        // The String payload is not interpreted at this level. Any decoding or saving of it
        // belongs to callers.
        override suspend fun downloadPdfDelivery(
            notebookCode: String?,
            deliveryId: String?
        ): Result<BaseResponse<String>> {
            // The gate is the same as in every other method, so offline calls return
            // FailureNetwork before any request is built.
            return if (AppHelpers.setRetryAndCheckNetwork(0, networkHandler)) {
                try {
                    // The API call receives the same two identifiers as printDelivery, but its
                    // reply type holds a String.
                    val response = api.downloadPdfDelivery(
                        notebookCode = notebookCode,
                        deliveryId = deliveryId
                    )
                    if (response.isSuccessful) {
                        response.body()?.run {
                            val status = this.status
                            when {
                                // Success carries the envelope whose data is the String from the
                                // server, untouched.
                                this.isProcessedSuccessfully() -> {
                                    Result.Success(this)
                                }

                                // Worked case: status 400 with message "bad id" becomes
                                // FailureBadRequest from concatCodeError("bad id", 400).
                                status == 400 -> {
                                    Result.Failure(
                                        FailureBadRequest(
                                            message = concatCodeError(
                                                message = this.message.ifNullOrBlank { networkHandler.handleServerResponseMessage1 },
                                                code = status
                                            )
                                        )
                                    )
                                }

                                status == 401 -> {
                                    Result.Failure(
                                        FailureUnauthorized(
                                            message = concatCodeError(
                                                message = this.message.ifNullOrBlank { networkHandler.handleServerResponseMessage2 },
                                                code = status
                                            )
                                        )
                                    )
                                }

                                status == 402 -> {
                                    Result.Failure(
                                        FailureMakePayment(
                                            message = concatCodeError(
                                                message = this.message.ifNullOrBlank { networkHandler.handleServerResponseMessage3 },
                                                code = status
                                            )
                                        )
                                    )
                                }

                                status == 403 -> {
                                    Result.Failure(
                                        FailureForbidden(
                                            message = concatCodeError(
                                                message = this.message.ifNullOrBlank { networkHandler.handleServerResponseMessage4 },
                                                code = status
                                            )
                                        )
                                    )
                                }

                                status == 409 -> {
                                    Result.Failure(
                                        FailureConflict(
                                            message = concatCodeError(
                                                message = this.message.ifNullOrBlank { networkHandler.handleServerResponseMessage5 },
                                                code = status
                                            )
                                        )
                                    )
                                }

                                status == 413 -> {
                                    Result.Failure(
                                        FailurePayloadTooLarge(
                                            message = concatCodeError(
                                                message = this.message.ifNullOrBlank { networkHandler.handleServerResponseMessage6 },
                                                code = status
                                            )
                                        )
                                    )
                                }

                                // FailureDetected is chosen for 500 here as well, keeping this
                                // endpoint's mapping identical to the others.
                                status == 500 -> {
                                    Result.Failure(
                                        FailureDetected(
                                            message = concatCodeError(
                                                message = this.message.ifNullOrBlank { networkHandler.handleServerResponseMessage7 },
                                                code = status
                                            )
                                        )
                                    )
                                }

                                status == 502 -> {
                                    Result.Failure(
                                        FailureServer(
                                            message = concatCodeError(
                                                message = this.message.ifNullOrBlank { networkHandler.handleServerResponseMessage8 },
                                                code = status
                                            )
                                        )
                                    )
                                }

                                // Worked case: status 503 with a blank message gives FailureServer
                                // built from handleServerResponseMessage9 and 503.
                                status == 503 -> {
                                    Result.Failure(
                                        FailureServer(
                                            message = concatCodeError(
                                                message = this.message.ifNullOrBlank { networkHandler.handleServerResponseMessage9 },
                                                code = status
                                            )
                                        )
                                    )
                                }

                                // Together with the else below, this branch makes the when
                                // exhaustive, so every body yields some Result.
                                status != null -> {
                                    Result.Failure(
                                        FailureServer(
                                            message = concatCodeError(
                                                message = this.message.ifNullOrBlank { networkHandler.handleServerResponseMessage10 },
                                                code = status
                                            )
                                        )
                                    )
                                }

                                else -> {
                                    // The same fixed text is used for a null status and a null
                                    // body, so callers cannot tell those two cases apart from the
                                    // message.
                                    Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                }
                            }
                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    } else {
                        // For a download, the error body is read as text here too, whatever
                        // content type the server sent.
                        networkHandler.analyzeResponseFailure(
                            response.code(),
                            response.errorBody()?.string()
                                .ifNullOrBlank { networkHandler.handleServerResponseFallback }
                        )
                    }
                } catch (throwable: Exception) {
                    // Read failures on a large String body would also be caught here and turned
                    // into a Result.
                    networkHandler.parseException(throwable)
                }
            } else {
                // No request is made on this path.
                Result.Failure(FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente."))
            }
        }

        // Same request shape as printDelivery and downloadPdfDelivery; only the payload type of
        // the envelope differs.
        override suspend fun getDeliveryDetailById(
            notebookCode: String?,
            deliveryId: String?
        ): Result<BaseResponse<JalbeViaResponse>> {
            // An offline device gets FailureNetwork here without calling getDeliveryDetailById on
            // the API.
            return if (AppHelpers.setRetryAndCheckNetwork(0, networkHandler)) {
                try {
                    // The two identifiers are forwarded by name exactly as received.
                    val response = api.getDeliveryDetailById(
                        notebookCode = notebookCode,
                        deliveryId = deliveryId
                    )
                    if (response.isSuccessful) {
                        response.body()?.run {
                            val status = this.status
                            when {
                                // The returned envelope holds the JalbeViaResponse for the
                                // requested deliveryId.
                                this.isProcessedSuccessfully() -> {
                                    Result.Success(this)
                                }

                                status == 400 -> {
                                    Result.Failure(
                                        FailureBadRequest(
                                            message = concatCodeError(
                                                message = this.message.ifNullOrBlank { networkHandler.handleServerResponseMessage1 },
                                                code = status
                                            )
                                        )
                                    )
                                }

                                status == 401 -> {
                                    Result.Failure(
                                        FailureUnauthorized(
                                            message = concatCodeError(
                                                message = this.message.ifNullOrBlank { networkHandler.handleServerResponseMessage2 },
                                                code = status
                                            )
                                        )
                                    )
                                }

                                // Worked case: status 402 with message null yields
                                // FailureMakePayment from
                                // concatCodeError(handleServerResponseMessage3, 402).
                                status == 402 -> {
                                    Result.Failure(
                                        FailureMakePayment(
                                            message = concatCodeError(
                                                message = this.message.ifNullOrBlank { networkHandler.handleServerResponseMessage3 },
                                                code = status
                                            )
                                        )
                                    )
                                }

                                status == 403 -> {
                                    Result.Failure(
                                        FailureForbidden(
                                            message = concatCodeError(
                                                message = this.message.ifNullOrBlank { networkHandler.handleServerResponseMessage4 },
                                                code = status
                                            )
                                        )
                                    )
                                }

                                status == 409 -> {
                                    Result.Failure(
                                        FailureConflict(
                                            message = concatCodeError(
                                                message = this.message.ifNullOrBlank { networkHandler.handleServerResponseMessage5 },
                                                code = status
                                            )
                                        )
                                    )
                                }

                                status == 413 -> {
                                    Result.Failure(
                                        FailurePayloadTooLarge(
                                            message = concatCodeError(
                                                message = this.message.ifNullOrBlank { networkHandler.handleServerResponseMessage6 },
                                                code = status
                                            )
                                        )
                                    )
                                }

                                // Status 500 again maps to FailureDetected with the seventh
                                // fallback text.
                                status == 500 -> {
                                    Result.Failure(
                                        FailureDetected(
                                            message = concatCodeError(
                                                message = this.message.ifNullOrBlank { networkHandler.handleServerResponseMessage7 },
                                                code = status
                                            )
                                        )
                                    )
                                }

                                status == 502 -> {
                                    Result.Failure(
                                        FailureServer(
                                            message = concatCodeError(
                                                message = this.message.ifNullOrBlank { networkHandler.handleServerResponseMessage8 },
                                                code = status
                                            )
                                        )
                                    )
                                }

                                status == 503 -> {
                                    Result.Failure(
                                        FailureServer(
                                            message = concatCodeError(
                                                message = this.message.ifNullOrBlank { networkHandler.handleServerResponseMessage9 },
                                                code = status
                                            )
                                        )
                                    )
                                }

                                // Worked case: status 404 with message "not found" becomes
                                // FailureServer from concatCodeError("not found", 404), since 404
                                // has no branch of its own.
                                status != null -> {
                                    Result.Failure(
                                        FailureServer(
                                            message = concatCodeError(
                                                message = this.message.ifNullOrBlank { networkHandler.handleServerResponseMessage10 },
                                                code = status
                                            )
                                        )
                                    )
                                }

                                else -> {
                                    // No server text is consulted here. The fixed message replaces
                                    // whatever the envelope carried.
                                    Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                }
                            }
                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    } else {
                        // Both the HTTP code and the text go to the handler, which picks the
                        // failure type for non-2xx replies.
                        networkHandler.analyzeResponseFailure(
                            response.code(),
                            response.errorBody()?.string()
                                .ifNullOrBlank { networkHandler.handleServerResponseFallback }
                        )
                    }
                } catch (throwable: Exception) {
                    // This catch mirrors the other four methods, so every endpoint reports
                    // exceptions through the same handler.
                    networkHandler.parseException(throwable)
                }
            } else {
                // Identical to the other offline branches; the message is not taken from the
                // handler.
                Result.Failure(FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente."))
            }
        }
    }
}
