package pe.quadeto.gestiona.data.network.remote.api

import app.transfer.f0_2
import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.product.CreditNoteResponse
import pe.quadeto.gestiona.data.network.response.product.DataCreditNoteResponse
import pe.quadeto.gestiona.data.network.response.product.GenericDownloadResponse
import pe.quadeto.gestiona.domain.request.NewCreditNoteRequest
import vu.m0_2
import http.annotations.a_2
import http.annotations.f_2
import http.annotations.o_2
import http.annotations.s_2
import http.annotations.t_2

/**
 * Every path starts with {invoiceCode}, so invoiceCode sets the first path segment of each call.
 */
interface CreditNoteApi {

    /**
     * nextPage and perPage are nullable Ints, while search, from and to are non-null Strings.
     */
    @f_2("{invoiceCode}/api/v1/mobile/credit-note/paginate")
    suspend fun getDataCreditNote(
        @s_2("invoiceCode") invoiceCode: String,
        @t_2("page") nextPage: Int?,
        @t_2("search") search: String,
        @t_2("from") from: String,
        @t_2("to") to: String,
        @t_2("perPage") perPage: Int?,
    ): m0_2<BaseResponse<DataCreditNoteResponse>>

    /**
     * The PDF call replies with a String, while the txt call replies with a
     * GenericDownloadResponse.
     */
    @f_2("{invoiceCode}/api/v1/mobile/credit-note/generate/pdf/{creditNoteId}")
    suspend fun downloadPdfCreditNote(
        @s_2("invoiceCode") invoiceCode: String,
        @s_2("creditNoteId") creditNoteId: String
    ): m0_2<BaseResponse<String>>

    @f_2("{invoiceCode}/api/v1/mobile/credit-note/generate/txt/{creditNoteId}")
    suspend fun downloadTxtCreditNote(
        @s_2("invoiceCode") invoiceCode: String,
        @s_2("creditNoteId") creditNoteId: String
    ): m0_2<BaseResponse<GenericDownloadResponse>>

    @f_2("{invoiceCode}/api/v1/mobile/credit-note/detail/{creditNoteId}")
    suspend fun getCreditNoteDetail(
        @s_2("invoiceCode") invoiceCode: String,
        @s_2("creditNoteId") creditNoteId: String
    ): m0_2<BaseResponse<CreditNoteResponse>>

    /**
     * Unlike the other calls, this result is not wrapped in BaseResponse, so
     * isProcessedSuccessfully is not available on it.
     */
    @f_2("{invoiceCode}/api/v1/mobile/credit-note/{creditNoteId}/ticket")
    suspend fun getTicketToCreditNote(
        @s_2("invoiceCode") invoiceCode: String,
        @s_2("creditNoteId") creditNoteId: String,
    ): m0_2<f0_2>

    /**
     * voucherId, not creditNoteId, fills this path. The reply has the same type as
     * getCreditNoteDetail.
     */
    @f_2("{invoiceCode}/api/v1/mobile/credit-note/preview-voucher/{voucherId}")
    suspend fun getCreditNotePreview(
        @s_2("invoiceCode") invoiceCode: String,
        @s_2("voucherId") voucherId: String
    ): m0_2<BaseResponse<CreditNoteResponse>>

    @o_2("{invoiceCode}/api/v1/mobile/credit-note/new")
    suspend fun newCreditNote(
        @s_2("invoiceCode") invoiceCode: String,
        @a_2 request: NewCreditNoteRequest
    ): m0_2<BaseResponse<Any>>

    @o_2("{invoiceCode}/api/v1/mobile/credit-note/{creditNoteId}/send-ticket")
    suspend fun printCreditNote(
        @s_2("invoiceCode") invoiceCode: String,
        @s_2("creditNoteId") creditNoteId: String
    ): m0_2<BaseResponse<Boolean>>
}
