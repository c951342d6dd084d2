/*
 * Declares Retrofit calls under a notebook's v2 balance routes. openBox posts an AmountRequest,
 * and getStatusBox reads the status. Both return an InfoStatusBoxResponse in the wrapper, so
 * callers can handle either result the same way.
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

interface QuavoZaApi {
    @POST("{notebookCode}/api/v1/mobile/v2/balance/open")
    suspend fun openBox(
        @Path("notebookCode") notebookCode: String,
        @Body request: AmountRequest
    ): Response<BaseResponse<InfoStatusBoxResponse>>

    @GET("{notebookCode}/api/v1/mobile/v2/balance/status")
    suspend fun getStatusBox(
        @Path("notebookCode") notebookCode: String
    ): Response<BaseResponse<InfoStatusBoxResponse>>
}
