/*
 * Retrofit endpoints for an invoicing account's notifications: a paginated list, two unread
 * counters, and calls that mark the bell as checked or mark single or all notifications as
 * checked. None of the PUT calls declares a body, so Retrofit sends each one with an empty request
 * body.
 */
package pe.quadeto.gestiona.data.network.remote.api

import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.product.DataInvoicingNotificationResponse
import pe.quadeto.gestiona.data.network.response.product.InvoicingNotificationResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface InvoicingNotificationsApi {

    @GET("{invoiceCode}/api/v1/mobile/notification/paginate")
    suspend fun getDataNotification(
        @Path("invoiceCode") invoiceCode: String,
        @Query("page") nextPage: Int?,
        @Query("perPage") perPage: Int?
    ): Response<BaseResponse<DataInvoicingNotificationResponse>>

    @GET("{invoiceCode}/api/v1/mobile/notification/count-bell")
    suspend fun countNotificationsNotSeen(
        @Path("invoiceCode") invoiceCode: String
    ): Response<BaseResponse<Int>>

    @GET("{invoiceCode}/api/v1/mobile/notification/has-no-views")
    suspend fun countNotificationsNotChecking(
        @Path("invoiceCode") invoiceCode: String
    ): Response<BaseResponse<Int>>

    @PUT("{invoiceCode}/api/v1/mobile/notification/check-bell")
    suspend fun markNotificationsAsSeen(
        @Path("invoiceCode") invoiceCode: String
    ): Response<BaseResponse<Boolean>>

    /**
     * The detail is fetched with a PUT to a review path, not with a GET, so it gets the same
     * empty-body handling as the marking calls.
     */
    @PUT("{invoiceCode}/api/v1/mobile/notification/review/{notificationId}")
    suspend fun getNotificationDetail(
        @Path("invoiceCode") invoiceCode: String,
        @Path("notificationId") notificationId: String
    ): Response<BaseResponse<InvoicingNotificationResponse>>

    @PUT("{invoiceCode}/api/v1/mobile/notification/check/{notificationId}")
    suspend fun checkNotification(
        @Path("invoiceCode") invoiceCode: String,
        @Path("notificationId") notificationId: String
    ): Response<BaseResponse<Boolean>>

    /**
     * The literal segment all sits where notificationId sits in checkNotification, so calling
     * checkNotification with the id all builds this same URL.
     */
    @PUT("{invoiceCode}/api/v1/mobile/notification/check/all")
    suspend fun markAllNotificationsAsReviewed(
        @Path("invoiceCode") invoiceCode: String
    ): Response<BaseResponse<Boolean>>
}
