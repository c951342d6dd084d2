/*
 * Declares Retrofit calls for plans, subscription payments, payment codes and accepting terms,
 * none of them scoped by notebook, company or store. Payment proof goes out as multipart: savePay
 * and registerPlan send an optional file part plus text parts, and Retrofit drops any part whose
 * value is null. getListSubscriptionRule reads the same rule route as NotebookSubscriptionApi but
 * without the notebook prefix.
 */
package pe.quadeto.gestiona.data.network.remote.api

import okhttp3.MultipartBody
import okhttp3.RequestBody
import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.user.DataSubscriptionPaymentHistoryResponse
import pe.quadeto.gestiona.data.network.response.user.PlanDetailResponse
import pe.quadeto.gestiona.data.network.response.user.PlanResponse
import pe.quadeto.gestiona.data.network.response.user.SubscriptionBeneficiaryAccountNumberResponse
import pe.quadeto.gestiona.data.network.response.user.SubscriptionPayResponse
import pe.quadeto.gestiona.data.network.response.user.SubscriptionResponse
import pe.quadeto.gestiona.data.network.response.user.SubscriptionRuleResponse
import pe.quadeto.gestiona.data.network.response.user.TermsAndConditionsResponse
import pe.quadeto.gestiona.domain.request.ValidatePaymentCodeRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface SubscriptionApi {

    /**
     * A null nextPage or perPage drops that query, so passing both as null sends no paging
     * parameters and leaves paging to the server.
     */
    @GET("api/v1/mobile/subscription/paginate-payments")
    suspend fun getDataSubscriptionPaymentHistory(
        @Query("page") nextPage: Int?,
        @Query("perPage") perPage: Int?
    ): Response<BaseResponse<DataSubscriptionPaymentHistoryResponse>>

    @GET("api/v1/mobile/subscription/detail-payment/{id}")
    suspend fun getSubscriptionPaymentDetail(
        @Path("id") id: String?
    ): Response<BaseResponse<SubscriptionPayResponse>>

    @POST("api/v1/mobile/subscription/validate-payment-code")
    suspend fun validatePaymentCode(
        @Body request: ValidatePaymentCodeRequest
    ): Response<BaseResponse<Boolean>>

    @POST("api/v1/mobile/subscription/save-pay")
    @Multipart
    suspend fun savePay(
        @Part multipartBody: MultipartBody.Part?,
        @Part("id") requestBodyId: RequestBody?,
        @Part("code") requestBodyCode: RequestBody?,
        @Part("paymentDate") requestBodyPaymentDate: RequestBody?
    ): Response<BaseResponse<Any>>

    @GET("api/v1/mobile/subscription/list-plan")
    suspend fun getListPlan(): Response<BaseResponse<List<PlanResponse>>>

    @GET("api/v1/mobile/subscription/plan/detail/{id}")
    suspend fun detailPlan(
        @Path("id") id: String?
    ): Response<BaseResponse<PlanDetailResponse>>

    @GET("api/v1/mobile/subscription/current-plan")
    suspend fun getCurrentPlan(): Response<BaseResponse<SubscriptionResponse>>

    @GET("api/v1/mobile/subscription/last-pay")
    suspend fun getLastPay(): Response<BaseResponse<SubscriptionPayResponse>>

    /**
     * origin is sent under the query name origen and is non-null, so it is present in every
     * request.
     */
    @GET("api/v1/mobile/terms-conditions/content")
    suspend fun getSubscriptionTermsAndConditions(
        @Query("origen") origin: String
    ): Response<BaseResponse<TermsAndConditionsResponse>>

    @POST("api/v1/mobile/terms-conditions/accept-term")
    suspend fun acceptSubscriptionTermsAndConditions(
        @Query("origen") origin: String
    ): Response<BaseResponse<Any>>

    /**
     * Unlike savePay, this call names the plan in the path rather than sending an id part.
     */
    @POST("api/v1/mobile/subscription/{planId}/register")
    @Multipart
    suspend fun registerPlan(
        @Part multipartBody: MultipartBody.Part?,
        @Part("code") requestBodyCode: RequestBody?,
        @Part("paymentDate") requestBodyPaymentDate: RequestBody?,
        @Path("planId") planId: String?
    ): Response<BaseResponse<Any>>

    @GET("api/v1/mobile/subscription/beneficiary-account-number")
    suspend fun getBeneficiaryAccountNumber(): Response<BaseResponse<SubscriptionBeneficiaryAccountNumberResponse>>

    /**
     * Activates a plan through a POST with no body.
     */
    @POST("api/v1/mobile/subscription/plan/activate/{planId}")
    suspend fun activatePlan(
        @Path("planId") planId: String?
    ): Response<BaseResponse<Any>>

    @GET("api/v1/mobile/subscription/my-rules-status")
    suspend fun getListSubscriptionRule(): Response<BaseResponse<List<SubscriptionRuleResponse>>>
}
