/*
 * Retrofit endpoints under the guide-remission path of one invoicing account. Each call returns a
 * Response, so a failed HTTP status shows up through isSuccessful and errorBody, while network
 * failures are thrown from the suspend call. The signatures accept nullable path arguments, but
 * Retrofit throws IllegalArgumentException when a path value is null, so invoiceCode and
 * solsaRexId must be set.
 */
package pe.quadeto.gestiona.data.network.remote.api

import okhttp3.ResponseBody
import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.product.DataNewSolsaRexResponse
import pe.quadeto.gestiona.data.network.response.product.DataSolsaRexResponse
import pe.quadeto.gestiona.data.network.response.product.SolsaRexResponse
import pe.quadeto.gestiona.domain.request.SolsaRexCartRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Same layout as InvoicingQuoteApi, with list, detail, PDF, raw ticket, send-ticket and create,
 * keyed by solsaRexId.
 */
interface InvoicingSolsaRexApi {

    /**
     * The reason filter is optional like search, from and to: each null argument is dropped from
     * the query string, so a call with only page and perPage sends just those two parameters.
     */
    @GET("{invoiceCode}/api/v1/mobile/guide-remission/paginate")
    suspend fun getDataInvoicingSolsaRex(
        @Path("invoiceCode") invoiceCode: String?,
        @Query("page") nextPage: Int?,
        @Query("search") search: String?,
        @Query("from") from: String?,
        @Query("to") to: String?,
        @Query("reason") reasonType: String?,
        @Query("perPage") perPage: Int?
    ): Response<BaseResponse<DataSolsaRexResponse>>

    @GET("{invoiceCode}/api/v1/mobile/guide-remission/detail/{solsaRexId}")
    suspend fun getSolsaRexDetail(
        @Path("invoiceCode") invoiceCode: String?,
        @Path("solsaRexId") solsaRexId: String?
    ): Response<BaseResponse<SolsaRexResponse>>

    @GET("{invoiceCode}/api/v1/mobile/guide-remission/generate/pdf/{solsaRexId}")
    suspend fun downloadPdfSolsaRex(
        @Path("invoiceCode") invoiceCode: String?,
        @Path("solsaRexId") solsaRexId: String?
    ): Response<BaseResponse<String>>

    @GET("{invoiceCode}/api/v1/mobile/guide-remission/{solsaRexId}/ticket")
    suspend fun getTicketToSolsaRex(
        @Path("invoiceCode") invoiceCode: String?,
        @Path("solsaRexId") solsaRexId: String?
    ): Response<ResponseBody>

    /**
     * This is a POST with no declared body, so Retrofit sends an empty request body.
     */
    @POST("{invoiceCode}/api/v1/mobile/guide-remission/{solsaRexId}/send-ticket")
    suspend fun printSolsaRex(
        @Path("invoiceCode") invoiceCode: String?,
        @Path("solsaRexId") solsaRexId: String?
    ): Response<BaseResponse<Boolean>>

    /**
     * Create decodes into DataNewSolsaRexResponse, a different type from the detail's
     * SolsaRexResponse.
     */
    @POST("{invoiceCode}/api/v1/mobile/guide-remission/new")
    suspend fun sendSolsaRex(
        @Path("invoiceCode") invoiceCode: String?,
        @Body request: SolsaRexCartRequest?
    ): Response<BaseResponse<DataNewSolsaRexResponse>>
}
