/*
 * Declares Retrofit calls that read the user profile and the regime list and that edit password,
 * user and company settings. None of them take companyId or storeId headers or path values. Each
 * edit sends its request object as the body through PUT and gets a Boolean back inside
 * BaseResponse.
 */
package pe.quadeto.gestiona.data.network.remote.api

import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.user.DataUserResponse
import pe.quadeto.gestiona.data.network.response.user.RegimeResponse
import pe.quadeto.gestiona.domain.request.SettingsCompanyRequest
import pe.quadeto.gestiona.domain.request.SettingsPasswordRequest
import pe.quadeto.gestiona.domain.request.SettingsUserRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface SettingsApi {

    @GET("api/v1/mobile/profile")
    suspend fun getDataUser(): Response<BaseResponse<DataUserResponse>>

    @GET("api/v1/mobile/regimen/list-regimen")
    suspend fun getListRegime(): Response<BaseResponse<List<RegimeResponse>>>

    /**
     * An error status still returns normally rather than throwing, so check isSuccessful before
     * reading the Boolean.
     */
    @PUT("api/v1/mobile/edit-password")
    suspend fun editPassword(
        @Body settingsRequest: SettingsPasswordRequest
    ): Response<BaseResponse<Boolean>>

    @PUT("api/v1/mobile/configs/user/edit-user")
    suspend fun editUser(
        @Body settingsRequest: SettingsUserRequest
    ): Response<BaseResponse<Boolean>>

    @PUT("api/v1/mobile/configs/company/edit-company")
    suspend fun editCompany(
        @Body settingsRequest: SettingsCompanyRequest
    ): Response<BaseResponse<Boolean>>
}
