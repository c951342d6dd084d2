/*
 * Retrofit endpoints for the voucher report of one invoicing account, whose code fills the first
 * path segment of every request. The paginated call feeds a list, while the two download calls
 * return a GenericDownloadResponse rather than file bytes; all three wrap results in Response, so
 * HTTP errors arrive as a non-successful Response instead of an exception.
 */
package pe.quadeto.gestiona.data.network.remote.api

import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.product.DataInvoicingDocumentReportResponse
import pe.quadeto.gestiona.data.network.response.product.GenericDownloadResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface InvoicingDocumentReportApi {

    /**
     * Retrofit leaves null query arguments out of the URL, so passing null for both boleta and
     * factura sends neither filter.
     */
    @GET("{invoiceCode}/api/v1/mobile/reports/paginate/vouchers")
    suspend fun getDataInvoicingDocumentReport(
        @Path("invoiceCode") invoiceCode: String?,
        @Query("page") nextPage: Int?,
        @Query("from") from: String?,
        @Query("to") to: String?,
        @Query("boleta") isTicket: Boolean?,
        @Query("factura") isInvoice: Boolean?,
        @Query("perPage") perPage: Int?
    ): Response<BaseResponse<DataInvoicingDocumentReportResponse>>

    @GET("{invoiceCode}/api/v1/mobile/reports/download/vouchers")
    suspend fun downloadExcelInvoicingDocumentReport(
        @Path("invoiceCode") invoiceCode: String?,
        @Query("from") from: String?,
        @Query("to") to: String?,
        @Query("boleta") isTicket: Boolean?,
        @Query("factura") isInvoice: Boolean?
    ): Response<BaseResponse<GenericDownloadResponse>>

    /**
     * Uses the same path and parameters as InvoicingSireApi.downloadSireTxt.
     */
    @GET("{invoiceCode}/api/v1/mobile/sire/generate/txt")
    suspend fun downloadTxtInvoicingDocumentReport(
        @Path("invoiceCode") invoiceCode: String?,
        @Query("from") from: String?,
        @Query("to") to: String?
    ): Response<BaseResponse<GenericDownloadResponse>>
}
