package pe.quadeto.gestiona.data.network.remote.api

import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.product.InfoStatusBoxResponse
import pe.quadeto.gestiona.domain.request.AmountRequest
import vu.m0_2
import http.annotations.a_2
import http.annotations.f_2
import http.annotations.o_2
import http.annotations.s_2

interface InvoicingBoxApi {

    /**
     * Both calls reply with InfoStatusBoxResponse, so opening yields the same shape as a status
     * check.
     */
    @f_2("{invoiceCode}/api/v1/mobile/balance/book/status")
    suspend fun getStatusBox(
        @s_2("invoiceCode") invoiceCode: String
    ): m0_2<BaseResponse<InfoStatusBoxResponse>>

    /**
     * request carries the amount, and invoiceCode fills the first path segment.
     */
    @o_2("{invoiceCode}/api/v1/mobile/balance/book/open")
    suspend fun openBox(
        @s_2("invoiceCode") invoiceCode: String,
        @a_2 request: AmountRequest
    ): m0_2<BaseResponse<InfoStatusBoxResponse>>
}
