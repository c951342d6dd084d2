/*
 * Retrofit endpoints that return sale indicators for one invoicing account over a from-to range:
 * one for sale vouchers narrowed by type and one for credit notes. Both decode into
 * SaleIndicatorResponse.
 */
package pe.quadeto.gestiona.data.network.remote.api

import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.product.SaleIndicatorResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface InvoicingIndicatorApi {

    /**
     * A null type is left out of the query rather than sent empty.
     */
    @GET("{invoiceCode}/api/v1/mobile/indicator/sale-vouchers")
    suspend fun getSaleVouchers(
        @Path("invoiceCode") invoiceCode: String?,
        @Query("from") from: String?,
        @Query("to") to: String?,
        @Query("type") type: String?
    ): Response<BaseResponse<SaleIndicatorResponse>>

    @GET("{invoiceCode}/api/v1/mobile/indicator/sale-credit-note")
    suspend fun getSaleCreditNote(
        @Path("invoiceCode") invoiceCode: String?,
        @Query("from") from: String?,
        @Query("to") to: String?
    ): Response<BaseResponse<SaleIndicatorResponse>>
}
