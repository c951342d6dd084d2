/*
 * Declares the Retrofit endpoints for a notebook's inventory products: single and bulk
 * registration, detail, edit, delete, paged listing, movement history, stock reads and changes,
 * counts and totals, Excel download, image upload and image deletion, plus two client lookups. All
 * parameters are nullable, yet a null @Path or @Body makes Retrofit throw IllegalArgumentException
 * before any request is made. A null @Query or @Part, by contrast, is skipped. Each call returns a
 * Response wrapping BaseResponse, so non-2xx statuses arrive as a Response rather than as an
 * exception.
 */
package pe.quadeto.gestiona.data.network.remote.api

import okhttp3.MultipartBody
import okhttp3.RequestBody
import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.product.ClientResponse
import pe.quadeto.gestiona.data.network.response.product.DataInventoryProductResponse
import pe.quadeto.gestiona.data.network.response.product.DataProductHistoryResponse
import pe.quadeto.gestiona.data.network.response.product.InventoryInformationResponse
import pe.quadeto.gestiona.data.network.response.product.InventoryProductResponse
import pe.quadeto.gestiona.data.network.response.product.UnitPrecisionResponse
import pe.quadeto.gestiona.domain.request.GetStocksRequest
import pe.quadeto.gestiona.domain.request.InventoryProductRequestV1
import pe.quadeto.gestiona.domain.request.StockRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface NotebookInventoryProductApi {
    @POST("{notebookCode}/api/v1/mobile/inventory-product/register")
    suspend fun addInventoryProduct(
        @Path("notebookCode") notebookCode: String?,
        @Body request: InventoryProductRequestV1?
    ): Response<BaseResponse<InventoryProductResponse>>

    /**
     * The whole list goes in one request body, so a single call registers every product in it. An
     * empty list still issues the request.
     */
    @POST("{notebookCode}/api/v1/mobile/inventory-product/carga-masiva")
    suspend fun addListInventoryProduct(
        @Path("notebookCode") notebookCode: String?,
        @Body request: List<InventoryProductRequestV1>?
    ): Response<BaseResponse<Any>>

    @GET("{notebookCode}/api/v1/mobile/inventory-product/detail/{id}")
    suspend fun detailInventoryProduct(
        @Path("notebookCode") notebookCode: String?,
        @Path("id") id: String?
    ): Response<BaseResponse<InventoryProductResponse>>

    /**
     * Boolean query values are written with toString, so withoutStock = true goes out as
     * stock=true. The key here is stock, while the paged list uses withoutStock.
     */
    @GET("{notebookCode}/api/v1/mobile/inventory-product/pagination-download")
    suspend fun downloadExcelProducts(
        @Path("notebookCode") notebookCode: String?,
        @Query("stock") withoutStock: Boolean?,
        @Query("ioid") ioid: String?
    ): Response<BaseResponse<Any>>

    @PUT("{notebookCode}/api/v1/mobile/inventory-product/edit/{id}")
    suspend fun editInventoryProduct(
        @Path("notebookCode") notebookCode: String?,
        @Path("id") id: String?,
        @Body request: InventoryProductRequestV1?
    ): Response<BaseResponse<InventoryProductResponse>>

    @GET("{notebookCode}/api/v1/mobile/inventory-product/count-products")
    suspend fun geTotalProducts(
        @Path("notebookCode") notebookCode: String?
    ): Response<BaseResponse<Int>>

    /**
     * Uses the same search-proveedor route and query keys as
     * NotebookClientCacheApi.getClientByDocumentNumber.
     */
    @GET("{notebookCode}/api/v1/mobile/client/search-proveedor")
    suspend fun getClient(
        @Path("notebookCode") notebookCode: String?,
        @Query("documentType") documentType: String?,
        @Query("documentNumber") documentNumber: String?
    ): Response<BaseResponse<ClientResponse>>

    /**
     * This route has no v1 segment, unlike every other route in this interface.
     */
    @GET("{notebookCode}/api/mobile/client-suggestions")
    suspend fun getClientSearched(
        @Path("notebookCode") notebookCode: String?,
        @Query("inputName") word: String?
    ): Response<BaseResponse<List<ClientResponse>>>

    /**
     * word is sent as search. withImage and withoutStock are serialized as true or false, and any
     * null among page, search, withoutStock, perPage and withImage is left out.
     */
    @GET("{notebookCode}/api/v1/mobile/inventory-product/paginacion")
    suspend fun getDataInventoryProduct(
        @Path("notebookCode") notebookCode: String?,
        @Query("page") nextPage: Int?,
        @Query("search") word: String?,
        @Query("withoutStock") withoutStock: Boolean?,
        @Query("perPage") perPage: Int?,
        @Query("withImage") withImage: Boolean?
    ): Response<BaseResponse<DataInventoryProductResponse>>

    /**
     * The product id sits inside the path before movement-details, so a null id throws instead of
     * producing a request.
     */
    @GET("{notebookCode}/api/v1/mobile/inventory-product/{id}/movement-details")
    suspend fun getDataProductHistory(
        @Path("notebookCode") notebookCode: String?,
        @Path("id") id: String?,
        @Query("page") nextPage: Int?,
        @Query("perPage") perPage: Int?
    ): Response<BaseResponse<DataProductHistoryResponse>>

    @GET("{notebookCode}/api/v1/mobile/inventory-product/number-registered-categories")
    suspend fun getNumberRegisteredCategories(
        @Path("notebookCode") notebookCode: String?
    ): Response<BaseResponse<Int>>

    /**
     * This read uses POST so that the GetStocksRequest can travel in the body. It returns one
     * InventoryInformationResponse list, and a null request throws rather than sending an empty
     * body.
     */
    @POST("{notebookCode}/api/v1/mobile/inventory-product/biller/stock-productos")
    suspend fun getStocks(
        @Path("notebookCode") notebookCode: String?,
        @Body request: GetStocksRequest?
    ): Response<BaseResponse<List<InventoryInformationResponse>>>

    @GET("{notebookCode}/api/v1/mobile/inventory-product/total-inventory-cost")
    suspend fun getTotalInventoryCost(
        @Path("notebookCode") notebookCode: String?
    ): Response<BaseResponse<UnitPrecisionResponse>>

    @GET("{notebookCode}/api/v1/mobile/inventory-product/verify-products")
    suspend fun isHasInventoryProducts(
        @Path("notebookCode") notebookCode: String?
    ): Response<BaseResponse<Boolean>>

    /**
     * Sends the StockRequest with PUT and gets back an InventoryProductResponse for the product.
     */
    @PUT("{notebookCode}/api/v1/mobile/inventory-product/change-stock")
    suspend fun updateStock(
        @Path("notebookCode") notebookCode: String?,
        @Body request: StockRequest?
    ): Response<BaseResponse<InventoryProductResponse>>

    @DELETE("{notebookCode}/api/v1/mobile/inventory-product/delete/{id}")
    suspend fun deleteInventoryProduct(
        @Path("notebookCode") notebookCode: String?,
        @Path("id") id: String?
    ): Response<BaseResponse<Any>>

    @POST("{notebookCode}/api/v1/mobile/inventory-product/upload-image")
    @Multipart
    suspend fun uploadImage(
        @Path("notebookCode") notebookCode: String?,
        @Part multipartBody: MultipartBody.Part?,
        @Part("inventoryProductId") requestBodyInventoryProductId: RequestBody?
    ): Response<BaseResponse<Boolean>>

    /**
     * Removes the image with a GET on delete-image, whereas deleteInventoryProduct uses DELETE.
     */
    @GET("{notebookCode}/api/v1/mobile/inventory-product/delete-image/{id}")
    suspend fun deleteImageInventoryProduct(
        @Path("notebookCode") notebookCode: String?,
        @Path("id") id: String?
    ): Response<BaseResponse<Boolean>>
}
