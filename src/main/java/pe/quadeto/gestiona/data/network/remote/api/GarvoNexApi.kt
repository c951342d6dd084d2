/*
 * Declares the Retrofit endpoints for purchases in one notebook: detail, paged list, creation,
 * deletion, edit, Excel download, and the frequent-purchase list and detail. Every route starts
 * with the notebookCode segment, so each call is scoped to one notebook, and the relative path
 * resolves against the Retrofit base URL. Each method is a suspend call that returns a Response
 * around BaseResponse. HTTP error statuses therefore come back as a Response to check with
 * isSuccessful rather than as an exception, while I/O failures are still thrown.
 */
package pe.quadeto.gestiona.data.network.remote.api

import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.product.DataPurchaseResponse
import pe.quadeto.gestiona.data.network.response.product.FrequentPurchaseResponse
import pe.quadeto.gestiona.data.network.response.product.GenericDownloadResponse
import pe.quadeto.gestiona.data.network.response.product.PurchaseResponse
import pe.quadeto.gestiona.domain.request.PurchaseCartRequest
import pe.quadeto.gestiona.domain.request.PurchaseEditRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface GarvoNexApi {
    @GET("{notebookCode}/api/v1/mobile/purchase/detail/{purchaseId}")
    suspend fun getPurchaseDetail(
        @Path("notebookCode") notebookCode: String,
        @Path("purchaseId") purchaseId: String
    ): Response<BaseResponse<PurchaseResponse>>

    /**
     * page and perPage are nullable, and Retrofit drops a query parameter whose value is null.
     * search, from and to are non-null, so they are always sent, and an empty string still appears
     * as search= in the URL.
     */
    @GET("{notebookCode}/api/v1/mobile/purchase/paginate")
    suspend fun getDataPurchase(
        @Path("notebookCode") notebookCode: String,
        @Query("page") nextPage: Int?,
        @Query("search") search: String,
        @Query("from") from: String,
        @Query("to") to: String,
        @Query("perPage") perPage: Int?
    ): Response<BaseResponse<DataPurchaseResponse>>

    @POST("{notebookCode}/api/v1/mobile/purchase/new")
    suspend fun sendPurchase(
        @Path("notebookCode") notebookCode: String,
        @Body request: PurchaseCartRequest
    ): Response<BaseResponse<PurchaseResponse>>

    @DELETE("{notebookCode}/api/v1/mobile/purchase/delete/{purchaseId}")
    suspend fun deletePurchase(
        @Path("notebookCode") notebookCode: String,
        @Path("purchaseId") purchaseId: String
    ): Response<BaseResponse<Any>>

    /**
     * Path values are URL-encoded by default, so a purchaseId containing a slash stays one segment
     * instead of changing the route.
     */
    @PUT("{notebookCode}/api/v1/mobile/purchase/edit/{purchaseId}")
    suspend fun editPurchase(
        @Path("notebookCode") notebookCode: String,
        @Path("purchaseId") purchaseId: String,
        @Body request: PurchaseEditRequest
    ): Response<BaseResponse<Boolean>>

    /**
     * The result is parsed as a GenericDownloadResponse inside the wrapper, not read as a raw
     * ResponseBody stream.
     */
    @GET("{notebookCode}/api/v1/mobile/purchase/download")
    suspend fun downloadExcelPurchase(
        @Path("notebookCode") notebookCode: String,
        @Query("from") from: String,
        @Query("to") to: String
    ): Response<BaseResponse<GenericDownloadResponse>>

    @GET("{notebookCode}/api/v1/mobile/purchase/frequents")
    suspend fun getFrequentPurchase(
        @Path("notebookCode") notebookCode: String,
    ): Response<BaseResponse<List<FrequentPurchaseResponse>>>

    /**
     * The id goes in the path after frequents, so this route extends the one used by
     * getFrequentPurchase.
     */
    @GET("{notebookCode}/api/v1/mobile/purchase/frequents/{frequentPurchaseId}")
    suspend fun getFrequentPurchaseDetail(
        @Path("notebookCode") notebookCode: String,
        @Path("frequentPurchaseId") frequentPurchaseId: String,
    ): Response<BaseResponse<FrequentPurchaseResponse>>
}
