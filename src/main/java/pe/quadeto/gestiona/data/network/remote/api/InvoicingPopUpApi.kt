/*
 * Retrofit endpoints that fetch the latest pop-ups of one invoicing account as a list and post an
 * answer, with PopUpAnswerRequest serialized as the request body.
 */
package pe.quadeto.gestiona.data.network.remote.api

import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.product.NotificationPopUpResponse
import pe.quadeto.gestiona.domain.request.PopUpAnswerRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface InvoicingPopUpApi {

    @GET("{invoiceCode}/api/v1/mobile/pop-up/last")
    suspend fun getPopUp(
        @Path("invoiceCode") invoiceCode: String
    ): Response<BaseResponse<List<NotificationPopUpResponse>>>

    /**
     * The outcome is reported only by the wrapped Boolean, and a non-2xx status leaves body()
     * null.
     */
    @POST("{invoiceCode}/api/v1/mobile/pop-up/save-answer")
    suspend fun saveAnswer(
        @Path("invoiceCode") invoiceCode: String,
        @Body request: PopUpAnswerRequest
    ): Response<BaseResponse<Boolean>>
}
