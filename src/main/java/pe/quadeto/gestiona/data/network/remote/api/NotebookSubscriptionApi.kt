/*
 * Declares a Retrofit call that fetches the subscription rule statuses of one notebook, with
 * notebookCode as the first path segment ahead of the mobile API route.
 */
package pe.quadeto.gestiona.data.network.remote.api

import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.user.SubscriptionRuleResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface NotebookSubscriptionApi {

    @GET("{notebookCode}/api/v1/mobile/subscription/my-rules-status")
    suspend fun getListSubscriptionRule(
        @Path("notebookCode") notebookCode: String
    ): Response<BaseResponse<List<SubscriptionRuleResponse>>>
}
