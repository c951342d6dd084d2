/*
 * Wraps each remote call for the guides of an invoice in a Result, so that callers get a value
 * instead of a raw Retrofit response. A call first checks connectivity through AppHelpers with the
 * NetworkHandler, then invokes InvoicingSolsaRexApi, then splits on the HTTP outcome. A 2xx
 * response is judged a second time by the status inside its BaseResponse envelope, while a non-2xx
 * response and any thrown exception are handed to NetworkHandler for conversion. Envelope statuses
 * go through one fixed table of Failure subtypes, so the same server code gives the same failure
 * type from every enveloped method, while the ticket call returns its body without that table.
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
import pe.quadeto.gestiona.data.network.remote.api.InvoicingSolsaRexApi
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.response.product.DataNewSolsaRexResponse
import pe.quadeto.gestiona.data.network.response.product.DataSolsaRexResponse
import pe.quadeto.gestiona.data.network.response.product.SolsaRexResponse
import pe.quadeto.gestiona.domain.request.SolsaRexCartRequest
import app.support.AppHelpers

/**
 * Identifiers and filters are nullable and are forwarded unchanged to the API; nothing in this
 * layer validates or defaults them.
 */
interface RemoteSolsaRexDataSource {

    /**
     * Sends the cart request for the given invoice code; on success the envelope's
     * DataNewSolsaRexResponse payload may itself be null.
     */
    suspend fun sendSolsaRex(invoiceCode: String?, selmeToRequest: SolsaRexCartRequest?): Result<BaseResponse<DataNewSolsaRexResponse?>>

    /**
     * Paged, filtered listing in which none of the values are defaulted here. The caller must pass
     * nextPage on each call because no paging state is kept in this class.
     */
    suspend fun getDataInvoicingSolsaRex(invoiceCode: String?, nextPage: Int?, search: String?, from: String?, to: String?,
                                               reasonType: String?, perPage: Int?): Result<BaseResponse<DataSolsaRexResponse?>>

    /**
     * Fetches one guide by solsaRexId within invoiceCode. The payload inside a successful
     * envelope may still be null.
     */
    suspend fun getSolsaRexDetail(invoiceCode: String?, solsaRexId: String?): Result<BaseResponse<SolsaRexResponse?>>

    /**
     * The PDF comes back as a String payload inside the envelope rather than as a stream, unlike
     * getTicketToSolsaRex.
     */
    suspend fun downloadPdfSolsaRex(invoiceCode: String?, solsaRexId: String?): Result<BaseResponse<String?>>

    /**
     * Unlike the other methods, the result is a raw ResponseBody with no envelope, so no server
     * status is inspected before Success is returned.
     */
    suspend fun getTicketToSolsaRex(invoiceCode: String?, solsaRexId: String?): Result<ResponseBody>
    suspend fun printSolsaRex(invoiceCode: String?, solsaRexId: String?): Result<BaseResponse<Boolean?>>

    /**
     * Implementation over InvoicingSolsaRexApi. Every method except
     * getTicketToSolsaRex repeats the same sequence: connectivity check, call, envelope
     * status mapping, HTTP error handling and exception conversion. A change to one mapping must
     * be repeated in the others to keep the failure types consistent across calls.
     */
    class RemoteSolsaRexDataSourceImpl constructor(private val api: InvoicingSolsaRexApi, private val networkHandler: NetworkHandler) : RemoteSolsaRexDataSource {

        override suspend fun sendSolsaRex(invoiceCode: String?, selmeToRequest: SolsaRexCartRequest?): Result<BaseResponse<DataNewSolsaRexResponse?>> {
            // The connectivity check sits outside the try block, so anything it throws is not
            // converted by parseException; when it reports no network, the API is never called.
            if (!AppHelpers.isNetworkAvailable(0, networkHandler)) {
                // FailureNetwork carries a fixed user-facing message and no status code, since no
                // request was made.
                return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            }
            return try {
                // The API returns a Retrofit Response, so HTTP error codes arrive as values rather
                // than exceptions; only transport, conversion or similar errors throw into the
                // catch below.
                val response = api.sendSolsaRex(invoiceCode, selmeToRequest)
                // isSuccessful covers HTTP 200 to 299 only. Any other code goes to
                // analyzeResponseFailure together with the error body text, or the generic message
                // when that body is missing or blank; reading it with string() consumes the error
                // body.
                if (response.isSuccessful) {
                    // A 2xx response without a body, such as an HTTP 204, falls to the elvis
                    // branch and becomes FailureNone with the generic message.
                    response.body()?.let {
                        // Status is copied into a local so that the null check in the else branch
                        // below can smart-cast it to a non-null code.
                        val status = it.status
                        // The envelope's own check wins over its status: whatever
                        // isProcessedSuccessfully accepts is returned as Success, and the table
                        // below runs only when it rejects the envelope.
                        if (it.isProcessedSuccessfully()) Result.Success(it)
                        else when (status) {
                            // Each row uses the server message, or the generic text when that
                            // message is null or blank, and hands the same code to concatCodeError
                            // before wrapping the result in the matching failure type.
                            400 -> Result.Failure(FailureBadRequest(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(400)))
                            401 -> Result.Failure(FailureUnauthorized(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(401)))
                            402 -> Result.Failure(FailureMakePayment(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(402)))
                            403 -> Result.Failure(FailureForbidden(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(403)))
                            409 -> Result.Failure(FailureConflict(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(409)))
                            413 -> Result.Failure(FailurePayloadTooLarge(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(413)))
                            // Status 500 maps to FailureDetected rather than FailureServer, so
                            // callers can tell it apart from 502 and 503.
                            500 -> Result.Failure(FailureDetected(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(500)))
                            // 502 and 503 share FailureServer and differ only in the code given to
                            // concatCodeError.
                            502 -> Result.Failure(FailureServer(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(502)))
                            503 -> Result.Failure(FailureServer(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(503)))
                            else -> if (status != null) {
                                // Any other non-null code, such as 404, lands here as
                                // FailureServer with that code. A null status instead drops the
                                // server message and returns FailureNone with only the generic
                                // text.
                                Result.Failure(FailureServer(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(status)))
                            } else Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        }
                    } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                } else networkHandler.analyzeResponseFailure(response.code(), response.errorBody()?.string().ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" })
            } catch (e: Exception) {
                // Catches exceptions from the API call, from body conversion and from reading the
                // error body, and returns whatever Result NetworkHandler builds from them.
                networkHandler.parseException(e)
            }
        }

        // Same sequence as sendSolsaRex, applied to the paged list; the result is one page wrapped
        // in the envelope.
        override suspend fun getDataInvoicingSolsaRex(invoiceCode: String?, nextPage: Int?, search: String?, from: String?, to: String?,
                                                            reasonType: String?, perPage: Int?): Result<BaseResponse<DataSolsaRexResponse?>> {
            if (!AppHelpers.isNetworkAvailable(0, networkHandler)) {
                return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            }
            return try {
                // The seven values are passed by position, and several are String?, so a reordered
                // API signature would still compile while silently swapping filters; keep this
                // order aligned with the API declaration.
                val response = api.getDataInvoicingSolsaRex(invoiceCode, nextPage, search, from, to, reasonType, perPage)
                if (response.isSuccessful) {
                    // A 2xx response without a body yields FailureNone here as well, which a
                    // caller must not treat as an empty page.
                    response.body()?.let {
                        val status = it.status
                        if (it.isProcessedSuccessfully()) Result.Success(it)
                        else when (status) {
                            400 -> Result.Failure(FailureBadRequest(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(400)))
                            401 -> Result.Failure(FailureUnauthorized(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(401)))
                            402 -> Result.Failure(FailureMakePayment(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(402)))
                            403 -> Result.Failure(FailureForbidden(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(403)))
                            409 -> Result.Failure(FailureConflict(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(409)))
                            413 -> Result.Failure(FailurePayloadTooLarge(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(413)))
                            // As in sendSolsaRex, 500 is kept apart as FailureDetected while the
                            // 5xx codes 502 and 503 become FailureServer.
                            500 -> Result.Failure(FailureDetected(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(500)))
                            502 -> Result.Failure(FailureServer(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(502)))
                            503 -> Result.Failure(FailureServer(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(503)))
                            else -> if (status != null) {
                                Result.Failure(FailureServer(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(status)))
                            } else Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        }
                    } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                } else networkHandler.analyzeResponseFailure(response.code(), response.errorBody()?.string().ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" })
            } catch (e: Exception) {
                // Exceptions go through the same parseException call as every other method, so a
                // timeout here is converted the same way as one in a send.
                networkHandler.parseException(e)
            }
        }

        override suspend fun getSolsaRexDetail(invoiceCode: String?, solsaRexId: String?): Result<BaseResponse<SolsaRexResponse?>> {
            if (!AppHelpers.isNetworkAvailable(0, networkHandler)) {
                return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            }
            return try {
                // A null solsaRexId is not rejected locally; whatever the server answers comes
                // back through the HTTP or envelope path.
                val response = api.getSolsaRexDetail(invoiceCode, solsaRexId)
                if (response.isSuccessful) {
                    response.body()?.let {
                        val status = it.status
                        // Success is returned as soon as the envelope passes
                        // isProcessedSuccessfully, even when its SolsaRexResponse payload is null.
                        if (it.isProcessedSuccessfully()) Result.Success(it)
                        else when (status) {
                            400 -> Result.Failure(FailureBadRequest(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(400)))
                            401 -> Result.Failure(FailureUnauthorized(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(401)))
                            402 -> Result.Failure(FailureMakePayment(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(402)))
                            403 -> Result.Failure(FailureForbidden(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(403)))
                            409 -> Result.Failure(FailureConflict(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(409)))
                            413 -> Result.Failure(FailurePayloadTooLarge(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(413)))
                            500 -> Result.Failure(FailureDetected(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(500)))
                            502 -> Result.Failure(FailureServer(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(502)))
                            503 -> Result.Failure(FailureServer(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(503)))
                            else -> if (status != null) {
                                Result.Failure(FailureServer(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(status)))
                            } else Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        }
                    } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                } else networkHandler.analyzeResponseFailure(response.code(), response.errorBody()?.string().ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" })
            } catch (e: Exception) {
                networkHandler.parseException(e)
            }
        }

        override suspend fun downloadPdfSolsaRex(invoiceCode: String?, solsaRexId: String?): Result<BaseResponse<String?>> {
            if (!AppHelpers.isNetworkAvailable(0, networkHandler)) {
                return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            }
            return try {
                // The PDF string is returned inside the envelope untouched; nothing is decoded or
                // written to storage in this method.
                val response = api.downloadPdfSolsaRex(invoiceCode, solsaRexId)
                if (response.isSuccessful) {
                    response.body()?.let {
                        val status = it.status
                        // A null payload string still counts as Success when the envelope check
                        // passes, so the caller must test the payload before using it.
                        if (it.isProcessedSuccessfully()) Result.Success(it)
                        else when (status) {
                            400 -> Result.Failure(FailureBadRequest(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(400)))
                            401 -> Result.Failure(FailureUnauthorized(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(401)))
                            402 -> Result.Failure(FailureMakePayment(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(402)))
                            403 -> Result.Failure(FailureForbidden(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(403)))
                            409 -> Result.Failure(FailureConflict(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(409)))
                            413 -> Result.Failure(FailurePayloadTooLarge(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(413)))
                            500 -> Result.Failure(FailureDetected(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(500)))
                            502 -> Result.Failure(FailureServer(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(502)))
                            503 -> Result.Failure(FailureServer(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(503)))
                            else -> if (status != null) {
                                Result.Failure(FailureServer(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(status)))
                            } else Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        }
                    } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                } else networkHandler.analyzeResponseFailure(response.code(), response.errorBody()?.string().ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" })
            } catch (e: Exception) {
                networkHandler.parseException(e)
            }
        }

        override suspend fun getTicketToSolsaRex(invoiceCode: String?, solsaRexId: String?): Result<ResponseBody> {
            if (!AppHelpers.isNetworkAvailable(0, networkHandler)) {
                return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            }
            return try {
                // The ticket endpoint returns a raw body instead of a BaseResponse, so none of the
                // envelope status table applies.
                val response = api.getTicketToSolsaRex(invoiceCode, solsaRexId)
                // Any 2xx response with a body becomes Success whatever its contents, including an
                // error document the server might send with a 2xx code.
                if (response.isSuccessful) {
                    response.body()?.let {
                        // The body is returned unread and unclosed. Ownership passes to the
                        // caller, who must consume or close it so OkHttp can release the
                        // connection.
                        Result.Success(it)
                    } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                } else networkHandler.analyzeResponseFailure(response.code(), response.errorBody()?.string().ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" })
            } catch (e: Exception) {
                // Errors from reading the ticket body are not caught here, because the body is
                // only read later by the caller.
                networkHandler.parseException(e)
            }
        }

        override suspend fun printSolsaRex(invoiceCode: String?, solsaRexId: String?): Result<BaseResponse<Boolean?>> {
            if (!AppHelpers.isNetworkAvailable(0, networkHandler)) {
                return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            }
            return try {
                // The print request for one guide is judged by its envelope, not by the HTTP code
                // alone.
                val response = api.printSolsaRex(invoiceCode, solsaRexId)
                if (response.isSuccessful) {
                    response.body()?.let {
                        val status = it.status
                        // Only isProcessedSuccessfully is consulted, so a Success may carry a
                        // Boolean payload that is false or null.
                        if (it.isProcessedSuccessfully()) Result.Success(it)
                        else when (status) {
                            400 -> Result.Failure(FailureBadRequest(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(400)))
                            401 -> Result.Failure(FailureUnauthorized(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(401)))
                            402 -> Result.Failure(FailureMakePayment(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(402)))
                            403 -> Result.Failure(FailureForbidden(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(403)))
                            409 -> Result.Failure(FailureConflict(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(409)))
                            413 -> Result.Failure(FailurePayloadTooLarge(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(413)))
                            500 -> Result.Failure(FailureDetected(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(500)))
                            502 -> Result.Failure(FailureServer(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(502)))
                            503 -> Result.Failure(FailureServer(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(503)))
                            else -> if (status != null) {
                                // For example, envelope status 429 with message "Busy" becomes
                                // FailureServer built from "Busy" and concatCodeError(429), while
                                // a 429 without a message uses the generic text instead.
                                Result.Failure(FailureServer(it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(status)))
                            } else Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        }
                    } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                } else networkHandler.analyzeResponseFailure(response.code(), response.errorBody()?.string().ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" })
            } catch (e: Exception) {
                networkHandler.parseException(e)
            }
        }

    }

}
