/*
 * Retrofit contract for client lookups under an invoiceCode path segment: by name with paging, by
 * document type and number, by DNI and by phone. Each reply is a BaseResponse holding either a
 * paged DataClientResponse or a single ClientResponse.
 */
package pe.quadeto.gestiona.data.network.remote.api

import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.product.ClientResponse
import pe.quadeto.gestiona.data.network.response.product.DataClientResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface InvoicingClientCacheApi {

    /**
     * The search text goes in the query key value and the search kind in type; page and perPage
     * may be null, and are then left out of the URL.
     */
    @GET("{invoiceCode}/api/v1/mobile/client/search/name")
    suspend fun getDataClientByName(
        @Path("invoiceCode") invoiceCode: String,
        @Query("page") nextPage: Int?,
        @Query("type") type: String,
        @Query("value") word: String,
        @Query("perPage") perPage: Int?,
    ): Response<BaseResponse<DataClientResponse>>

    /**
     * Sends type and value as query parameters to the document-number path.
     */
    @GET("{invoiceCode}/api/v1/mobile/client/search/document-number")
    suspend fun getClientByDocumentNumber(
        @Path("invoiceCode") invoiceCode: String,
        @Query("type") documentType: String,
        @Query("value") documentNumber: String
    ): Response<BaseResponse<ClientResponse>>

    /**
     * Same HTTP method, path and query keys as getClientByDocumentNumber, so both produce
     * identical requests.
     */
    @GET("{invoiceCode}/api/v1/mobile/client/search/document-number")
    suspend fun getClientByDocument(
        @Path("invoiceCode") invoiceCode: String,
        @Query("type") documentType: String,
        @Query("value") documentNumber: String
    ): Response<BaseResponse<ClientResponse>>

    /**
     * Here the document number is a path segment, not a query value, under the search-dni path.
     */
    @GET("{invoiceCode}/api/v1/mobile/client/search-dni/{documentNumber}")
    suspend fun getClientByDni(
        @Path("invoiceCode") invoiceCode: String,
        @Path("documentNumber") documentNumber: String
    ): Response<BaseResponse<ClientResponse>>

    /**
     * Uses the client-cache path rather than client, with the phone number as a path segment.
     */
    @GET("{invoiceCode}/api/v1/mobile/client-cache/buscar-celular/{phoneNumber}")
    suspend fun getClientByPhone(
        @Path("invoiceCode") invoiceCode: String,
        @Path("phoneNumber") phoneNumber: String
    ): Response<BaseResponse<ClientResponse>>
}
