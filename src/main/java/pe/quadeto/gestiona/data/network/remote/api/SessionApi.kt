/*
 * Declares a Retrofit GET for the terms and conditions content with no query; SubscriptionApi
 * calls the same path but adds an origen query.
 */
package pe.quadeto.gestiona.data.network.remote.api

import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.user.TermsAndConditionsResponse
import retrofit2.Response
import retrofit2.http.GET

interface SessionApi {

    @GET("api/v1/mobile/terms-conditions/content")
    suspend fun getTermsAndConditions(): Response<BaseResponse<TermsAndConditionsResponse>>
}
