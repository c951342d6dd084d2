/*
 * Turns the register operations of a remote API into Result values that callers can branch on
 * without catching exceptions themselves. RemoteRegisterDataSourceImpl first asks NetworkHandler
 * whether a connection is available and then calls the matching RegisterApi method. The outcome is
 * then sorted into layers: a non-2xx HTTP reply goes to analyzeResponseFailure; a 2xx reply whose
 * BaseResponse fails isProcessedSuccessfully is mapped by its own status field to a typed Failure;
 * and any thrown Exception goes to parseException. Eleven of the twelve methods share that status
 * table, while getTicketToRegister returns the raw ResponseBody with no envelope checks. The class
 * holds no state beyond its two injected collaborators, so no call depends on an earlier call made
 * through it.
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
import pe.quadeto.gestiona.common.platform.Result.Failure
import pe.quadeto.gestiona.common.platform.Result.Success
import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.remote.api.RegisterApi
import pe.quadeto.gestiona.data.network.remote.retrofit.HandleServeResponseBodyMessage3
import pe.quadeto.gestiona.data.network.remote.retrofit.HandleServerResponseErrorBodyMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.HandleServerResponseMessage1
import pe.quadeto.gestiona.data.network.remote.retrofit.HandleServerResponseMessage10
import pe.quadeto.gestiona.data.network.remote.retrofit.HandleServerResponseMessage2
import pe.quadeto.gestiona.data.network.remote.retrofit.HandleServerResponseMessage3
import pe.quadeto.gestiona.data.network.remote.retrofit.HandleServerResponseMessage4
import pe.quadeto.gestiona.data.network.remote.retrofit.HandleServerResponseMessage5
import pe.quadeto.gestiona.data.network.remote.retrofit.HandleServerResponseMessage6
import pe.quadeto.gestiona.data.network.remote.retrofit.HandleServerResponseMessage7
import pe.quadeto.gestiona.data.network.remote.retrofit.HandleServerResponseMessage8
import pe.quadeto.gestiona.data.network.remote.retrofit.HandleServerResponseMessage9
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.response.product.DataGenericResponse
import pe.quadeto.gestiona.data.network.response.product.DataRegisterResponse
import pe.quadeto.gestiona.data.network.response.product.RegisterPaymentHistoryResponse
import pe.quadeto.gestiona.data.network.response.product.RegisterResponse
import pe.quadeto.gestiona.domain.request.NewVoucherRequest
import pe.quadeto.gestiona.domain.request.NotebookCartRequest

/**
 * Contract for the register endpoints, each scoped by a notebookCode. Every operation suspends and
 * reports its outcome as a Result. Server payloads arrive wrapped in BaseResponse, except in the
 * ticket download, which returns a plain ResponseBody.
 */
interface RemoteRegisterDataSource {

    /**
     * Cancels one register within a notebook. The Boolean inside the envelope is the server's own
     * value; a Success only means the envelope passed isProcessedSuccessfully, not that this
     * Boolean is true.
     */
    suspend fun cancelRegister(
        notebookCode: String,
        registerId: String
    ): Result<BaseResponse<Boolean>>

    /**
     * The result arrives as a String inside the JSON envelope. This differs from
     * getTicketToRegister, which hands back the raw HTTP body instead.
     */
    suspend fun downloadPdfRegister(
        notebookCode: String,
        registerId: String
    ): Result<BaseResponse<String>>

    /**
     * Paged, filtered listing in which only notebookCode is required. Every other argument is
     * nullable and forwarded unchanged, so null means the caller left that filter or page setting
     * unset, and the API layer decides how to send it.
     */
    suspend fun getDataRegister(
        notebookCode: String,
        nextPage: Int?,
        search: String?,
        from: String?,
        to: String?,
        status: String?,
        registerType: String?,
        paymentType: String?,
        perPage: Int?,
    ): Result<BaseResponse<DataRegisterResponse>>

    /**
     * Fetches the payment history of a single register, identified by notebookCode and registerId.
     */
    suspend fun getPaymentHistory(
        notebookCode: String,
        registerId: String,
    ): Result<BaseResponse<RegisterPaymentHistoryResponse>>

    /**
     * getRegisterDetail and getRegisterDetailForDelivery return the same RegisterResponse type but
     * go through separate RegisterApi methods, so the endpoint used, not the result type, is what
     * tells them apart.
     */
    suspend fun getRegisterDetail(
        notebookCode: String,
        registerId: String,
    ): Result<BaseResponse<RegisterResponse>>

    suspend fun getRegisterDetailForDelivery(
        notebookCode: String,
        registerId: String,
    ): Result<BaseResponse<RegisterResponse>>

    /**
     * This is the only operation whose Success carries an okhttp ResponseBody. The caller owns
     * that body and must read and close it, since an OkHttp body is a one-shot stream tied to the
     * underlying connection.
     */
    suspend fun getTicketToRegister(
        notebookCode: String,
        registerId: String
    ): Result<ResponseBody>

    /**
     * Takes the same NotebookCartRequest as sendRegister and returns the same DataGenericResponse,
     * yet calls a distinct API method. Callers choose between the two by operation, not by data
     * shape.
     */
    suspend fun newCache(
        notebookCode: String,
        request: NotebookCartRequest
    ): Result<BaseResponse<DataGenericResponse>>

    /**
     * Submits a NewVoucherRequest for the notebook. The outcome is reported as a Boolean inside
     * the envelope.
     */
    suspend fun newVoucher(
        notebookCode: String,
        request: NewVoucherRequest
    ): Result<BaseResponse<Boolean>>

    /**
     * Asks the server to print a register. Only the Boolean envelope comes back; no document
     * content is returned by this call.
     */
    suspend fun printRegister(
        notebookCode: String,
        registerId: String
    ): Result<BaseResponse<Boolean>>

    /**
     * Sends the cart held in notebookCartRequest for the given notebook and returns the server's
     * DataGenericResponse envelope.
     */
    suspend fun sendRegister(
        notebookCode: String,
        notebookCartRequest: NotebookCartRequest
    ): Result<BaseResponse<DataGenericResponse>>

    /**
     * The only operation keyed by notebookCode alone, with no register id and no request body.
     */
    suspend fun verifyUserSeriesAssigned(
        notebookCode: String
    ): Result<BaseResponse<Boolean>>

    /**
     * Uses api to perform the HTTP calls. Uses networkHandler for the connectivity flag and for
     * the two fallback mappers: analyzeResponseFailure for non-2xx replies and parseException for
     * thrown exceptions. Both are supplied through the constructor and never reassigned.
     */
    class RemoteRegisterDataSourceImpl(
        private val api: RegisterApi,
        private val networkHandler: NetworkHandler
    ) : RemoteRegisterDataSource {

        // Reference version of the shared pipeline: connectivity gate, API call, HTTP check,
        // envelope check, status table, then the exception fallback. The other envelope-returning
        // methods differ only in the API method called and in the payload type.
        override suspend fun cancelRegister(
            notebookCode: String,
            registerId: String
        ): Result<BaseResponse<Boolean>> {
            // Comparing with != true treats both false and null as offline. An unknown
            // connectivity state therefore short-circuits to FailureNetwork without touching the
            // API.
            return if (networkHandler.isConnected != true) {
                // No request is sent on this path. The fixed user-facing text is the only content
                // of the failure, so nothing here depends on the server.
                Failure(FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente."))
            } else {
                // The try spans the API call, body access and status mapping. Any Exception thrown
                // there, whether from I/O, body conversion or the helper extensions, ends up in
                // parseException instead of escaping the method.
                try {
                    // Because this call returns a Retrofit Response wrapper, an HTTP error code
                    // does not throw here. Such a code surfaces through isSuccessful and is
                    // handled in the else branch further down.
                    val response = api.cancelRegister(notebookCode, registerId)
                    // isSuccessful is Retrofit's test for an HTTP code from 200 to 299. The
                    // envelope's own status is read only inside this branch.
                    if (response.isSuccessful) {
                        // body() can be null even on a 2xx reply, for example when the reply
                        // carries no content. That case is turned into the generic FailureNone
                        // further down instead of reaching the status table.
                        val respBody = response.body()
                        if (respBody != null) {
                            // status is the envelope's field, separate from the HTTP code, and it
                            // can be null, as the else branch tests. For example, HTTP 200 with
                            // status 409 becomes FailureConflict, while an HTTP 409 reply goes to
                            // analyzeResponseFailure instead.
                            val responseStatus = respBody.status
                            // isProcessedSuccessfully is checked before status. Whatever it
                            // accepts becomes a Success regardless of the status value, and the
                            // table below runs only for envelopes it rejects.
                            if (respBody.isProcessedSuccessfully()) {
                                // The whole envelope is wrapped, not just its data, so callers can
                                // still read message and status on success.
                                Success(respBody)
                            } else {
                                // Maps the rejected envelope's status to a Failure subtype. Each
                                // branch passes message through ifNullOrBlank with its own
                                // HandleServerResponseMessage constant, then through
                                // concatCodeError with the status, so the text fed to the Failure
                                // comes from both the message and the status.
                                when (responseStatus) {
                                    // Trace: an envelope with status 400 and message m yields
                                    // FailureBadRequest built from
                                    // m.ifNullOrBlank(HandleServerResponseMessage1).concatCodeError(400).
                                    400 -> Failure(
                                        FailureBadRequest(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage1).concatCodeError(responseStatus)
                                        )
                                    )

                                    // A 401 inside a 2xx envelope becomes FailureUnauthorized
                                    // here. A transport-level 401 instead gets whatever type
                                    // analyzeResponseFailure chooses, so code reacting to
                                    // unauthorized access must consider both paths.
                                    401 -> Failure(
                                        FailureUnauthorized(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage2).concatCodeError(responseStatus)
                                        )
                                    )

                                    // 402 gets its own FailureMakePayment type, which lets callers
                                    // tell a payment demand apart from the other refusals.
                                    402 -> Failure(
                                        FailureMakePayment(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage3).concatCodeError(responseStatus)
                                        )
                                    )

                                    // 403 maps to FailureForbidden, a separate type from the 401
                                    // case above it.
                                    403 -> Failure(
                                        FailureForbidden(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage4).concatCodeError(responseStatus)
                                        )
                                    )

                                    // 409 maps to FailureConflict, using
                                    // HandleServerResponseMessage5 as the argument passed to
                                    // ifNullOrBlank.
                                    409 -> Failure(
                                        FailureConflict(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage5).concatCodeError(responseStatus)
                                        )
                                    )

                                    // 413 maps to FailurePayloadTooLarge; the status 413 is passed
                                    // on to concatCodeError like in the other branches.
                                    413 -> Failure(
                                        FailurePayloadTooLarge(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage6).concatCodeError(responseStatus)
                                        )
                                    )

                                    // 500 produces FailureDetected, not FailureServer. It is the
                                    // only 5xx status in the table with its own type, so callers
                                    // matching on FailureServer will not see it.
                                    500 -> Failure(
                                        FailureDetected(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage7).concatCodeError(responseStatus)
                                        )
                                    )

                                    // 502 and 503 share the FailureServer type but pass different
                                    // message constants, so the text can differ while the type
                                    // stays the same.
                                    502 -> Failure(
                                        FailureServer(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage8).concatCodeError(responseStatus)
                                        )
                                    )

                                    // 503 uses HandleServerResponseMessage9, one constant apart
                                    // from the 502 branch above.
                                    503 -> Failure(
                                        FailureServer(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage9).concatCodeError(responseStatus)
                                        )
                                    )

                                    else -> {
                                        // Any other non-null status falls through to FailureServer
                                        // with HandleServerResponseMessage10 and that status. For
                                        // example, status 404 or 422 gives FailureServer with the
                                        // code passed to concatCodeError.
                                        if (responseStatus != null) {
                                            Failure(
                                                FailureServer(
                                                    respBody.message.ifNullOrBlank(HandleServerResponseMessage10).concatCodeError(responseStatus)
                                                )
                                            )
                                        } else {
                                            // With a null status there is no code to pass to
                                            // concatCodeError. The result is the same fixed
                                            // FailureNone text used when the body is missing.
                                            Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                        }
                                    }
                                }
                            }
                        } else {
                            // Covers a 2xx reply whose body() returned null. Callers cannot tell
                            // this apart from the null-status case, since both produce the same
                            // FailureNone.
                            Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        }
                    } else {
                        // For non-2xx replies the decision is handed to networkHandler with the
                        // HTTP code and the error body text. The Result it returns becomes this
                        // method's result as it stands.
                        networkHandler.analyzeResponseFailure(
                            response.code(),
                            response.errorBody()?.string().ifNullOrBlank(HandleServerResponseErrorBodyMessage)
                        )
                    }
                } catch (e: Exception) {
                    // Whatever Result parseException builds from the exception is returned
                    // directly; this method adds no message of its own on this path.
                    networkHandler.parseException(e)
                }
            }
        }

        // Same pipeline as cancelRegister with a String payload. A Success therefore carries
        // BaseResponse<String> holding exactly what the server put in the envelope.
        override suspend fun downloadPdfRegister(
            notebookCode: String,
            registerId: String
        ): Result<BaseResponse<String>> {
            // Connectivity is checked once, before the request. If the link drops between this
            // check and the call, the failure arrives as an exception from the API call and goes
            // through parseException rather than producing FailureNetwork.
            return if (networkHandler.isConnected != true) {
                Failure(FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente."))
            } else {
                try {
                    // This API call is the only suspension point in the method. Everything before
                    // it is a plain check and everything after it works on the already received
                    // Response.
                    val response = api.downloadPdfRegister(notebookCode, registerId)
                    if (response.isSuccessful) {
                        val respBody = response.body()
                        if (respBody != null) {
                            // Reading status before the success check keeps one local value for
                            // both the when subject and the concatCodeError argument, so each
                            // branch passes the same value it matched on.
                            val responseStatus = respBody.status
                            if (respBody.isProcessedSuccessfully()) {
                                Success(respBody)
                            } else {
                                when (responseStatus) {
                                    400 -> Failure(
                                        FailureBadRequest(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage1).concatCodeError(responseStatus)
                                        )
                                    )

                                    // Because the when compares against literal codes, a status
                                    // the server sends as a different number, such as 419, skips
                                    // every named branch and lands in the else branch.
                                    401 -> Failure(
                                        FailureUnauthorized(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage2).concatCodeError(responseStatus)
                                        )
                                    )

                                    402 -> Failure(
                                        FailureMakePayment(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage3).concatCodeError(responseStatus)
                                        )
                                    )

                                    403 -> Failure(
                                        FailureForbidden(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage4).concatCodeError(responseStatus)
                                        )
                                    )

                                    409 -> Failure(
                                        FailureConflict(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage5).concatCodeError(responseStatus)
                                        )
                                    )

                                    413 -> Failure(
                                        FailurePayloadTooLarge(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage6).concatCodeError(responseStatus)
                                        )
                                    )

                                    500 -> Failure(
                                        FailureDetected(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage7).concatCodeError(responseStatus)
                                        )
                                    )

                                    502 -> Failure(
                                        FailureServer(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage8).concatCodeError(responseStatus)
                                        )
                                    )

                                    503 -> Failure(
                                        FailureServer(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage9).concatCodeError(responseStatus)
                                        )
                                    )

                                    else -> {
                                        // The null test separates an unknown status from a named
                                        // one. Non-null values such as 0, negative numbers or 2xx
                                        // codes all end up as FailureServer with
                                        // HandleServerResponseMessage10.
                                        if (responseStatus != null) {
                                            Failure(
                                                FailureServer(
                                                    respBody.message.ifNullOrBlank(HandleServerResponseMessage10).concatCodeError(responseStatus)
                                                )
                                            )
                                        } else {
                                            Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                        }
                                    }
                                }
                            }
                        } else {
                            Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        }
                    } else {
                        // Calling errorBody()?.string() reads the whole error body into memory and
                        // consumes it. The body cannot be read a second time, so any later use of
                        // the text must go through this value.
                        networkHandler.analyzeResponseFailure(
                            response.code(),
                            response.errorBody()?.string().ifNullOrBlank(HandleServerResponseErrorBodyMessage)
                        )
                    }
                } catch (e: Exception) {
                    // Catching Exception here also covers failures thrown from inside the mapping
                    // code itself, so a helper that throws still yields a Result instead of a
                    // crash.
                    networkHandler.parseException(e)
                }
            }
        }

        // Listing call whose nine arguments go straight through to the API. No argument is
        // validated or defaulted here, so, for example, a perPage of 0 or a negative nextPage
        // reaches the server unchanged.
        override suspend fun getDataRegister(
            notebookCode: String,
            nextPage: Int?,
            search: String?,
            from: String?,
            to: String?,
            status: String?,
            registerType: String?,
            paymentType: String?,
            perPage: Int?
        ): Result<BaseResponse<DataRegisterResponse>> {
            // The offline result carries no partial data. A paging caller that goes offline in the
            // middle of a list receives FailureNetwork for that page and keeps whatever it already
            // loaded.
            return if (networkHandler.isConnected != true) {
                Failure(FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente."))
            } else {
                try {
                    // The arguments are passed by position. from, to, status, registerType and
                    // paymentType are all String?, so swapping two of them would still compile;
                    // the order must match RegisterApi.getDataRegister exactly.
                    val response = api.getDataRegister(notebookCode, nextPage, search, from, to, status, registerType, paymentType, perPage)
                    if (response.isSuccessful) {
                        val respBody = response.body()
                        if (respBody != null) {
                            val responseStatus = respBody.status
                            // The Success carries the whole DataRegisterResponse envelope.
                            // Interpreting its contents, including any paging data, is left to the
                            // caller.
                            if (respBody.isProcessedSuccessfully()) {
                                Success(respBody)
                            } else {
                                // The status table is repeated verbatim in each envelope-returning
                                // method. Adding or remapping a status therefore means editing
                                // every copy in this class to keep the methods consistent.
                                when (responseStatus) {
                                    400 -> Failure(
                                        FailureBadRequest(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage1).concatCodeError(responseStatus)
                                        )
                                    )

                                    401 -> Failure(
                                        FailureUnauthorized(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage2).concatCodeError(responseStatus)
                                        )
                                    )

                                    402 -> Failure(
                                        FailureMakePayment(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage3).concatCodeError(responseStatus)
                                        )
                                    )

                                    403 -> Failure(
                                        FailureForbidden(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage4).concatCodeError(responseStatus)
                                        )
                                    )

                                    409 -> Failure(
                                        FailureConflict(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage5).concatCodeError(responseStatus)
                                        )
                                    )

                                    413 -> Failure(
                                        FailurePayloadTooLarge(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage6).concatCodeError(responseStatus)
                                        )
                                    )

                                    500 -> Failure(
                                        FailureDetected(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage7).concatCodeError(responseStatus)
                                        )
                                    )

                                    502 -> Failure(
                                        FailureServer(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage8).concatCodeError(responseStatus)
                                        )
                                    )

                                    503 -> Failure(
                                        FailureServer(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage9).concatCodeError(responseStatus)
                                        )
                                    )

                                    else -> {
                                        // Worked case: if isProcessedSuccessfully rejects an
                                        // envelope whose status is 200, no named branch matches.
                                        // The result is FailureServer from
                                        // message.ifNullOrBlank(HandleServerResponseMessage10).concatCodeError(200).
                                        if (responseStatus != null) {
                                            Failure(
                                                FailureServer(
                                                    respBody.message.ifNullOrBlank(HandleServerResponseMessage10).concatCodeError(responseStatus)
                                                )
                                            )
                                        } else {
                                            Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                        }
                                    }
                                }
                            }
                        } else {
                            // An empty 2xx body yields FailureNone rather than a Success with no
                            // data. A caller cannot receive Success with a null envelope from this
                            // method.
                            Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        }
                    } else {
                        // When the HTTP code is outside 2xx, the envelope is never parsed. Even if
                        // the error body holds a BaseResponse-shaped JSON, only its raw text
                        // reaches analyzeResponseFailure.
                        networkHandler.analyzeResponseFailure(
                            response.code(),
                            response.errorBody()?.string().ifNullOrBlank(HandleServerResponseErrorBodyMessage)
                        )
                    }
                } catch (e: Exception) {
                    // parseException receives the caught exception object itself, so the failure
                    // it builds can depend on the concrete exception type.
                    networkHandler.parseException(e)
                }
            }
        }

        // Read-only lookup of one register's payments, sharing the same connectivity, envelope and
        // status handling as the rest of the class.
        override suspend fun getPaymentHistory(
            notebookCode: String,
            registerId: String
        ): Result<BaseResponse<RegisterPaymentHistoryResponse>> {
            return if (networkHandler.isConnected != true) {
                Failure(FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente."))
            } else {
                try {
                    // registerId and notebookCode are passed to the API exactly as given. Blank or
                    // malformed identifiers are not checked here and surface through whatever
                    // reply the server sends.
                    val response = api.getPaymentHistory(notebookCode, registerId)
                    if (response.isSuccessful) {
                        val respBody = response.body()
                        // Only a non-null body reaches the envelope checks. Inside this branch
                        // respBody is smart-cast to non-null, which lets status, message and
                        // isProcessedSuccessfully be read without safe calls.
                        if (respBody != null) {
                            val responseStatus = respBody.status
                            if (respBody.isProcessedSuccessfully()) {
                                Success(respBody)
                            } else {
                                when (responseStatus) {
                                    // If the envelope carries a message, that text is what
                                    // ifNullOrBlank receives first, and
                                    // HandleServerResponseMessage1 is only its fallback argument.
                                    // The status 400 is then passed on through concatCodeError.
                                    400 -> Failure(
                                        FailureBadRequest(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage1).concatCodeError(responseStatus)
                                        )
                                    )

                                    401 -> Failure(
                                        FailureUnauthorized(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage2).concatCodeError(responseStatus)
                                        )
                                    )

                                    402 -> Failure(
                                        FailureMakePayment(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage3).concatCodeError(responseStatus)
                                        )
                                    )

                                    403 -> Failure(
                                        FailureForbidden(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage4).concatCodeError(responseStatus)
                                        )
                                    )

                                    409 -> Failure(
                                        FailureConflict(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage5).concatCodeError(responseStatus)
                                        )
                                    )

                                    // Status 413 inside a 2xx envelope means the server accepted
                                    // the HTTP exchange but refused the content at the envelope
                                    // level. That case is surfaced here as FailurePayloadTooLarge.
                                    413 -> Failure(
                                        FailurePayloadTooLarge(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage6).concatCodeError(responseStatus)
                                        )
                                    )

                                    // A 500 reported inside a 2xx envelope takes this
                                    // FailureDetected branch. An HTTP 500 reply skips it and goes
                                    // to analyzeResponseFailure.
                                    500 -> Failure(
                                        FailureDetected(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage7).concatCodeError(responseStatus)
                                        )
                                    )

                                    502 -> Failure(
                                        FailureServer(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage8).concatCodeError(responseStatus)
                                        )
                                    )

                                    503 -> Failure(
                                        FailureServer(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage9).concatCodeError(responseStatus)
                                        )
                                    )

                                    else -> {
                                        if (responseStatus != null) {
                                            Failure(
                                                FailureServer(
                                                    respBody.message.ifNullOrBlank(HandleServerResponseMessage10).concatCodeError(responseStatus)
                                                )
                                            )
                                        } else {
                                            Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                        }
                                    }
                                }
                            }
                        } else {
                            Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        }
                    } else {
                        // When errorBody() is null, the safe call gives null, and ifNullOrBlank
                        // then receives HandleServerResponseErrorBodyMessage as its fallback.
                        networkHandler.analyzeResponseFailure(
                            response.code(),
                            response.errorBody()?.string().ifNullOrBlank(HandleServerResponseErrorBodyMessage)
                        )
                    }
                } catch (e: Exception) {
                    // Any exception from this lookup becomes a Result. Callers should check for
                    // Failure instead of wrapping this call in try and catch.
                    networkHandler.parseException(e)
                }
            }
        }

        // Fetches the standard detail view of a register. The flow is the same as
        // getPaymentHistory, but the payload is a RegisterResponse.
        override suspend fun getRegisterDetail(
            notebookCode: String,
            registerId: String
        ): Result<BaseResponse<RegisterResponse>> {
            return if (networkHandler.isConnected != true) {
                Failure(FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente."))
            } else {
                try {
                    // api.getRegisterDetail and api.getRegisterDetailForDelivery take identical
                    // arguments. Pointing one method at the other's endpoint would compile without
                    // complaint.
                    val response = api.getRegisterDetail(notebookCode, registerId)
                    if (response.isSuccessful) {
                        val respBody = response.body()
                        if (respBody != null) {
                            val responseStatus = respBody.status
                            // A detail fetch succeeds only through isProcessedSuccessfully. A 2xx
                            // envelope that it rejects never reaches the caller as data, even if
                            // its payload field is filled.
                            if (respBody.isProcessedSuccessfully()) {
                                Success(respBody)
                            } else {
                                when (responseStatus) {
                                    // The first named branch of the table; the branches are tried
                                    // in written order, but since each matches one distinct
                                    // literal, their order does not change the result.
                                    400 -> Failure(
                                        FailureBadRequest(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage1).concatCodeError(responseStatus)
                                        )
                                    )

                                    401 -> Failure(
                                        FailureUnauthorized(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage2).concatCodeError(responseStatus)
                                        )
                                    )

                                    402 -> Failure(
                                        FailureMakePayment(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage3).concatCodeError(responseStatus)
                                        )
                                    )

                                    403 -> Failure(
                                        FailureForbidden(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage4).concatCodeError(responseStatus)
                                        )
                                    )

                                    409 -> Failure(
                                        FailureConflict(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage5).concatCodeError(responseStatus)
                                        )
                                    )

                                    413 -> Failure(
                                        FailurePayloadTooLarge(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage6).concatCodeError(responseStatus)
                                        )
                                    )

                                    500 -> Failure(
                                        FailureDetected(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage7).concatCodeError(responseStatus)
                                        )
                                    )

                                    502 -> Failure(
                                        FailureServer(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage8).concatCodeError(responseStatus)
                                        )
                                    )

                                    503 -> Failure(
                                        FailureServer(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage9).concatCodeError(responseStatus)
                                        )
                                    )

                                    else -> {
                                        // The else branch is also what catches statuses that are
                                        // added on the server later, so new codes degrade to
                                        // FailureServer instead of failing.
                                        if (responseStatus != null) {
                                            Failure(
                                                FailureServer(
                                                    respBody.message.ifNullOrBlank(HandleServerResponseMessage10).concatCodeError(responseStatus)
                                                )
                                            )
                                        } else {
                                            Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                        }
                                    }
                                }
                            }
                        } else {
                            Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        }
                    } else {
                        // response.code() is read before the error body. Both are passed together
                        // so that analyzeResponseFailure can choose by code and use the text as
                        // detail.
                        networkHandler.analyzeResponseFailure(
                            response.code(),
                            response.errorBody()?.string().ifNullOrBlank(HandleServerResponseErrorBodyMessage)
                        )
                    }
                } catch (e: Exception) {
                    // This catch makes the method complete in every path; nothing thrown inside
                    // the try reaches callers of getRegisterDetail.
                    networkHandler.parseException(e)
                }
            }
        }

        // Delivery variant of the detail fetch. The returned envelope type and every failure
        // mapping match getRegisterDetail; only the remote endpoint differs.
        override suspend fun getRegisterDetailForDelivery(
            notebookCode: String,
            registerId: String
        ): Result<BaseResponse<RegisterResponse>> {
            return if (networkHandler.isConnected != true) {
                Failure(FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente."))
            } else {
                try {
                    // The request for the delivery view is issued only after the connectivity gate
                    // has passed.
                    val response = api.getRegisterDetailForDelivery(notebookCode, registerId)
                    if (response.isSuccessful) {
                        val respBody = response.body()
                        if (respBody != null) {
                            val responseStatus = respBody.status
                            if (respBody.isProcessedSuccessfully()) {
                                Success(respBody)
                            } else {
                                when (responseStatus) {
                                    400 -> Failure(
                                        FailureBadRequest(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage1).concatCodeError(responseStatus)
                                        )
                                    )

                                    401 -> Failure(
                                        FailureUnauthorized(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage2).concatCodeError(responseStatus)
                                        )
                                    )

                                    402 -> Failure(
                                        FailureMakePayment(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage3).concatCodeError(responseStatus)
                                        )
                                    )

                                    403 -> Failure(
                                        FailureForbidden(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage4).concatCodeError(responseStatus)
                                        )
                                    )

                                    409 -> Failure(
                                        FailureConflict(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage5).concatCodeError(responseStatus)
                                        )
                                    )

                                    413 -> Failure(
                                        FailurePayloadTooLarge(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage6).concatCodeError(responseStatus)
                                        )
                                    )

                                    // Like the other methods, this maps envelope status 500 to
                                    // FailureDetected, keeping delivery and standard detail
                                    // failures matchable with the same types.
                                    500 -> Failure(
                                        FailureDetected(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage7).concatCodeError(responseStatus)
                                        )
                                    )

                                    502 -> Failure(
                                        FailureServer(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage8).concatCodeError(responseStatus)
                                        )
                                    )

                                    503 -> Failure(
                                        FailureServer(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage9).concatCodeError(responseStatus)
                                        )
                                    )

                                    else -> {
                                        if (responseStatus != null) {
                                            Failure(
                                                FailureServer(
                                                    respBody.message.ifNullOrBlank(HandleServerResponseMessage10).concatCodeError(responseStatus)
                                                )
                                            )
                                        } else {
                                            Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                        }
                                    }
                                }
                            }
                        } else {
                            Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        }
                    } else {
                        // analyzeResponseFailure receives the same fallback constant here as in
                        // the other envelope-returning methods. Only getTicketToRegister passes a
                        // different one.
                        networkHandler.analyzeResponseFailure(
                            response.code(),
                            response.errorBody()?.string().ifNullOrBlank(HandleServerResponseErrorBodyMessage)
                        )
                    }
                } catch (e: Exception) {
                    networkHandler.parseException(e)
                }
            }
        }

        // The only method that bypasses BaseResponse. A 2xx reply with a body is a Success no
        // matter what the bytes contain, since there is no status field or isProcessedSuccessfully
        // check to apply.
        override suspend fun getTicketToRegister(
            notebookCode: String,
            registerId: String
        ): Result<ResponseBody> {
            // The connectivity gate behaves as in the other methods, so an offline device gets
            // FailureNetwork here rather than an empty body.
            return if (networkHandler.isConnected != true) {
                Failure(FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente."))
            } else {
                try {
                    // Its return type is an OkHttp ResponseBody, so the body is handed out as a
                    // stream and is not buffered by this method.
                    val response = api.getTicketToRegister(notebookCode, registerId)
                    if (response.isSuccessful) {
                        val respBody = response.body()
                        // A null body on a 2xx reply is the only content-level failure this method
                        // detects. Any body that is present is passed through without inspection.
                        if (respBody != null) {
                            // Ownership of the open body passes to the caller on this path, and
                            // nothing in this method closes it.
                            Success(respBody)
                        } else {
                            // Reuses the generic FailureNone text, so an empty ticket reply looks
                            // the same to callers as an unparseable envelope in the other methods.
                            Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        }
                    } else {
                        // Here the error body fallback is HandleServeResponseBodyMessage3 rather
                        // than HandleServerResponseErrorBodyMessage, so a missing error body on a
                        // failed ticket request yields different text than in the other methods.
                        networkHandler.analyzeResponseFailure(
                            response.code(),
                            response.errorBody()?.string().ifNullOrBlank(HandleServeResponseBodyMessage3)
                        )
                    }
                } catch (e: Exception) {
                    // Exceptions from opening the stream are mapped here. Reads that the caller
                    // performs later on the returned body happen outside this try.
                    networkHandler.parseException(e)
                }
            }
        }

        // Posts the cart request to the newCache endpoint and applies the full envelope pipeline.
        // The DataGenericResponse payload reaches the caller only through Success.
        override suspend fun newCache(
            notebookCode: String,
            request: NotebookCartRequest
        ): Result<BaseResponse<DataGenericResponse>> {
            return if (networkHandler.isConnected != true) {
                Failure(FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente."))
            } else {
                try {
                    // The request object is sent as given; nothing here copies it, validates it or
                    // fills defaults into it first.
                    val response = api.newCache(notebookCode, request)
                    if (response.isSuccessful) {
                        val respBody = response.body()
                        if (respBody != null) {
                            val responseStatus = respBody.status
                            // The check means a 2xx reply alone is not enough for a cached cart to
                            // count as done; the envelope must also be accepted.
                            if (respBody.isProcessedSuccessfully()) {
                                Success(respBody)
                            } else {
                                when (responseStatus) {
                                    400 -> Failure(
                                        FailureBadRequest(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage1).concatCodeError(responseStatus)
                                        )
                                    )

                                    401 -> Failure(
                                        FailureUnauthorized(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage2).concatCodeError(responseStatus)
                                        )
                                    )

                                    402 -> Failure(
                                        FailureMakePayment(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage3).concatCodeError(responseStatus)
                                        )
                                    )

                                    403 -> Failure(
                                        FailureForbidden(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage4).concatCodeError(responseStatus)
                                        )
                                    )

                                    // A conflict reported in the envelope becomes FailureConflict,
                                    // which callers can treat apart from plain bad requests that
                                    // carry status 400.
                                    409 -> Failure(
                                        FailureConflict(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage5).concatCodeError(responseStatus)
                                        )
                                    )

                                    413 -> Failure(
                                        FailurePayloadTooLarge(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage6).concatCodeError(responseStatus)
                                        )
                                    )

                                    500 -> Failure(
                                        FailureDetected(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage7).concatCodeError(responseStatus)
                                        )
                                    )

                                    502 -> Failure(
                                        FailureServer(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage8).concatCodeError(responseStatus)
                                        )
                                    )

                                    503 -> Failure(
                                        FailureServer(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage9).concatCodeError(responseStatus)
                                        )
                                    )

                                    else -> {
                                        if (responseStatus != null) {
                                            Failure(
                                                FailureServer(
                                                    respBody.message.ifNullOrBlank(HandleServerResponseMessage10).concatCodeError(responseStatus)
                                                )
                                            )
                                        } else {
                                            Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                        }
                                    }
                                }
                            }
                        } else {
                            // If the server answers 2xx with an empty body, the cart operation is
                            // reported as FailureNone. The caller cannot tell from this Result
                            // whether the server acted on the request.
                            Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        }
                    } else {
                        // A rejected submission with a non-2xx code is mapped entirely by
                        // analyzeResponseFailure. None of the envelope-level failure types above
                        // are produced on this path.
                        networkHandler.analyzeResponseFailure(
                            response.code(),
                            response.errorBody()?.string().ifNullOrBlank(HandleServerResponseErrorBodyMessage)
                        )
                    }
                } catch (e: Exception) {
                    networkHandler.parseException(e)
                }
            }
        }

        // Submits a new voucher and reports the outcome through the Boolean envelope, using the
        // same gate and table as the other methods.
        override suspend fun newVoucher(
            notebookCode: String,
            request: NewVoucherRequest
        ): Result<BaseResponse<Boolean>> {
            return if (networkHandler.isConnected != true) {
                Failure(FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente."))
            } else {
                try {
                    // The method makes a single attempt and nothing here retries. If a caller
                    // retries after an exception-based failure such as a timeout, the same voucher
                    // request may be sent twice.
                    val response = api.newVoucher(notebookCode, request)
                    if (response.isSuccessful) {
                        val respBody = response.body()
                        if (respBody != null) {
                            val responseStatus = respBody.status
                            // A Success here depends only on isProcessedSuccessfully. The Boolean
                            // payload is not inspected, so callers must read it themselves.
                            if (respBody.isProcessedSuccessfully()) {
                                Success(respBody)
                            } else {
                                when (responseStatus) {
                                    400 -> Failure(
                                        FailureBadRequest(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage1).concatCodeError(responseStatus)
                                        )
                                    )

                                    401 -> Failure(
                                        FailureUnauthorized(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage2).concatCodeError(responseStatus)
                                        )
                                    )

                                    // Status 402 inside the envelope maps to FailureMakePayment,
                                    // which is the case a voucher submission caller would check to
                                    // prompt for payment.
                                    402 -> Failure(
                                        FailureMakePayment(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage3).concatCodeError(responseStatus)
                                        )
                                    )

                                    403 -> Failure(
                                        FailureForbidden(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage4).concatCodeError(responseStatus)
                                        )
                                    )

                                    409 -> Failure(
                                        FailureConflict(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage5).concatCodeError(responseStatus)
                                        )
                                    )

                                    413 -> Failure(
                                        FailurePayloadTooLarge(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage6).concatCodeError(responseStatus)
                                        )
                                    )

                                    500 -> Failure(
                                        FailureDetected(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage7).concatCodeError(responseStatus)
                                        )
                                    )

                                    502 -> Failure(
                                        FailureServer(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage8).concatCodeError(responseStatus)
                                        )
                                    )

                                    503 -> Failure(
                                        FailureServer(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage9).concatCodeError(responseStatus)
                                        )
                                    )

                                    else -> {
                                        if (responseStatus != null) {
                                            Failure(
                                                FailureServer(
                                                    respBody.message.ifNullOrBlank(HandleServerResponseMessage10).concatCodeError(responseStatus)
                                                )
                                            )
                                        } else {
                                            Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                        }
                                    }
                                }
                            }
                        } else {
                            Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        }
                    } else {
                        // The error body text is read only on this non-2xx path. Successful
                        // replies never touch errorBody().
                        networkHandler.analyzeResponseFailure(
                            response.code(),
                            response.errorBody()?.string().ifNullOrBlank(HandleServerResponseErrorBodyMessage)
                        )
                    }
                } catch (e: Exception) {
                    // A voucher request that throws, for example on a dropped connection after
                    // sending, still returns a Result, but that Result cannot show whether the
                    // server received the voucher.
                    networkHandler.parseException(e)
                }
            }
        }

        // Requests printing of a register and returns the Boolean envelope; no printable content
        // is returned by this call.
        override suspend fun printRegister(
            notebookCode: String,
            registerId: String
        ): Result<BaseResponse<Boolean>> {
            return if (networkHandler.isConnected != true) {
                Failure(FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente."))
            } else {
                try {
                    // The print request goes out only once per invocation; repeated calls send
                    // repeated requests.
                    val response = api.printRegister(notebookCode, registerId)
                    if (response.isSuccessful) {
                        val respBody = response.body()
                        if (respBody != null) {
                            val responseStatus = respBody.status
                            // Print acceptance is decided by the envelope alone. A true or false
                            // payload inside an accepted envelope is still returned as Success.
                            if (respBody.isProcessedSuccessfully()) {
                                Success(respBody)
                            } else {
                                when (responseStatus) {
                                    400 -> Failure(
                                        FailureBadRequest(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage1).concatCodeError(responseStatus)
                                        )
                                    )

                                    401 -> Failure(
                                        FailureUnauthorized(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage2).concatCodeError(responseStatus)
                                        )
                                    )

                                    402 -> Failure(
                                        FailureMakePayment(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage3).concatCodeError(responseStatus)
                                        )
                                    )

                                    403 -> Failure(
                                        FailureForbidden(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage4).concatCodeError(responseStatus)
                                        )
                                    )

                                    409 -> Failure(
                                        FailureConflict(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage5).concatCodeError(responseStatus)
                                        )
                                    )

                                    413 -> Failure(
                                        FailurePayloadTooLarge(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage6).concatCodeError(responseStatus)
                                        )
                                    )

                                    500 -> Failure(
                                        FailureDetected(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage7).concatCodeError(responseStatus)
                                        )
                                    )

                                    // Both gateway-style statuses, 502 and 503, become
                                    // FailureServer. A caller showing a retry hint can match that
                                    // one type for both.
                                    502 -> Failure(
                                        FailureServer(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage8).concatCodeError(responseStatus)
                                        )
                                    )

                                    503 -> Failure(
                                        FailureServer(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage9).concatCodeError(responseStatus)
                                        )
                                    )

                                    else -> {
                                        if (responseStatus != null) {
                                            Failure(
                                                FailureServer(
                                                    respBody.message.ifNullOrBlank(HandleServerResponseMessage10).concatCodeError(responseStatus)
                                                )
                                            )
                                        } else {
                                            Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                        }
                                    }
                                }
                            }
                        } else {
                            Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        }
                    } else {
                        // analyzeResponseFailure builds the final Result from the code and text,
                        // and that Result is returned without further wrapping here.
                        networkHandler.analyzeResponseFailure(
                            response.code(),
                            response.errorBody()?.string().ifNullOrBlank(HandleServerResponseErrorBodyMessage)
                        )
                    }
                } catch (e: Exception) {
                    networkHandler.parseException(e)
                }
            }
        }

        // Sends the cart through a different endpoint than newCache with the same request type.
        // The response handling is identical to newCache.
        override suspend fun sendRegister(
            notebookCode: String,
            notebookCartRequest: NotebookCartRequest
        ): Result<BaseResponse<DataGenericResponse>> {
            return if (networkHandler.isConnected != true) {
                Failure(FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente."))
            } else {
                try {
                    // The request is named notebookCartRequest here but is sent exactly as
                    // received, with the same positional order as the interface: notebookCode
                    // first, then the request.
                    val response = api.sendRegister(notebookCode, notebookCartRequest)
                    if (response.isSuccessful) {
                        val respBody = response.body()
                        if (respBody != null) {
                            val responseStatus = respBody.status
                            // The DataGenericResponse is delivered only when the envelope is
                            // accepted. Any rejected envelope, whatever its payload, becomes a
                            // Failure.
                            if (respBody.isProcessedSuccessfully()) {
                                Success(respBody)
                            } else {
                                when (responseStatus) {
                                    400 -> Failure(
                                        FailureBadRequest(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage1).concatCodeError(responseStatus)
                                        )
                                    )

                                    401 -> Failure(
                                        FailureUnauthorized(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage2).concatCodeError(responseStatus)
                                        )
                                    )

                                    402 -> Failure(
                                        FailureMakePayment(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage3).concatCodeError(responseStatus)
                                        )
                                    )

                                    403 -> Failure(
                                        FailureForbidden(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage4).concatCodeError(responseStatus)
                                        )
                                    )

                                    409 -> Failure(
                                        FailureConflict(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage5).concatCodeError(responseStatus)
                                        )
                                    )

                                    413 -> Failure(
                                        FailurePayloadTooLarge(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage6).concatCodeError(responseStatus)
                                        )
                                    )

                                    500 -> Failure(
                                        FailureDetected(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage7).concatCodeError(responseStatus)
                                        )
                                    )

                                    502 -> Failure(
                                        FailureServer(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage8).concatCodeError(responseStatus)
                                        )
                                    )

                                    503 -> Failure(
                                        FailureServer(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage9).concatCodeError(responseStatus)
                                        )
                                    )

                                    else -> {
                                        // An unexpected but present status still keeps the
                                        // server's message, or HandleServerResponseMessage10 as
                                        // fallback, so some context reaches the user.
                                        if (responseStatus != null) {
                                            Failure(
                                                FailureServer(
                                                    respBody.message.ifNullOrBlank(HandleServerResponseMessage10).concatCodeError(responseStatus)
                                                )
                                            )
                                        } else {
                                            Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                        }
                                    }
                                }
                            }
                        } else {
                            // A missing body after sending the cart yields FailureNone. As with
                            // newCache, this does not prove the cart was left unprocessed.
                            Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        }
                    } else {
                        networkHandler.analyzeResponseFailure(
                            response.code(),
                            response.errorBody()?.string().ifNullOrBlank(HandleServerResponseErrorBodyMessage)
                        )
                    }
                } catch (e: Exception) {
                    // Exceptions raised while sending the cart are reported the same way as for
                    // read-only calls. There is no separate handling for partial sends.
                    networkHandler.parseException(e)
                }
            }
        }

        // Checks, for the notebook alone, whether the server reports a series assigned to the
        // user. The answer is carried in the Boolean payload, and the Result type only says
        // whether the call itself went through.
        override suspend fun verifyUserSeriesAssigned(
            notebookCode: String
        ): Result<BaseResponse<Boolean>> {
            return if (networkHandler.isConnected != true) {
                Failure(FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente."))
            } else {
                try {
                    // This is the smallest API call in the class, with one argument and no body.
                    // It still goes through the full connectivity, envelope and exception
                    // handling.
                    val response = api.verifyUserSeriesAssigned(notebookCode)
                    if (response.isSuccessful) {
                        val respBody = response.body()
                        if (respBody != null) {
                            val responseStatus = respBody.status
                            // A Success with a false payload is a valid answer here and means the
                            // server processed the check. A Failure means the check itself did not
                            // complete.
                            if (respBody.isProcessedSuccessfully()) {
                                Success(respBody)
                            } else {
                                // The status table applies only to rejected envelopes. A negative
                                // answer sent inside an accepted envelope never reaches these
                                // branches.
                                when (responseStatus) {
                                    400 -> Failure(
                                        FailureBadRequest(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage1).concatCodeError(responseStatus)
                                        )
                                    )

                                    401 -> Failure(
                                        FailureUnauthorized(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage2).concatCodeError(responseStatus)
                                        )
                                    )

                                    402 -> Failure(
                                        FailureMakePayment(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage3).concatCodeError(responseStatus)
                                        )
                                    )

                                    403 -> Failure(
                                        FailureForbidden(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage4).concatCodeError(responseStatus)
                                        )
                                    )

                                    409 -> Failure(
                                        FailureConflict(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage5).concatCodeError(responseStatus)
                                        )
                                    )

                                    413 -> Failure(
                                        FailurePayloadTooLarge(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage6).concatCodeError(responseStatus)
                                        )
                                    )

                                    500 -> Failure(
                                        FailureDetected(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage7).concatCodeError(responseStatus)
                                        )
                                    )

                                    502 -> Failure(
                                        FailureServer(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage8).concatCodeError(responseStatus)
                                        )
                                    )

                                    503 -> Failure(
                                        FailureServer(
                                            respBody.message.ifNullOrBlank(HandleServerResponseMessage9).concatCodeError(responseStatus)
                                        )
                                    )

                                    else -> {
                                        if (responseStatus != null) {
                                            Failure(
                                                FailureServer(
                                                    respBody.message.ifNullOrBlank(HandleServerResponseMessage10).concatCodeError(responseStatus)
                                                )
                                            )
                                        } else {
                                            // A rejected envelope with no status becomes
                                            // FailureNone. Callers should not read this as a
                                            // negative answer, since it carries no Boolean.
                                            Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                        }
                                    }
                                }
                            }
                        } else {
                            Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        }
                    } else {
                        // A transport-level refusal of the check is mapped by networkHandler. The
                        // Boolean payload is then unavailable, and the caller gets only the
                        // Failure.
                        networkHandler.analyzeResponseFailure(
                            response.code(),
                            response.errorBody()?.string().ifNullOrBlank(HandleServerResponseErrorBodyMessage)
                        )
                    }
                } catch (e: Exception) {
                    // As in every method of this class, the catch turns thrown exceptions into a
                    // Result, so this check never throws to its caller.
                    networkHandler.parseException(e)
                }
            }
        }

    }

}
