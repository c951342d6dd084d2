/*
 * Wraps each InvoicingQuoteApi call for quotes in a Result, so callers get either the server body
 * or a typed Failure instead of an exception. Every method in RemoteInvoicingQuoteDataSourceImpl
 * follows the same path. It checks connectivity through AppHelpers with the injected
 * NetworkHandler, calls the matching api method, then sorts the outcome. A 2xx reply whose
 * BaseResponse passes isProcessedSuccessfully becomes Result.Success, and otherwise the body's
 * status field picks a Failure subtype. Non-2xx replies go to
 * NetworkHandler.analyzeResponseFailure and thrown exceptions to NetworkHandler.parseException.
 * The class holds no mutable state of its own.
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
import pe.quadeto.gestiona.data.network.remote.api.InvoicingQuoteApi
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.response.product.DataGenericResponse
import pe.quadeto.gestiona.data.network.response.product.DataInvoicingQuoteResponse
import pe.quadeto.gestiona.data.network.response.product.InvoicingQuoteResponse
import pe.quadeto.gestiona.domain.request.InvoicingQuoteRequestV1
import pe.quadeto.gestiona.domain.request.InvoicingQuoteRequestV2
import app.support.AppHelpers

/**
 * Contract the data layer uses for quote endpoints. Every method is suspend and returns Result
 * rather than throwing. Every parameter is nullable, and the implementation does not reject a null
 * id before the request is made.
 */
interface RemoteInvoicingQuoteDataSource {
    /**
     * Fetches a list payload wrapped in DataInvoicingQuoteResponse. The six filter and paging
     * arguments are forwarded unchanged to the api, so a null here reaches the api call as null.
     */
    suspend fun getDataQuote(
        invoiceCode: String?,
        nextPage: Int?,
        search: String?,
        from: String?,
        to: String?,
        perPage: Int?
    ): Result<BaseResponse<DataInvoicingQuoteResponse>>
    /**
     * Fetches one quote identified by invoiceCode and quoteId. Success carries the whole
     * BaseResponse, not just the inner quote, so callers still see status and message.
     */
    suspend fun getQuoteDetail(invoiceCode: String?, quoteId: String?): Result<BaseResponse<InvoicingQuoteResponse>>
    /**
     * Unlike its siblings, this returns the raw OkHttp ResponseBody with no BaseResponse wrapper,
     * so no status field is checked. The caller owns the body and must read or close it.
     */
    suspend fun getTicketToQuote(invoiceCode: String?, quoteId: String?): Result<ResponseBody>
    /**
     * Result wraps a BaseResponse whose payload is a String, and this layer does not interpret
     * that string.
     */
    suspend fun downloadPdfQuote(invoiceCode: String?, quoteId: String?): Result<BaseResponse<String>>
    /**
     * Success means the server's BaseResponse passed isProcessedSuccessfully. The Boolean inside
     * is returned as is and is not checked here, so a false value still arrives as Result.Success.
     */
    suspend fun printQuote(invoiceCode: String?, quoteId: String?): Result<BaseResponse<Boolean>>
    /**
     * Sends an InvoicingQuoteRequestV2 for an existing quote. The request object may be null and
     * is passed through without validation.
     */
    suspend fun editQuote(
        invoiceCode: String?,
        quoteId: String?,
        invoicingQuoteRequest: InvoicingQuoteRequestV2?
    ): Result<BaseResponse<DataGenericResponse>>
    /**
     * Sends an InvoicingQuoteRequestV1 under invoiceCode only, with no quoteId. It returns the
     * same DataGenericResponse wrapper as editQuote.
     */
    suspend fun sendQuote(
        invoiceCode: String?,
        invoicingQuoteRequestV1: InvoicingQuoteRequestV1?
    ): Result<BaseResponse<DataGenericResponse>>

    /**
     * Implementation backed by an InvoicingQuoteApi, whose methods return responses exposing
     * isSuccessful, body, code and errorBody. It also uses a NetworkHandler for both the
     * connectivity check and the conversion of failures into Result. Both are
     * constructor-injected, and the class keeps no other fields.
     */
    class RemoteInvoicingQuoteDataSourceImpl(
        private val api: InvoicingQuoteApi,
        private val networkHandler: NetworkHandler
    ) : RemoteInvoicingQuoteDataSource {

        // The result is decided in three layers: transport (connectivity and exceptions), HTTP
        // (isSuccessful versus the error code), and the status field inside the body. An HTTP 2xx
        // reply can therefore still end as a Failure when its body reports an error status.
        override suspend fun getDataQuote(
            invoiceCode: String?,
            nextPage: Int?,
            search: String?,
            from: String?,
            to: String?,
            perPage: Int?
        ): Result<BaseResponse<DataInvoicingQuoteResponse>> {
            // The connectivity check runs before the try block. When it fails, no request is made
            // and the caller gets FailureNetwork with a fixed Spanish message, and parseException
            // is not reached on this path.
            if (!AppHelpers.isConnected(0, networkHandler)) {
                return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            }
            // The try wraps the call and all response handling. An exception from the api call or
            // from reading errorBody is turned into a Result by parseException instead of escaping
            // to the caller.
            return try {
                // Arguments go straight to the api in the order received. No defaults are
                // substituted here for null paging or date values.
                val result = api.getDataQuote(invoiceCode, nextPage, search, from, to, perPage)
                when {
                    // Only an HTTP success reaches the body-level checks, and the body's own
                    // status can still turn it into a failure.
                    result.isSuccessful -> {
                        val dataMap = result.body()
                        // A null body, such as an empty 2xx reply, skips the status checks and
                        // falls to the elvis branch. That yields FailureNone with the generic
                        // retry message and no code attached.
                        dataMap?.let {
                            val status = it.status
                            when {
                                // Success is judged by BaseResponse.isProcessedSuccessfully, not
                                // by comparing status here. So the status branches below only run
                                // for bodies that method rejects.
                                it.isProcessedSuccessfully() -> Result.Success(it)
                                else -> {
                                    // Status values are matched top to bottom. 400, 401, 402, 403,
                                    // 409 and 413 each get their own Failure type, 500 gets
                                    // FailureDetected, and 502, 503 and any other non-null code
                                    // get FailureServer. A null status yields FailureNone and
                                    // ignores the body message. For example, status 418 with
                                    // message "Sin stock" misses every equality branch and becomes
                                    // FailureServer built from "Sin stock".concatCodeError(418).
                                    when {
                                        // Each branch passes the body message through
                                        // ifNullOrBlank, whose lambda supplies the shared retry
                                        // text for a null or blank message. It then calls
                                        // concatCodeError with the same literal code the branch
                                        // matched. For example, status 400 with a blank message
                                        // uses the retry text together with 400.
                                        status == 400 -> Result.Failure(FailureBadRequest(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(400)))
                                        status == 401 -> Result.Failure(FailureUnauthorized(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(401)))
                                        status == 402 -> Result.Failure(FailureMakePayment(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(402)))
                                        status == 403 -> Result.Failure(FailureForbidden(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(403)))
                                        status == 409 -> Result.Failure(FailureConflict(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(409)))
                                        status == 413 -> Result.Failure(FailurePayloadTooLarge(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(413)))
                                        // 500 maps to FailureDetected, a different type from the
                                        // FailureServer used for 502, 503 and unlisted codes. Code
                                        // that branches on the Failure type will treat them
                                        // differently.
                                        status == 500 -> Result.Failure(FailureDetected(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(500)))
                                        // 502 and 503 produce the same type as the catch-all
                                        // non-null branch below. Their explicit branches differ
                                        // from it only in passing a literal code instead of the
                                        // status variable.
                                        status == 502 -> Result.Failure(FailureServer(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(502)))
                                        status == 503 -> Result.Failure(FailureServer(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(503)))
                                        (status != null) -> Result.Failure(FailureServer(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(status)))
                                        else -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    }
                                }
                            }
                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    }
                    else -> {
                        // For non-2xx responses, the HTTP code and the error body text go to
                        // analyzeResponseFailure, which builds the returned Result. errorBody is
                        // read with string(), which consumes it, and a null or blank body is first
                        // replaced by the retry text.
                        networkHandler.analyzeResponseFailure(result.code(), result.errorBody()?.string().ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" })
                    }
                }
            } catch (error: Exception) {
                // Any Exception from the request or from handling the response is handed to
                // parseException, which produces the Result returned to the caller.
                networkHandler.parseException(error)
            }
        }

        // Same flow as getDataQuote, differing only in the api call and the payload type. A change
        // to the status mapping there must be repeated here and in the other BaseResponse methods
        // to keep their failures consistent.
        override suspend fun getQuoteDetail(invoiceCode: String?, quoteId: String?): Result<BaseResponse<InvoicingQuoteResponse>> {
            // Offline short-circuit: FailureNetwork is returned before any request, exactly as in
            // getDataQuote.
            if (!AppHelpers.isConnected(0, networkHandler)) {
                return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            }
            return try {
                // Both ids are passed as received. A null id is not caught here, so whatever the
                // api does with it decides the outcome.
                val result = api.getQuoteDetail(invoiceCode, quoteId)
                when {
                    result.isSuccessful -> {
                        val dataMap = result.body()
                        // An empty successful body becomes FailureNone, the same as in
                        // getDataQuote.
                        dataMap?.let {
                            val status = it.status
                            when {
                                it.isProcessedSuccessfully() -> Result.Success(it)
                                else -> {
                                    // Same status table as getDataQuote: 500 gives
                                    // FailureDetected, other unlisted non-null codes give
                                    // FailureServer, and a null status gives FailureNone.
                                    when {
                                        status == 400 -> Result.Failure(FailureBadRequest(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(400)))
                                        status == 401 -> Result.Failure(FailureUnauthorized(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(401)))
                                        status == 402 -> Result.Failure(FailureMakePayment(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(402)))
                                        status == 403 -> Result.Failure(FailureForbidden(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(403)))
                                        status == 409 -> Result.Failure(FailureConflict(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(409)))
                                        status == 413 -> Result.Failure(FailurePayloadTooLarge(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(413)))
                                        status == 500 -> Result.Failure(FailureDetected(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(500)))
                                        status == 502 -> Result.Failure(FailureServer(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(502)))
                                        status == 503 -> Result.Failure(FailureServer(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(503)))
                                        (status != null) -> Result.Failure(FailureServer(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(status)))
                                        else -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    }
                                }
                            }
                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    }
                    else -> {
                        // Non-2xx replies are handed to analyzeResponseFailure with the code and
                        // the error text, or the retry text when the error body is null or blank.
                        networkHandler.analyzeResponseFailure(result.code(), result.errorBody()?.string().ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" })
                    }
                }
            } catch (error: Exception) {
                networkHandler.parseException(error)
            }
        }

        // Shares the connectivity, HTTP and exception handling of the other methods. Here, though,
        // any 2xx reply with a non-null body is a success, since a raw body has no status field to
        // inspect.
        override suspend fun getTicketToQuote(invoiceCode: String?, quoteId: String?): Result<ResponseBody> {
            if (!AppHelpers.isConnected(0, networkHandler)) {
                return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            }
            return try {
                // The response body is the file or ticket content itself, so nothing is parsed
                // before it is returned.
                val result = api.getTicketToQuote(invoiceCode, quoteId)
                when {
                    result.isSuccessful -> {
                        val dataMap = result.body()
                        // The body is not read here, so its stream is still open when the caller
                        // receives it inside Result.Success.
                        dataMap?.let {
                            Result.Success(it)
                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    }
                    else -> {
                        // The error path is identical to the JSON methods, so a failed ticket
                        // request yields the same Failure types as they do.
                        networkHandler.analyzeResponseFailure(result.code(), result.errorBody()?.string().ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" })
                    }
                }
            } catch (error: Exception) {
                networkHandler.parseException(error)
            }
        }

        // Same body-status mapping as getDataQuote. The String payload is only returned when
        // isProcessedSuccessfully holds.
        override suspend fun downloadPdfQuote(invoiceCode: String?, quoteId: String?): Result<BaseResponse<String>> {
            if (!AppHelpers.isConnected(0, networkHandler)) {
                return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            }
            return try {
                // invoiceCode and quoteId go to the api unchanged, with no null check.
                val result = api.downloadPdfQuote(invoiceCode, quoteId)
                when {
                    result.isSuccessful -> {
                        val dataMap = result.body()
                        // A null body gives FailureNone, so callers never receive a Success
                        // holding a null BaseResponse.
                        dataMap?.let {
                            val status = it.status
                            when {
                                it.isProcessedSuccessfully() -> Result.Success(it)
                                else -> {
                                    // Unmatched statuses follow the shared table, for example 504
                                    // becomes FailureServer with 504 passed to concatCodeError.
                                    when {
                                        status == 400 -> Result.Failure(FailureBadRequest(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(400)))
                                        status == 401 -> Result.Failure(FailureUnauthorized(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(401)))
                                        status == 402 -> Result.Failure(FailureMakePayment(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(402)))
                                        status == 403 -> Result.Failure(FailureForbidden(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(403)))
                                        status == 409 -> Result.Failure(FailureConflict(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(409)))
                                        status == 413 -> Result.Failure(FailurePayloadTooLarge(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(413)))
                                        status == 500 -> Result.Failure(FailureDetected(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(500)))
                                        status == 502 -> Result.Failure(FailureServer(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(502)))
                                        status == 503 -> Result.Failure(FailureServer(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(503)))
                                        (status != null) -> Result.Failure(FailureServer(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(status)))
                                        else -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    }
                                }
                            }
                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    }
                    else -> {
                        // The error body text is read once here, and analyzeResponseFailure
                        // receives that text rather than the response object.
                        networkHandler.analyzeResponseFailure(result.code(), result.errorBody()?.string().ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" })
                    }
                }
            } catch (error: Exception) {
                networkHandler.parseException(error)
            }
        }

        // Same flow as getDataQuote, with a Boolean payload. A rejected body maps through the same
        // status table.
        override suspend fun printQuote(invoiceCode: String?, quoteId: String?): Result<BaseResponse<Boolean>> {
            if (!AppHelpers.isConnected(0, networkHandler)) {
                return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            }
            return try {
                // A request is made only after the connectivity check above has passed.
                val result = api.printQuote(invoiceCode, quoteId)
                when {
                    result.isSuccessful -> {
                        val dataMap = result.body()
                        dataMap?.let {
                            val status = it.status
                            when {
                                it.isProcessedSuccessfully() -> Result.Success(it)
                                else -> {
                                    when {
                                        // For example, status 401 in an otherwise 2xx reply
                                        // becomes FailureUnauthorized, not an HTTP-level failure.
                                        status == 400 -> Result.Failure(FailureBadRequest(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(400)))
                                        status == 401 -> Result.Failure(FailureUnauthorized(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(401)))
                                        status == 402 -> Result.Failure(FailureMakePayment(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(402)))
                                        status == 403 -> Result.Failure(FailureForbidden(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(403)))
                                        status == 409 -> Result.Failure(FailureConflict(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(409)))
                                        status == 413 -> Result.Failure(FailurePayloadTooLarge(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(413)))
                                        status == 500 -> Result.Failure(FailureDetected(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(500)))
                                        status == 502 -> Result.Failure(FailureServer(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(502)))
                                        status == 503 -> Result.Failure(FailureServer(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(503)))
                                        (status != null) -> Result.Failure(FailureServer(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(status)))
                                        else -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    }
                                }
                            }
                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    }
                    else -> {
                        // Reached only when isSuccessful is false, so the body-level status table
                        // is skipped entirely.
                        networkHandler.analyzeResponseFailure(result.code(), result.errorBody()?.string().ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" })
                    }
                }
            } catch (error: Exception) {
                networkHandler.parseException(error)
            }
        }

        // Same flow as getDataQuote. It sends the optional InvoicingQuoteRequestV2 along with the
        // two ids and returns DataGenericResponse on success.
        override suspend fun editQuote(
            invoiceCode: String?,
            quoteId: String?,
            invoicingQuoteRequest: InvoicingQuoteRequestV2?
        ): Result<BaseResponse<DataGenericResponse>> {
            if (!AppHelpers.isConnected(0, networkHandler)) {
                return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            }
            return try {
                // The request object is forwarded even when null, and nothing in this method
                // checks its contents first.
                val result = api.editQuote(invoiceCode, quoteId, invoicingQuoteRequest)
                when {
                    result.isSuccessful -> {
                        val dataMap = result.body()
                        dataMap?.let {
                            val status = it.status
                            when {
                                it.isProcessedSuccessfully() -> Result.Success(it)
                                else -> {
                                    when {
                                        // A 400 in the body after an HTTP 2xx becomes
                                        // FailureBadRequest, keeping the server message when one
                                        // is present.
                                        status == 400 -> Result.Failure(FailureBadRequest(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(400)))
                                        status == 401 -> Result.Failure(FailureUnauthorized(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(401)))
                                        status == 402 -> Result.Failure(FailureMakePayment(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(402)))
                                        status == 403 -> Result.Failure(FailureForbidden(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(403)))
                                        status == 409 -> Result.Failure(FailureConflict(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(409)))
                                        // 413 gets its own FailurePayloadTooLarge type, so it does
                                        // not fall into the generic FailureServer branch.
                                        status == 413 -> Result.Failure(FailurePayloadTooLarge(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(413)))
                                        status == 500 -> Result.Failure(FailureDetected(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(500)))
                                        status == 502 -> Result.Failure(FailureServer(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(502)))
                                        status == 503 -> Result.Failure(FailureServer(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(503)))
                                        (status != null) -> Result.Failure(FailureServer(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(status)))
                                        else -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    }
                                }
                            }
                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    }
                    else -> {
                        // Non-2xx handling matches the other methods, so edit and send failures
                        // surface with the same types as reads.
                        networkHandler.analyzeResponseFailure(result.code(), result.errorBody()?.string().ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" })
                    }
                }
            } catch (error: Exception) {
                // Exceptions, including those from reading errorBody, end here and become the
                // returned Result.
                networkHandler.parseException(error)
            }
        }

        // Same flow as editQuote, but there is no quoteId and it takes an InvoicingQuoteRequestV1.
        override suspend fun sendQuote(
            invoiceCode: String?,
            invoicingQuoteRequestV1: InvoicingQuoteRequestV1?
        ): Result<BaseResponse<DataGenericResponse>> {
            if (!AppHelpers.isConnected(0, networkHandler)) {
                return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            }
            return try {
                // invoiceCode and the V1 request are passed through as received, including nulls.
                val result = api.sendQuote(invoiceCode, invoicingQuoteRequestV1)
                when {
                    result.isSuccessful -> {
                        val dataMap = result.body()
                        dataMap?.let {
                            val status = it.status
                            when {
                                // Success returns the full BaseResponse, so callers read any
                                // generated data from its DataGenericResponse payload.
                                it.isProcessedSuccessfully() -> Result.Success(it)
                                else -> {
                                    // Same branch order as the other methods. A null status gives
                                    // FailureNone without the body message, and any unlisted
                                    // non-null code gives FailureServer with that code.
                                    when {
                                        status == 400 -> Result.Failure(FailureBadRequest(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(400)))
                                        status == 401 -> Result.Failure(FailureUnauthorized(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(401)))
                                        status == 402 -> Result.Failure(FailureMakePayment(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(402)))
                                        status == 403 -> Result.Failure(FailureForbidden(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(403)))
                                        status == 409 -> Result.Failure(FailureConflict(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(409)))
                                        status == 413 -> Result.Failure(FailurePayloadTooLarge(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(413)))
                                        status == 500 -> Result.Failure(FailureDetected(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(500)))
                                        status == 502 -> Result.Failure(FailureServer(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(502)))
                                        status == 503 -> Result.Failure(FailureServer(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(503)))
                                        (status != null) -> Result.Failure(FailureServer(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(status)))
                                        else -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    }
                                }
                            }
                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    }
                    else -> {
                        // The HTTP code, not the body status, is what reaches
                        // analyzeResponseFailure on this path.
                        networkHandler.analyzeResponseFailure(result.code(), result.errorBody()?.string().ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" })
                    }
                }
            } catch (error: Exception) {
                // The last fallback for sendQuote: no exception leaves this method, because every
                // one caught is converted by parseException.
                networkHandler.parseException(error)
            }
        }
    }
}
