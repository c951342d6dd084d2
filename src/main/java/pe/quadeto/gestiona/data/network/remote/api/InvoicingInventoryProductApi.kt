/*
 * Retrofit endpoints for an invoicing account's product inventory: a paginated search, a stock
 * change and a bulk stock lookup. The two write-style calls send their request objects as the body
 * through the converter of the Retrofit instance. Each call returns a Response, so the caller
 * checks isSuccessful before reading the wrapped data.
 */
package pe.quadeto.gestiona.data.network.remote.api

import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.product.DataInventoryProductResponse
import pe.quadeto.gestiona.data.network.response.product.InventoryInformationResponse
import pe.quadeto.gestiona.data.network.response.product.InventoryProductResponse
import pe.quadeto.gestiona.domain.request.GetStocksRequest
import pe.quadeto.gestiona.domain.request.StockRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface InvoicingInventoryProductApi {

    @GET("{invoiceCode}/api/v1/mobile/product/search")
    suspend fun getDataProduct(
        @Path("invoiceCode") invoiceCode: String,
        @Query("page") nextPage: Int?,
        @Query("search") word: String?,
        @Query("perPage") perPage: Int?
    ): Response<BaseResponse<DataInventoryProductResponse>>

    @PUT("{invoiceCode}/api/v1/mobile/product/change-stock")
    suspend fun updateStock(
        @Path("invoiceCode") invoiceCode: String,
        @Body request: StockRequest
    ): Response<BaseResponse<InventoryProductResponse>>

    /**
     * POST carries the lookup criteria in a GetStocksRequest body instead of query parameters, and
     * the reply is decoded as a list.
     */
    @POST("{invoiceCode}/api/v1/mobile/product/stock-products")
    suspend fun getStocks(
        @Path("invoiceCode") invoiceCode: String,
        @Body request: GetStocksRequest
    ): Response<BaseResponse<List<InventoryInformationResponse>>>
}
