/*
 * Session endpoints: login and demo sign-in post a request body and return an auth payload, while
 * logout returns a Call whose headers the caller supplies.
 */
package pe.quadeto.gestiona.data.network.remote.api

import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.user.DataAuthResponse
import pe.quadeto.gestiona.domain.request.LogInDemoRequest
import pe.quadeto.gestiona.domain.request.LogInRequest
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface UserApi {
    /**
     * The login routes have no invoiceCode prefix, so they resolve directly under the base URL.
     */
    @POST("api/v1/mobile/login")
    suspend fun logIn(
        @Body logInRequest: LogInRequest
    ): Response<BaseResponse<DataAuthResponse>>

    @POST("api/v1/mobile/signin-demo")
    suspend fun loginDemo(
        @Body logInDemoRequest: LogInDemoRequest
    ): Response<BaseResponse<DataAuthResponse>>

    /**
     * Not a suspend function, so nothing is sent until the caller executes or enqueues the
     * returned Call.
     */
    @POST("api/v1/mobile/logout")
    fun logOut(
        @Header("Authorization") tokenService: String,
        @Header("ipClient") ipClient: String,
        @Header("companyId") companyId: String,
        @Header("storeId") storeId: String
    ): Call<BaseResponse<Any>>
}
