/*
 * Retrofit contract for changing the secure password with a PUT and for checking it with a GET,
 * both wrapped in BaseResponse.
 */
package pe.quadeto.gestiona.data.network.remote.api

import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.domain.request.SecurePasswordRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface ChangePasswordApi {

    @PUT("api/v1/mobile/change-secure-password")
    suspend fun changeSecurePassword(
        @Body securePasswordRequest: SecurePasswordRequest
    ): Response<BaseResponse<Any>>

    /**
     * Takes no parameters, headers or body of its own; the payload is a Boolean.
     */
    @GET("api/v1/mobile/verify-secure-password")
    suspend fun verifySecurePassword(): Response<BaseResponse<Boolean>>
}
