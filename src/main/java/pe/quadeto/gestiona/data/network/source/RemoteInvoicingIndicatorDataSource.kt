/*
 * Fetches sale indicator data for vouchers and for credit notes from InvoicingIndicatorApi and
 * turns each outcome into a Result. Both implementation methods follow the same path: a
 * connectivity check through ConnectivityChecks and NetworkHandler, the API call, then a split
 * into an HTTP-level failure, a failure reported by the body's own status, or success.
 * NetworkHandler is shared by both methods and used three ways: for the connectivity check, for
 * mapping unsuccessful HTTP codes, and for mapping thrown exceptions. Exceptions of type Exception
 * are caught and returned as values.
 */
package pe.quadeto.gestiona.data.network.source

import connectivity.ConnectivityChecks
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
import pe.quadeto.gestiona.data.network.remote.api.InvoicingIndicatorApi
import pe.quadeto.gestiona.data.network.remote.retrofit.DefaultErrorMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.DefaultMessage1
import pe.quadeto.gestiona.data.network.remote.retrofit.DefaultMessage10
import pe.quadeto.gestiona.data.network.remote.retrofit.DefaultMessage2
import pe.quadeto.gestiona.data.network.remote.retrofit.DefaultMessage3
import pe.quadeto.gestiona.data.network.remote.retrofit.DefaultMessage4
import pe.quadeto.gestiona.data.network.remote.retrofit.DefaultMessage5
import pe.quadeto.gestiona.data.network.remote.retrofit.DefaultMessage6
import pe.quadeto.gestiona.data.network.remote.retrofit.DefaultMessage7
import pe.quadeto.gestiona.data.network.remote.retrofit.DefaultMessage8
import pe.quadeto.gestiona.data.network.remote.retrofit.DefaultMessage9
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.response.product.SaleIndicatorResponse

/**
 * Contract for the remote sale-indicator source. Every parameter may be null and is handed
 * unchanged to the API, so how nulls are sent depends on InvoicingIndicatorApi.
 */
interface RemoteInvoicingIndicatorDataSource {
    /**
     * Voucher query over an invoice code and a from–to range, with an extra type argument that
     * only this query passes. On success it returns the whole BaseResponse.
     */
    suspend fun getSaleVouchers(
        invoiceCode: String?,
        from: String?,
        to: String?,
        type: String?
    ): Result<BaseResponse<SaleIndicatorResponse>>

    /**
     * Same query shape as getSaleVouchers without the type argument, sent to the credit-note
     * endpoint instead.
     */
    suspend fun getSaleCreditNote(
        invoiceCode: String?,
        from: String?,
        to: String?
    ): Result<BaseResponse<SaleIndicatorResponse>>

    /**
     * Holds no state beyond the two injected collaborators, so both queries depend only on their
     * arguments and on what api and networkHandler return.
     */
    class RemoteInvoicingIndicatorDataSourceImpl(
        private val api: InvoicingIndicatorApi,
        private val networkHandler: NetworkHandler
    ) : RemoteInvoicingIndicatorDataSource {
        override suspend fun getSaleVouchers(
            invoiceCode: String?,
            from: String?,
            to: String?,
            type: String?
        ): Result<BaseResponse<SaleIndicatorResponse>> {
            when {
                // When this check fails, the API is never called and a FailureNetwork with a fixed
                // message is returned at once.
                !ConnectivityChecks.retryAndCheckNetwork(
                    0,
                    networkHandler
                ) -> return Result.Failure(FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente."))
                else -> {
                    // The try covers the API call and the reading of the error body, so an
                    // exception from either becomes the result of parseException instead of
                    // escaping.
                    try {
                        // The Response is inspected directly. When it is not successful, its code
                        // and the error body text go to analyzeResponseFailure, with
                        // DefaultErrorMessage replacing a missing or blank body, so HTTP-level
                        // failures are mapped by NetworkHandler rather than by the table below.
                        api.getSaleVouchers(invoiceCode, from, to, type).let {
                            when {
                                // HTTP success alone is not enough, because the body carries its
                                // own status and a 200 response can still end as a failure. Every
                                // branch inside this let returns from the method, so the elvis
                                // after it is reached only when the body is null.
                                it.isSuccessful -> it.body()?.let { response ->
                                    when {
                                        // Success is decided by isProcessedSuccessfully on the
                                        // body, and the full BaseResponse is returned, not only
                                        // its payload.
                                        response.isProcessedSuccessfully() -> return Result.Success(response)
                                        else -> when (val responseStatus = response.status) {
                                            // A failed body without a status cannot be classified,
                                            // so it gets the same generic FailureNone as a missing
                                            // body.
                                            null -> return Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                            else -> return when (responseStatus) {
                                                // Body status codes are mapped here, separately from
                                                // HTTP codes. Example: status 400 with a blank
                                                // message gives FailureBadRequest carrying
                                                // DefaultMessage1 passed through
                                                // concatCodeError(400). A non-blank server message
                                                // is kept instead of the default.
                                                400 -> Result.Failure(FailureBadRequest(
                                                    response.message.ifNullOrBlank(DefaultMessage1)
                                                        .concatCodeError(responseStatus)
                                                ))
                                                401 -> Result.Failure(FailureUnauthorized(
                                                    response.message.ifNullOrBlank(DefaultMessage2)
                                                        .concatCodeError(responseStatus)
                                                ))
                                                // 402 is the only status that yields
                                                // FailureMakePayment.
                                                402 -> Result.Failure(FailureMakePayment(
                                                    response.message.ifNullOrBlank(DefaultMessage3)
                                                        .concatCodeError(responseStatus)
                                                ))
                                                403 -> Result.Failure(FailureForbidden(
                                                    response.message.ifNullOrBlank(DefaultMessage4)
                                                        .concatCodeError(responseStatus)
                                                ))
                                                409 -> Result.Failure(FailureConflict(
                                                    response.message.ifNullOrBlank(DefaultMessage5)
                                                        .concatCodeError(responseStatus)
                                                ))
                                                413 -> Result.Failure(FailurePayloadTooLarge(
                                                    response.message.ifNullOrBlank(DefaultMessage6)
                                                        .concatCodeError(responseStatus)
                                                ))
                                                // Of the 5xx codes, only 500 maps to
                                                // FailureDetected; the rest fall to FailureServer.
                                                500 -> Result.Failure(FailureDetected(
                                                    response.message.ifNullOrBlank(DefaultMessage7)
                                                        .concatCodeError(responseStatus)
                                                ))
                                                // 502, 503 and every unlisted status map to
                                                // FailureServer and differ only in their fallback
                                                // message. For instance, a body status of 404
                                                // reaches the else branch and uses DefaultMessage10.
                                                502 -> Result.Failure(FailureServer(
                                                    response.message.ifNullOrBlank(DefaultMessage8)
                                                        .concatCodeError(responseStatus)
                                                ))
                                                503 -> Result.Failure(FailureServer(
                                                    response.message.ifNullOrBlank(DefaultMessage9)
                                                        .concatCodeError(responseStatus)
                                                ))
                                                else -> Result.Failure(FailureServer(
                                                    response.message.ifNullOrBlank(DefaultMessage10)
                                                        .concatCodeError(responseStatus)
                                                ))
                                            }
                                        }
                                    }
                                } ?: return Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                else -> return networkHandler.analyzeResponseFailure(
                                    it.code(),
                                    it.errorBody()?.string().ifNullOrBlank(DefaultErrorMessage)
                                )
                            }
                        }
                    } catch (exception: Exception) {
                        // Reached for exceptions from the API call or from reading errorBody.
                        // NetworkHandler decides which Failure each one becomes.
                        return networkHandler.parseException(exception)
                    }
                }
            }
        }

        // Mirrors getSaleVouchers step by step, so a change to the status table or the messages
        // must be made in both methods to keep the two queries consistent.
        override suspend fun getSaleCreditNote(
            invoiceCode: String?,
            from: String?,
            to: String?
        ): Result<BaseResponse<SaleIndicatorResponse>> {
            when {
                // Same connectivity gate and fixed FailureNetwork message as the voucher query.
                !ConnectivityChecks.retryAndCheckNetwork(
                    0,
                    networkHandler
                ) -> return Result.Failure(FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente."))
                else -> {
                    try {
                        // The only difference from the voucher path is that the credit-note
                        // endpoint is called and no type is sent.
                        api.getSaleCreditNote(invoiceCode, from, to).let {
                            when {
                                // As in the voucher query, each branch inside this let returns, so
                                // the elvis below handles only a null body.
                                it.isSuccessful -> it.body()?.let { response ->
                                    when {
                                        // Body-level success returns the whole BaseResponse
                                        // unchanged.
                                        response.isProcessedSuccessfully() -> return Result.Success(response)
                                        else -> when (val responseStatus = response.status) {
                                            // A missing status on a failed body falls back to the
                                            // generic FailureNone.
                                            null -> return Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                            else -> return when (responseStatus) {
                                                // Same table as the voucher query: the server
                                                // message is kept when present, otherwise the
                                                // numbered default is used, and either one is passed
                                                // through concatCodeError with the status.
                                                400 -> Result.Failure(FailureBadRequest(
                                                    response.message.ifNullOrBlank(DefaultMessage1)
                                                        .concatCodeError(responseStatus)
                                                ))
                                                401 -> Result.Failure(FailureUnauthorized(
                                                    response.message.ifNullOrBlank(DefaultMessage2)
                                                        .concatCodeError(responseStatus)
                                                ))
                                                402 -> Result.Failure(FailureMakePayment(
                                                    response.message.ifNullOrBlank(DefaultMessage3)
                                                        .concatCodeError(responseStatus)
                                                ))
                                                403 -> Result.Failure(FailureForbidden(
                                                    response.message.ifNullOrBlank(DefaultMessage4)
                                                        .concatCodeError(responseStatus)
                                                ))
                                                409 -> Result.Failure(FailureConflict(
                                                    response.message.ifNullOrBlank(DefaultMessage5)
                                                        .concatCodeError(responseStatus)
                                                ))
                                                413 -> Result.Failure(FailurePayloadTooLarge(
                                                    response.message.ifNullOrBlank(DefaultMessage6)
                                                        .concatCodeError(responseStatus)
                                                ))
                                                // As above, 500 alone becomes FailureDetected rather
                                                // than FailureServer.
                                                500 -> Result.Failure(FailureDetected(
                                                    response.message.ifNullOrBlank(DefaultMessage7)
                                                        .concatCodeError(responseStatus)
                                                ))
                                                502 -> Result.Failure(FailureServer(
                                                    response.message.ifNullOrBlank(DefaultMessage8)
                                                        .concatCodeError(responseStatus)
                                                ))
                                                // 503 and the else branch both give FailureServer,
                                                // with DefaultMessage9 and DefaultMessage10 as their
                                                // respective fallbacks.
                                                503 -> Result.Failure(FailureServer(
                                                    response.message.ifNullOrBlank(DefaultMessage9)
                                                        .concatCodeError(responseStatus)
                                                ))
                                                else -> Result.Failure(FailureServer(
                                                    response.message.ifNullOrBlank(DefaultMessage10)
                                                        .concatCodeError(responseStatus)
                                                ))
                                            }
                                        }
                                    }
                                } ?: return Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                else -> return networkHandler.analyzeResponseFailure(
                                    it.code(),
                                    it.errorBody()?.string().ifNullOrBlank(DefaultErrorMessage)
                                )
                            }
                        }
                    } catch (exception: Exception) {
                        // Same exception mapping as the voucher query, covering the credit-note
                        // call and the reading of its error body.
                        return networkHandler.parseException(exception)
                    }
                }
            }
        }
    }
}
