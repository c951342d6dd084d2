/*
 * Declares Retrofit calls for control sheets, cart cache, vouchers and ticket printing, each under
 * a path whose first segment is notebookCode. Most calls return a BaseResponse wrapped in
 * Response, but the ticket call returns the unconverted body. A page from getDataRegister lists
 * registers, and a registerId then drives the detail, PDF, ticket, print, payment history and
 * cancel calls.
 */
package pe.quadeto.gestiona.data.network.remote.api

import okhttp3.ResponseBody
import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.product.DataGenericResponse
import pe.quadeto.gestiona.data.network.response.product.DataRegisterResponse
import pe.quadeto.gestiona.data.network.response.product.RegisterPaymentHistoryResponse
import pe.quadeto.gestiona.data.network.response.product.RegisterResponse
import pe.quadeto.gestiona.domain.request.NewVoucherRequest
import pe.quadeto.gestiona.domain.request.NotebookCartRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RegisterApi {

    /**
     * Retrofit drops each null query argument from the URL, so passing only nextPage = 2 and
     * perPage = 20 yields ?page=2&perPage=20 with no filters; registerType is sent under the query
     * name type.
     */
    @GET("{notebookCode}/api/v1/mobile/control-sheet/paginate")
    suspend fun getDataRegister(
        @Path("notebookCode") notebookCode: String,
        @Query("page") nextPage: Int?,
        @Query("search") search: String?,
        @Query("from") from: String?,
        @Query("to") to: String?,
        @Query("status") status: String?,
        @Query("type") registerType: String?,
        @Query("paymentType") paymentType: String?,
        @Query("perPage") perPage: Int?
    ): Response<BaseResponse<DataRegisterResponse>>

    @GET("{notebookCode}/api/v1/mobile/control-sheet/detail/{registerId}")
    suspend fun getRegisterDetail(
        @Path("notebookCode") notebookCode: String,
        @Path("registerId") registerId: String
    ): Response<BaseResponse<RegisterResponse>>

    @GET("{notebookCode}/api/v1/mobile/control-sheet/detail-for-delivery/{registerId}")
    suspend fun getRegisterDetailForDelivery(
        @Path("notebookCode") notebookCode: String,
        @Path("registerId") registerId: String
    ): Response<BaseResponse<RegisterResponse>>

    /**
     * The PDF comes back as a String inside BaseResponse rather than as raw bytes, and the caller
     * decides how to interpret that string.
     */
    @GET("{notebookCode}/api/v1/mobile/control-sheet/download/pdf/{registerId}")
    suspend fun downloadPdfRegister(
        @Path("notebookCode") notebookCode: String,
        @Path("registerId") registerId: String
    ): Response<BaseResponse<String>>

    /**
     * Returning Response<ResponseBody> lets the ticket bytes bypass the converter; the caller must
     * read or close the body, since an unclosed OkHttp body keeps the connection held.
     */
    @GET("{notebookCode}/api/v1/mobile/control-sheet/{registerId}/ticket")
    suspend fun getTicketToRegister(
        @Path("notebookCode") notebookCode: String,
        @Path("registerId") registerId: String
    ): Response<ResponseBody>

    /**
     * newCache and sendRegister post the same NotebookCartRequest type to different routes,
     * cache/new versus control-sheet/new, and both return DataGenericResponse.
     */
    @POST("{notebookCode}/api/v1/mobile/cache/new")
    suspend fun newCache(
        @Path("notebookCode") notebookCode: String,
        @Body request: NotebookCartRequest
    ): Response<BaseResponse<DataGenericResponse>>

    @POST("{notebookCode}/api/v1/mobile/control-sheet/new")
    suspend fun sendRegister(
        @Path("notebookCode") notebookCode: String,
        @Body request: NotebookCartRequest
    ): Response<BaseResponse<DataGenericResponse>>

    //New voucher
    @POST("{notebookCode}/api/v1/mobile/voucher/new")
    suspend fun newVoucher(
        @Path("notebookCode") notebookCode: String,
        @Body request: NewVoucherRequest
    ): Response<BaseResponse<Boolean>>

    @POST("{notebookCode}/api/v1/mobile/control-sheet/{registerId}/send-ticket")
    suspend fun printRegister(
        @Path("notebookCode") notebookCode: String,
        @Path("registerId") registerId: String
    ): Response<BaseResponse<Boolean>>

    @GET("{notebookCode}/api/v1/mobile/control-sheet/payment-history/{registerId}")
    suspend fun getPaymentHistory(
        @Path("notebookCode") notebookCode: String,
        @Path("registerId") registerId: String
    ): Response<BaseResponse<RegisterPaymentHistoryResponse>>

    /**
     * No user argument is passed; the request carries only notebookCode.
     */
    @GET("{notebookCode}/api/v1/mobile/store-user-information-serie/verify-user-serie-assign")
    suspend fun verifyUserSeriesAssigned(
        @Path("notebookCode") notebookCode: String
    ): Response<BaseResponse<Boolean>>

    /**
     * Cancels through HTTP DELETE with no body; the Boolean inside BaseResponse carries the
     * server's result.
     */
    @DELETE("{notebookCode}/api/v1/mobile/control-sheet/cancel/{registerId}")
    suspend fun cancelRegister(
        @Path("notebookCode") notebookCode: String,
        @Path("registerId") registerId: String
    ):Response<BaseResponse<Boolean>>
}
