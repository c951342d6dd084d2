package pe.quadeto.gestiona.data.network.remote.api

import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.domain.request.DeviceTokenRequest
import vu.m0_2
import http.annotations.a_2
import http.annotations.i_2
import http.annotations.p_2
import http.annotations.s_2

interface DeviceTokenApi {
    /**
     * The first path segment comes from notebookCode rather than invoiceCode. The token itself
     * travels in request.
     */
    @p_2("{notebookCode}/api/v1/mobile/notification/token-device/new")
    suspend fun sendDeviceToken(
        @s_2("notebookCode") notebookCode: String,
        @i_2("companyId") companyId: String,
        @i_2("storeId") storeId: String,
        @a_2 request: DeviceTokenRequest
    ): m0_2<BaseResponse<Boolean>>
}
