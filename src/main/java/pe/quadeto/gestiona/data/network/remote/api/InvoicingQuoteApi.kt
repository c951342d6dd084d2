/*
 * Retrofit endpoints for quotations of one invoicing account: a paginated, date-bounded search,
 * detail lookup, PDF generation, ticket retrieval, sending a ticket, editing and creating. Every
 * method takes invoiceCode and quoteId as nullable Strings, but Retrofit rejects a null path value
 * with IllegalArgumentException before any request is made, so callers must supply both. Create
 * and edit use different request types, V1 and V2, yet both decode into DataGenericResponse.
 */
package pe.quadeto.gestiona.data.network.remote.api

import okhttp3.ResponseBody
import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.product.DataGenericResponse
import pe.quadeto.gestiona.data.network.response.product.DataInvoicingQuoteResponse
import pe.quadeto.gestiona.data.network.response.product.InvoicingQuoteResponse
import pe.quadeto.gestiona.domain.request.InvoicingQuoteRequestV1
import pe.quadeto.gestiona.domain.request.InvoicingQuoteRequestV2
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface InvoicingQuoteApi {

    @GET("{invoiceCode}/api/v1/mobile/quotation/paginacion")
    suspend fun getDataQuote(
        @Path("invoiceCode") invoiceCode: String?,
        @Query("page") nextPage: Int?,
        @Query("search") search: String?,
        @Query("from") from: String?,
        @Query("to") to: String?,
        @Query("perPage") perPage: Int?
    ): Response<BaseResponse<DataInvoicingQuoteResponse>>

    @GET("{invoiceCode}/api/v1/mobile/quotation/detail/{quoteId}")
    suspend fun getQuoteDetail(
        @Path("invoiceCode") invoiceCode: String?,
        @Path("quoteId") quoteId: String?
    ): Response<BaseResponse<InvoicingQuoteResponse>>

    /**
     * The PDF comes back as a String inside BaseResponse, not as raw bytes.
     */
    @GET("{invoiceCode}/api/v1/mobile/quotation/generate/pdf/{quoteId}")
    suspend fun downloadPdfQuote(
        @Path("invoiceCode") invoiceCode: String?,
        @Path("quoteId") quoteId: String?
    ): Response<BaseResponse<String>>

    /**
     * Unlike the other calls, this reply is not unwrapped from BaseResponse: the raw ResponseBody
     * reaches the caller, who reads it and should close it.
     */
    @GET("{invoiceCode}/api/v1/mobile/quotation/{quoteId}/ticket")
    suspend fun getTicketToQuote(
        @Path("invoiceCode") invoiceCode: String?,
        @Path("quoteId") quoteId: String?
    ): Response<ResponseBody>

    @POST("{invoiceCode}/api/v1/mobile/quotation/{quoteId}/send-ticket")
    suspend fun printQuote(
        @Path("invoiceCode") invoiceCode: String?,
        @Path("quoteId") quoteId: String?
    ): Response<BaseResponse<Boolean>>

    @PUT("{invoiceCode}/api/v1/mobile/quotation/edit/{quoteId}")
    suspend fun editQuote(
        @Path("invoiceCode") invoiceCode: String?,
        @Path("quoteId") quoteId: String?,
        @Body request: InvoicingQuoteRequestV2?
    ): Response<BaseResponse<DataGenericResponse>>

    @POST("{invoiceCode}/api/v1/mobile/quotation/new")
    suspend fun sendQuote(
        @Path("invoiceCode") invoiceCode: String?,
        @Body request: InvoicingQuoteRequestV1?
    ): Response<BaseResponse<DataGenericResponse>>
}
