/*
 * Declares Retrofit calls for uploading a store logo, editing a store, updating its tax detail,
 * and the links between users and stores with their permissions. Most calls carry companyId and
 * storeId headers, but getStoreUserInformationWithPermission and updatePermissionState carry
 * neither. A store id may appear twice in one request, once as the storeId header and once as a
 * path segment, and nothing here requires the two to agree.
 */
package pe.quadeto.gestiona.data.network.remote.api

import okhttp3.MultipartBody
import okhttp3.RequestBody
import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.user.StoreDetailResponse
import pe.quadeto.gestiona.data.network.response.user.StoreUserInformationResponse
import pe.quadeto.gestiona.data.network.response.user.StoreUserInformationWithPermissionResponse
import pe.quadeto.gestiona.domain.request.SettingsStoreRequest
import pe.quadeto.gestiona.domain.request.StoreUserInformationRequest
import pe.quadeto.gestiona.domain.request.TaxTypeRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface StoresApi {
    @Multipart
    @POST("api/v1/mobile/change-logo")
    suspend fun uploadLogo(
        @Header("companyId") companyId: String,
        @Header("storeId") storeId: String?,
        @Part multipartBody: MultipartBody.Part, @Part("storeId") requestBodyStoreId: RequestBody?
    ): Response<BaseResponse<String>>

    /**
     * storeIdPath is nullable in the signature, but Retrofit throws IllegalArgumentException for a
     * null path value before any request is made.
     */
    @PUT("api/v1/mobile/configs/store/edit-store-id/{storeIdPath}")
    suspend fun editStore(
        @Header("companyId") companyId: String,
        @Header("storeId") storeIdHeader: String,
        @Path("storeIdPath") storeIdPath: String?,
        @Body settingsRequest: SettingsStoreRequest
    ): Response<BaseResponse<Boolean>>

    @GET("api/v1/mobile/store-user-information/find-many-by-user")
    suspend fun getStoresUserInformation(
        @Header("companyId") companyId: String,
        @Header("storeId") storeId: String
    ): Response<BaseResponse<List<StoreUserInformationResponse>>>

    @GET("api/v1/mobile/store-user-information/find-one-by-id/{storeUserInformationId}")
    suspend fun getStoreUserInformation(
        @Header("companyId") companyId: String,
        @Header("storeId") storeId: String,
        @Path("storeUserInformationId") storeUserInformationId: String?
    ): Response<BaseResponse<StoreUserInformationResponse>>

    /**
     * Marks a store-user link as selected by its id through a PUT with no body.
     */
    @PUT("api/v1/mobile/store-user-information/selected/{storeUserInformationId}")
    suspend fun selectStore(
        @Header("companyId") companyId: String,
        @Header("storeId") storeIdHeader: String,
        @Path("storeUserInformationId") storeUserInformationId: String
    ): Response<BaseResponse<Any>>

    /**
     * The null rule for storeIdPath is the same as in editStore; the server answers with a
     * StoreDetailResponse.
     */
    @PUT("api/v1/mobile/stores/{storeIdPath}/detail")
    suspend fun updateDetailStore(
        @Header("companyId") companyId: String,
        @Header("storeId") storeId: String,
        @Path("storeIdPath") storeIdPath: String?,
        @Body taxTypeRequest: TaxTypeRequest
    ): Response<BaseResponse<StoreDetailResponse>>

    @GET("api/v1/mobile/store-user-information/find-one-by-store-user/{storeIdPath}/{userId}")
    suspend fun getStoreUserInformationWithPermission(
        @Path("storeIdPath") storeIdPath: String,
        @Path("userId") userId: String
    ): Response<BaseResponse<StoreUserInformationWithPermissionResponse>>

    @POST("api/v1/mobile/store-user-information/update-permission-state")
    suspend fun updatePermissionState(
        @Body request: StoreUserInformationRequest
    ): Response<BaseResponse<Any>>
}
