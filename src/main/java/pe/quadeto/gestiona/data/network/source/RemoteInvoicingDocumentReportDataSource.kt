/*
 * Wraps three report endpoints (paged data, Excel download, text download) so callers always
 * receive a Result instead of a raw HTTP response or a thrown exception. Each implementation
 * method first asks NetworkHandler to check connectivity, then calls InvoicingDocumentReportApi,
 * then classifies the outcome in three tiers: a non-2xx HTTP answer goes to
 * analyzeResponseFailure, a 2xx answer whose body reports failure is mapped by its own status
 * field, and any exception goes to parseException. The three methods repeat the same mapping
 * table, so a change to one status mapping must be copied to the other two to keep the report
 * screens consistent.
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
import pe.quadeto.gestiona.data.network.remote.api.InvoicingDocumentReportApi
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.response.product.DataInvoicingDocumentReportResponse
import pe.quadeto.gestiona.data.network.response.product.GenericDownloadResponse

/**
 * Remote que contiene métodos para conexión con servicios Rest
 * relacionados al reporte de documentos de facturación
 */
interface RemoteInvoicingDocumentReportDataSource {

    /**
     * Fetches one page of report rows; nextPage and perPage control paging, and from/to,
     * invoiceCode and the two document-type flags filter the rows, all forwarded unchanged and
     * possibly null.
     */
    suspend fun getDataInvoicingDocumentReport(invoiceCode: String?,nextPage: Int?, from: String?, to: String?, isTicket: Boolean? , isInvoice: Boolean?, perPage: Int?): Result<BaseResponse<DataInvoicingDocumentReportResponse>>

    /**
     * Requests an Excel export with the same filters as the paged query but without paging
     * parameters.
     */
    suspend fun downloadExcelInvoicingDocumentReport(invoiceCode: String?, from: String?, to: String?, isTicket: Boolean? , isInvoice: Boolean?): Result<BaseResponse<GenericDownloadResponse>>

    /**
     * Requests a text export filtered only by invoice code and date range; it takes no
     * document-type flags.
     */
    suspend fun downloadTxtInvoicingDocumentReport(invoiceCode: String?, from: String?, to: String?): Result<BaseResponse<GenericDownloadResponse>>

    /**
     * Both collaborators are injected; the class keeps no other state, so one instance can serve
     * concurrent calls as far as its own fields go.
     */
    class RemoteInvoicingDocumentReportDataSourceImpl(
        private val api: InvoicingDocumentReportApi,
        private val networkHandler: NetworkHandler
    ): RemoteInvoicingDocumentReportDataSource {


        override suspend fun getDataInvoicingDocumentReport(invoiceCode: String?,nextPage: Int?, from: String?, to: String?, isTicket: Boolean? , isInvoice: Boolean?, perPage: Int?): Result<BaseResponse<DataInvoicingDocumentReportResponse>> {
            // The connectivity check runs before any request; when it returns false no call is
            // made and the caller gets a FailureNetwork with a fixed message.
            if (!networkHandler.setRetryAndCheckNetwork()) return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            // The outer try covers exceptions thrown by the suspend API call itself, such as I/O
            // or timeout errors raised before a Response exists.
            return try {
                // with() makes the Retrofit Response the receiver, so isSuccessful, body(), code()
                // and errorBody() below all refer to this response.
                with(api.getDataInvoicingDocumentReport(invoiceCode,nextPage, from, to, isTicket, isInvoice, perPage)) {
                    // The inner try covers failures while reading the response, for example
                    // reading errorBody() as a string, so they also become a Result rather than
                    // escaping.
                    try {
                        // isSuccessful only means an HTTP 2xx code; the body can still report a
                        // business failure, which is why its own status is checked next.
                        if (isSuccessful) {
                            val dataResponse = body()
                            // A 2xx response with no body yields the generic FailureNone message
                            // instead of a success.
                            if (dataResponse != null) {
                                val data = dataResponse as BaseResponse<DataInvoicingDocumentReportResponse>
                                // The status read here comes from the response body, not from the
                                // HTTP code; each case uses the body's message when present and
                                // the given Spanish text as the fallback, passed with the status
                                // to concatCodeError.
                                if (data.isProcessedSuccessfully()) Result.Success(data) else when(val status = data.status) {
                                    400 -> Result.Failure(FailureBadRequest(concatCodeError(ifNullOrBlank(data.message) { "Solicitud incorrecta" }, status)))
                                    401 -> Result.Failure(FailureUnauthorized(concatCodeError(ifNullOrBlank(data.message) { "No autorizado" }, status)))
                                    402 -> Result.Failure(FailureMakePayment(concatCodeError(ifNullOrBlank(data.message) { "Pago requerido" }, status)))
                                    403 -> Result.Failure(FailureForbidden(concatCodeError(ifNullOrBlank(data.message) { "Acceso denegado" }, status)))
                                    409 -> Result.Failure(FailureConflict(concatCodeError(ifNullOrBlank(data.message) { "Conflicto en la solicitud" }, status)))
                                    413 -> Result.Failure(FailurePayloadTooLarge(concatCodeError(ifNullOrBlank(data.message) { "El contenido es demasiado grande" }, status)))
                                    // A body status of 500 maps to FailureDetected, while 502 and
                                    // 503 below map to FailureServer with different default texts.
                                    500 -> Result.Failure(FailureDetected(concatCodeError(ifNullOrBlank(data.message) { "Se detect\u00f3 un error en el servidor" }, status)))
                                    502 -> Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(data.message) { "Error en el servidor" }, status)))
                                    503 -> Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(data.message) { "Servicio no disponible" }, status)))
                                    else -> if (status != null) {
                                        Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(data.message) { "Error desconocido" }, status)))
                                    } else {
                                        // A failed body with no status at all cannot be
                                        // classified, so it gets the same generic FailureNone used
                                        // for a missing body.
                                        Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    }
                                }
                            } else Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        } else networkHandler.analyzeResponseFailure(code(), ifNullOrBlank(errorBody()?.string()) { "Error desconocido" })
                    } catch (e: Exception) {
                        // Exceptions raised while interpreting the response are turned into a
                        // Result by the same handler used for call failures.
                        networkHandler.parseException(e)
                    }
                }
            } catch (e: Exception) {
                // Exceptions from the request itself are mapped here, so this method returns a
                // Result on every path.
                networkHandler.parseException(e)
            }
        }

        override suspend fun downloadExcelInvoicingDocumentReport(invoiceCode: String?, from: String?, to: String?, isTicket: Boolean?, isInvoice: Boolean?): Result<BaseResponse<GenericDownloadResponse>> {
            // Same connectivity gate as the paged query: no request is sent while the handler
            // reports no network.
            if (!networkHandler.setRetryAndCheckNetwork()) return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            return try {
                // The export uses the filters of the paged query without nextPage and perPage.
                with(api.downloadExcelInvoicingDocumentReport(invoiceCode,from, to, isTicket, isInvoice)){
                    try {
                        // For a non-2xx code the error body is read once as text and handed with
                        // the HTTP code to analyzeResponseFailure; "Error desconocido" is the
                        // fallback when that text is blank or absent.
                        if (isSuccessful) {
                            val dataResponse = body()
                            if (dataResponse != null) {
                                val data = dataResponse as BaseResponse<GenericDownloadResponse>
                                // Body-level status mapping identical to
                                // getDataInvoicingDocumentReport; keep both tables in step when
                                // editing.
                                if (data.isProcessedSuccessfully()) Result.Success(data) else when(val status = data.status) {
                                    400 -> Result.Failure(FailureBadRequest(concatCodeError(ifNullOrBlank(data.message) { "Solicitud incorrecta" }, status)))
                                    401 -> Result.Failure(FailureUnauthorized(concatCodeError(ifNullOrBlank(data.message) { "No autorizado" }, status)))
                                    402 -> Result.Failure(FailureMakePayment(concatCodeError(ifNullOrBlank(data.message) { "Pago requerido" }, status)))
                                    403 -> Result.Failure(FailureForbidden(concatCodeError(ifNullOrBlank(data.message) { "Acceso denegado" }, status)))
                                    409 -> Result.Failure(FailureConflict(concatCodeError(ifNullOrBlank(data.message) { "Conflicto en la solicitud" }, status)))
                                    413 -> Result.Failure(FailurePayloadTooLarge(concatCodeError(ifNullOrBlank(data.message) { "El contenido es demasiado grande" }, status)))
                                    500 -> Result.Failure(FailureDetected(concatCodeError(ifNullOrBlank(data.message) { "Se detect\u00f3 un error en el servidor" }, status)))
                                    502 -> Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(data.message) { "Error en el servidor" }, status)))
                                    503 -> Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(data.message) { "Servicio no disponible" }, status)))
                                    else -> if (status != null) {
                                        Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(data.message) { "Error desconocido" }, status)))
                                    } else {
                                        Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    }
                                }
                            } else Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        } else networkHandler.analyzeResponseFailure(code(), ifNullOrBlank(errorBody()?.string()) { "Error desconocido" })
                    } catch (e: Exception) {
                        // Covers failures while reading this response, including reading the error
                        // body.
                        networkHandler.parseException(e)
                    }
                }
            } catch (e: Exception) {
                // Covers failures of the API call itself, so the download always yields a Result.
                networkHandler.parseException(e)
            }
        }

        override suspend fun downloadTxtInvoicingDocumentReport(invoiceCode: String?, from: String?, to: String?): Result<BaseResponse<GenericDownloadResponse>>{
                // Connectivity is checked first here as well; on false the method returns
                // FailureNetwork without contacting the server.
                if (!networkHandler.setRetryAndCheckNetwork()) return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
                return try {
                    // The text export sends only invoiceCode, from and to; there is no
                    // document-type filter or paging for this endpoint.
                    with(api.downloadTxtInvoicingDocumentReport(invoiceCode, from, to)){
                        try {
                            if (isSuccessful) {
                                val dataResponse = body()
                                if (dataResponse != null) {
                                    val data = dataResponse as BaseResponse<GenericDownloadResponse>
                                    // Same body-status mapping as the other two methods: listed
                                    // codes get specific Failure types, other non-null codes
                                    // FailureServer, null FailureNone.
                                    if (data.isProcessedSuccessfully()) Result.Success(data) else when(val status = data.status) {
                                        400 -> Result.Failure(FailureBadRequest(concatCodeError(ifNullOrBlank(data.message) { "Solicitud incorrecta" }, status)))
                                        401 -> Result.Failure(FailureUnauthorized(concatCodeError(ifNullOrBlank(data.message) { "No autorizado" }, status)))
                                        402 -> Result.Failure(FailureMakePayment(concatCodeError(ifNullOrBlank(data.message) { "Pago requerido" }, status)))
                                        403 -> Result.Failure(FailureForbidden(concatCodeError(ifNullOrBlank(data.message) { "Acceso denegado" }, status)))
                                        409 -> Result.Failure(FailureConflict(concatCodeError(ifNullOrBlank(data.message) { "Conflicto en la solicitud" }, status)))
                                        413 -> Result.Failure(FailurePayloadTooLarge(concatCodeError(ifNullOrBlank(data.message) { "El contenido es demasiado grande" }, status)))
                                        500 -> Result.Failure(FailureDetected(concatCodeError(ifNullOrBlank(data.message) { "Se detect\u00f3 un error en el servidor" }, status)))
                                        502 -> Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(data.message) { "Error en el servidor" }, status)))
                                        503 -> Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(data.message) { "Servicio no disponible" }, status)))
                                        else -> if (status != null) {
                                            Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(data.message) { "Error desconocido" }, status)))
                                        } else {
                                            // Reached when the body reports failure but carries no
                                            // status, giving the generic retry message.
                                            Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                        }
                                    }
                                } else Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                            } else networkHandler.analyzeResponseFailure(code(), ifNullOrBlank(errorBody()?.string()) { "Error desconocido" })
                        } catch (e: Exception) {
                            // Exceptions while interpreting the text-export response are mapped
                            // through parseException.
                            networkHandler.parseException(e)
                        }
                    }
                } catch (e: Exception) {
                    // Exceptions from the text-export request itself are mapped through
                    // parseException, so no exception reaches the caller.
                    networkHandler.parseException(e)
                }
            }
        }
}
