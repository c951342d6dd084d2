/*
 * Wraps each purchase call of GarvoNexApi in a suspend method that returns either the whole
 * BaseResponse or a typed failure. Every method in the implementation follows the same path. It
 * checks connectivity through AppHelpers with the NetworkHandler, then calls the api. It then
 * splits on the HTTP outcome and, for an HTTP success, on the body's own status field.
 * Non-successful HTTP responses and thrown exceptions both go back to the NetworkHandler to become
 * a Result. The two private constructor dependencies are the only state, and all eight methods
 * share them.
 */
package pe.quadeto.gestiona.data.network.source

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
import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.remote.api.GarvoNexApi
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.remote.retrofit.ServerResponseFailureMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.ServerResponseMessage1
import pe.quadeto.gestiona.data.network.remote.retrofit.ServerResponseMessage10
import pe.quadeto.gestiona.data.network.remote.retrofit.ServerResponseMessage2
import pe.quadeto.gestiona.data.network.remote.retrofit.ServerResponseMessage3
import pe.quadeto.gestiona.data.network.remote.retrofit.ServerResponseMessage4
import pe.quadeto.gestiona.data.network.remote.retrofit.ServerResponseMessage5
import pe.quadeto.gestiona.data.network.remote.retrofit.ServerResponseMessage6
import pe.quadeto.gestiona.data.network.remote.retrofit.ServerResponseMessage7
import pe.quadeto.gestiona.data.network.remote.retrofit.ServerResponseMessage8
import pe.quadeto.gestiona.data.network.remote.retrofit.ServerResponseMessage9
import pe.quadeto.gestiona.data.network.response.product.DataPurchaseResponse
import pe.quadeto.gestiona.data.network.response.product.FrequentPurchaseResponse
import pe.quadeto.gestiona.data.network.response.product.GenericDownloadResponse
import pe.quadeto.gestiona.data.network.response.product.PurchaseResponse
import pe.quadeto.gestiona.domain.request.PurchaseCartRequest
import pe.quadeto.gestiona.domain.request.PurchaseEditRequest
import app.support.AppHelpers

/**
 * Each method takes notebookCode first and returns the project's Result type, not kotlin.Result.
 * On success it carries the full BaseResponse envelope rather than an unwrapped payload, so
 * callers read message, status and content themselves.
 */
interface RemoteGarvoNexDataSource {
    /**
     * The payload type is Any?, so the implementation never looks at the content. The outcome is
     * carried only by which Result variant comes back.
     */
    suspend fun deletePurchase(notebookCode: String, purchaseId: String): Result<BaseResponse<Any?>>
    /**
     * from and to are plain strings passed to the api unchanged. No format or ordering check
     * happens in this layer.
     */
    suspend fun downloadExcelPurchase(
        notebookCode: String,
        from: String,
        to: String
    ): Result<BaseResponse<GenericDownloadResponse>>

    /**
     * The implementation wraps the envelope as soon as isProcessedSuccessfully holds. It never
     * reads the Boolean payload itself.
     */
    suspend fun editPurchase(
        notebookCode: String,
        purchaseId: String,
        request: PurchaseEditRequest
    ): Result<BaseResponse<Boolean>>

    /**
     * nextPage and perPage are nullable and are forwarded as null when absent. search, from and to
     * are passed through as given.
     */
    suspend fun getDataPurchase(
        notebookCode: String,
        nextPage: Int?,
        search: String,
        from: String,
        to: String,
        perPage: Int?
    ): Result<BaseResponse<DataPurchaseResponse>>

    /**
     * The success value is an envelope holding a list. Any handling of an empty list is left to
     * the caller.
     */
    suspend fun getFrequentPurchase(notebookCode: String): Result<BaseResponse<List<FrequentPurchaseResponse>>>

    /**
     * frequentPurchaseId is forwarded with notebookCode, in that order, to the matching api call.
     */
    suspend fun getFrequentPurchaseDetail(
        notebookCode: String,
        frequentPurchaseId: String
    ): Result<BaseResponse<FrequentPurchaseResponse>>

    /**
     * purchaseId goes to the api unchanged, so any id format rules live on the server side.
     */
    suspend fun getPurchaseDetail(
        notebookCode: String,
        purchaseId: String
    ): Result<BaseResponse<PurchaseResponse>>

    /**
     * The cart request object is sent as is. The resulting PurchaseResponse envelope is returned
     * through the same status mapping as the other calls.
     */
    suspend fun sendPurchase(
        notebookCode: String,
        purchaseCartRequest: PurchaseCartRequest
    ): Result<BaseResponse<PurchaseResponse>>

    /**
     * The same four-stage pipeline is repeated in every override: offline precheck, api call, body
     * and status mapping, then exception and HTTP-failure delegation. A change to how failures are
     * classified therefore has to be made in all eight methods to keep their behaviour the same.
     */
    class RemoteGarvoNexDataSourceImpl(
        private val api: GarvoNexApi,
        private val networkHandler: NetworkHandler
    ) : RemoteGarvoNexDataSource {

        // The steps traced here hold word for word for every other override in this class.
        override suspend fun downloadExcelPurchase(
            notebookCode: String, from: String, to: String
        ): Result<BaseResponse<GenericDownloadResponse>> {
            // The precheck sits outside the try. When it fails, the method returns FailureNetwork
            // at once, without touching the api and without going through parseException. The 0
            // argument is passed exactly as given.
            if (!AppHelpers.isNetworkAvailable(0, networkHandler)) {
                // This message is fixed local text and never comes from the server, unlike the
                // status-based messages further down.
                return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            }
            // The try covers the api call, body handling and reading the error body. Any Exception
            // raised in those steps ends up in parseException rather than escaping the suspend
            // call.
            return try {
                // The coroutine suspends here until Retrofit delivers a Response or throws.
                val response = api.downloadExcelPurchase(notebookCode, from, to)
                // isSuccessful is Retrofit's check for an HTTP code from 200 to 299. Only that
                // range reaches the body-status mapping; every other code takes the else branch.
                if (response.isSuccessful) {
                    // A 2xx reply whose body converts to null yields FailureNone. The return
                    // inside the elvis leaves the whole function at once, skipping the status
                    // mapping.
                    val body = response.body()
                        ?: return Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    // A 2xx reply can still carry an application-level error. It is the status
                    // inside the body, not the HTTP code, that picks the failure type below.
                    val status = body.status
                    // isProcessedSuccessfully is asked first and wins over status. When it is
                    // true, status is never consulted, so the envelope is returned whatever number
                    // it holds.
                    if (body.isProcessedSuccessfully()) {
                        Result.Success(body)
                    } else when (status) {
                        // A null status with an unsuccessful body gives the same generic
                        // FailureNone text as a missing body. The caller cannot tell those two
                        // cases apart by message.
                        null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        // Every numbered branch builds its text the same way. body.message goes
                        // through ifNullOrBlank with that branch's fallback constant, then
                        // concatCodeError with the status. For example, status 409 yields
                        // FailureConflict built from the body message or ServerResponseMessage5.
                        400 -> Result.Failure(FailureBadRequest(body.message.ifNullOrBlank(ServerResponseMessage1).concatCodeError(status)))
                        401 -> Result.Failure(FailureUnauthorized(body.message.ifNullOrBlank(ServerResponseMessage2).concatCodeError(status)))
                        402 -> Result.Failure(FailureMakePayment(body.message.ifNullOrBlank(ServerResponseMessage3).concatCodeError(status)))
                        403 -> Result.Failure(FailureForbidden(body.message.ifNullOrBlank(ServerResponseMessage4).concatCodeError(status)))
                        409 -> Result.Failure(FailureConflict(body.message.ifNullOrBlank(ServerResponseMessage5).concatCodeError(status)))
                        413 -> Result.Failure(FailurePayloadTooLarge(body.message.ifNullOrBlank(ServerResponseMessage6).concatCodeError(status)))
                        // 500 is the only code mapped to FailureDetected, while 502, 503 and any
                        // unlisted code map to FailureServer. Each listed code has its own
                        // fallback constant, 1 to 9. An unlisted status such as 404 lands in the
                        // else branch with ServerResponseMessage10.
                        500 -> Result.Failure(FailureDetected(body.message.ifNullOrBlank(ServerResponseMessage7).concatCodeError(status)))
                        502 -> Result.Failure(FailureServer(body.message.ifNullOrBlank(ServerResponseMessage8).concatCodeError(status)))
                        503 -> Result.Failure(FailureServer(body.message.ifNullOrBlank(ServerResponseMessage9).concatCodeError(status)))
                        else -> Result.Failure(FailureServer(body.message.ifNullOrBlank(ServerResponseMessage10).concatCodeError(status)))
                    }
                } else {
                    // For a non-2xx reply, the HTTP code and the error body text go to the
                    // NetworkHandler, and its Result is returned unchanged. A null error body
                    // falls back through ifNullOrBlank to ServerResponseFailureMessage. The OkHttp
                    // ResponseBody can be read only once, so string() here is the single read.
                    networkHandler.analyzeResponseFailure(
                        response.code(),
                        response.errorBody()?.string().ifNullOrBlank(ServerResponseFailureMessage)
                    )
                }
            } catch (e: Exception) {
                // Only Exception subclasses are caught; Errors still propagate. Which Failure is
                // built from the exception is decided entirely by the NetworkHandler.
                networkHandler.parseException(e)
            }
        }

        // This follows the downloadExcelPurchase steps. A success here means only that the body
        // passed isProcessedSuccessfully, since the Any? payload is never read.
        override suspend fun deletePurchase(
            notebookCode: String, purchaseId: String
        ): Result<BaseResponse<Any?>> {
            // Each override repeats this offline precheck with the same argument and message.
            // Changing offline behaviour means editing all eight copies.
            if (!AppHelpers.isNetworkAvailable(0, networkHandler)) {
                return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            }
            return try {
                // The two path values are forwarded positionally, so their order must match the
                // api method's parameter order.
                val response = api.deletePurchase(notebookCode, purchaseId)
                if (response.isSuccessful) {
                    val body = response.body()
                        ?: return Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    val status = body.status
                    if (body.isProcessedSuccessfully()) {
                        Result.Success(body)
                    } else when (status) {
                        // This null-status branch sits before the numeric cases. The
                        // concatCodeError calls below therefore only ever see a status that
                        // matched a number or fell through to else.
                        null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        400 -> Result.Failure(FailureBadRequest(body.message.ifNullOrBlank(ServerResponseMessage1).concatCodeError(status)))
                        401 -> Result.Failure(FailureUnauthorized(body.message.ifNullOrBlank(ServerResponseMessage2).concatCodeError(status)))
                        402 -> Result.Failure(FailureMakePayment(body.message.ifNullOrBlank(ServerResponseMessage3).concatCodeError(status)))
                        403 -> Result.Failure(FailureForbidden(body.message.ifNullOrBlank(ServerResponseMessage4).concatCodeError(status)))
                        409 -> Result.Failure(FailureConflict(body.message.ifNullOrBlank(ServerResponseMessage5).concatCodeError(status)))
                        413 -> Result.Failure(FailurePayloadTooLarge(body.message.ifNullOrBlank(ServerResponseMessage6).concatCodeError(status)))
                        500 -> Result.Failure(FailureDetected(body.message.ifNullOrBlank(ServerResponseMessage7).concatCodeError(status)))
                        502 -> Result.Failure(FailureServer(body.message.ifNullOrBlank(ServerResponseMessage8).concatCodeError(status)))
                        503 -> Result.Failure(FailureServer(body.message.ifNullOrBlank(ServerResponseMessage9).concatCodeError(status)))
                        else -> Result.Failure(FailureServer(body.message.ifNullOrBlank(ServerResponseMessage10).concatCodeError(status)))
                    }
                } else {
                    networkHandler.analyzeResponseFailure(
                        response.code(),
                        response.errorBody()?.string().ifNullOrBlank(ServerResponseFailureMessage)
                    )
                }
            } catch (e: Exception) {
                // Exceptions from deleting, including ones thrown while reading the error body,
                // reach the same parseException call as every other operation.
                networkHandler.parseException(e)
            }
        }

        // The steps match downloadExcelPurchase exactly. Only the api call and the Boolean payload
        // type differ.
        override suspend fun editPurchase(
            notebookCode: String,
            purchaseId: String,
            request: PurchaseEditRequest
        ): Result<BaseResponse<Boolean>> {
            if (!AppHelpers.isNetworkAvailable(0, networkHandler)) {
                return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            }
            return try {
                // The edit request is handed to the api untouched. Any validation of its fields
                // must happen before this method or on the server.
                val response = api.editPurchase(notebookCode, purchaseId, request)
                if (response.isSuccessful) {
                    val body = response.body()
                        ?: return Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    val status = body.status
                    // A true result from isProcessedSuccessfully returns the envelope even if its
                    // Boolean payload is false. Callers that care must check the payload
                    // themselves.
                    if (body.isProcessedSuccessfully()) {
                        Result.Success(body)
                    } else when (status) {
                        null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        400 -> Result.Failure(FailureBadRequest(body.message.ifNullOrBlank(ServerResponseMessage1).concatCodeError(status)))
                        401 -> Result.Failure(FailureUnauthorized(body.message.ifNullOrBlank(ServerResponseMessage2).concatCodeError(status)))
                        402 -> Result.Failure(FailureMakePayment(body.message.ifNullOrBlank(ServerResponseMessage3).concatCodeError(status)))
                        403 -> Result.Failure(FailureForbidden(body.message.ifNullOrBlank(ServerResponseMessage4).concatCodeError(status)))
                        409 -> Result.Failure(FailureConflict(body.message.ifNullOrBlank(ServerResponseMessage5).concatCodeError(status)))
                        413 -> Result.Failure(FailurePayloadTooLarge(body.message.ifNullOrBlank(ServerResponseMessage6).concatCodeError(status)))
                        500 -> Result.Failure(FailureDetected(body.message.ifNullOrBlank(ServerResponseMessage7).concatCodeError(status)))
                        502 -> Result.Failure(FailureServer(body.message.ifNullOrBlank(ServerResponseMessage8).concatCodeError(status)))
                        503 -> Result.Failure(FailureServer(body.message.ifNullOrBlank(ServerResponseMessage9).concatCodeError(status)))
                        else -> Result.Failure(FailureServer(body.message.ifNullOrBlank(ServerResponseMessage10).concatCodeError(status)))
                    }
                } else {
                    // Edit failures with a non-2xx HTTP code bypass the body-status table
                    // entirely. They are classified only by analyzeResponseFailure.
                    networkHandler.analyzeResponseFailure(
                        response.code(),
                        response.errorBody()?.string().ifNullOrBlank(ServerResponseFailureMessage)
                    )
                }
            } catch (e: Exception) {
                networkHandler.parseException(e)
            }
        }

        // This is the only call with optional paging arguments. The status mapping and failure
        // handling are identical to downloadExcelPurchase.
        override suspend fun getDataPurchase(
            notebookCode: String,
            nextPage: Int?,
            search: String,
            from: String,
            to: String,
            perPage: Int?,
        ): Result<BaseResponse<DataPurchaseResponse>> {
            if (!AppHelpers.isNetworkAvailable(0, networkHandler)) {
                return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            }
            return try {
                // The six arguments are forwarded positionally, and null nextPage or perPage
                // values go through as null. Reordering the parameters here would silently send
                // search text as a date, or the reverse, because they share the String type.
                val response = api.getDataPurchase(notebookCode, nextPage, search, from, to, perPage)
                if (response.isSuccessful) {
                    val body = response.body()
                        ?: return Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    val status = body.status
                    if (body.isProcessedSuccessfully()) {
                        // The whole paged envelope is returned. No page or count bookkeeping
                        // happens in this layer, so callers track nextPage themselves.
                        Result.Success(body)
                    } else when (status) {
                        null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        400 -> Result.Failure(FailureBadRequest(body.message.ifNullOrBlank(ServerResponseMessage1).concatCodeError(status)))
                        401 -> Result.Failure(FailureUnauthorized(body.message.ifNullOrBlank(ServerResponseMessage2).concatCodeError(status)))
                        402 -> Result.Failure(FailureMakePayment(body.message.ifNullOrBlank(ServerResponseMessage3).concatCodeError(status)))
                        403 -> Result.Failure(FailureForbidden(body.message.ifNullOrBlank(ServerResponseMessage4).concatCodeError(status)))
                        409 -> Result.Failure(FailureConflict(body.message.ifNullOrBlank(ServerResponseMessage5).concatCodeError(status)))
                        413 -> Result.Failure(FailurePayloadTooLarge(body.message.ifNullOrBlank(ServerResponseMessage6).concatCodeError(status)))
                        500 -> Result.Failure(FailureDetected(body.message.ifNullOrBlank(ServerResponseMessage7).concatCodeError(status)))
                        502 -> Result.Failure(FailureServer(body.message.ifNullOrBlank(ServerResponseMessage8).concatCodeError(status)))
                        503 -> Result.Failure(FailureServer(body.message.ifNullOrBlank(ServerResponseMessage9).concatCodeError(status)))
                        else -> Result.Failure(FailureServer(body.message.ifNullOrBlank(ServerResponseMessage10).concatCodeError(status)))
                    }
                } else {
                    networkHandler.analyzeResponseFailure(
                        response.code(),
                        response.errorBody()?.string().ifNullOrBlank(ServerResponseFailureMessage)
                    )
                }
            } catch (e: Exception) {
                networkHandler.parseException(e)
            }
        }

        // This takes a single argument and returns a list envelope. Otherwise every step matches
        // downloadExcelPurchase.
        override suspend fun getFrequentPurchase(notebookCode: String): Result<BaseResponse<List<FrequentPurchaseResponse>>> {
            if (!AppHelpers.isNetworkAvailable(0, networkHandler)) {
                return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            }
            return try {
                // Only notebookCode is sent, so the server decides which entries count as
                // frequent.
                val response = api.getFrequentPurchase(notebookCode)
                if (response.isSuccessful) {
                    val body = response.body()
                        ?: return Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    val status = body.status
                    if (body.isProcessedSuccessfully()) {
                        // A processed response whose list is empty is still a Success. Emptiness
                        // is not turned into a failure here.
                        Result.Success(body)
                    } else when (status) {
                        null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        400 -> Result.Failure(FailureBadRequest(body.message.ifNullOrBlank(ServerResponseMessage1).concatCodeError(status)))
                        401 -> Result.Failure(FailureUnauthorized(body.message.ifNullOrBlank(ServerResponseMessage2).concatCodeError(status)))
                        402 -> Result.Failure(FailureMakePayment(body.message.ifNullOrBlank(ServerResponseMessage3).concatCodeError(status)))
                        403 -> Result.Failure(FailureForbidden(body.message.ifNullOrBlank(ServerResponseMessage4).concatCodeError(status)))
                        409 -> Result.Failure(FailureConflict(body.message.ifNullOrBlank(ServerResponseMessage5).concatCodeError(status)))
                        413 -> Result.Failure(FailurePayloadTooLarge(body.message.ifNullOrBlank(ServerResponseMessage6).concatCodeError(status)))
                        500 -> Result.Failure(FailureDetected(body.message.ifNullOrBlank(ServerResponseMessage7).concatCodeError(status)))
                        502 -> Result.Failure(FailureServer(body.message.ifNullOrBlank(ServerResponseMessage8).concatCodeError(status)))
                        503 -> Result.Failure(FailureServer(body.message.ifNullOrBlank(ServerResponseMessage9).concatCodeError(status)))
                        else -> Result.Failure(FailureServer(body.message.ifNullOrBlank(ServerResponseMessage10).concatCodeError(status)))
                    }
                } else {
                    // A non-2xx reply for the list goes to the same NetworkHandler classification
                    // as every other endpoint.
                    networkHandler.analyzeResponseFailure(
                        response.code(),
                        response.errorBody()?.string().ifNullOrBlank(ServerResponseFailureMessage)
                    )
                }
            } catch (e: Exception) {
                networkHandler.parseException(e)
            }
        }

        // This fetches one frequent-purchase entry, following the downloadExcelPurchase steps with
        // a single FrequentPurchaseResponse payload.
        override suspend fun getFrequentPurchaseDetail(
            notebookCode: String,
            frequentPurchaseId: String
        ): Result<BaseResponse<FrequentPurchaseResponse>> {
            if (!AppHelpers.isNetworkAvailable(0, networkHandler)) {
                return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            }
            return try {
                // notebookCode and frequentPurchaseId are passed in that order. Swapping them
                // would still compile, since both are Strings.
                val response = api.getFrequentPurchaseDetail(notebookCode, frequentPurchaseId)
                if (response.isSuccessful) {
                    val body = response.body()
                        ?: return Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    val status = body.status
                    if (body.isProcessedSuccessfully()) {
                        // The envelope comes back whole once processing succeeded, with no
                        // separate check that the payload is present.
                        Result.Success(body)
                    } else when (status) {
                        null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        400 -> Result.Failure(FailureBadRequest(body.message.ifNullOrBlank(ServerResponseMessage1).concatCodeError(status)))
                        401 -> Result.Failure(FailureUnauthorized(body.message.ifNullOrBlank(ServerResponseMessage2).concatCodeError(status)))
                        402 -> Result.Failure(FailureMakePayment(body.message.ifNullOrBlank(ServerResponseMessage3).concatCodeError(status)))
                        403 -> Result.Failure(FailureForbidden(body.message.ifNullOrBlank(ServerResponseMessage4).concatCodeError(status)))
                        409 -> Result.Failure(FailureConflict(body.message.ifNullOrBlank(ServerResponseMessage5).concatCodeError(status)))
                        413 -> Result.Failure(FailurePayloadTooLarge(body.message.ifNullOrBlank(ServerResponseMessage6).concatCodeError(status)))
                        500 -> Result.Failure(FailureDetected(body.message.ifNullOrBlank(ServerResponseMessage7).concatCodeError(status)))
                        502 -> Result.Failure(FailureServer(body.message.ifNullOrBlank(ServerResponseMessage8).concatCodeError(status)))
                        503 -> Result.Failure(FailureServer(body.message.ifNullOrBlank(ServerResponseMessage9).concatCodeError(status)))
                        else -> Result.Failure(FailureServer(body.message.ifNullOrBlank(ServerResponseMessage10).concatCodeError(status)))
                    }
                } else {
                    networkHandler.analyzeResponseFailure(
                        response.code(),
                        response.errorBody()?.string().ifNullOrBlank(ServerResponseFailureMessage)
                    )
                }
            } catch (e: Exception) {
                // Exceptions from the detail call get no special handling and reach parseException
                // like the rest.
                networkHandler.parseException(e)
            }
        }

        // This fetches one purchase, with the same pipeline and the same PurchaseResponse payload
        // type that sendPurchase returns.
        override suspend fun getPurchaseDetail(
            notebookCode: String,
            purchaseId: String
        ): Result<BaseResponse<PurchaseResponse>> {
            if (!AppHelpers.isNetworkAvailable(0, networkHandler)) {
                return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            }
            return try {
                // Both identifiers go through positionally. The notebook comes first, as in every
                // other call in this class.
                val response = api.getPurchaseDetail(notebookCode, purchaseId)
                if (response.isSuccessful) {
                    val body = response.body()
                        ?: return Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    val status = body.status
                    if (body.isProcessedSuccessfully()) {
                        // Success requires only isProcessedSuccessfully. A status field holding an
                        // error code is ignored once that check passes.
                        Result.Success(body)
                    } else when (status) {
                        null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        400 -> Result.Failure(FailureBadRequest(body.message.ifNullOrBlank(ServerResponseMessage1).concatCodeError(status)))
                        401 -> Result.Failure(FailureUnauthorized(body.message.ifNullOrBlank(ServerResponseMessage2).concatCodeError(status)))
                        402 -> Result.Failure(FailureMakePayment(body.message.ifNullOrBlank(ServerResponseMessage3).concatCodeError(status)))
                        403 -> Result.Failure(FailureForbidden(body.message.ifNullOrBlank(ServerResponseMessage4).concatCodeError(status)))
                        409 -> Result.Failure(FailureConflict(body.message.ifNullOrBlank(ServerResponseMessage5).concatCodeError(status)))
                        413 -> Result.Failure(FailurePayloadTooLarge(body.message.ifNullOrBlank(ServerResponseMessage6).concatCodeError(status)))
                        500 -> Result.Failure(FailureDetected(body.message.ifNullOrBlank(ServerResponseMessage7).concatCodeError(status)))
                        502 -> Result.Failure(FailureServer(body.message.ifNullOrBlank(ServerResponseMessage8).concatCodeError(status)))
                        503 -> Result.Failure(FailureServer(body.message.ifNullOrBlank(ServerResponseMessage9).concatCodeError(status)))
                        else -> Result.Failure(FailureServer(body.message.ifNullOrBlank(ServerResponseMessage10).concatCodeError(status)))
                    }
                } else {
                    // A missing purchase reported as an HTTP error code is classified here. One
                    // reported as a body status ends up in the else branch unless its code is
                    // listed.
                    networkHandler.analyzeResponseFailure(
                        response.code(),
                        response.errorBody()?.string().ifNullOrBlank(ServerResponseFailureMessage)
                    )
                }
            } catch (e: Exception) {
                networkHandler.parseException(e)
            }
        }

        // This is the only call that sends a cart. It shares the status table and failure paths
        // with the other seven methods.
        override suspend fun sendPurchase(
            notebookCode: String,
            purchaseCartRequest: PurchaseCartRequest
        ): Result<BaseResponse<PurchaseResponse>> {
            if (!AppHelpers.isNetworkAvailable(0, networkHandler)) {
                return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            }
            return try {
                // The cart request travels unchanged to the api. Whatever the server returns for
                // the created purchase comes back as the PurchaseResponse envelope.
                val response = api.sendPurchase(notebookCode, purchaseCartRequest)
                if (response.isSuccessful) {
                    val body = response.body()
                        ?: return Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    val status = body.status
                    if (body.isProcessedSuccessfully()) {
                        // A successful send hands back the full envelope, so the caller reads the
                        // created purchase from its payload.
                        Result.Success(body)
                    } else when (status) {
                        null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        400 -> Result.Failure(FailureBadRequest(body.message.ifNullOrBlank(ServerResponseMessage1).concatCodeError(status)))
                        401 -> Result.Failure(FailureUnauthorized(body.message.ifNullOrBlank(ServerResponseMessage2).concatCodeError(status)))
                        402 -> Result.Failure(FailureMakePayment(body.message.ifNullOrBlank(ServerResponseMessage3).concatCodeError(status)))
                        403 -> Result.Failure(FailureForbidden(body.message.ifNullOrBlank(ServerResponseMessage4).concatCodeError(status)))
                        409 -> Result.Failure(FailureConflict(body.message.ifNullOrBlank(ServerResponseMessage5).concatCodeError(status)))
                        413 -> Result.Failure(FailurePayloadTooLarge(body.message.ifNullOrBlank(ServerResponseMessage6).concatCodeError(status)))
                        500 -> Result.Failure(FailureDetected(body.message.ifNullOrBlank(ServerResponseMessage7).concatCodeError(status)))
                        502 -> Result.Failure(FailureServer(body.message.ifNullOrBlank(ServerResponseMessage8).concatCodeError(status)))
                        503 -> Result.Failure(FailureServer(body.message.ifNullOrBlank(ServerResponseMessage9).concatCodeError(status)))
                        else -> Result.Failure(FailureServer(body.message.ifNullOrBlank(ServerResponseMessage10).concatCodeError(status)))
                    }
                } else {
                    // Send failures with a non-2xx code, for example a rejected cart, get their
                    // Result from analyzeResponseFailure and the error body text.
                    networkHandler.analyzeResponseFailure(
                        response.code(),
                        response.errorBody()?.string().ifNullOrBlank(ServerResponseFailureMessage)
                    )
                }
            } catch (e: Exception) {
                // As elsewhere, every Exception thrown while sending or reading the reply becomes
                // whatever Result parseException returns. None of them reaches the caller as a
                // thrown exception.
                networkHandler.parseException(e)
            }
        }

    }
}
