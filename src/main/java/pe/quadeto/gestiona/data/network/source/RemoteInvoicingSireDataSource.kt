/*
 * Downloads a SIRE export, as Excel or as text, through InvoicingSireApi and turns each outcome
 * into a Result. Both methods follow the same path: a connectivity check, the API call, then a
 * split between HTTP success and HTTP error. On HTTP success the body's own status decides between
 * Result.Success and a typed failure. HTTP errors go to NetworkHandler.analyzeResponseFailure, and
 * thrown exceptions go to NetworkHandler.parseException.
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
import pe.quadeto.gestiona.data.network.remote.api.InvoicingSireApi
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.response.product.GenericDownloadResponse

/**
 * Each call takes an invoice code and a from/to range, all nullable, and returns either the
 * wrapped download response or a failure.
 */
interface RemoteInvoicingSireDataSource {
    suspend fun downloadSireExcel(invoiceCode: String?, from: String?, to: String?): Result<BaseResponse<GenericDownloadResponse>>
    suspend fun downloadSireTxt(invoiceCode: String?, from: String?, to: String?): Result<BaseResponse<GenericDownloadResponse>>

    /**
     * Holds only the injected api and networkHandler; the handler serves both the connectivity
     * check and the conversion of HTTP errors and exceptions into failures.
     */
    class RemoteInvoicingSireDataSourceImpl constructor(
        private val api: InvoicingSireApi,
        private val networkHandler: NetworkHandler,
    ) : RemoteInvoicingSireDataSource {
        override suspend fun downloadSireExcel(invoiceCode: String?, from: String?, to: String?): Result<BaseResponse<GenericDownloadResponse>> {
            // Runs before any request, so with no connection the API is never called and the
            // caller gets FailureNetwork with a fixed message.
            if (!AppHelpers.isNetworkAvailable(0, networkHandler)) {
                return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            }
            try {
                // Arguments pass through as given, nulls included; an exception from this call or
                // from reading the error body below lands in the catch block.
                val response = api.downloadSireExcel(invoiceCode, from, to)
                if (response.isSuccessful) {
                    // A successful HTTP status with no body counts as a failure, not as an empty
                    // success.
                    val body = response.body()
                        ?: return Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    // HTTP success is not enough on its own: the body is returned as data only
                    // when isProcessedSuccessfully is true.
                    if (body.isProcessedSuccessfully()) return Result.Success(body)
                    // A body that was not processed successfully and has no status cannot be
                    // classified, so it becomes FailureNone with the generic retry message.
                    val status = body.status
                        ?: return Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    // Maps the status reported in the body to the matching failure
                    return when (status) {
                        // Each branch takes the body message, or the generic retry message
                        // supplied by the lambda, and passes it with the status to
                        // concatCodeError; for example, a body status of 409 yields
                        // FailureConflict built from that message and 409.
                        400 ->
                            Result.Failure(FailureBadRequest(body.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(status)))
                        401 ->
                            Result.Failure(FailureUnauthorized(body.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(status)))
                        402 ->
                            Result.Failure(FailureMakePayment(body.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(status)))
                        403 ->
                            Result.Failure(FailureForbidden(body.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(status)))
                        409 ->
                            Result.Failure(FailureConflict(body.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(status)))
                        413 ->
                            Result.Failure(FailurePayloadTooLarge(body.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(status)))
                        // Status 500 maps to FailureDetected, while 502, 503 and any unlisted
                        // status, such as 404 or even 200, map to FailureServer.
                        500 ->
                            Result.Failure(FailureDetected(body.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(status)))
                        502 ->
                            Result.Failure(FailureServer(body.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(status)))
                        503 ->
                            Result.Failure(FailureServer(body.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(status)))
                        else ->
                            Result.Failure(FailureServer(body.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(status)))
                    }
                }
                // Reached only when the HTTP status itself is not successful; the raw HTTP code
                // and the error body text, or the generic message when that text is missing, go to
                // the handler, so HTTP-level errors are mapped there rather than by the when
                // above.
                return networkHandler.analyzeResponseFailure(
                    response.code(),
                    response.errorBody()?.string().ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" },
                )
            } catch (e: Exception) {
                // I/O and other exceptions during the call or while reading errorBody become a
                // Result through the handler instead of propagating.
                return networkHandler.parseException(e)
            }
        }

        // Same flow as downloadSireExcel; only the API endpoint differs, so any change to the
        // status mapping or messages in one method needs the same change here to keep both
        // downloads consistent.
        override suspend fun downloadSireTxt(invoiceCode: String?, from: String?, to: String?): Result<BaseResponse<GenericDownloadResponse>> {
            if (!AppHelpers.isNetworkAvailable(0, networkHandler)) {
                return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            }
            try {
                val response = api.downloadSireTxt(invoiceCode, from, to)
                if (response.isSuccessful) {
                    val body = response.body()
                        ?: return Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    if (body.isProcessedSuccessfully()) return Result.Success(body)
                    val status = body.status
                        ?: return Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    // Maps the status reported in the body to the matching failure
                    return when (status) {
                        400 ->
                            Result.Failure(FailureBadRequest(body.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(status)))
                        401 ->
                            Result.Failure(FailureUnauthorized(body.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(status)))
                        402 ->
                            Result.Failure(FailureMakePayment(body.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(status)))
                        403 ->
                            Result.Failure(FailureForbidden(body.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(status)))
                        409 ->
                            Result.Failure(FailureConflict(body.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(status)))
                        413 ->
                            Result.Failure(FailurePayloadTooLarge(body.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(status)))
                        500 ->
                            Result.Failure(FailureDetected(body.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(status)))
                        502 ->
                            Result.Failure(FailureServer(body.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(status)))
                        503 ->
                            Result.Failure(FailureServer(body.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(status)))
                        else ->
                            Result.Failure(FailureServer(body.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(status)))
                    }
                }
                // As in the Excel download, only a non-successful HTTP status reaches this line; a
                // failure reported inside a successful body is handled by the when above.
                return networkHandler.analyzeResponseFailure(
                    response.code(),
                    response.errorBody()?.string().ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" },
                )
            } catch (e: Exception) {
                return networkHandler.parseException(e)
            }
        }
    }
}
