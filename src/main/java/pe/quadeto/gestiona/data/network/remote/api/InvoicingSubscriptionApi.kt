/*
 * Retrofit endpoints that read, for one invoicing account, the subscription notifications and the
 * status of subscription rules. Each result is a list inside BaseResponse, with no paging or
 * filters.
 */
package pe.quadeto.gestiona.data.network.remote.api

import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.user.SubscriptionNotificationResponse
import pe.quadeto.gestiona.data.network.response.user.SubscriptionRuleResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface InvoicingSubscriptionApi {

    /**
     * There are no query parameters, so every call builds the same URL for a given invoiceCode.
     */
    @GET("{invoiceCode}/api/v1/mobile/subscription/notifications")
    suspend fun getListSubscriptionNotification(
        @Path("invoiceCode") invoiceCode: String
    ): Response<BaseResponse<List<SubscriptionNotificationResponse>>>

    @GET("{invoiceCode}/api/v1/mobile/subscription/my-rules-status")
    suspend fun getListSubscriptionRule(
        @Path("invoiceCode") invoiceCode: String
    ): Response<BaseResponse<List<SubscriptionRuleResponse>>>
}
