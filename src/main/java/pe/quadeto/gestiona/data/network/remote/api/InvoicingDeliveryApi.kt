package pe.quadeto.gestiona.data.network.remote.api

import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.product.DataInvoicingDeliveryResponse
import pe.quadeto.gestiona.data.network.response.product.InvoicingDeliveryResponse
import pe.quadeto.gestiona.domain.request.InvoicingDeliveryRequest
import vu.m0_2
import http.annotations.a_2
import http.annotations.f_2
import http.annotations.o_2
import http.annotations.s_2
import http.annotations.t_2

interface InvoicingDeliveryApi {

    /**
     * deliveryStatus goes out as "state". Like search, from and to it is a non-null String, while
     * the paging values may be null.
     */
    @f_2("{invoiceCode}/api/v1/mobile/delivery/paginate")
    suspend fun getDataDelivery(
        @s_2("invoiceCode") invoiceCode: String?,
        @t_2("page") nextPage: Int?,
        @t_2("search") search: String?,
        @t_2("from") from: String?,
        @t_2("to") to: String?,
        @t_2("perPage") perPage: Int?,
        @t_2("state") deliveryStatus: String?
    ): m0_2<BaseResponse<DataInvoicingDeliveryResponse>>

    /**
     * The reply has the same type as getDeliveryDetailById.
     */
    @o_2("{invoiceCode}/api/v1/mobile/delivery/new")
    suspend fun sendDelivery(
        @s_2("invoiceCode") invoiceCode: String?,
        @a_2 request: InvoicingDeliveryRequest?
    ): m0_2<BaseResponse<InvoicingDeliveryResponse>>

    /**
     * Replies with a String, as the credit-note PDF call does.
     */
    @f_2("{invoiceCode}/api/v1/mobile/delivery/download/pdf/{deliveryId}")
    suspend fun downloadPdfDelivery(
        @s_2("invoiceCode") invoiceCode: String?,
        @s_2("deliveryId") deliveryId: String?
    ): m0_2<BaseResponse<String>>

    @f_2("{invoiceCode}/api/v1/mobile/delivery/detail/{deliveryId}")
    suspend fun getDeliveryDetailById(
        @s_2("invoiceCode") invoiceCode: String?,
        @s_2("deliveryId") deliveryId: String?
    ): m0_2<BaseResponse<InvoicingDeliveryResponse>>

    /**
     * Takes only the ids and replies with a Boolean.
     */
    @f_2("{invoiceCode}/api/v1/mobile/delivery/print/{deliveryId}")
    suspend fun printDelivery(
        @s_2("invoiceCode") invoiceCode: String?,
        @s_2("deliveryId") deliveryId: String?
    ): m0_2<BaseResponse<Boolean>>
}
