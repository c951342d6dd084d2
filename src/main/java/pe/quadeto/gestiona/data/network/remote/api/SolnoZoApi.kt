/*
 * Retrofit endpoints for the balance section of one account identified by notebookCode: closing
 * the box, three paginated lists, several from-to summaries and an Excel download. The paginated
 * calls share page, from, to and perPage, and the product list adds a search term and four
 * ordering flags, while the summary calls take only the date range. notebookCode is non-null in
 * every signature, so Retrofit can always fill the first path segment, and nullable query
 * arguments are omitted when null.
 */
package pe.quadeto.gestiona.data.network.remote.api

import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.product.ConsolidatedResponse
import pe.quadeto.gestiona.data.network.response.product.DataClientForProductResponse
import pe.quadeto.gestiona.data.network.response.product.DataProductBalanceResponse
import pe.quadeto.gestiona.data.network.response.product.GenericDownloadResponse
import pe.quadeto.gestiona.data.network.response.product.IncomeDataBalanceResponse
import pe.quadeto.gestiona.data.network.response.product.OutflowsDataBalanceResponse
import pe.quadeto.gestiona.data.network.response.product.OutflowsDistributionInformationResponse
import pe.quadeto.gestiona.data.network.response.product.ProductHigherRotationResponse
import pe.quadeto.gestiona.data.network.response.product.SalesByWayPayInformationResponse
import pe.quadeto.gestiona.data.network.response.product.SalesDistributionInformationResponse
import pe.quadeto.gestiona.data.network.response.product.SalesDocumentResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SolnoZoApi {

    /**
     * This PUT has no body parameter, so Retrofit sends an empty body, and the Boolean in the
     * wrapped response carries the outcome.
     */
    @PUT("{notebookCode}/api/v1/mobile/balance/close")
    suspend fun closeBox(
        @Path("notebookCode") notebookCode: String
    ): Response<BaseResponse<Boolean>>

    /**
     * Sales income here and expense outflows below take the same five arguments and differ only in
     * the paginate-sales versus paginate-expenses path and the response type.
     */
    @GET("{notebookCode}/api/v1/mobile/balance/paginate-sales")
    suspend fun getDataIncomeBalance(
        @Path("notebookCode") notebookCode: String,
        @Query("page") nextPage: Int?,
        @Query("from") from: String?,
        @Query("to") to: String?,
        @Query("perPage") perPage: Int?
    ): Response<BaseResponse<IncomeDataBalanceResponse>>

    @GET("{notebookCode}/api/v1/mobile/balance/paginate-expenses")
    suspend fun getDataOutflowsBalance(
        @Path("notebookCode") notebookCode: String,
        @Query("page") nextPage: Int?,
        @Query("from") from: String?,
        @Query("to") to: String?,
        @Query("perPage") perPage: Int?
    ): Response<BaseResponse<OutflowsDataBalanceResponse>>

    /**
     * Each ordering flag is sent as true or false when set and left out when null. The flags are
     * independent arguments, so several can go in one request, for example higherProfit and
     * higherRotation together.
     */
    @GET("{notebookCode}/api/v1/mobile/balance/pagination-products-rotation")
    suspend fun getDataProductBalance(
        @Path("notebookCode") notebookCode: String,
        @Query("page") nextPage: Int?,
        @Query("from") from: String?,
        @Query("to") to: String?,
        @Query("perPage") perPage: Int?,
        @Query("search") search: String?,
        @Query("mayorGanancia") higherProfit: Boolean?,
        @Query("menorGanancia") lowerProfit: Boolean?,
        @Query("mayorRotacion") higherRotation: Boolean?,
        @Query("menorRotacion") lowerRotation: Boolean?
    ): Response<BaseResponse<DataProductBalanceResponse>>

    /**
     * productId is a second path segment, and Retrofit URL-encodes it so that characters such as a
     * slash do not split the path.
     */
    @GET("{notebookCode}/api/v1/mobile/balance/detail-clients-products/{productId}")
    suspend fun getDetailClientsForProducts(
        @Path("notebookCode") notebookCode: String,
        @Path("productId") productId: String
    ): Response<BaseResponse<DataClientForProductResponse>>

    /**
     * Unlike the paginated lists, the from-to summaries take no page or perPage and return the
     * whole result at once.
     */
    @GET("{notebookCode}/api/v1/mobile/balance/products-highest-rotation")
    suspend fun getListProductHighestRotation(
        @Path("notebookCode") notebookCode: String,
        @Query("from") from: String?,
        @Query("to") to: String?
    ): Response<BaseResponse<List<ProductHigherRotationResponse>>>

    @GET("{notebookCode}/api/v1/mobile/balance/sales-way-pay")
    suspend fun getListSalesByWayPayInformation(
        @Path("notebookCode") notebookCode: String,
        @Query("from") from: String?,
        @Query("to") to: String?
    ): Response<BaseResponse<SalesByWayPayInformationResponse>>

    @GET("{notebookCode}/api/v1/mobile/balance/sales-distribution")
    suspend fun getListSalesDistributionInformation(
        @Path("notebookCode") notebookCode: String,
        @Query("from") from: String?,
        @Query("to") to: String?
    ): Response<BaseResponse<SalesDistributionInformationResponse>>

    /**
     * Returns a plain list rather than a wrapper object, like getListProductHighestRotation.
     */
    @GET("{notebookCode}/api/v1/mobile/balance/sales-documents")
    suspend fun getListSalesDocument(
        @Path("notebookCode") notebookCode: String,
        @Query("from") from: String?,
        @Query("to") to: String?
    ): Response<BaseResponse<List<SalesDocumentResponse>>>

    @GET("{notebookCode}/api/v1/mobile/balance/expenses-distribution")
    suspend fun getOutflowsDistributionInformation(
        @Path("notebookCode") notebookCode: String,
        @Query("from") from: String?,
        @Query("to") to: String?
    ): Response<BaseResponse<OutflowsDistributionInformationResponse>>

    @GET("{notebookCode}/api/v1/mobile/balance/consolidate-documents")
    suspend fun getConsolidated(
        @Path("notebookCode") notebookCode: String,
        @Query("from") from: String?,
        @Query("to") to: String?
    ): Response<BaseResponse<ConsolidatedResponse>>

    /**
     * The Excel download yields a GenericDownloadResponse wrapped in BaseResponse, not the
     * spreadsheet bytes.
     */
    @GET("{notebookCode}/api/v1/mobile/balance/download")
    suspend fun downloadExcelBalance(
        @Path("notebookCode") notebookCode: String,
        @Query("from") from: String?,
        @Query("to") to: String?
    ): Response<BaseResponse<GenericDownloadResponse>>
}
