/*
 * Retrofit endpoints that generate SIRE exports for one invoicing account over a from-to range, as
 * TXT or as Excel. Both return a GenericDownloadResponse rather than the file itself.
 */
package pe.quadeto.gestiona.data.network.remote.api

import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.product.GenericDownloadResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface InvoicingSireApi {

    /**
     * InvoicingDocumentReportApi.downloadTxtInvoicingDocumentReport targets this same path with
     * the same parameters.
     */
    @GET("{invoiceCode}/api/v1/mobile/sire/generate/txt")
    suspend fun downloadSireTxt(
        @Path("invoiceCode") invoiceCode: String?,
        @Query("from") from: String?,
        @Query("to") to: String?
    ): Response<BaseResponse<GenericDownloadResponse>>

    @GET("{invoiceCode}/api/v1/mobile/sire/generate/excel")
    suspend fun downloadSireExcel(
        @Path("invoiceCode") invoiceCode: String?,
        @Query("from") from: String?,
        @Query("to") to: String?
    ): Response<BaseResponse<GenericDownloadResponse>>
}
