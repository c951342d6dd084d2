package pe.quadeto.gestiona.data.network.remote.api

import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.product.NotificationPopUpResponse
import pe.quadeto.gestiona.domain.request.PopUpAnswerRequest
import vu.m0_2
import http.annotations.a_2
import http.annotations.f_2
import http.annotations.o_2

interface IntegratorPopUpApi {
    /**
     * The data is a List, so one reply can carry several entries or none.
     */
    @f_2("api/v1/mobile/pop-up/last")
    suspend fun getPopUp(): m0_2<BaseResponse<List<NotificationPopUpResponse>>>

    /**
     * request carries the answer, and the reply is a Boolean.
     */
    @o_2("api/v1/mobile/pop-up/save-answer")
    suspend fun saveAnswer(
        @a_2 request: PopUpAnswerRequest
    ): m0_2<BaseResponse<Boolean>>
}
