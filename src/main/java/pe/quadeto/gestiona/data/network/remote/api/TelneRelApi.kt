/*
 * Declares Retrofit calls for quotations under a path whose first segment is notebookCode,
 * covering paging, detail, PDF, ticket, creation, editing and sending the ticket. Creating posts a
 * TelneRelRequestV1 while editing puts a TelneRelRequestV2, so the two calls take distinct request
 * types that cannot be swapped. The calls for a single quote all take quoteId as a path segment.
 */
package pe.quadeto.gestiona.data.network.remote.api

import okhttp3.ResponseBody
import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.product.DataGenericResponse
import pe.quadeto.gestiona.data.network.response.product.DataTelneRelResponse
import pe.quadeto.gestiona.data.network.response.product.TelneRelResponse
import pe.quadeto.gestiona.domain.request.TelneRelRequestV1
import pe.quadeto.gestiona.domain.request.TelneRelRequestV2
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface TelneRelApi {

    @PUT("{notebookCode}/api/v1/mobile/quotation/edit/{quoteId}")
    suspend fun editQuote(
        @Path("notebookCode") notebookCode: String,
        @Path("quoteId") quoteId: String,
        @Body request: TelneRelRequestV2
    ): Response<BaseResponse<DataGenericResponse>>

    /**
     * Null filters are left out of the query; unlike getDataRegister, this call has no status,
     * type or payment type filters.
     */
    @GET("{notebookCode}/api/v1/mobile/quotation/paginate")
    suspend fun getDataQuote(
        @Path("notebookCode") notebookCode: String,
        @Query("page") nextPage: Int?,
        @Query("search") search: String?,
        @Query("from") from: String?,
        @Query("to") to: String?,
        @Query("perPage") perPage: Int?
    ): Response<BaseResponse<DataTelneRelResponse>>

    @GET("{notebookCode}/api/v1/mobile/quotation/detail/{quoteId}")
    suspend fun getQuoteDetail(
        @Path("notebookCode") notebookCode: String,
        @Path("quoteId") quoteId: String
    ): Response<BaseResponse<TelneRelResponse>>

    /**
     * The PDF arrives as a String inside BaseResponse.
     */
    @GET("{notebookCode}/api/v1/mobile/quotation/download/pdf/{quoteId}")
    suspend fun downloadPdfQuote(
        @Path("notebookCode") notebookCode: String,
        @Path("quoteId") quoteId: String
    ): Response<BaseResponse<String>>

    /**
     * The raw ResponseBody bypasses the converter; the caller must consume or close it to release
     * the connection.
     */
    @GET("{notebookCode}/api/v1/mobile/quotation/{quoteId}/ticket")
    suspend fun getTicketToQuote(
        @Path("notebookCode") notebookCode: String,
        @Path("quoteId") quoteId: String
    ): Response<ResponseBody>

    @POST("{notebookCode}/api/v1/mobile/quotation/new")
    suspend fun sendQuote(
        @Path("notebookCode") notebookCode: String,
        @Body request: TelneRelRequestV1
    ): Response<BaseResponse<DataGenericResponse>>

    /**
     * Posts with no body; the Boolean carries the server's result for sending the ticket.
     */
    @POST("{notebookCode}/api/v1/mobile/quotation/{quoteId}/send-ticket")
    suspend fun printQuote(
        @Path("notebookCode") notebookCode: String,
        @Path("quoteId") quoteId: String
    ): Response<BaseResponse<Boolean>>
}
