/*
 * Wraps each subscription endpoint of SubscriptionApi in a suspend call that returns a Result
 * instead of a raw Retrofit Response. Every implementation method takes the same path: ask
 * NetworkChecks whether the network is usable, call the api, then turn the Response into Success
 * or a typed Failure. Two status layers are read: a non-2xx HTTP code is handed to
 * networkHandler.analyzeResponseFailure, while the status field inside a 2xx BaseResponse is
 * mapped here by a when. The implementation holds no state beyond its two constructor
 * dependencies, so its methods need no particular call order.
 */
package pe.quadeto.gestiona.data.network.source

import connectivity.NetworkChecks
import okhttp3.MultipartBody
import okhttp3.RequestBody
import pe.quadeto.gestiona.common.ktx.concatCodeError
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.platform.FailureBadRequest
import pe.quadeto.gestiona.common.platform.FailureConflict
import pe.quadeto.gestiona.common.platform.FailureDetected
import pe.quadeto.gestiona.common.platform.FailureForbidden
import pe.quadeto.gestiona.common.platform.FailureMakePayment
import pe.quadeto.gestiona.common.platform.FailureNetwork
import pe.quadeto.gestiona.common.platform.FailureNone
import pe.quadeto.gestiona.common.platform.FailurePayloadTooLarge
import pe.quadeto.gestiona.common.platform.FailureServer
import pe.quadeto.gestiona.common.platform.FailureUnauthorized
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.platform.Result.Failure
import pe.quadeto.gestiona.common.platform.Result.Success
import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.remote.api.SubscriptionApi
import pe.quadeto.gestiona.data.network.remote.retrofit.BadGatewayMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.BadRequestMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.ConflictMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.ErrorBodyMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.ForbiddenMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.InternalErrorMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.remote.retrofit.PayloadTooLargeMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.PaymentMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.ServerErrorMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.ServiceUnavailableMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.UnauthorizedMessage
import pe.quadeto.gestiona.data.network.response.user.DataSubscriptionPaymentHistoryResponse
import pe.quadeto.gestiona.data.network.response.user.PlanDetailResponse
import pe.quadeto.gestiona.data.network.response.user.PlanResponse
import pe.quadeto.gestiona.data.network.response.user.SubscriptionBeneficiaryAccountNumberResponse
import pe.quadeto.gestiona.data.network.response.user.SubscriptionPayResponse
import pe.quadeto.gestiona.data.network.response.user.SubscriptionResponse
import pe.quadeto.gestiona.data.network.response.user.SubscriptionRuleResponse
import pe.quadeto.gestiona.data.network.response.user.TermsAndConditionsResponse
import pe.quadeto.gestiona.domain.request.ValidatePaymentCodeRequest

/**
 * Contract for the subscription remote calls. Each method is suspend and reports its outcome
 * through Result, so callers branch on Success or Failure. The implementation below turns
 * exceptions raised inside its try blocks into a Failure through networkHandler.parseException.
 * Nullable type arguments mark payloads a caller must treat as possibly absent even inside a
 * Success.
 */
interface RemoteIntegratorSubscriptionDataSource {

    /**
     * The type argument is nullable, unlike detailPlan's, so a caller cannot assume a
     * SubscriptionResponse is present when this returns Success.
     */
    suspend fun getCurrentPlan(): Result<BaseResponse<SubscriptionResponse?>>
    /**
     * With Any as the type argument, Success carries no typed payload; the caller learns the
     * outcome from whether the result is Success or Failure.
     */
    suspend fun activatePlan(planId: String): Result<BaseResponse<Any>>
    suspend fun getListPlan(): Result<BaseResponse<List<PlanResponse>>>
    suspend fun detailPlan(id: String): Result<BaseResponse<PlanDetailResponse>>
    suspend fun getBeneficiaryAccountNumber(): Result<BaseResponse<SubscriptionBeneficiaryAccountNumberResponse>>
    /**
     * The three RequestBody parts share one type, so a swapped argument still compiles. They must
     * be given in the order the api expects: id, code, then payment date, after the MultipartBody.Part.
     */
    suspend fun savePay(multipartBody: MultipartBody.Part, requestBodyId: RequestBody?, requestBodyCode: RequestBody?, requestBodyPaymentDate: RequestBody?): Result<BaseResponse<Any>>
    /**
     * Unlike savePay, the plan id here is a plain String? rather than a RequestBody, and it comes
     * last. The code and payment-date RequestBody arguments share a type, so swapping them still
     * compiles.
     */
    suspend fun registerPlan(multipartBody: MultipartBody.Part, requestBodyCode: RequestBody?, requestBodyPaymentDate: RequestBody?, planId: String?): Result<BaseResponse<Any>>
    /**
     * Both paging values are nullable and are forwarded unchanged, null included; this layer keeps
     * no page cursor of its own.
     */
    suspend fun getDataSubscriptionPaymentHistory(nextPage: Int?, perPage: Int?): Result<BaseResponse<DataSubscriptionPaymentHistoryResponse?>>
    suspend fun getSubscriptionPaymentDetail(id: String): Result<BaseResponse<SubscriptionPayResponse>>
    suspend fun getLastPay(): Result<BaseResponse<SubscriptionPayResponse>>
    suspend fun getListSubscriptionRule(): Result<BaseResponse<List<SubscriptionRuleResponse>?>>
    suspend fun getSubscriptionTermsAndConditions(origin: String): Result<BaseResponse<TermsAndConditionsResponse>>
    suspend fun acceptSubscriptionTermsAndConditions(origin: String): Result<BaseResponse<Any>>
    /**
     * Takes a domain request object rather than separate parts, so the api call sends whatever
     * that object holds, as serialized by the converter.
     */
    suspend fun validatePaymentCode(request: ValidatePaymentCodeRequest): Result<BaseResponse<Boolean>>

    /**
     * Holds only the api and the NetworkHandler. Each override builds its own Result from a single
     * request, with no caching and no shared mutable fields, so one call cannot affect another
     * through this class.
     */
    class RemoteIntegratorSubscriptionDataSourceImpl(
        private val api: SubscriptionApi,
        private val networkHandler: NetworkHandler
    ): RemoteIntegratorSubscriptionDataSource {

        // All fourteen overrides repeat this body; only the api call and the type argument differ.
        // A change to the network check, the status mapping or the fallback messages has to be
        // made in every copy to keep the methods consistent.
        override suspend fun getCurrentPlan(): Result<BaseResponse<SubscriptionResponse?>> =
            if (NetworkChecks.setRetryAndCheckNetwork(0, networkHandler))
                // Only what runs inside this try reaches parseException: the api call, reading the
                // body, and errorBody().string(), which can throw while reading. The network check
                // sits outside it. When that check returns false, the method returns
                // FailureNetwork with its fixed message and never touches the api.
                try {
                    // A suspend Retrofit call that returns Response does not throw on HTTP error
                    // codes, so both 2xx and error replies come back here. I/O and conversion
                    // errors are thrown instead and land in the catch.
                    val response = api.getCurrentPlan()
                    // isSuccessful is true for HTTP 200 to 299. Any other code skips the body and
                    // goes to analyzeResponseFailure with response.code() and a message that
                    // ifNullOrBlank picks from the error body text and ErrorBodyMessage.
                    // errorBody().string() consumes the stream, so it can be read only once.
                    if (response.isSuccessful)
                        // body() can be null even on a 2xx, for example a 204 with no content. The
                        // elvis after run turns that into FailureNone with the same fixed message
                        // used for a null status. run makes the BaseResponse the receiver, so
                        // this.status and this.message below belong to it.
                        response.body()?.run {
                            // A body that reports processed success is returned whole, so Success
                            // keeps its message and status along with the payload. Only when
                            // isProcessedSuccessfully() is false does the code read the status
                            // carried inside a 2xx body.
                            if (this.isProcessedSuccessfully()) Success(this)
                            else when(this.status) {
                                // Worked case: an HTTP 200 whose body has status 400 goes to
                                // FailureBadRequest. ifNullOrBlank picks between this.message and
                                // BadRequestMessage, and the result goes through
                                // concatCodeError(400). The !! cannot fail in the numbered
                                // branches, since each one matched a non-null value.
                                400 -> Failure(FailureBadRequest(ifNullOrBlank(this.message, BadRequestMessage).concatCodeError(this.status!!)))
                                // This is a 401 inside the body of a 2xx reply. A real HTTP 401
                                // never reaches this when; it takes the analyzeResponseFailure
                                // path, and NetworkHandler, not this code, decides its Failure
                                // type.
                                401 -> Failure(FailureUnauthorized(ifNullOrBlank(this.message, UnauthorizedMessage).concatCodeError(this.status!!)))
                                // A 402 body status becomes its own FailureMakePayment type, so
                                // callers can tell a payment requirement apart from the generic
                                // server failures below.
                                402 -> Failure(FailureMakePayment(ifNullOrBlank(this.message, PaymentMessage).concatCodeError(this.status!!)))
                                403 -> Failure(FailureForbidden(ifNullOrBlank(this.message, ForbiddenMessage).concatCodeError(this.status!!)))
                                // A 409 maps to FailureConflict with ConflictMessage as the
                                // fallback text. As with every numbered branch, the code itself
                                // goes through concatCodeError.
                                409 -> Failure(FailureConflict(ifNullOrBlank(this.message, ConflictMessage).concatCodeError(this.status!!)))
                                413 -> Failure(FailurePayloadTooLarge(ifNullOrBlank(this.message, PayloadTooLargeMessage).concatCodeError(this.status!!)))
                                // 500 is the one server-side code mapped to FailureDetected rather
                                // than FailureServer, so a caller that handles only FailureServer
                                // will not catch this case.
                                500 -> Failure(FailureDetected(ifNullOrBlank(this.message, InternalErrorMessage).concatCodeError(this.status!!)))
                                // 502 and 503 both yield FailureServer and differ only in their
                                // fallback constant, BadGatewayMessage or
                                // ServiceUnavailableMessage.
                                502 -> Failure(FailureServer(ifNullOrBlank(this.message, BadGatewayMessage).concatCodeError(this.status!!)))
                                503 -> Failure(FailureServer(ifNullOrBlank(this.message, ServiceUnavailableMessage).concatCodeError(this.status!!)))
                                // Without this branch, a null status would fall into else, where
                                // status!! throws a NullPointerException that the catch would pass
                                // to parseException. Any other non-null code, such as 404 or 422,
                                // reaches else: FailureServer with ServerErrorMessage as the
                                // fallback and that code passed to concatCodeError.
                                null -> Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                else -> Failure(FailureServer(ifNullOrBlank(this.message, ServerErrorMessage).concatCodeError(this.status!!)))
                            }
                        } ?: Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    else networkHandler.analyzeResponseFailure(response.code(), ifNullOrBlank(response.errorBody()?.string(), ErrorBodyMessage))
                } catch (e: Exception) { networkHandler.parseException(e) }
            else Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))

        // Same flow as getCurrentPlan. Because the type argument is Any, a Success here confirms
        // only that isProcessedSuccessfully() held for the activation request.
        override suspend fun activatePlan(planId: String): Result<BaseResponse<Any>> =
            if (NetworkChecks.setRetryAndCheckNetwork(0, networkHandler))
                try {
                    // planId goes to the api unchanged; there is no blank check here, so an empty
                    // id still makes the request, and any rejection returns through the status
                    // mapping.
                    val response = api.activatePlan(planId)
                    // A non-2xx code never reaches the when below. For example, an HTTP 409 is
                    // classified by analyzeResponseFailure, while a 2xx body that carries status
                    // 409 becomes FailureConflict here.
                    if (response.isSuccessful)
                        response.body()?.run {
                            if (this.isProcessedSuccessfully()) Success(this)
                            else when(this.status) {
                                400 -> Failure(FailureBadRequest(ifNullOrBlank(this.message, BadRequestMessage).concatCodeError(this.status!!)))
                                401 -> Failure(FailureUnauthorized(ifNullOrBlank(this.message, UnauthorizedMessage).concatCodeError(this.status!!)))
                                402 -> Failure(FailureMakePayment(ifNullOrBlank(this.message, PaymentMessage).concatCodeError(this.status!!)))
                                403 -> Failure(FailureForbidden(ifNullOrBlank(this.message, ForbiddenMessage).concatCodeError(this.status!!)))
                                409 -> Failure(FailureConflict(ifNullOrBlank(this.message, ConflictMessage).concatCodeError(this.status!!)))
                                413 -> Failure(FailurePayloadTooLarge(ifNullOrBlank(this.message, PayloadTooLargeMessage).concatCodeError(this.status!!)))
                                500 -> Failure(FailureDetected(ifNullOrBlank(this.message, InternalErrorMessage).concatCodeError(this.status!!)))
                                502 -> Failure(FailureServer(ifNullOrBlank(this.message, BadGatewayMessage).concatCodeError(this.status!!)))
                                503 -> Failure(FailureServer(ifNullOrBlank(this.message, ServiceUnavailableMessage).concatCodeError(this.status!!)))
                                null -> Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                else -> Failure(FailureServer(ifNullOrBlank(this.message, ServerErrorMessage).concatCodeError(this.status!!)))
                            }
                        } ?: Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    else networkHandler.analyzeResponseFailure(response.code(), ifNullOrBlank(response.errorBody()?.string(), ErrorBodyMessage))
                } catch (e: Exception) { networkHandler.parseException(e) }
            else Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))

        // The list type argument is non-null, unlike getListSubscriptionRule's, but nothing here
        // inspects the payload; the body is passed on as the converter built it.
        override suspend fun getListPlan(): Result<BaseResponse<List<PlanResponse>>> =
            if (NetworkChecks.setRetryAndCheckNetwork(0, networkHandler))
                try {
                    val response = api.getListPlan()
                    if (response.isSuccessful)
                        response.body()?.run {
                            // An empty plan list still counts as Success when
                            // isProcessedSuccessfully() is true; emptiness is not treated as a
                            // failure at this layer.
                            if (this.isProcessedSuccessfully()) Success(this)
                            else when(this.status) {
                                400 -> Failure(FailureBadRequest(ifNullOrBlank(this.message, BadRequestMessage).concatCodeError(this.status!!)))
                                401 -> Failure(FailureUnauthorized(ifNullOrBlank(this.message, UnauthorizedMessage).concatCodeError(this.status!!)))
                                402 -> Failure(FailureMakePayment(ifNullOrBlank(this.message, PaymentMessage).concatCodeError(this.status!!)))
                                403 -> Failure(FailureForbidden(ifNullOrBlank(this.message, ForbiddenMessage).concatCodeError(this.status!!)))
                                409 -> Failure(FailureConflict(ifNullOrBlank(this.message, ConflictMessage).concatCodeError(this.status!!)))
                                413 -> Failure(FailurePayloadTooLarge(ifNullOrBlank(this.message, PayloadTooLargeMessage).concatCodeError(this.status!!)))
                                500 -> Failure(FailureDetected(ifNullOrBlank(this.message, InternalErrorMessage).concatCodeError(this.status!!)))
                                502 -> Failure(FailureServer(ifNullOrBlank(this.message, BadGatewayMessage).concatCodeError(this.status!!)))
                                503 -> Failure(FailureServer(ifNullOrBlank(this.message, ServiceUnavailableMessage).concatCodeError(this.status!!)))
                                null -> Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                else -> Failure(FailureServer(ifNullOrBlank(this.message, ServerErrorMessage).concatCodeError(this.status!!)))
                            }
                        } ?: Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    else networkHandler.analyzeResponseFailure(response.code(), ifNullOrBlank(response.errorBody()?.string(), ErrorBodyMessage))
                } catch (e: Exception) { networkHandler.parseException(e) }
            else Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))

        // Fetches one plan by id with the same flow. The id is forwarded as given, and an unknown
        // id reaches the caller as whatever failure the server status maps to.
        override suspend fun detailPlan(id: String): Result<BaseResponse<PlanDetailResponse>> =
            if (NetworkChecks.setRetryAndCheckNetwork(0, networkHandler))
                try {
                    // The id becomes part of the api request exactly as received; no trimming or
                    // encoding is done in this method.
                    val response = api.detailPlan(id)
                    if (response.isSuccessful)
                        response.body()?.run {
                            if (this.isProcessedSuccessfully()) Success(this)
                            else when(this.status) {
                                400 -> Failure(FailureBadRequest(ifNullOrBlank(this.message, BadRequestMessage).concatCodeError(this.status!!)))
                                401 -> Failure(FailureUnauthorized(ifNullOrBlank(this.message, UnauthorizedMessage).concatCodeError(this.status!!)))
                                402 -> Failure(FailureMakePayment(ifNullOrBlank(this.message, PaymentMessage).concatCodeError(this.status!!)))
                                403 -> Failure(FailureForbidden(ifNullOrBlank(this.message, ForbiddenMessage).concatCodeError(this.status!!)))
                                409 -> Failure(FailureConflict(ifNullOrBlank(this.message, ConflictMessage).concatCodeError(this.status!!)))
                                413 -> Failure(FailurePayloadTooLarge(ifNullOrBlank(this.message, PayloadTooLargeMessage).concatCodeError(this.status!!)))
                                500 -> Failure(FailureDetected(ifNullOrBlank(this.message, InternalErrorMessage).concatCodeError(this.status!!)))
                                502 -> Failure(FailureServer(ifNullOrBlank(this.message, BadGatewayMessage).concatCodeError(this.status!!)))
                                503 -> Failure(FailureServer(ifNullOrBlank(this.message, ServiceUnavailableMessage).concatCodeError(this.status!!)))
                                null -> Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                else -> Failure(FailureServer(ifNullOrBlank(this.message, ServerErrorMessage).concatCodeError(this.status!!)))
                            }
                        } ?: Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    else networkHandler.analyzeResponseFailure(response.code(), ifNullOrBlank(response.errorBody()?.string(), ErrorBodyMessage))
                } catch (e: Exception) { networkHandler.parseException(e) }
            else Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))

        // No arguments. The result is a BaseResponse typed to
        // SubscriptionBeneficiaryAccountNumberResponse, wrapped in Success only after
        // isProcessedSuccessfully() holds.
        override suspend fun getBeneficiaryAccountNumber(): Result<BaseResponse<SubscriptionBeneficiaryAccountNumberResponse>> =
            if (NetworkChecks.setRetryAndCheckNetwork(0, networkHandler))
                try {
                    val response = api.getBeneficiaryAccountNumber()
                    if (response.isSuccessful)
                        response.body()?.run {
                            if (this.isProcessedSuccessfully()) Success(this)
                            else when(this.status) {
                                400 -> Failure(FailureBadRequest(ifNullOrBlank(this.message, BadRequestMessage).concatCodeError(this.status!!)))
                                401 -> Failure(FailureUnauthorized(ifNullOrBlank(this.message, UnauthorizedMessage).concatCodeError(this.status!!)))
                                402 -> Failure(FailureMakePayment(ifNullOrBlank(this.message, PaymentMessage).concatCodeError(this.status!!)))
                                403 -> Failure(FailureForbidden(ifNullOrBlank(this.message, ForbiddenMessage).concatCodeError(this.status!!)))
                                409 -> Failure(FailureConflict(ifNullOrBlank(this.message, ConflictMessage).concatCodeError(this.status!!)))
                                413 -> Failure(FailurePayloadTooLarge(ifNullOrBlank(this.message, PayloadTooLargeMessage).concatCodeError(this.status!!)))
                                500 -> Failure(FailureDetected(ifNullOrBlank(this.message, InternalErrorMessage).concatCodeError(this.status!!)))
                                502 -> Failure(FailureServer(ifNullOrBlank(this.message, BadGatewayMessage).concatCodeError(this.status!!)))
                                503 -> Failure(FailureServer(ifNullOrBlank(this.message, ServiceUnavailableMessage).concatCodeError(this.status!!)))
                                null -> Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                else -> Failure(FailureServer(ifNullOrBlank(this.message, ServerErrorMessage).concatCodeError(this.status!!)))
                            }
                        } ?: Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    else networkHandler.analyzeResponseFailure(response.code(), ifNullOrBlank(response.errorBody()?.string(), ErrorBodyMessage))
                } catch (e: Exception) { networkHandler.parseException(e) }
            else Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))

        // Every argument goes to api.savePay in the order received. Null RequestBody values are
        // forwarded as null rather than replaced with empty parts.
        override suspend fun savePay(multipartBody: MultipartBody.Part, requestBodyId: RequestBody?, requestBodyCode: RequestBody?, requestBodyPaymentDate: RequestBody?): Result<BaseResponse<Any>> =
            if (NetworkChecks.setRetryAndCheckNetwork(0, networkHandler))
                try {
                    // The multipart upload runs inside the try, so an I/O failure during the
                    // upload becomes whatever parseException returns rather than an exception
                    // thrown to the caller.
                    val response = api.savePay(multipartBody, requestBodyId, requestBodyCode, requestBodyPaymentDate)
                    if (response.isSuccessful)
                        // A 2xx reply with no body gives FailureNone, so the caller sees a failure
                        // even though the HTTP exchange itself succeeded.
                        response.body()?.run {
                            if (this.isProcessedSuccessfully()) Success(this)
                            else when(this.status) {
                                400 -> Failure(FailureBadRequest(ifNullOrBlank(this.message, BadRequestMessage).concatCodeError(this.status!!)))
                                401 -> Failure(FailureUnauthorized(ifNullOrBlank(this.message, UnauthorizedMessage).concatCodeError(this.status!!)))
                                402 -> Failure(FailureMakePayment(ifNullOrBlank(this.message, PaymentMessage).concatCodeError(this.status!!)))
                                403 -> Failure(FailureForbidden(ifNullOrBlank(this.message, ForbiddenMessage).concatCodeError(this.status!!)))
                                409 -> Failure(FailureConflict(ifNullOrBlank(this.message, ConflictMessage).concatCodeError(this.status!!)))
                                // Only a 413 reported inside a 2xx body becomes
                                // FailurePayloadTooLarge here. An HTTP-level 413 goes to
                                // analyzeResponseFailure, which chooses its own Failure type.
                                413 -> Failure(FailurePayloadTooLarge(ifNullOrBlank(this.message, PayloadTooLargeMessage).concatCodeError(this.status!!)))
                                500 -> Failure(FailureDetected(ifNullOrBlank(this.message, InternalErrorMessage).concatCodeError(this.status!!)))
                                502 -> Failure(FailureServer(ifNullOrBlank(this.message, BadGatewayMessage).concatCodeError(this.status!!)))
                                503 -> Failure(FailureServer(ifNullOrBlank(this.message, ServiceUnavailableMessage).concatCodeError(this.status!!)))
                                null -> Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                else -> Failure(FailureServer(ifNullOrBlank(this.message, ServerErrorMessage).concatCodeError(this.status!!)))
                            }
                        } ?: Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    else networkHandler.analyzeResponseFailure(response.code(), ifNullOrBlank(response.errorBody()?.string(), ErrorBodyMessage))
                } catch (e: Exception) { networkHandler.parseException(e) }
            else Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))

        // Same flow as savePay. The 413 branch likewise applies to the MultipartBody.Part sent with this
        // request.
        override suspend fun registerPlan(multipartBody: MultipartBody.Part, requestBodyCode: RequestBody?, requestBodyPaymentDate: RequestBody?, planId: String?): Result<BaseResponse<Any>> =
            if (NetworkChecks.setRetryAndCheckNetwork(0, networkHandler))
                try {
                    // Arguments reach api.registerPlan as part, code, payment date, then planId.
                    // This differs from savePay, where an id RequestBody comes before the code.
                    val response = api.registerPlan(multipartBody, requestBodyCode, requestBodyPaymentDate, planId)
                    // As in savePay, a non-2xx reply here never reaches the body status mapping,
                    // whatever the uploaded part contained.
                    if (response.isSuccessful)
                        response.body()?.run {
                            if (this.isProcessedSuccessfully()) Success(this)
                            else when(this.status) {
                                400 -> Failure(FailureBadRequest(ifNullOrBlank(this.message, BadRequestMessage).concatCodeError(this.status!!)))
                                401 -> Failure(FailureUnauthorized(ifNullOrBlank(this.message, UnauthorizedMessage).concatCodeError(this.status!!)))
                                402 -> Failure(FailureMakePayment(ifNullOrBlank(this.message, PaymentMessage).concatCodeError(this.status!!)))
                                403 -> Failure(FailureForbidden(ifNullOrBlank(this.message, ForbiddenMessage).concatCodeError(this.status!!)))
                                409 -> Failure(FailureConflict(ifNullOrBlank(this.message, ConflictMessage).concatCodeError(this.status!!)))
                                413 -> Failure(FailurePayloadTooLarge(ifNullOrBlank(this.message, PayloadTooLargeMessage).concatCodeError(this.status!!)))
                                500 -> Failure(FailureDetected(ifNullOrBlank(this.message, InternalErrorMessage).concatCodeError(this.status!!)))
                                502 -> Failure(FailureServer(ifNullOrBlank(this.message, BadGatewayMessage).concatCodeError(this.status!!)))
                                503 -> Failure(FailureServer(ifNullOrBlank(this.message, ServiceUnavailableMessage).concatCodeError(this.status!!)))
                                null -> Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                else -> Failure(FailureServer(ifNullOrBlank(this.message, ServerErrorMessage).concatCodeError(this.status!!)))
                            }
                        } ?: Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    else networkHandler.analyzeResponseFailure(response.code(), ifNullOrBlank(response.errorBody()?.string(), ErrorBodyMessage))
                } catch (e: Exception) { networkHandler.parseException(e) }
            else Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))

        // nextPage and perPage pass through as given, null included. The method keeps no paging
        // cursor, so the caller must supply the page on each call.
        override suspend fun getDataSubscriptionPaymentHistory(nextPage: Int?, perPage: Int?): Result<BaseResponse<DataSubscriptionPaymentHistoryResponse?>> =
            if (NetworkChecks.setRetryAndCheckNetwork(0, networkHandler))
                try {
                    val response = api.getDataSubscriptionPaymentHistory(nextPage, perPage)
                    if (response.isSuccessful)
                        response.body()?.run {
                            // The nullable type argument means a processed-successfully page can
                            // still carry a null history object inside Success.
                            if (this.isProcessedSuccessfully()) Success(this)
                            else when(this.status) {
                                400 -> Failure(FailureBadRequest(ifNullOrBlank(this.message, BadRequestMessage).concatCodeError(this.status!!)))
                                401 -> Failure(FailureUnauthorized(ifNullOrBlank(this.message, UnauthorizedMessage).concatCodeError(this.status!!)))
                                402 -> Failure(FailureMakePayment(ifNullOrBlank(this.message, PaymentMessage).concatCodeError(this.status!!)))
                                403 -> Failure(FailureForbidden(ifNullOrBlank(this.message, ForbiddenMessage).concatCodeError(this.status!!)))
                                409 -> Failure(FailureConflict(ifNullOrBlank(this.message, ConflictMessage).concatCodeError(this.status!!)))
                                413 -> Failure(FailurePayloadTooLarge(ifNullOrBlank(this.message, PayloadTooLargeMessage).concatCodeError(this.status!!)))
                                500 -> Failure(FailureDetected(ifNullOrBlank(this.message, InternalErrorMessage).concatCodeError(this.status!!)))
                                502 -> Failure(FailureServer(ifNullOrBlank(this.message, BadGatewayMessage).concatCodeError(this.status!!)))
                                503 -> Failure(FailureServer(ifNullOrBlank(this.message, ServiceUnavailableMessage).concatCodeError(this.status!!)))
                                null -> Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                else -> Failure(FailureServer(ifNullOrBlank(this.message, ServerErrorMessage).concatCodeError(this.status!!)))
                            }
                        } ?: Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    else networkHandler.analyzeResponseFailure(response.code(), ifNullOrBlank(response.errorBody()?.string(), ErrorBodyMessage))
                } catch (e: Exception) { networkHandler.parseException(e) }
            else Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))

        // Shares its payload type with getLastPay; the two differ only in the api call, which here
        // takes an explicit payment id.
        override suspend fun getSubscriptionPaymentDetail(id: String): Result<BaseResponse<SubscriptionPayResponse>> =
            if (NetworkChecks.setRetryAndCheckNetwork(0, networkHandler))
                try {
                    // The id is forwarded unchanged, so the caller must pass an id in the form the
                    // api expects.
                    val response = api.getSubscriptionPaymentDetail(id)
                    if (response.isSuccessful)
                        response.body()?.run {
                            if (this.isProcessedSuccessfully()) Success(this)
                            else when(this.status) {
                                400 -> Failure(FailureBadRequest(ifNullOrBlank(this.message, BadRequestMessage).concatCodeError(this.status!!)))
                                401 -> Failure(FailureUnauthorized(ifNullOrBlank(this.message, UnauthorizedMessage).concatCodeError(this.status!!)))
                                402 -> Failure(FailureMakePayment(ifNullOrBlank(this.message, PaymentMessage).concatCodeError(this.status!!)))
                                403 -> Failure(FailureForbidden(ifNullOrBlank(this.message, ForbiddenMessage).concatCodeError(this.status!!)))
                                409 -> Failure(FailureConflict(ifNullOrBlank(this.message, ConflictMessage).concatCodeError(this.status!!)))
                                413 -> Failure(FailurePayloadTooLarge(ifNullOrBlank(this.message, PayloadTooLargeMessage).concatCodeError(this.status!!)))
                                500 -> Failure(FailureDetected(ifNullOrBlank(this.message, InternalErrorMessage).concatCodeError(this.status!!)))
                                502 -> Failure(FailureServer(ifNullOrBlank(this.message, BadGatewayMessage).concatCodeError(this.status!!)))
                                503 -> Failure(FailureServer(ifNullOrBlank(this.message, ServiceUnavailableMessage).concatCodeError(this.status!!)))
                                null -> Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                else -> Failure(FailureServer(ifNullOrBlank(this.message, ServerErrorMessage).concatCodeError(this.status!!)))
                            }
                        } ?: Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    else networkHandler.analyzeResponseFailure(response.code(), ifNullOrBlank(response.errorBody()?.string(), ErrorBodyMessage))
                } catch (e: Exception) { networkHandler.parseException(e) }
            else Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))

        // Takes no id; which payment counts as the last one is decided entirely by the api's
        // response.
        override suspend fun getLastPay(): Result<BaseResponse<SubscriptionPayResponse>> =
            if (NetworkChecks.setRetryAndCheckNetwork(0, networkHandler))
                try {
                    val response = api.getLastPay()
                    if (response.isSuccessful)
                        response.body()?.run {
                            if (this.isProcessedSuccessfully()) Success(this)
                            else when(this.status) {
                                400 -> Failure(FailureBadRequest(ifNullOrBlank(this.message, BadRequestMessage).concatCodeError(this.status!!)))
                                401 -> Failure(FailureUnauthorized(ifNullOrBlank(this.message, UnauthorizedMessage).concatCodeError(this.status!!)))
                                402 -> Failure(FailureMakePayment(ifNullOrBlank(this.message, PaymentMessage).concatCodeError(this.status!!)))
                                403 -> Failure(FailureForbidden(ifNullOrBlank(this.message, ForbiddenMessage).concatCodeError(this.status!!)))
                                409 -> Failure(FailureConflict(ifNullOrBlank(this.message, ConflictMessage).concatCodeError(this.status!!)))
                                413 -> Failure(FailurePayloadTooLarge(ifNullOrBlank(this.message, PayloadTooLargeMessage).concatCodeError(this.status!!)))
                                500 -> Failure(FailureDetected(ifNullOrBlank(this.message, InternalErrorMessage).concatCodeError(this.status!!)))
                                502 -> Failure(FailureServer(ifNullOrBlank(this.message, BadGatewayMessage).concatCodeError(this.status!!)))
                                503 -> Failure(FailureServer(ifNullOrBlank(this.message, ServiceUnavailableMessage).concatCodeError(this.status!!)))
                                null -> Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                else -> Failure(FailureServer(ifNullOrBlank(this.message, ServerErrorMessage).concatCodeError(this.status!!)))
                            }
                        } ?: Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    else networkHandler.analyzeResponseFailure(response.code(), ifNullOrBlank(response.errorBody()?.string(), ErrorBodyMessage))
                } catch (e: Exception) { networkHandler.parseException(e) }
            else Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))

        // The nullable list type means Success may carry no rule list at all, which is a different
        // case from an empty list.
        override suspend fun getListSubscriptionRule(): Result<BaseResponse<List<SubscriptionRuleResponse>?>> =
            if (NetworkChecks.setRetryAndCheckNetwork(0, networkHandler))
                try {
                    val response = api.getListSubscriptionRule()
                    if (response.isSuccessful)
                        response.body()?.run {
                            if (this.isProcessedSuccessfully()) Success(this)
                            else when(this.status) {
                                400 -> Failure(FailureBadRequest(ifNullOrBlank(this.message, BadRequestMessage).concatCodeError(this.status!!)))
                                401 -> Failure(FailureUnauthorized(ifNullOrBlank(this.message, UnauthorizedMessage).concatCodeError(this.status!!)))
                                402 -> Failure(FailureMakePayment(ifNullOrBlank(this.message, PaymentMessage).concatCodeError(this.status!!)))
                                403 -> Failure(FailureForbidden(ifNullOrBlank(this.message, ForbiddenMessage).concatCodeError(this.status!!)))
                                409 -> Failure(FailureConflict(ifNullOrBlank(this.message, ConflictMessage).concatCodeError(this.status!!)))
                                413 -> Failure(FailurePayloadTooLarge(ifNullOrBlank(this.message, PayloadTooLargeMessage).concatCodeError(this.status!!)))
                                500 -> Failure(FailureDetected(ifNullOrBlank(this.message, InternalErrorMessage).concatCodeError(this.status!!)))
                                502 -> Failure(FailureServer(ifNullOrBlank(this.message, BadGatewayMessage).concatCodeError(this.status!!)))
                                503 -> Failure(FailureServer(ifNullOrBlank(this.message, ServiceUnavailableMessage).concatCodeError(this.status!!)))
                                // A null status inside an unsuccessful body gives FailureNone.
                                // This is separate from a processed-successfully body whose rule
                                // list is null, which still returns Success.
                                null -> Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                else -> Failure(FailureServer(ifNullOrBlank(this.message, ServerErrorMessage).concatCodeError(this.status!!)))
                            }
                        } ?: Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    else networkHandler.analyzeResponseFailure(response.code(), ifNullOrBlank(response.errorBody()?.string(), ErrorBodyMessage))
                } catch (e: Exception) { networkHandler.parseException(e) }
            else Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))

        // origin is forwarded unchanged to the api and is the only input that selects which terms
        // are returned.
        override suspend fun getSubscriptionTermsAndConditions(origin: String): Result<BaseResponse<TermsAndConditionsResponse>> =
            if (NetworkChecks.setRetryAndCheckNetwork(0, networkHandler))
                try {
                    val response = api.getSubscriptionTermsAndConditions(origin)
                    if (response.isSuccessful)
                        response.body()?.run {
                            if (this.isProcessedSuccessfully()) Success(this)
                            else when(this.status) {
                                400 -> Failure(FailureBadRequest(ifNullOrBlank(this.message, BadRequestMessage).concatCodeError(this.status!!)))
                                401 -> Failure(FailureUnauthorized(ifNullOrBlank(this.message, UnauthorizedMessage).concatCodeError(this.status!!)))
                                402 -> Failure(FailureMakePayment(ifNullOrBlank(this.message, PaymentMessage).concatCodeError(this.status!!)))
                                403 -> Failure(FailureForbidden(ifNullOrBlank(this.message, ForbiddenMessage).concatCodeError(this.status!!)))
                                409 -> Failure(FailureConflict(ifNullOrBlank(this.message, ConflictMessage).concatCodeError(this.status!!)))
                                413 -> Failure(FailurePayloadTooLarge(ifNullOrBlank(this.message, PayloadTooLargeMessage).concatCodeError(this.status!!)))
                                500 -> Failure(FailureDetected(ifNullOrBlank(this.message, InternalErrorMessage).concatCodeError(this.status!!)))
                                502 -> Failure(FailureServer(ifNullOrBlank(this.message, BadGatewayMessage).concatCodeError(this.status!!)))
                                503 -> Failure(FailureServer(ifNullOrBlank(this.message, ServiceUnavailableMessage).concatCodeError(this.status!!)))
                                null -> Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                else -> Failure(FailureServer(ifNullOrBlank(this.message, ServerErrorMessage).concatCodeError(this.status!!)))
                            }
                        } ?: Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    else networkHandler.analyzeResponseFailure(response.code(), ifNullOrBlank(response.errorBody()?.string(), ErrorBodyMessage))
                } catch (e: Exception) { networkHandler.parseException(e) }
            else Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))

        // Takes the same origin parameter as getSubscriptionTermsAndConditions. Success carries
        // BaseResponse<Any>, so acceptance is confirmed only by isProcessedSuccessfully() holding.
        override suspend fun acceptSubscriptionTermsAndConditions(origin: String): Result<BaseResponse<Any>> =
            if (NetworkChecks.setRetryAndCheckNetwork(0, networkHandler))
                try {
                    // The accept call runs inside the try like the others, so a thrown error
                    // becomes parseException's result rather than reaching the caller.
                    val response = api.acceptSubscriptionTermsAndConditions(origin)
                    if (response.isSuccessful)
                        response.body()?.run {
                            if (this.isProcessedSuccessfully()) Success(this)
                            else when(this.status) {
                                400 -> Failure(FailureBadRequest(ifNullOrBlank(this.message, BadRequestMessage).concatCodeError(this.status!!)))
                                401 -> Failure(FailureUnauthorized(ifNullOrBlank(this.message, UnauthorizedMessage).concatCodeError(this.status!!)))
                                402 -> Failure(FailureMakePayment(ifNullOrBlank(this.message, PaymentMessage).concatCodeError(this.status!!)))
                                403 -> Failure(FailureForbidden(ifNullOrBlank(this.message, ForbiddenMessage).concatCodeError(this.status!!)))
                                409 -> Failure(FailureConflict(ifNullOrBlank(this.message, ConflictMessage).concatCodeError(this.status!!)))
                                413 -> Failure(FailurePayloadTooLarge(ifNullOrBlank(this.message, PayloadTooLargeMessage).concatCodeError(this.status!!)))
                                500 -> Failure(FailureDetected(ifNullOrBlank(this.message, InternalErrorMessage).concatCodeError(this.status!!)))
                                502 -> Failure(FailureServer(ifNullOrBlank(this.message, BadGatewayMessage).concatCodeError(this.status!!)))
                                503 -> Failure(FailureServer(ifNullOrBlank(this.message, ServiceUnavailableMessage).concatCodeError(this.status!!)))
                                null -> Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                else -> Failure(FailureServer(ifNullOrBlank(this.message, ServerErrorMessage).concatCodeError(this.status!!)))
                            }
                        } ?: Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    else networkHandler.analyzeResponseFailure(response.code(), ifNullOrBlank(response.errorBody()?.string(), ErrorBodyMessage))
                } catch (e: Exception) { networkHandler.parseException(e) }
            else Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))

        // Same flow as the other overrides. The result's type argument is Boolean, so the answer
        // to the validation travels inside the wrapped BaseResponse.
        override suspend fun validatePaymentCode(request: ValidatePaymentCodeRequest): Result<BaseResponse<Boolean>> =
            if (NetworkChecks.setRetryAndCheckNetwork(0, networkHandler))
                try {
                    // The request object is serialized by the Retrofit converter when the call is
                    // made; this method adds no fields and does no checks of its own.
                    val response = api.validatePaymentCode(request)
                    if (response.isSuccessful)
                        response.body()?.run {
                            // At this level, the choice between Success and the status mapping
                            // rests on isProcessedSuccessfully() alone; the Boolean payload is not
                            // read here.
                            if (this.isProcessedSuccessfully()) Success(this)
                            else when(this.status) {
                                400 -> Failure(FailureBadRequest(ifNullOrBlank(this.message, BadRequestMessage).concatCodeError(this.status!!)))
                                401 -> Failure(FailureUnauthorized(ifNullOrBlank(this.message, UnauthorizedMessage).concatCodeError(this.status!!)))
                                402 -> Failure(FailureMakePayment(ifNullOrBlank(this.message, PaymentMessage).concatCodeError(this.status!!)))
                                403 -> Failure(FailureForbidden(ifNullOrBlank(this.message, ForbiddenMessage).concatCodeError(this.status!!)))
                                409 -> Failure(FailureConflict(ifNullOrBlank(this.message, ConflictMessage).concatCodeError(this.status!!)))
                                413 -> Failure(FailurePayloadTooLarge(ifNullOrBlank(this.message, PayloadTooLargeMessage).concatCodeError(this.status!!)))
                                500 -> Failure(FailureDetected(ifNullOrBlank(this.message, InternalErrorMessage).concatCodeError(this.status!!)))
                                502 -> Failure(FailureServer(ifNullOrBlank(this.message, BadGatewayMessage).concatCodeError(this.status!!)))
                                503 -> Failure(FailureServer(ifNullOrBlank(this.message, ServiceUnavailableMessage).concatCodeError(this.status!!)))
                                // As in every method above, a null body status yields the fixed
                                // FailureNone message with no code appended, because
                                // concatCodeError is only called where a status exists.
                                null -> Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                else -> Failure(FailureServer(ifNullOrBlank(this.message, ServerErrorMessage).concatCodeError(this.status!!)))
                            }
                        } ?: Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    else networkHandler.analyzeResponseFailure(response.code(), ifNullOrBlank(response.errorBody()?.string(), ErrorBodyMessage))
                } catch (e: Exception) { networkHandler.parseException(e) }
            else Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
    }

}
