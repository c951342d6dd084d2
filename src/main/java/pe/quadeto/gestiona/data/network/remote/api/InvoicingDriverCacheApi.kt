/*
 * Retrofit endpoints that query a driver cache for one invoicing account, either as a searchable
 * list or as a single lookup by document type and number.
 */
package pe.quadeto.gestiona.data.network.remote.api

import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.product.DriverResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface InvoicingDriverCacheApi {

    /**
     * onlyDni, onlyRuc and search are sent only when non-null, so null arguments drop that filter
     * from the query string.
     */
    @GET("{invoiceCode}/api/v1/mobile/driver-cache/paginacion")
    suspend fun getListDriver(
        @Path("invoiceCode") invoiceCode: String,
        @Query("search") search: String?,
        @Query("onlyDni") onlyDni: Boolean?,
        @Query("onlyRuc") onlyRuc: Boolean?
    ): Response<BaseResponse<List<DriverResponse>>>

    @GET("{invoiceCode}/api/v1/mobile/driver-cache/find-by-document")
    suspend fun getDriver(
        @Path("invoiceCode") invoiceCode: String,
        @Query("documentType") documentType: String?,
        @Query("documentNumber") documentNumber: String?
    ): Response<BaseResponse<DriverResponse>>
}
