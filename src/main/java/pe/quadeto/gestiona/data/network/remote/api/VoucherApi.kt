/*
 * Declares the voucher endpoints: registering a voucher, paging voucher lists, fetching detail
 * variants, generating PDF, TXT and XML files, tickets, resends, payment history, debts and a
 * series-assignment check. Every route begins with the invoiceCode path segment, and Retrofit puts
 * it and any voucher or register id into the relative path, which then resolves against the base
 * URL. All endpoints but getTicketToVoucher return a Response around a BaseResponse wrapper, which
 * keeps the HTTP status alongside the decoded body.
 */
package pe.quadeto.gestiona.data.network.remote.api

import okhttp3.ResponseBody
import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.product.DataGenericResponse
import pe.quadeto.gestiona.data.network.response.product.DataVoucherResponse
import pe.quadeto.gestiona.data.network.response.product.DebtResponse
import pe.quadeto.gestiona.data.network.response.product.DownloadXMLResponse
import pe.quadeto.gestiona.data.network.response.product.GenericDownloadResponse
import pe.quadeto.gestiona.data.network.response.product.RegisterResponse
import pe.quadeto.gestiona.data.network.response.product.VoucherPaymentHistoryResponse
import pe.quadeto.gestiona.data.network.response.product.VoucherResponse
import pe.quadeto.gestiona.domain.request.SelmeToRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface VoucherApi {
    /**
     * The request body is turned into JSON by the Gson converter that ApiClient installs.
     */
    @POST("{invoiceCode}/api/v1/mobile/voucher/register")
    suspend fun sendVoucher(
        @Path("invoiceCode") invoiceCode: String,
        @Body request: SelmeToRequest?
    ): Response<BaseResponse<DataGenericResponse>>

    /**
     * The registerId becomes the last path segment, and the result is decoded as a
     * RegisterResponse.
     */
    @GET("{invoiceCode}/api/v1/mobile/voucher/load-control-sheet-cache/{registerId}")
    suspend fun getCacheDetail(
        @Path("invoiceCode") invoiceCode: String,
        @Path("registerId") registerId: String
    ): Response<BaseResponse<RegisterResponse>>

    /**
     * Nullable filters are left out of the query string when null, while to and type are non-null
     * and are sent on every call. The in-progress and refused flags go out under the server's
     * parameter names enProceso and rechazado.
     */
    @GET("{invoiceCode}/api/v1/mobile/voucher/paginacion")
    suspend fun getDataVoucher(
        @Path("invoiceCode") invoiceCode: String,
        @Query("page") nextPage: Int?,
        @Query("search") search: String?,
        @Query("from") from: String?,
        @Query("to") to: String,
        @Query("type") voucherType: String,
        @Query("enProceso") isProgress: Boolean?,
        @Query("rechazado") isRefused: Boolean?,
        @Query("perPage") perPage: Int?
    ): Response<BaseResponse<DataVoucherResponse>>

    /**
     * Uses the same paging parameters as getDataVoucher on the guide-remission route, but every
     * filter is nullable and there are no in-progress or refused flags.
     */
    @GET("{invoiceCode}/api/v1/mobile/voucher/paginacion/guide-remission")
    suspend fun getDataVoucherSolsaRex(
        @Path("invoiceCode") invoiceCode: String,
        @Query("page") nextPage: Int?,
        @Query("search") search: String?,
        @Query("from") from: String?,
        @Query("to") to: String?,
        @Query("type") voucherType: String?,
        @Query("perPage") perPage: Int?
    ): Response<BaseResponse<DataVoucherResponse>>

    /**
     * The three detail calls share the voucherId path and the VoucherResponse type and differ only
     * in route.
     */
    @GET("{invoiceCode}/api/v1/mobile/voucher/detail/{voucherId}")
    suspend fun getVoucherDetail(
        @Path("invoiceCode") invoiceCode: String,
        @Path("voucherId") voucherId: String
    ): Response<BaseResponse<VoucherResponse>>

    @GET("{invoiceCode}/api/v1/mobile/voucher/detail-for-delivery/{voucherId}")
    suspend fun getVoucherDetailForDelivery(
        @Path("invoiceCode") invoiceCode: String,
        @Path("voucherId") voucherId: String
    ): Response<BaseResponse<VoucherResponse>>

    @GET("{invoiceCode}/api/v1/mobile/voucher/detail-for-guide-remission/{voucherId}")
    suspend fun getVoucherDetailForSolsaRex(
        @Path("invoiceCode") invoiceCode: String,
        @Path("voucherId") voucherId: String
    ): Response<BaseResponse<VoucherResponse>>

    /**
     * The three generate calls wrap different payloads: a bare String for PDF,
     * GenericDownloadResponse for TXT and DownloadXMLResponse for XML.
     */
    @GET("{invoiceCode}/api/v1/mobile/voucher/generate/pdf/{voucherId}")
    suspend fun downloadPdfVoucher(
        @Path("invoiceCode") invoiceCode: String,
        @Path("voucherId") voucherId: String
    ): Response<BaseResponse<String>>

    @GET("{invoiceCode}/api/v1/mobile/voucher/generate/txt/{voucherId}")
    suspend fun downloadTxtVoucher(
        @Path("invoiceCode") invoiceCode: String,
        @Path("voucherId") voucherId: String
    ): Response<BaseResponse<GenericDownloadResponse>>

    @GET("{invoiceCode}/api/v1/mobile/voucher/generate/xml/{voucherId}")
    suspend fun downloadXMLZipped(
        @Path("invoiceCode") invoiceCode: String,
        @Path("voucherId") voucherId: String
    ): Response<BaseResponse<DownloadXMLResponse>>

    /**
     * Returns the raw ResponseBody with no wrapper and no Gson decoding, so the caller reads the
     * bytes and must close the body.
     */
    @GET("{invoiceCode}/api/v1/mobile/voucher/{voucherId}/ticket")
    suspend fun getTicketToVoucher(
        @Path("invoiceCode") invoiceCode: String,
        @Path("voucherId") voucherId: String
    ): Response<ResponseBody>

    /**
     * A POST with no body; the wrapped Boolean carries the result.
     */
    @POST("{invoiceCode}/api/v1/mobile/voucher/{voucherId}/send-ticket")
    suspend fun printVoucher(
        @Path("invoiceCode") invoiceCode: String,
        @Path("voucherId") voucherId: String
    ): Response<BaseResponse<Boolean>>

    @GET("{invoiceCode}/api/v1/mobile/voucher/reenviar-mismo-codigo/{voucherId}")
    suspend fun resendVoucher(
        @Path("invoiceCode") invoiceCode: String,
        @Path("voucherId") voucherId: String
    ): Response<BaseResponse<String>>

    /**
     * Payment history for one voucher, decoded as a VoucherPaymentHistoryResponse.
     */
    @GET("{invoiceCode}/api/v1/mobile/voucher/payment-history/{voucherId}")
    suspend fun getPaymentHistory(
        @Path("invoiceCode") invoiceCode: String,
        @Path("voucherId") voucherId: String
    ): Response<BaseResponse<VoucherPaymentHistoryResponse>>

    /**
     * Debts come back as a list inside the wrapper, which may be empty.
     */
    @GET("{invoiceCode}/api/v1/mobile/debts/{voucherId}")
    suspend fun getListDebts(
        @Path("invoiceCode") invoiceCode: String,
        @Path("voucherId") voucherId: String
    ): Response<BaseResponse<List<DebtResponse>>>

    /**
     * Takes only invoiceCode and returns a wrapped Boolean.
     */
    @GET("{invoiceCode}/api/v1/mobile/store-user-information-serie/verify-user-serie-assign")
    suspend fun verifyUserSeriesAssigned(
        @Path("invoiceCode") invoiceCode: String
    ): Response<BaseResponse<Boolean>>
}
