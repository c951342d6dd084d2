/*
 * Declares two Retrofit calls for a notebook's pop-ups: one fetches the latest pop-ups as a list,
 * and one posts an answer in a PopUpAnswerRequest body, which returns a Boolean in the wrapper.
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

interface NotebookPopUpApi {
    /**
     * The result is a list, so the last route can return zero or several pop-ups.
     */
    @GET("{notebookCode}/api/v1/mobile/pop-up/last")
    suspend fun getPopUp(
        @Path("notebookCode") notebookCode: String
    ): Response<BaseResponse<List<NotificationPopUpResponse>>>

    @POST("{notebookCode}/api/v1/mobile/pop-up/save-answer")
    suspend fun saveAnswer(
        @Path("notebookCode") notebookCode: String,
        @Body request: PopUpAnswerRequest
    ): Response<BaseResponse<Boolean>>
}
