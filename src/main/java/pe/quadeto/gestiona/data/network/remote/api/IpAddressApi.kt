/*
 * Retrofit endpoint that fetches the public IP address as raw JSON text.
 */
package pe.quadeto.gestiona.data.network.remote.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET

interface IpAddressApi {

    @GET("?format=json")
    suspend fun getPublicIpAddress(): Response<ResponseBody>
}
