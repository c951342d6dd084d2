/*
 * Retrofit contract for deliveries under an invoiceCode path segment: a filtered paged list,
 * creation, PDF download, detail and print. Every parameter is nullable, but Retrofit rejects a
 * null path or body value, so only the query values can really be null. A null query value is left
 * out of the URL.
 */
package pe.quadeto.gestiona.data.network.remote.api

import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.product.DataInvoicingDeliveryResponse
import pe.quadeto.gestiona.data.network.response.product.InvoicingDeliveryResponse
import pe.quadeto.gestiona.domain.request.InvoicingDeliveryRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface InvoicingDeliveryApi {

    /**
     * The Kotlin parameter deliveryStatus is sent under the query key state, next to the search
     * text and the date range.
     */
    @GET("{invoiceCode}/api/v1/mobile/delivery/paginate")
    suspend fun getDataDelivery(
        @Path("invoiceCode") invoiceCode: String?,
        @Query("page") nextPage: Int?,
        @Query("search") search: String?,
        @Query("from") from: String?,
        @Query("to") to: String?,
        @Query("perPage") perPage: Int?,
        @Query("state") deliveryStatus: String?
    ): Response<BaseResponse<DataInvoicingDeliveryResponse>>

    /**
     * Sends the delivery as a JSON body and gets back the created delivery as an
     * InvoicingDeliveryResponse.
     */
    @POST("{invoiceCode}/api/v1/mobile/delivery/new")
    suspend fun sendDelivery(
        @Path("invoiceCode") invoiceCode: String?,
        @Body request: InvoicingDeliveryRequest?
    ): Response<BaseResponse<InvoicingDeliveryResponse>>

    /**
     * The PDF arrives as a single String in the data field.
     */
    @GET("{invoiceCode}/api/v1/mobile/delivery/download/pdf/{deliveryId}")
    suspend fun downloadPdfDelivery(
        @Path("invoiceCode") invoiceCode: String?,
        @Path("deliveryId") deliveryId: String?
    ): Response<BaseResponse<String>>

    /**
     * Returns the same response type as sendDelivery, so the created and the fetched delivery
     * share one mapping.
     */
    @GET("{invoiceCode}/api/v1/mobile/delivery/detail/{deliveryId}")
    suspend fun getDeliveryDetailById(
        @Path("invoiceCode") invoiceCode: String?,
        @Path("deliveryId") deliveryId: String?
    ): Response<BaseResponse<InvoicingDeliveryResponse>>

    /**
     * Printing is a GET with no body; the payload is a Boolean.
     */
    @GET("{invoiceCode}/api/v1/mobile/delivery/print/{deliveryId}")
    suspend fun printDelivery(
        @Path("invoiceCode") invoiceCode: String?,
        @Path("deliveryId") deliveryId: String?
    ): Response<BaseResponse<Boolean>>
}
