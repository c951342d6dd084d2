/*
 * Retrofit contract for linking sellers of a store to series. It lists sellers with no series,
 * lists the existing seller-series links, links a series, unlinks one, lists free series and asks
 * for a new one. Every call sends the companyId and storeId headers, and most also repeat the
 * store id as a path segment. Replies are wrapped in BaseResponse.
 */
package pe.quadeto.gestiona.data.network.remote.api

import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.user.SerialNumberResponse
import pe.quadeto.gestiona.data.network.response.user.StoreUserInformationResponse
import pe.quadeto.gestiona.data.network.response.user.StoreUserInformationSerialResponse
import pe.quadeto.gestiona.domain.request.LinkSeriesRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface FenteLioApi {

    /**
     * Returns StoreUserInformationResponse items, the seller records without a series link, while
     * the next call returns the serial-link records.
     */
    @GET("api/v1/mobile/store-user-information/sucursal-serie-available/{storeIdPath}")
    suspend fun getSellersDisengaged(
        @Header("companyId") companyId: String,
        @Header("storeId") storeId: String,
        @Path("storeIdPath") storeIdPath: String
    ): Response<BaseResponse<List<StoreUserInformationResponse>>>

    /**
     * Each StoreUserInformationSerialResponse carries the id that unlinkSeries later takes as its
     * path value.
     */
    @GET("api/v1/mobile/store-user-information-serie/list-by-store/{storeIdPath}")
    suspend fun getSellersByFenteLio(
        @Header("companyId") companyId: String,
        @Header("storeId") storeId: String,
        @Path("storeIdPath") storeIdPath: String
    ): Response<BaseResponse<List<StoreUserInformationSerialResponse>>>

    /**
     * The link to create travels in the JSON body, and the payload is a String.
     */
    @POST("api/v1/mobile/store-user-information-serie/register")
    suspend fun linkSeries(
        @Header("companyId") companyId: String,
        @Header("storeId") storeId: String,
        @Body request: LinkSeriesRequest
    ): Response<BaseResponse<String>>

    /**
     * Unlinking uses PUT, not DELETE, and sends only the link id in the path, with no body.
     */
    @PUT("api/v1/mobile/store-user-information-serie/desvincule/{storeUserInformationSerialId}")
    suspend fun unlinkSeries(
        @Header("companyId") companyId: String,
        @Header("storeId") storeId: String,
        @Path("storeUserInformationSerialId") storeUserInformationSerialId: String
    ): Response<BaseResponse<Any>>

    /**
     * Lists the series of the store that can still be linked.
     */
    @GET("api/v1/mobile/serie/sucursal-serie-available/{storeIdPath}")
    suspend fun getAvailableSeries(
        @Header("companyId") companyId: String,
        @Header("storeId") storeId: String,
        @Path("storeIdPath") storeIdPath: String
    ): Response<BaseResponse<List<SerialNumberResponse>>>

    /**
     * Although this is a GET, it asks the server to generate a series and returns it as a String.
     */
    @GET("api/v1/mobile/serie/autogenere/{storeIdPath}")
    suspend fun createNewSerial(
        @Header("companyId") companyId: String,
        @Header("storeId") storeId: String,
        @Path("storeIdPath") storeIdPath: String
    ): Response<BaseResponse<String>>
}
