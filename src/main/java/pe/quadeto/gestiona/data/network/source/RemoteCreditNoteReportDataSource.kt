/*
 * Wraps the two credit note report API calls in Result values, and both methods follow the same
 * steps. First a network check runs through setRetryAndCheckNetwork, then the Retrofit call is
 * made, then the reply is classified. A reply with HTTP 2xx is judged by its body's processed
 * check and its status field. A non-2xx reply goes to NetworkHandler.analyzeResponseFailure with
 * its HTTP code and error body text. Exceptions thrown inside the call go to
 * NetworkHandler.parseException. Because both methods carry the same status table, a change to one
 * should be matched in the other.
 */
package pe.quadeto.gestiona.data.network.source

import connectivity.setRetryAndCheckNetwork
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
import pe.quadeto.gestiona.data.network.remote.api.CreditNoteReportApi
import pe.quadeto.gestiona.data.network.remote.retrofit.AnalyzeFallbackMessage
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
import pe.quadeto.gestiona.data.network.response.product.DataCreditNoteReportResponse
import pe.quadeto.gestiona.data.network.response.product.GenericDownloadResponse

/**
 * On success each method hands back the whole BaseResponse, so callers read the payload out of it.
 */
interface RemoteCreditNoteReportDataSource {

    /**
     * All three arguments are nullable and go to the API unchanged, and no check is made here that
     * from comes before to.
     */
    suspend fun downloadExcelCreditNoteReport(invoiceCode: String?, from: String?, to:String?): Result<BaseResponse<GenericDownloadResponse>>

    /**
     * nextPage and perPage are forwarded as given, so the paging position is kept by the caller,
     * not here.
     */
    suspend fun getDataCreditNoteReport(invoiceCode: String?, nextPage: Int?, from: String?, to: String?, perPage: Int?):
            Result<BaseResponse<DataCreditNoteReportResponse>>

    /**
     * Holds no mutable state; api and networkHandler are only read, and both are supplied by the
     * constructor.
     */
    class RemoteCreditNoteReportDataSourceImpl(
        private val api: CreditNoteReportApi,
        private val networkHandler: NetworkHandler
    ) : RemoteCreditNoteReportDataSource{

        override suspend fun downloadExcelCreditNoteReport(invoiceCode: String?, from: String?, to: String?): Result<BaseResponse<GenericDownloadResponse>> {
            // The API is called only when this check returns true; otherwise the network message
            // is returned as a FailureNetwork without any request.
            return if (setRetryAndCheckNetwork(0, networkHandler = networkHandler)) {
                try {

                    // run makes the Retrofit Response the receiver, so raw(), body() and
                    // errorBody() below all refer to this one reply.
                    api.downloadExcelCreditNoteReport(invoiceCode, from, to).run {

                        // isSuccessful tests the HTTP code (200 to 299) only, so a 200 reply can
                        // still carry a failing status in its body.
                        if (raw().isSuccessful) {

                            body().run {

                                // A 2xx reply with no parsed body becomes a generic FailureNone
                                // rather than a success.
                                if (this != null) {

                                    when {
                                        // The processed check runs before the status branches, so
                                        // a body it accepts is a success whatever its status field
                                        // holds.
                                        isProcessedSuccessfully() -> Result.Success(this)
                                        // Each status branch passes the body's message through
                                        // ifNullOrBlank with its own default, then through
                                        // concatCodeError with the status. For example, HTTP 200
                                        // with body status 403 and a blank message gives
                                        // FailureForbidden built from DefaultMessage4.
                                        status == 400 -> Result.Failure(FailureBadRequest(message.ifNullOrBlank(DefaultMessage1).concatCodeError(status)))
                                        status == 401 -> Result.Failure(FailureUnauthorized(message.ifNullOrBlank(DefaultMessage2).concatCodeError(status)))
                                        status == 402 -> Result.Failure(FailureMakePayment(message.ifNullOrBlank(DefaultMessage3).concatCodeError(status)))
                                        status == 403 -> Result.Failure(FailureForbidden(message.ifNullOrBlank(DefaultMessage4).concatCodeError(status)))
                                        status == 409 -> Result.Failure(FailureConflict(message.ifNullOrBlank(DefaultMessage5).concatCodeError(status)))
                                        status == 413 -> Result.Failure(FailurePayloadTooLarge(message.ifNullOrBlank(DefaultMessage6).concatCodeError(status)))
                                        // Only 500 maps to FailureDetected, while 502 and 503 both
                                        // map to FailureServer with separate default messages.
                                        status == 500 -> Result.Failure(FailureDetected(message.ifNullOrBlank(DefaultMessage7).concatCodeError(status)))
                                        status == 502 -> Result.Failure(FailureServer(message.ifNullOrBlank(DefaultMessage8).concatCodeError(status)))
                                        status == 503 -> Result.Failure(FailureServer(message.ifNullOrBlank(DefaultMessage9).concatCodeError(status)))
                                        // Any other non-null status, such as 404, lands here as
                                        // FailureServer with DefaultMessage10, so only a null
                                        // status reaches the else branch.
                                        status != null -> Result.Failure(FailureServer(message.ifNullOrBlank(DefaultMessage10).concatCodeError(status)))
                                        else -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    }
                                } else Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                            }
                        } else raw().code.run { networkHandler.analyzeResponseFailure(this,  errorBody()?.string().ifNullOrBlank(AnalyzeFallbackMessage)) }
                    }
                } catch (e: Exception) { networkHandler.parseException(e) }
            } else Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
        }

        override suspend fun getDataCreditNoteReport(
            invoiceCode: String?,
            nextPage: Int?,
            from: String?,
            to: String?,
            perPage: Int?
        ): Result<BaseResponse<DataCreditNoteReportResponse>> {

            // This is the same gate as the download call, so no page request is sent when the
            // check fails.
            return if (setRetryAndCheckNetwork(0, networkHandler = networkHandler)) {
                try {

                    // Arguments are positional in the order invoiceCode, nextPage, from, to,
                    // perPage, which must match CreditNoteReportApi.getDataCreditNoteReport.
                    api.getDataCreditNoteReport(invoiceCode, nextPage, from, to, perPage).run {

                        if (raw().isSuccessful) {
                            body().run {
                                if (this != null) {

                                    when {
                                        // Mirrors the download mapping branch for branch, so a
                                        // status added there should be added here too.
                                        isProcessedSuccessfully() -> Result.Success(this)
                                        status == 400 -> Result.Failure(FailureBadRequest(message.ifNullOrBlank(DefaultMessage1).concatCodeError(status)))
                                        status == 401 -> Result.Failure(FailureUnauthorized(message.ifNullOrBlank(DefaultMessage2).concatCodeError(status)))
                                        status == 402 -> Result.Failure(FailureMakePayment(message.ifNullOrBlank(DefaultMessage3).concatCodeError(status)))
                                        status == 403 -> Result.Failure(FailureForbidden(message.ifNullOrBlank(DefaultMessage4).concatCodeError(status)))
                                        status == 409 -> Result.Failure(FailureConflict(message.ifNullOrBlank(DefaultMessage5).concatCodeError(status)))
                                        status == 413 -> Result.Failure(FailurePayloadTooLarge(message.ifNullOrBlank(DefaultMessage6).concatCodeError(status)))
                                        status == 500 -> Result.Failure(FailureDetected(message.ifNullOrBlank(DefaultMessage7).concatCodeError(status)))
                                        status == 502 -> Result.Failure(FailureServer(message.ifNullOrBlank(DefaultMessage8).concatCodeError(status)))
                                        status == 503 -> Result.Failure(FailureServer(message.ifNullOrBlank(DefaultMessage9).concatCodeError(status)))
                                        // Unlisted statuses fall to FailureServer here as well;
                                        // for example, a body status of 404 gives
                                        // DefaultMessage10.
                                        status != null -> Result.Failure(FailureServer(message.ifNullOrBlank(DefaultMessage10).concatCodeError(status)))
                                        else -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    }
                                } else Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                            }
                        } else {
                            // For non-2xx replies the HTTP code decides the failure, not the body
                            // status. The error body is read once with string(), and a null or
                            // blank text goes through ifNullOrBlank with AnalyzeFallbackMessage.
                            raw().code.run { networkHandler.analyzeResponseFailure(this, errorBody()?.string().ifNullOrBlank(AnalyzeFallbackMessage)) }
                        }
                    }
                } catch (e: Exception) { networkHandler.parseException(e) }
            } else  Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
        }
    }
}
