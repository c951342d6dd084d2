/*
 * Declares one paginated, searchable ubigeo lookup under the invoiceCode segment, returning the
 * wrapped page data with the HTTP status kept.
 */
package pe.quadeto.gestiona.data.network.remote.api

import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.product.DataUbigeoResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface UbigeoApi {

    /**
     * Retrofit leaves out any query parameter whose value is null, so page, search and perPage are
     * optional.
     */
    @GET("{invoiceCode}/api/v1/mobile/ubigeo/pagination")
    suspend fun getDataUbigeo(
        @Path("invoiceCode") invoiceCode: String?,
        @Query("page") nextPage: Int?,
        @Query("search") word: String?,
        @Query("perPage") perPage: Int?
    ): Response<BaseResponse<DataUbigeoResponse>>
}
