/*
 * Retrofit contract for the cash box of a given invoiceCode: read its status or open it with a
 * starting amount. Both calls return InfoStatusBoxResponse.
 */
package pe.quadeto.gestiona.data.network.remote.api

import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.product.InfoStatusBoxResponse
import pe.quadeto.gestiona.domain.request.AmountRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface InvoicingBoxApi {

    /**
     * Takes only the invoiceCode path segment, with no body.
     */
    @GET("{invoiceCode}/api/v1/mobile/balance/book/status")
    suspend fun getStatusBox(
        @Path("invoiceCode") invoiceCode: String
    ): Response<BaseResponse<InfoStatusBoxResponse>>

    /**
     * The opening amount travels in the JSON body, and the reply carries the box status after
     * opening.
     */
    @POST("{invoiceCode}/api/v1/mobile/balance/book/open")
    suspend fun openBox(
        @Path("invoiceCode") invoiceCode: String,
        @Body request: AmountRequest
    ): Response<BaseResponse<InfoStatusBoxResponse>>
}
