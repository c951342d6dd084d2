/*
 * Retrofit endpoints to load the terms and conditions and to record their acceptance, both under
 * an invoiceCode path segment that resolves against the client's base URL.
 */
package pe.quadeto.gestiona.data.network.remote.api

import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.user.TermsAndConditionsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface TermsAndConditionsApi {

    @GET("{invoiceCode}/api/v1/mobile/terms-conditions/load-term")
    suspend fun getTermsAndConditions(
        @Path("invoiceCode") invoiceCode: String
    ): Response<BaseResponse<TermsAndConditionsResponse>>

    /**
     * Acceptance sends no body and types its payload as Any, so only the wrapper and the HTTP
     * status are read.
     */
    @POST("{invoiceCode}/api/v1/mobile/terms-conditions/accept-term")
    suspend fun acceptTermsAndConditions(
        @Path("invoiceCode") invoiceCode: String
    ): Response<BaseResponse<Any>>

}
