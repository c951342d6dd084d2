/*
 * Declares the Retrofit endpoints for deliveries in a notebook: detail, paged list with a state
 * filter, creation, a print call and a PDF download. Every parameter is nullable, but Retrofit
 * throws IllegalArgumentException for a null @Path or @Body value before sending anything. Only
 * the @Query arguments may actually be null, and Retrofit leaves a null query value out of the
 * URL.
 */
package pe.quadeto.gestiona.data.network.remote.api

import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.product.DataJalbeViaResponse
import pe.quadeto.gestiona.data.network.response.product.JalbeViaResponse
import pe.quadeto.gestiona.domain.request.JalbeViaRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface JalbeViaApi {
    @GET("{notebookCode}/api/v1/mobile/delivery/detail/{deliveryId}")
    suspend fun getDeliveryDetailById(
        @Path("notebookCode") notebookCode: String?,
        @Path("deliveryId") deliveryId: String?
    ): Response<BaseResponse<JalbeViaResponse>>

    /**
     * deliveryStatus is sent under the query key state. A null value removes that key, along with
     * any other null query argument.
     */
    @GET("{notebookCode}/api/v1/mobile/delivery/paginate")
    suspend fun getDataDelivery(
        @Path("notebookCode") notebookCode: String?,
        @Query("page") nextPage: Int?,
        @Query("search") search: String?,
        @Query("from") from: String?,
        @Query("to") to: String?,
        @Query("perPage") perPage: Int?,
        @Query("state") deliveryStatus: String?
    ): Response<BaseResponse<DataJalbeViaResponse>>

    @POST("{notebookCode}/api/v1/mobile/delivery/new")
    suspend fun sendDelivery(
        @Path("notebookCode") notebookCode: String?,
        @Body request: JalbeViaRequest?
    ): Response<BaseResponse<JalbeViaResponse>>

    @GET("{notebookCode}/api/v1/mobile/delivery/print/{deliveryId}")
    suspend fun printDelivery(
        @Path("notebookCode") notebookCode: String?,
        @Path("deliveryId") deliveryId: String?
    ): Response<BaseResponse<Boolean>>

    /**
     * The PDF result is typed as a String inside BaseResponse rather than as a binary body.
     */
    @GET("{notebookCode}/api/v1/mobile/delivery/download/pdf/{deliveryId}")
    suspend fun downloadPdfDelivery(
        @Path("notebookCode") notebookCode: String?,
        @Path("deliveryId") deliveryId: String?
    ): Response<BaseResponse<String>>
}
