/*
 * Declares Retrofit calls for a notebook's reports: a paged list bounded by from and to, and an
 * Excel download over the same range.
 */
package pe.quadeto.gestiona.data.network.remote.api

import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.product.DataNotebookDocumentReportResponse
import pe.quadeto.gestiona.data.network.response.product.GenericDownloadResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface NotebookDocumentReportApi{
    /**
     * This paged list has no search parameter. Null page, perPage, from or to values are each
     * omitted from the query string.
     */
    @GET("{notebookCode}/api/v1/mobile/reports/paginate")
    suspend fun getDataNotebookDocumentReport(
        @Path("notebookCode") notebookCode: String?,
        @Query("page") nextPage: Int?,
        @Query("from") from: String?,
        @Query("to") to: String?,
        @Query("perPage") perPage: Int?
    ): Response<BaseResponse<DataNotebookDocumentReportResponse>>

    /**
     * The download result is a GenericDownloadResponse in the wrapper, not a streamed body.
     */
    @GET("{notebookCode}/api/v1/mobile/reports/download")
    suspend fun downloadExcelNotebookDocumentReport(
        @Path("notebookCode") notebookCode: String?,
        @Query("from") from: String?,
        @Query("to") to: String?
    ): Response<BaseResponse<GenericDownloadResponse>>
}
