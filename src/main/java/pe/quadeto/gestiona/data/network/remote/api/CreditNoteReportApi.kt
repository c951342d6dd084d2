/*
 * Retrofit contract for the credit-note report: a paged list and an Excel download for a date
 * range, both placed under an invoiceCode path segment. All parameters are nullable.
 */
package pe.quadeto.gestiona.data.network.remote.api

import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.product.DataCreditNoteReportResponse
import pe.quadeto.gestiona.data.network.response.product.GenericDownloadResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CreditNoteReportApi {

    /**
     * Retrofit rejects a null path value, so invoiceCode must be non-null even though its type
     * allows null; null query values are left out of the URL.
     */
    @GET("{invoiceCode}/api/v1/mobile/reports/paginate/creditNotes")
    suspend fun getDataCreditNoteReport(
        @Path("invoiceCode") invoiceCode: String?,
        @Query("page") nextPage: Int?,
        @Query("from") from: String?,
        @Query("to") to: String?,
        @Query("perPage") perPage: Int?,
    ): Response<BaseResponse<DataCreditNoteReportResponse>>

    /**
     * Takes the same from and to filters as the paged call but no paging, and returns a
     * GenericDownloadResponse.
     */
    @GET("{invoiceCode}/api/v1/mobile/reports/download/creditNotes")
    suspend fun downloadExcelCreditNoteReport(
        @Path("invoiceCode") invoiceCode: String?,
        @Query("from") from: String?,
        @Query("to") to: String?,
    ): Response<BaseResponse<GenericDownloadResponse>>
}
