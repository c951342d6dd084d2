/*
 * Retrofit contract that registers the device's notification token with a PUT, placed under a
 * notebookCode path segment and sent with the companyId and storeId headers.
 */
package pe.quadeto.gestiona.data.network.remote.api

import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.domain.request.DeviceTokenRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

interface DeviceTokenApi {
    /**
     * The token travels in the JSON body, and the payload is a Boolean.
     */
    @PUT("{notebookCode}/api/v1/mobile/notification/token-device/new")
    suspend fun sendDeviceToken(
        @Path("notebookCode") notebookCode: String,
        @Header("companyId") companyId: String,
        @Header("storeId") storeId: String,
        @Body request: DeviceTokenRequest
    ): Response<BaseResponse<Boolean>>
}
