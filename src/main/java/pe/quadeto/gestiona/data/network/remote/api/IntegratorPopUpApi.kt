/*
 * Retrofit contract for pop-up notifications: one call fetches the latest pop-ups and one posts
 * the user's answer.
 */
package pe.quadeto.gestiona.data.network.remote.api

import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.product.NotificationPopUpResponse
import pe.quadeto.gestiona.domain.request.PopUpAnswerRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface IntegratorPopUpApi {
    /**
     * Takes no parameters, yet the payload is a list, so it may hold zero or more pop-ups.
     */
    @GET("api/v1/mobile/pop-up/last")
    suspend fun getPopUp(): Response<BaseResponse<List<NotificationPopUpResponse>>>

    /**
     * The answer travels in the JSON body, and the payload is a Boolean.
     */
    @POST("api/v1/mobile/pop-up/save-answer")
    suspend fun saveAnswer(
        @Body request: PopUpAnswerRequest
    ): Response<BaseResponse<Boolean>>
}
