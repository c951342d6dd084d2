/*
 * Wraps the credit note endpoints of CreditNoteApi so that each call gives back a Result instead
 * of a raw Retrofit response or a thrown exception. Each implementation method follows the same
 * path: a connectivity gate through canRetryAndNetworkOn with networkHandler, then the API call,
 * then a split on the HTTP outcome. A 2xx reply that carries a BaseResponse envelope is checked
 * with isProcessedSuccessfully. When that check fails, the envelope's status field is mapped to a
 * typed failure, whose text is the server message or a ServerResponseMessage fallback. Non-2xx
 * replies go to networkHandler.analyzeResponseFailure, and thrown exceptions go to
 * networkHandler.parseException. The ticket call is the one method that skips the envelope and
 * returns the raw ResponseBody.
 */
package pe.quadeto.gestiona.data.network.source

import connectivity.canRetryAndNetworkOn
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
import pe.quadeto.gestiona.data.network.remote.api.CreditNoteApi
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.remote.retrofit.ServeResponseBody3
import pe.quadeto.gestiona.data.network.remote.retrofit.ServerResponse3
import pe.quadeto.gestiona.data.network.remote.retrofit.ServerResponseMessage1
import pe.quadeto.gestiona.data.network.remote.retrofit.ServerResponseMessage10
import pe.quadeto.gestiona.data.network.remote.retrofit.ServerResponseMessage2
import pe.quadeto.gestiona.data.network.remote.retrofit.ServerResponseMessage3
import pe.quadeto.gestiona.data.network.remote.retrofit.ServerResponseMessage4
import pe.quadeto.gestiona.data.network.remote.retrofit.ServerResponseMessage5
import pe.quadeto.gestiona.data.network.remote.retrofit.ServerResponseMessage6
import pe.quadeto.gestiona.data.network.remote.retrofit.ServerResponseMessage7
import pe.quadeto.gestiona.data.network.remote.retrofit.ServerResponseMessage8
import pe.quadeto.gestiona.data.network.remote.retrofit.ServerResponseMessage9
import pe.quadeto.gestiona.data.network.response.product.CreditNoteResponse
import pe.quadeto.gestiona.data.network.response.product.DataCreditNoteResponse
import pe.quadeto.gestiona.data.network.response.product.GenericDownloadResponse
import pe.quadeto.gestiona.domain.request.NewCreditNoteRequest

/**
 * Every operation takes invoiceCode as its first argument and returns a Result, so callers branch
 * on Success or Failure and the implementation turns thrown exceptions into failures. Seven of the
 * eight wrap their payload in BaseResponse; getTicketToCreditNote returns the bare ResponseBody.
 */
interface RemoteCreditNoteDataSource {
    /**
     * nextPage and perPage may be null and are handed to CreditNoteApi as they are, so what a null
     * means for paging is decided there. search, from and to are non-null and are forwarded
     * unchanged.
     */
    suspend fun getDataCreditNote(
        invoiceCode: String,
        nextPage: Int?,
        search: String,
        from: String,
        to: String,
        perPage: Int?
    ): Result<BaseResponse<DataCreditNoteResponse>>

    /**
     * Looks up by voucherId rather than by credit note id, yet yields the same CreditNoteResponse
     * payload type as getCreditNoteDetail.
     */
    suspend fun getCreditNotePreview(invoiceCode: String, voucherId: String): Result<BaseResponse<CreditNoteResponse>>
    /**
     * The payload type is Any, so a caller learns success only from the Result kind and the
     * envelope, not from a typed body.
     */
    suspend fun newCreditNote(invoiceCode: String, newCreditNoteRequest: NewCreditNoteRequest): Result<BaseResponse<Any>>
    /**
     * Unlike its siblings there is no BaseResponse here, so no envelope status is ever checked for
     * this call.
     */
    suspend fun getTicketToCreditNote(invoiceCode: String, creditNoteId: String): Result<ResponseBody>
    suspend fun getCreditNoteDetail(invoiceCode: String, creditNoteId: String): Result<BaseResponse<CreditNoteResponse>>
    suspend fun downloadPdfCreditNote(invoiceCode: String, creditNoteId: String): Result<BaseResponse<String>>
    /**
     * The Boolean payload is carried inside the envelope; success of the call itself is decided by
     * the envelope checks, not by that value.
     */
    suspend fun printCreditNote(invoiceCode: String, creditNoteId: String): Result<BaseResponse<Boolean>>
    suspend fun downloadTxtCreditNote(invoiceCode: String, creditNoteId: String): Result<BaseResponse<GenericDownloadResponse>>

    /**
     * Keeps no mutable state of its own. api performs the HTTP calls, and networkHandler supplies
     * the connectivity gate and the translation of HTTP errors and exceptions into failures.
     */
    class RemoteCreditNoteDataSourceImpl(
        private val api: CreditNoteApi,
        private val networkHandler: NetworkHandler
    ) : RemoteCreditNoteDataSource {

        // Builds its result in three layers: the connectivity gate, then the HTTP code from
        // Retrofit, then the envelope status inside a 2xx body. Only a body accepted by
        // isProcessedSuccessfully becomes Success; every other path yields a Failure subtype.
        override suspend fun getDataCreditNote(
            invoiceCode: String,
            nextPage: Int?,
            search: String,
            from: String,
            to: String,
            perPage: Int?
        ): Result<BaseResponse<DataCreditNoteResponse>> {
            // The gate runs outside the try, so a false result returns FailureNetwork directly,
            // never reaches parseException, and no request is sent. retry is fixed at 0 for every
            // call in this class.
            if (!canRetryAndNetworkOn(retry = 0, networkHandler)) {
                return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            }
            // try is used as an expression: the value of whichever branch runs is the returned
            // Result. Any Exception from the call, from body conversion or from reading the error
            // body ends in parseException.
            return try {
                // The suspend API call returns a Retrofit Response, so non-2xx codes arrive as a
                // value rather than as an exception. Only transport or conversion problems throw
                // here.
                val bodyResponse =
                    api.getDataCreditNote(invoiceCode, nextPage, search, from, to, perPage)

                // isSuccessful is true for HTTP codes 200 to 299; any other code goes to the else
                // branch together with its raw code.
                if (bodyResponse.isSuccessful) {
                    // body() can be null even on a 2xx reply, for example a 204 with no content.
                    // The elvis after the block turns that case into the generic FailureNone.
                    bodyResponse.body()?.run {
                        // The envelope status is judged apart from the HTTP code. For example, an
                        // HTTP 200 whose body has status 401 still ends as FailureUnauthorized.
                        when {
                            // This check comes first, so whatever isProcessedSuccessfully accepts
                            // wins over every status branch below, whatever status holds.
                            isProcessedSuccessfully() -> Result.Success(this)
                            // A null status that was not accepted above gets the same generic
                            // FailureNone as a missing body, so the two cases cannot be told apart
                            // by the caller.
                            status == null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                            // Each status branch passes the server message, or its own fallback
                            // constant when the message is null or blank, to concatCodeError
                            // together with status. For example, status 400 with a null message
                            // builds FailureBadRequest from ServerResponseMessage1 and 400.
                            status == 400 -> Result.Failure(
                                FailureBadRequest(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage1), status))
                            )
                            // Only status 401 yields FailureUnauthorized, and its fallback text is
                            // ServerResponseMessage2.
                            status == 401 -> Result.Failure(
                                FailureUnauthorized(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage2), status))
                            )
                            // Status 402 is the one case mapped to FailureMakePayment.
                            status == 402 -> Result.Failure(
                                FailureMakePayment(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage3), status))
                            )
                            status == 403 -> Result.Failure(
                                FailureForbidden(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage4), status))
                            )
                            // Status 409 gives FailureConflict, and 413 below gives
                            // FailurePayloadTooLarge, each with its own fallback constant.
                            status == 409 -> Result.Failure(
                                FailureConflict(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage5), status))
                            )
                            status == 413 -> Result.Failure(
                                FailurePayloadTooLarge(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage6), status))
                            )
                            // Status 500 maps to FailureDetected, not FailureServer, so a caller
                            // that matches only on FailureServer will not catch it.
                            status == 500 -> Result.Failure(
                                FailureDetected(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage7), status))
                            )
                            // 502 and 503 both give FailureServer but differ in fallback text:
                            // ServerResponseMessage8 versus ServerResponseMessage9.
                            status == 502 -> Result.Failure(
                                FailureServer(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage8), status))
                            )
                            // Any status not listed falls through to the else branch. For example,
                            // 404 or 422 gives FailureServer with ServerResponseMessage10 as
                            // fallback.
                            status == 503 -> Result.Failure(
                                FailureServer(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage9), status))
                            )
                            else -> Result.Failure(
                                FailureServer(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage10), status))
                            )
                        }
                    } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                } else {
                    // For non-2xx codes, the HTTP code and the error body text go to
                    // analyzeResponseFailure, which picks the failure type. ServerResponse3 is
                    // used when the error body is null or blank. string() consumes the OkHttp
                    // body, so it can be read only this once.
                    networkHandler.analyzeResponseFailure(
                        bodyResponse.code(),
                        bodyResponse.errorBody()?.string().ifNullOrBlank(ServerResponse3)
                    )
                }
            } catch (e: Exception) {
                // Catching Exception also covers a failure while reading errorBody inside the else
                // branch. The value parseException returns becomes this method's result.
                networkHandler.parseException(e)
            }
        }

        // Same three-layer flow as getDataCreditNote, but the request is keyed by voucherId
        // instead of paging and filter arguments.
        override suspend fun getCreditNotePreview(
            invoiceCode: String,
            voucherId: String
        ): Result<BaseResponse<CreditNoteResponse>> {
            // A failed gate means nothing reached the server. This differs from a parseException
            // failure, where the request may already have been received.
            if (!canRetryAndNetworkOn(retry = 0, networkHandler)) {
                return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            }
            return try {
                val bodyResponse =
                    api.getCreditNotePreview(invoiceCode, voucherId)

                if (bodyResponse.isSuccessful) {
                    // run makes the BaseResponse the receiver, so status, message and
                    // isProcessedSuccessfully in the branches below all refer to the envelope.
                    bodyResponse.body()?.run {
                        when {
                            isProcessedSuccessfully() -> Result.Success(this)
                            status == null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                            status == 400 -> Result.Failure(
                                FailureBadRequest(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage1), status))
                            )
                            status == 401 -> Result.Failure(
                                FailureUnauthorized(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage2), status))
                            )
                            status == 402 -> Result.Failure(
                                FailureMakePayment(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage3), status))
                            )
                            status == 403 -> Result.Failure(
                                FailureForbidden(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage4), status))
                            )
                            status == 409 -> Result.Failure(
                                FailureConflict(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage5), status))
                            )
                            status == 413 -> Result.Failure(
                                FailurePayloadTooLarge(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage6), status))
                            )
                            // Example: an HTTP 200 reply whose envelope has status 500 and a
                            // non-blank message M gives FailureDetected built from
                            // concatCodeError(M, 500).
                            status == 500 -> Result.Failure(
                                FailureDetected(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage7), status))
                            )
                            status == 502 -> Result.Failure(
                                FailureServer(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage8), status))
                            )
                            status == 503 -> Result.Failure(
                                FailureServer(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage9), status))
                            )
                            else -> Result.Failure(
                                FailureServer(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage10), status))
                            )
                        }
                    } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                } else {
                    // An HTTP-level error here is not passed through the envelope status table;
                    // only analyzeResponseFailure classifies it.
                    networkHandler.analyzeResponseFailure(
                        bodyResponse.code(),
                        bodyResponse.errorBody()?.string().ifNullOrBlank(ServerResponse3)
                    )
                }
            } catch (e: Exception) {
                networkHandler.parseException(e)
            }
        }

        // Sends newCreditNoteRequest for the given invoice and reports the outcome through the
        // envelope alone, since the payload type is Any.
        override suspend fun newCreditNote(
            invoiceCode: String,
            newCreditNoteRequest: NewCreditNoteRequest
        ): Result<BaseResponse<Any>> {
            // Returning before the try guarantees that no request body is sent when the gate
            // fails.
            if (!canRetryAndNetworkOn(retry = 0, networkHandler)) {
                return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            }
            return try {
                val bodyResponse =
                    api.newCreditNote(invoiceCode, newCreditNoteRequest)

                if (bodyResponse.isSuccessful) {
                    bodyResponse.body()?.run {
                        when {
                            // With payload Any, Success depends only on isProcessedSuccessfully;
                            // the returned data is not inspected here.
                            isProcessedSuccessfully() -> Result.Success(this)
                            status == null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                            status == 400 -> Result.Failure(
                                FailureBadRequest(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage1), status))
                            )
                            status == 401 -> Result.Failure(
                                FailureUnauthorized(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage2), status))
                            )
                            status == 402 -> Result.Failure(
                                FailureMakePayment(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage3), status))
                            )
                            status == 403 -> Result.Failure(
                                FailureForbidden(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage4), status))
                            )
                            // A 409 envelope status on creation yields FailureConflict, built from
                            // the message or ServerResponseMessage5.
                            status == 409 -> Result.Failure(
                                FailureConflict(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage5), status))
                            )
                            status == 413 -> Result.Failure(
                                FailurePayloadTooLarge(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage6), status))
                            )
                            status == 500 -> Result.Failure(
                                FailureDetected(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage7), status))
                            )
                            status == 502 -> Result.Failure(
                                FailureServer(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage8), status))
                            )
                            status == 503 -> Result.Failure(
                                FailureServer(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage9), status))
                            )
                            else -> Result.Failure(
                                FailureServer(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage10), status))
                            )
                        }
                    } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                } else {
                    networkHandler.analyzeResponseFailure(
                        bodyResponse.code(),
                        bodyResponse.errorBody()?.string().ifNullOrBlank(ServerResponse3)
                    )
                }
            } catch (e: Exception) {
                // An exception here, such as a read timeout, can arrive after the server has
                // already processed the request. A failure from this path therefore does not prove
                // that no credit note was created.
                networkHandler.parseException(e)
            }
        }

        // Fetches the ticket as a raw stream. The only checks are the gate, the HTTP code and a
        // non-null body, because there is no envelope to inspect.
        override suspend fun getTicketToCreditNote(
            invoiceCode: String,
            creditNoteId: String
        ): Result<ResponseBody> {
            if (!canRetryAndNetworkOn(retry = 0, networkHandler)) {
                return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            }
            return try {
                // The ResponseBody inside the returned Success is an OkHttp body: whoever consumes
                // it has to read and close it.
                val bodyResponse = api.getTicketToCreditNote(invoiceCode, creditNoteId)

                if (bodyResponse.isSuccessful) {
                    // Any non-null body on a 2xx reply becomes Success. A null body still falls
                    // back to the generic FailureNone.
                    bodyResponse.body()?.run { Result.Success(this) }
                        ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                } else {
                    // The fallback for an empty error body here is ServeResponseBody3, not the
                    // ServerResponse3 used by the envelope methods.
                    networkHandler.analyzeResponseFailure(
                        bodyResponse.code(),
                        bodyResponse.errorBody()?.string().ifNullOrBlank(ServeResponseBody3)
                    )
                }
            } catch (e: Exception) {
                // Exceptions from the call or from reading errorBody are converted by
                // parseException, just as in the envelope methods.
                networkHandler.parseException(e)
            }
        }

        // Fetches one credit note by creditNoteId through the gate, HTTP-code and envelope-status
        // layers described above.
        override suspend fun getCreditNoteDetail(
            invoiceCode: String,
            creditNoteId: String
        ): Result<BaseResponse<CreditNoteResponse>> {
            if (!canRetryAndNetworkOn(retry = 0, networkHandler)) {
                return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            }
            return try {
                val bodyResponse =
                    api.getCreditNoteDetail(invoiceCode, creditNoteId)

                if (bodyResponse.isSuccessful) {
                    // A missing body and an envelope with null status both end as FailureNone with
                    // the same text.
                    bodyResponse.body()?.run {
                        when {
                            isProcessedSuccessfully() -> Result.Success(this)
                            status == null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                            status == 400 -> Result.Failure(
                                FailureBadRequest(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage1), status))
                            )
                            status == 401 -> Result.Failure(
                                FailureUnauthorized(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage2), status))
                            )
                            status == 402 -> Result.Failure(
                                FailureMakePayment(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage3), status))
                            )
                            status == 403 -> Result.Failure(
                                FailureForbidden(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage4), status))
                            )
                            status == 409 -> Result.Failure(
                                FailureConflict(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage5), status))
                            )
                            status == 413 -> Result.Failure(
                                FailurePayloadTooLarge(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage6), status))
                            )
                            // Example: envelope status 500 with a blank message gives
                            // FailureDetected built from ServerResponseMessage7 and 500.
                            status == 500 -> Result.Failure(
                                FailureDetected(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage7), status))
                            )
                            status == 502 -> Result.Failure(
                                FailureServer(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage8), status))
                            )
                            status == 503 -> Result.Failure(
                                FailureServer(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage9), status))
                            )
                            else -> Result.Failure(
                                FailureServer(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage10), status))
                            )
                        }
                    } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                } else {
                    // Non-2xx replies skip the envelope table entirely, so their classification is
                    // left to analyzeResponseFailure.
                    networkHandler.analyzeResponseFailure(
                        bodyResponse.code(),
                        bodyResponse.errorBody()?.string().ifNullOrBlank(ServerResponse3)
                    )
                }
            } catch (e: Exception) {
                networkHandler.parseException(e)
            }
        }

        // Returns the PDF result as a String inside the envelope; this method does not inspect or
        // decode that String.
        override suspend fun downloadPdfCreditNote(
            invoiceCode: String,
            creditNoteId: String
        ): Result<BaseResponse<String>> {
            if (!canRetryAndNetworkOn(retry = 0, networkHandler)) {
                return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            }
            return try {
                val bodyResponse =
                    api.downloadPdfCreditNote(invoiceCode, creditNoteId)

                if (bodyResponse.isSuccessful) {
                    bodyResponse.body()?.run {
                        when {
                            // Only isProcessedSuccessfully decides Success here; the String
                            // payload is passed on untouched.
                            isProcessedSuccessfully() -> Result.Success(this)
                            status == null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                            status == 400 -> Result.Failure(
                                FailureBadRequest(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage1), status))
                            )
                            status == 401 -> Result.Failure(
                                FailureUnauthorized(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage2), status))
                            )
                            status == 402 -> Result.Failure(
                                FailureMakePayment(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage3), status))
                            )
                            status == 403 -> Result.Failure(
                                FailureForbidden(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage4), status))
                            )
                            status == 409 -> Result.Failure(
                                FailureConflict(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage5), status))
                            )
                            status == 413 -> Result.Failure(
                                FailurePayloadTooLarge(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage6), status))
                            )
                            status == 500 -> Result.Failure(
                                FailureDetected(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage7), status))
                            )
                            status == 502 -> Result.Failure(
                                FailureServer(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage8), status))
                            )
                            status == 503 -> Result.Failure(
                                FailureServer(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage9), status))
                            )
                            else -> Result.Failure(
                                FailureServer(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage10), status))
                            )
                        }
                    } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                } else {
                    // ServerResponse3 is used when the HTTP error body is null or blank.
                    networkHandler.analyzeResponseFailure(
                        bodyResponse.code(),
                        bodyResponse.errorBody()?.string().ifNullOrBlank(ServerResponse3)
                    )
                }
            } catch (e: Exception) {
                networkHandler.parseException(e)
            }
        }

        // Requests a print for the credit note and returns the envelope with its Boolean payload.
        override suspend fun printCreditNote(
            invoiceCode: String,
            creditNoteId: String
        ): Result<BaseResponse<Boolean>> {
            if (!canRetryAndNetworkOn(retry = 0, networkHandler)) {
                return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            }
            return try {
                val bodyResponse = api.printCreditNote(invoiceCode, creditNoteId)

                if (bodyResponse.isSuccessful) {
                    bodyResponse.body()?.run {
                        when {
                            // The Boolean is not checked here, so an envelope accepted by
                            // isProcessedSuccessfully gives Success whatever that value is.
                            isProcessedSuccessfully() -> Result.Success(this)
                            status == null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                            status == 400 -> Result.Failure(
                                FailureBadRequest(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage1), status))
                            )
                            status == 401 -> Result.Failure(
                                FailureUnauthorized(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage2), status))
                            )
                            status == 402 -> Result.Failure(
                                FailureMakePayment(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage3), status))
                            )
                            status == 403 -> Result.Failure(
                                FailureForbidden(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage4), status))
                            )
                            status == 409 -> Result.Failure(
                                FailureConflict(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage5), status))
                            )
                            status == 413 -> Result.Failure(
                                FailurePayloadTooLarge(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage6), status))
                            )
                            status == 500 -> Result.Failure(
                                FailureDetected(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage7), status))
                            )
                            // Example: envelope status 502 with a null message gives FailureServer
                            // built from ServerResponseMessage8 and 502.
                            status == 502 -> Result.Failure(
                                FailureServer(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage8), status))
                            )
                            status == 503 -> Result.Failure(
                                FailureServer(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage9), status))
                            )
                            else -> Result.Failure(
                                FailureServer(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage10), status))
                            )
                        }
                    } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                } else {
                    // The HTTP code and error text are forwarded without change, so
                    // analyzeResponseFailure sees the server's own code.
                    networkHandler.analyzeResponseFailure(
                        bodyResponse.code(),
                        bodyResponse.errorBody()?.string().ifNullOrBlank(ServerResponse3)
                    )
                }
            } catch (e: Exception) {
                networkHandler.parseException(e)
            }
        }

        // Fetches a text export as a GenericDownloadResponse inside the envelope, through the same
        // gate, HTTP-code and envelope-status layers.
        override suspend fun downloadTxtCreditNote(
            invoiceCode: String,
            creditNoteId: String
        ): Result<BaseResponse<GenericDownloadResponse>> {
            if (!canRetryAndNetworkOn(retry = 0, networkHandler)) {
                return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            }
            return try {
                val bodyResponse =
                    api.downloadTxtCreditNote(invoiceCode, creditNoteId)

                if (bodyResponse.isSuccessful) {
                    bodyResponse.body()?.run {
                        when {
                            // Success wraps the whole BaseResponse, so the caller reads the
                            // GenericDownloadResponse out of the envelope.
                            isProcessedSuccessfully() -> Result.Success(this)
                            status == null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                            status == 400 -> Result.Failure(
                                FailureBadRequest(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage1), status))
                            )
                            status == 401 -> Result.Failure(
                                FailureUnauthorized(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage2), status))
                            )
                            status == 402 -> Result.Failure(
                                FailureMakePayment(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage3), status))
                            )
                            status == 403 -> Result.Failure(
                                FailureForbidden(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage4), status))
                            )
                            status == 409 -> Result.Failure(
                                FailureConflict(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage5), status))
                            )
                            status == 413 -> Result.Failure(
                                FailurePayloadTooLarge(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage6), status))
                            )
                            status == 500 -> Result.Failure(
                                FailureDetected(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage7), status))
                            )
                            status == 502 -> Result.Failure(
                                FailureServer(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage8), status))
                            )
                            // Example: envelope status 503 with a blank message gives
                            // FailureServer built from ServerResponseMessage9 and 503, while
                            // status 504 falls to else and uses ServerResponseMessage10.
                            status == 503 -> Result.Failure(
                                FailureServer(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage9), status))
                            )
                            else -> Result.Failure(
                                FailureServer(concatCodeError(this.message.ifNullOrBlank(ServerResponseMessage10), status))
                            )
                        }
                    } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                } else {
                    // Reading errorBody can throw; such an exception is still caught below and
                    // goes to parseException.
                    networkHandler.analyzeResponseFailure(
                        bodyResponse.code(),
                        bodyResponse.errorBody()?.string().ifNullOrBlank(ServerResponse3)
                    )
                }
            } catch (e: Exception) {
                // parseException receives every Exception raised inside the try, including
                // conversion errors for the GenericDownloadResponse body.
                networkHandler.parseException(e)
            }
        }
    }
}
