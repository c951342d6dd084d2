/*
 * Declares Retrofit calls for roles, user profiles and their store membership, and every call
 * carries companyId and storeId request headers. Calls return the raw Response, so an error status
 * does not throw: a caller checks isSuccessful and reads BaseResponse from body, which is null on
 * an error status. Create, update and delete return BaseResponse<Any>, so from these callers learn
 * only success or failure.
 */
package pe.quadeto.gestiona.data.network.remote.api

import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.user.DataStoreUserInformationResponse
import pe.quadeto.gestiona.data.network.response.user.UserInformationResponse
import pe.quadeto.gestiona.domain.request.ProfileCreateWithMultipleStoresRequest
import pe.quadeto.gestiona.domain.request.ProfileCreateWithSingleStoreRequest
import pe.quadeto.gestiona.domain.request.UserInformationRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ProfileApi {

    @GET("api/v1/mobile/role/list-role")
    suspend fun getRoles(
        @Header("companyId") companyId: String,
        @Header("storeId") storeId: String
    ): Response<BaseResponse<List<DataStoreUserInformationResponse>>>

    @GET("api/v1/mobile/role/list-role-with-user")
    suspend fun getRolesWithUsers(
        @Header("companyId") companyId: String,
        @Header("storeId") storeId: String
    ): Response<BaseResponse<List<DataStoreUserInformationResponse>>>

    /**
     * storeId travels as a header and storeIdPath as the path segment; they are separate arguments
     * and nothing here requires them to match.
     */
    @GET("api/v1/mobile/user-information/find-many-by-store/{storeIdPath}")
    suspend fun getUsersInformationByStore(
        @Header("companyId") companyId: String,
        @Header("storeId") storeId: String,
        @Path("storeIdPath") storeIdPath: String
    ): Response<BaseResponse<List<UserInformationResponse>>>

    /**
     * Shares its POST path with createProfileWithMultipleStores; only the body type differs, so
     * the server tells the two apart by the shape of the serialized JSON.
     */
    @POST("api/v1/mobile/create-profile")
    suspend fun createProfileWithSingleStore(
        @Header("companyId") companyId: String,
        @Header("storeId") storeId: String,
        @Body profileCreateWithSingleStoreRequest: ProfileCreateWithSingleStoreRequest
    ): Response<BaseResponse<Any>>

    @POST("api/v1/mobile/create-profile")
    suspend fun createProfileWithMultipleStores(
        @Header("companyId") companyId: String,
        @Header("storeId") storeId: String,
        @Body profileCreateWithMultipleStoresRequest: ProfileCreateWithMultipleStoresRequest
    ): Response<BaseResponse<Any>>

    /**
     * userInformationId fills {id}; Retrofit URL-encodes path values, so a value containing a
     * slash stays a single segment.
     */
    @PUT("api/v1/mobile/update-profile/{id}")
    suspend fun editPersonalData(
        @Header("companyId") companyId: String,
        @Header("storeId") storeId: String,
        @Path("id") userInformationId: String,
        @Body userInformationRequest: UserInformationRequest
    ): Response<BaseResponse<Any>>

    @DELETE("api/v1/mobile/user/delete/{id}")
    suspend fun deleteProfile(
        @Header("companyId") companyId: String,
        @Header("storeId") storeId: String,
        @Path("id") userInformationId: String
    ): Response<BaseResponse<Any>>
}
