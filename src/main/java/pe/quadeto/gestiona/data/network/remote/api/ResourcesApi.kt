/*
 * Declares one parameterless Retrofit GET that fetches the list of tutorial resources, returned as
 * a Response wrapping BaseResponse.
 */
package pe.quadeto.gestiona.data.network.remote.api

import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.product.ResourcesResponse
import retrofit2.Response
import retrofit2.http.GET

interface ResourcesApi {

    @GET("api/v1/mobile/resources/tutorials")
    suspend fun getTutorials(): Response<BaseResponse<List<ResourcesResponse>>>
}
