/*
 * Retrofit contract for credit notes: a paged search, PDF and TXT downloads, detail, preview,
 * ticket fetch, creation and ticket sending. Every path starts with the invoiceCode segment, so
 * each call is placed under a code the caller supplies, relative to the base URL. All replies
 * except the ticket are decoded into BaseResponse.
 */
package pe.quadeto.gestiona.data.network.remote.api

import okhttp3.ResponseBody
import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.product.CreditNoteResponse
import pe.quadeto.gestiona.data.network.response.product.DataCreditNoteResponse
import pe.quadeto.gestiona.data.network.response.product.GenericDownloadResponse
import pe.quadeto.gestiona.domain.request.NewCreditNoteRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CreditNoteApi {

    /**
     * page and perPage are nullable, and Retrofit leaves a null query value out of the URL;
     * search, from and to are non-null Strings and are always sent.
     */
    @GET("{invoiceCode}/api/v1/mobile/credit-note/paginate")
    suspend fun getDataCreditNote(
        @Path("invoiceCode") invoiceCode: String,
        @Query("page") nextPage: Int?,
        @Query("search") search: String,
        @Query("from") from: String,
        @Query("to") to: String,
        @Query("perPage") perPage: Int?,
    ): Response<BaseResponse<DataCreditNoteResponse>>

    /**
     * The PDF download returns its data as a single String, while the TXT download below returns a
     * GenericDownloadResponse.
     */
    @GET("{invoiceCode}/api/v1/mobile/credit-note/generate/pdf/{creditNoteId}")
    suspend fun downloadPdfCreditNote(
        @Path("invoiceCode") invoiceCode: String,
        @Path("creditNoteId") creditNoteId: String
    ): Response<BaseResponse<String>>

    @GET("{invoiceCode}/api/v1/mobile/credit-note/generate/txt/{creditNoteId}")
    suspend fun downloadTxtCreditNote(
        @Path("invoiceCode") invoiceCode: String,
        @Path("creditNoteId") creditNoteId: String
    ): Response<BaseResponse<GenericDownloadResponse>>

    @GET("{invoiceCode}/api/v1/mobile/credit-note/detail/{creditNoteId}")
    suspend fun getCreditNoteDetail(
        @Path("invoiceCode") invoiceCode: String,
        @Path("creditNoteId") creditNoteId: String
    ): Response<BaseResponse<CreditNoteResponse>>

    /**
     * Returns the raw ResponseBody, not a BaseResponse, so the caller reads the bytes itself.
     */
    @GET("{invoiceCode}/api/v1/mobile/credit-note/{creditNoteId}/ticket")
    suspend fun getTicketToCreditNote(
        @Path("invoiceCode") invoiceCode: String,
        @Path("creditNoteId") creditNoteId: String,
    ): Response<ResponseBody>

    /**
     * Keyed by a voucher id instead of a credit note id, but decoded into the same
     * CreditNoteResponse as the detail call.
     */
    @GET("{invoiceCode}/api/v1/mobile/credit-note/preview-voucher/{voucherId}")
    suspend fun getCreditNotePreview(
        @Path("invoiceCode") invoiceCode: String,
        @Path("voucherId") voucherId: String
    ): Response<BaseResponse<CreditNoteResponse>>

    /**
     * Sends the new credit note as a JSON body; the payload is typed Any, so its shape is not
     * fixed here.
     */
    @POST("{invoiceCode}/api/v1/mobile/credit-note/new")
    suspend fun newCreditNote(
        @Path("invoiceCode") invoiceCode: String,
        @Body request: NewCreditNoteRequest
    ): Response<BaseResponse<Any>>

    /**
     * Despite the print name, this POSTs to the send-ticket path and gets back a Boolean.
     */
    @POST("{invoiceCode}/api/v1/mobile/credit-note/{creditNoteId}/send-ticket")
    suspend fun printCreditNote(
        @Path("invoiceCode") invoiceCode: String,
        @Path("creditNoteId") creditNoteId: String
    ): Response<BaseResponse<Boolean>>
}
