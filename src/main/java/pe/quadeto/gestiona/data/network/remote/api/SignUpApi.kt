/*
 * Declares Retrofit calls for signing up through a temporary user. createTempUser posts the
 * SignUpRequest and returns DataRegistrationResponse, while validateTokenTempUser checks a token
 * and returns DataConfirmationResponse. The token is sent as a URL-encoded path segment, not as a
 * query or body.
 */
package pe.quadeto.gestiona.data.network.remote.api

import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.user.DataConfirmationResponse
import pe.quadeto.gestiona.data.network.response.user.DataRegistrationResponse
import pe.quadeto.gestiona.domain.request.SignUpRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface SignUpApi {
    @GET("api/v1/mobile/user-temp/validate-token/{token}")
    suspend fun validateTokenTempUser(@Path("token") token: String): Response<BaseResponse<DataConfirmationResponse>>

    @POST("api/v1/mobile/user-temp/create")
    suspend fun createTempUser(
        @Body signUpRequest: SignUpRequest
    ): Response<BaseResponse<DataRegistrationResponse>>
}
