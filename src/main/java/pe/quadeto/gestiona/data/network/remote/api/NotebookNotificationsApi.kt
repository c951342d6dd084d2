/*
 * Declares Retrofit calls for a notebook's notifications: a paged list, two counts, two bulk
 * marking calls, marking one notification, and fetching one notification's detail. Every route
 * sits under notification and is scoped by notebookCode. Path arguments are non-null types, so
 * Retrofit's run-time rejection of null path values cannot be reached from Kotlin callers.
 */
package pe.quadeto.gestiona.data.network.remote.api

import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.product.DataNotebookNotificationResponse
import pe.quadeto.gestiona.data.network.response.product.NotebookNotificationResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface NotebookNotificationsApi {
    /**
     * Null page or perPage values are dropped from the query string.
     */
    @GET("{notebookCode}/api/v1/mobile/notification/paginate")
    suspend fun getDataNotification(
        @Path("notebookCode") notebookCode: String,
        @Query("page") nextPage: Int?,
        @Query("perPage") perPage: Int?
    ): Response<BaseResponse<DataNotebookNotificationResponse>>

    @GET("{notebookCode}/api/v1/mobile/notification/count-bell")
    suspend fun countNotificationsNotSeen(
        @Path("notebookCode") notebookCode: String
    ): Response<BaseResponse<Int>>

    @PUT("{notebookCode}/api/v1/mobile/notification/check/all")
    suspend fun markAllNotificationsAsReviewed(
        @Path("notebookCode") notebookCode: String
    ): Response<BaseResponse<Boolean>>

    @PUT("{notebookCode}/api/v1/mobile/notification/check/{notificationId}")
    suspend fun checkNotification(
        @Path("notebookCode") notebookCode: String,
        @Path("notificationId") notificationId: String
    ): Response<BaseResponse<Boolean>>

    /**
     * Served by has-no-views, a separate route from count-bell, although both return an Int.
     */
    @GET("{notebookCode}/api/v1/mobile/notification/has-no-views")
    suspend fun countNotificationsNotChecking(
        @Path("notebookCode") notebookCode: String
    ): Response<BaseResponse<Int>>

    /**
     * check-bell is distinct from check/all, and each is a PUT with no body.
     */
    @PUT("{notebookCode}/api/v1/mobile/notification/check-bell")
    suspend fun markNotificationsAsSeen(
        @Path("notebookCode") notebookCode: String
    ): Response<BaseResponse<Boolean>>

    /**
     * Despite the getter name, this issues a PUT, not a GET, to review/{notificationId}, and it
     * returns a NotebookNotificationResponse.
     */
    @PUT("{notebookCode}/api/v1/mobile/notification/review/{notificationId}")
    suspend fun getNotificationDetail(
        @Path("notebookCode") notebookCode: String,
        @Path("notificationId") notificationId: String
    ): Response<BaseResponse<NotebookNotificationResponse>>
}
