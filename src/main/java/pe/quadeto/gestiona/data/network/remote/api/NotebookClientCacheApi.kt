/*
 * Declares Retrofit lookups of clients within a notebook: by document type and number as query
 * values, by a document number placed in the path, by phone number, and a paged search by name.
 * The path arguments are nullable types, but Retrofit throws IllegalArgumentException for a null
 * @Path value, so they must be non-null at call time. Null query values are simply left out of the
 * URL.
 */
package pe.quadeto.gestiona.data.network.remote.api

import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.product.ClientResponse
import pe.quadeto.gestiona.data.network.response.product.DataClientResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface NotebookClientCacheApi {
    /**
     * Uses the same search-proveedor route and query keys as
     * NotebookInventoryProductApi.getClient.
     */
    @GET("{notebookCode}/api/v1/mobile/client/search-proveedor")
    suspend fun getClientByDocumentNumber(
        @Path("notebookCode") notebookCode: String?,
        @Query("documentType") documentType: String?,
        @Query("documentNumber") documentNumber: String?
    ): Response<BaseResponse<ClientResponse>>

    @GET("{notebookCode}/api/v1/mobile/client/search-dni/{documentNumber}")
    suspend fun getClientByDni(
        @Path("notebookCode") notebookCode: String?,
        @Path("documentNumber") documentNumber: String?
    ): Response<BaseResponse<ClientResponse>>

    /**
     * Unlike the other lookups here, which go through client, this one uses the client-cache
     * route.
     */
    @GET("{notebookCode}/api/v1/mobile/client-cache/buscar-celular/{phoneNumber}")
    suspend fun getClientByPhone(
        @Path("notebookCode") notebookCode: String?,
        @Path("phoneNumber") phoneNumber: String?
    ): Response<BaseResponse<ClientResponse>>

    /**
     * word is sent under the query key value, next to type.
     */
    @GET("{notebookCode}/api/v1/mobile/client/search/name")
    suspend fun getDataClientByName(
        @Path("notebookCode") notebookCode: String?,
        @Query("page") nextPage: Int?,
        @Query("type") type: String?,
        @Query("value") word: String?,
        @Query("perPage") perPage: Int?
    ): Response<BaseResponse<DataClientResponse>>
}
