/*
 * Wraps each store and store-user call on StoresApi in one fixed pipeline that turns the outcome
 * into a Result instead of letting it escape. Each implementation first asks
 * AppHelpers.setRetryAndCheckNetwork with the injected NetworkHandler, and only when that answers
 * true does it call the api; otherwise it returns FailureNetwork and sends no request. A
 * transport-level success is then judged again by the body's own isProcessedSuccessfully check,
 * and a failing body is mapped by its status field to a Failure subtype. Transport errors go to
 * networkHandler.analyzeResponseFailure and caught exceptions to networkHandler.parseException, so
 * the one handler serves the connectivity check, the error path and the exception path.
 */
package pe.quadeto.gestiona.data.network.source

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
import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.remote.api.StoresApi
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.response.user.StoreDetailResponse
import pe.quadeto.gestiona.data.network.response.user.StoreUserInformationResponse
import pe.quadeto.gestiona.data.network.response.user.StoreUserInformationWithPermissionResponse
import pe.quadeto.gestiona.domain.request.SettingsStoreRequest
import pe.quadeto.gestiona.domain.request.StoreUserInformationRequest
import pe.quadeto.gestiona.domain.request.TaxTypeRequest
import app.support.AppHelpers

/**
 * Contract for reading store users, selecting and editing a store, updating tax details, changing
 * a permission state and uploading a logo. Every method suspends and returns a Result around a
 * BaseResponse, so callers branch on Success or Failure. In the implementation below, an Exception
 * raised by the request or its handling comes back as a Failure rather than being thrown.
 */
interface RemoteStoresDataSource {

    /**
     * Fetches one store-user record identified by company, store and record id. The payload type
     * is a single StoreUserInformationResponse, not a list.
     */
    suspend fun getStoreUserInformation(
        companyId: String,
        storeId: String,
        storeUserInformationId: String
    ): Result<BaseResponse<StoreUserInformationResponse>>

    /**
     * Fetches a store user together with permission data, keyed only by store and user id; unlike
     * its siblings it takes no companyId.
     */
    suspend fun getStoreUserInformationWithPermission(
        storeId: String,
        userId: String
    ): Result<BaseResponse<StoreUserInformationWithPermissionResponse>>

    /**
     * Fetches all store-user records for a company and store as one list inside a single
     * BaseResponse, so one status and one message cover the whole list.
     */
    suspend fun getStoresUserInformation(
        companyId: String,
        storeId: String
    ): Result<BaseResponse<List<StoreUserInformationResponse>>>

    /**
     * Marks a store-user record as selected for a store. The payload is typed Any?, so callers can
     * rely only on the Success or Failure outcome and the BaseResponse fields, not on a typed
     * result.
     */
    suspend fun selectStore(
        companyId: String, storeId: String, storeUserInformationId: String
    ): Result<BaseResponse<Any?>>

    /**
     * Sends new store settings for one store. The Boolean payload is carried through untouched;
     * success is decided by the response body check, not by the Boolean's value.
     */
    suspend fun editStore(
        companyId: String, storeId: String, settingsStoreRequest: SettingsStoreRequest
    ): Result<BaseResponse<Boolean>>

    /**
     * Sends a tax type change for a store and returns the resulting StoreDetailResponse inside the
     * BaseResponse on success.
     */
    suspend fun updateDetailStore(
        companyId: String, storeId: String, taxTypeRequest: TaxTypeRequest
    ): Result<BaseResponse<StoreDetailResponse>>

    /**
     * Updates a permission state using only the request object; any company, store or user
     * identifiers must travel inside StoreUserInformationRequest.
     */
    suspend fun updatePermissionState(request: StoreUserInformationRequest):
            Result<BaseResponse<Any?>>

    /**
     * Uploads a logo as a multipart part. Both the store id and its RequestBody form are nullable
     * here, so a caller may send neither, and the shown implementation forwards them unchanged
     * without checking.
     */
    suspend fun uploadLogo(
        companyId: String, storeId: String?,
        multipartBody: MultipartBody.Part, requestBodyStoreId: RequestBody?
    ): Result<BaseResponse<String?>>

    /**
     * Each call checks connectivity first and then maps the server's status codes to failures.
     */
    class RemoteStoresDataSourceImpl(
        private val api: StoresApi,
        private val networkHandler: NetworkHandler
    ) : RemoteStoresDataSource {

        // Order of checks: connectivity, then the HTTP outcome, then body presence, then the
        // body's own success flag, then its status code. Each later check runs only when the
        // earlier one passed, so an HTTP 200 can still end as a Failure.
        override suspend fun getStoreUserInformation(
            companyId: String,
            storeId: String,
            storeUserInformationId: String
        ): Result<BaseResponse<StoreUserInformationResponse>> {
            // The first argument is passed as 0 in every method here. Any result other than true,
            // including false, falls to the else branch at the end and produces FailureNetwork
            // without calling the api.
            return when (AppHelpers.setRetryAndCheckNetwork(0, networkHandler)) {
                // The try is itself the branch value: whatever the nested if/when yields, or what
                // parseException returns from the catch, becomes the method's Result.
                true -> try {
                    // Arguments are passed by name, so reordering parameters in StoresApi cannot
                    // silently swap the three ids as long as the parameter names stay the same.
                    val response = api.getStoreUserInformation(
                        companyId = companyId, storeId = storeId,
                        storeUserInformationId = storeUserInformationId
                    )
                    // isSuccessful reflects the HTTP status (2xx in Retrofit). Non-2xx responses
                    // skip the body mapping entirely and go to the else branch that uses the error
                    // body.
                    if (response.isSuccessful) {
                        // body() is the parsed success body and can be null even on a 2xx
                        // response, for example when the server sends no content; that case is
                        // handled below.
                        val body = response.body()
                        // A null body yields FailureNone with the generic message; no status code
                        // is available to append in that case.
                        if (body != null) {
                            // status is the code reported inside the body, which can differ from
                            // the HTTP code. It may be null, as the explicit null branch of the
                            // when shows.
                            val statusCode = body.status
                            // Success is decided by the body's own check, not by comparing
                            // statusCode here; the when below runs only when that check fails, so
                            // a status such as 400 can appear only in a body that did not pass.
                            if (body.isProcessedSuccessfully()) {
                                // The whole BaseResponse is returned, so callers read the payload
                                // and message from it themselves.
                                Result.Success(response = body)
                            } else when (statusCode) {
                                // Every coded branch builds its message the same way: the body
                                // message, replaced by the generic retry text when null or blank,
                                // then passed through concatCodeError with the status. Example:
                                // status 400 with message "   " becomes the generic text combined
                                // with code 400.
                                400 -> Result.Failure(
                                    exception = FailureBadRequest(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // A body-level 401 is mapped here to FailureUnauthorized; an
                                // HTTP-level 401 never reaches this when and is handled by
                                // analyzeResponseFailure instead, so the same code can take two
                                // paths.
                                401 -> Result.Failure(
                                    exception = FailureUnauthorized(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 402 maps to FailureMakePayment, the only branch tied to
                                // that failure type.
                                402 -> Result.Failure(
                                    exception = FailureMakePayment(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 403 maps to FailureForbidden with the body message and
                                // code combined as above.
                                403 -> Result.Failure(
                                    exception = FailureForbidden(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Example: status 409 with message "X" yields FailureConflict
                                // whose message is "X" passed through concatCodeError with 409.
                                409 -> Result.Failure(
                                    exception = FailureConflict(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 413 maps to FailurePayloadTooLarge when the server
                                // reports it inside a 2xx body.
                                413 -> Result.Failure(
                                    exception = FailurePayloadTooLarge(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 500 maps to FailureDetected, not to FailureServer, which
                                // sets it apart from 502, 503 and unlisted codes.
                                500 -> Result.Failure(
                                    exception = FailureDetected(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 502 maps to FailureServer, the same type as 503 and the
                                // else branch, so callers cannot tell these codes apart by type
                                // alone, only by the appended code in the message.
                                502 -> Result.Failure(
                                    exception = FailureServer(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 503 also maps to FailureServer.
                                503 -> Result.Failure(
                                    exception = FailureServer(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // A null status ignores the body message and uses the fixed
                                // generic text with no code appended, because there is no code to
                                // concatenate.
                                null -> Result.Failure(
                                    exception = FailureNone(
                                        message = "Ha ocurrido un problema, vuelva a intentarlo!"
                                    )
                                )

                                else -> Result.Failure(
                                    exception = FailureServer(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )
                            }
                        } else {
                            // Reached when the HTTP call succeeded but no body was parsed; the
                            // result matches the null-status case in type and message.
                            Result.Failure(
                                exception = FailureNone(
                                    message = "Ha ocurrido un problema, vuelva a intentarlo!"
                                )
                            )
                        }
                    } else {
                        // The raw error body text is handed to the network handler with the HTTP
                        // code. OkHttp's string() reads the body stream fully and it can be read
                        // only once, so this is the single place it is consumed; a null or blank
                        // body becomes the generic text.
                        networkHandler.analyzeResponseFailure(
                            code = response.code(),
                            errorResponseAsString = response.errorBody()?.string().ifNullOrBlank(
                                defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                            )
                        )
                    }
                } catch (ex: Exception) {
                    // Any Exception from the api call, body reading or mapping is converted by the
                    // shared handler, so no Exception escapes this method.
                    networkHandler.parseException(throwable = ex)
                }

                else -> Result.Failure(
                    exception = FailureNetwork(
                        message = "Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."
                    )
                )
            }
        }

        // Follows the same pipeline and status mapping as getStoreUserInformation; only the api
        // call and payload type differ.
        override suspend fun getStoreUserInformationWithPermission(
            storeId: String,
            userId: String
        ): Result<BaseResponse<StoreUserInformationWithPermissionResponse>> {
            // As elsewhere, a non-true connectivity answer returns FailureNetwork before any
            // request is built.
            return when (AppHelpers.setRetryAndCheckNetwork(0, networkHandler)) {
                // The try/catch value is the branch result, so the nested checks must each end in
                // a Result.
                true -> try {
                    // The store id is passed as storeIdPath, unlike getStoreUserInformation, which
                    // passes it as storeId; renaming either api parameter requires changing this
                    // call.
                    val response = api.getStoreUserInformationWithPermission(
                        storeIdPath = storeId, userId = userId
                    )
                    // Non-2xx responses go to analyzeResponseFailure further down with the HTTP
                    // code.
                    if (response.isSuccessful) {
                        // The parsed body may be null even on 2xx.
                        val body = response.body()
                        // A null body produces FailureNone with the generic message.
                        if (body != null) {
                            // The body status may be null and is matched below, including the null
                            // case.
                            val statusCode = body.status
                            // Only when this check fails is statusCode examined.
                            if (body.isProcessedSuccessfully()) {
                                // Returns the full BaseResponse holding the permission payload.
                                Result.Success(response = body)
                            } else when (statusCode) {
                                // Same message rule as in getStoreUserInformation: body message or
                                // the generic text, then concatCodeError with the code.
                                400 -> Result.Failure(
                                    exception = FailureBadRequest(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Body-level 401 becomes FailureUnauthorized; an HTTP-level 401
                                // goes to the network handler instead.
                                401 -> Result.Failure(
                                    exception = FailureUnauthorized(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 402 becomes FailureMakePayment.
                                402 -> Result.Failure(
                                    exception = FailureMakePayment(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 403 becomes FailureForbidden.
                                403 -> Result.Failure(
                                    exception = FailureForbidden(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 409 becomes FailureConflict.
                                409 -> Result.Failure(
                                    exception = FailureConflict(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 413 becomes FailurePayloadTooLarge.
                                413 -> Result.Failure(
                                    exception = FailurePayloadTooLarge(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 500 becomes FailureDetected rather than FailureServer.
                                500 -> Result.Failure(
                                    exception = FailureDetected(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 502 becomes FailureServer.
                                502 -> Result.Failure(
                                    exception = FailureServer(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 503 also becomes FailureServer.
                                503 -> Result.Failure(
                                    exception = FailureServer(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // A null status gives FailureNone with the fixed text and no
                                // appended code.
                                null -> Result.Failure(
                                    exception = FailureNone(
                                        message = "Ha ocurrido un problema, vuelva a intentarlo!"
                                    )
                                )

                                else -> Result.Failure(
                                    exception = FailureServer(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )
                            }
                        } else {
                            // No parsed body on a 2xx response gives FailureNone.
                            Result.Failure(
                                exception = FailureNone(
                                    message = "Ha ocurrido un problema, vuelva a intentarlo!"
                                )
                            )
                        }
                    } else {
                        // The error body is read once here and defaults to the generic text when
                        // null or blank.
                        networkHandler.analyzeResponseFailure(
                            code = response.code(),
                            errorResponseAsString = response.errorBody()?.string().ifNullOrBlank(
                                defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                            )
                        )
                    }
                } catch (ex: Exception) {
                    // Exceptions are converted by the shared handler instead of propagating.
                    networkHandler.parseException(throwable = ex)
                }

                else -> Result.Failure(
                    exception = FailureNetwork(
                        message = "Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."
                    )
                )
            }
        }

        // Same pipeline as getStoreUserInformation, but the payload is a list, so the body
        // variable is named bodyList while it is still a single BaseResponse.
        override suspend fun getStoresUserInformation(
            companyId: String,
            storeId: String
        ): Result<BaseResponse<List<StoreUserInformationResponse>>> {
            // Without connectivity the method returns FailureNetwork and never calls the api.
            return when (AppHelpers.setRetryAndCheckNetwork(0, networkHandler)) {
                // The try expression produces the Result for the connected case.
                true -> try {
                    // Only company and store ids are sent; the list is not paged or filtered by
                    // this method.
                    val response = api.getStoresUserInformation(
                        companyId = companyId, storeId = storeId
                    )
                    // HTTP failure codes bypass the body mapping and go to the network handler.
                    if (response.isSuccessful) {
                        // bodyList is one BaseResponse wrapping the list, not a list of responses.
                        val bodyList = response.body()
                        // A missing body is a Failure, which differs from an empty list inside a
                        // present body.
                        if (bodyList != null) {
                            // One status applies to the whole list.
                            val statusCode = bodyList.status
                            // An empty list still yields Success when this check passes, because
                            // nothing here inspects the list's size or contents.
                            if (bodyList.isProcessedSuccessfully()) {
                                // The list is returned inside the BaseResponse unchanged.
                                Result.Success(response = bodyList)
                            } else when (statusCode) {
                                // Message built from bodyList.message or the generic text, then
                                // combined with the code.
                                400 -> Result.Failure(
                                    exception = FailureBadRequest(
                                        message = bodyList.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Body-level 401 maps to FailureUnauthorized.
                                401 -> Result.Failure(
                                    exception = FailureUnauthorized(
                                        message = bodyList.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 402 maps to FailureMakePayment.
                                402 -> Result.Failure(
                                    exception = FailureMakePayment(
                                        message = bodyList.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 403 maps to FailureForbidden.
                                403 -> Result.Failure(
                                    exception = FailureForbidden(
                                        message = bodyList.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 409 maps to FailureConflict.
                                409 -> Result.Failure(
                                    exception = FailureConflict(
                                        message = bodyList.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 413 maps to FailurePayloadTooLarge.
                                413 -> Result.Failure(
                                    exception = FailurePayloadTooLarge(
                                        message = bodyList.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 500 maps to FailureDetected.
                                500 -> Result.Failure(
                                    exception = FailureDetected(
                                        message = bodyList.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 502 maps to FailureServer.
                                502 -> Result.Failure(
                                    exception = FailureServer(
                                        message = bodyList.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 503 maps to FailureServer.
                                503 -> Result.Failure(
                                    exception = FailureServer(
                                        message = bodyList.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Null status gives FailureNone with the fixed text;
                                // bodyList.message is ignored here.
                                null -> Result.Failure(
                                    exception = FailureNone(
                                        message = "Ha ocurrido un problema, vuelva a intentarlo!"
                                    )
                                )

                                else -> Result.Failure(
                                    exception = FailureServer(
                                        message = bodyList.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )
                            }
                        } else {
                            // A 2xx response without a parsed body gives FailureNone.
                            Result.Failure(
                                exception = FailureNone(
                                    message = "Ha ocurrido un problema, vuelva a intentarlo!"
                                )
                            )
                        }
                    } else {
                        // Error body text, or the generic text, is passed with the HTTP code to
                        // the handler.
                        networkHandler.analyzeResponseFailure(
                            code = response.code(),
                            errorResponseAsString = response.errorBody()?.string().ifNullOrBlank(
                                defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                            )
                        )
                    }
                } catch (ex: Exception) {
                    // Caught exceptions become whatever Failure the handler builds.
                    networkHandler.parseException(throwable = ex)
                }

                else -> Result.Failure(
                    exception = FailureNetwork(
                        message = "Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."
                    )
                )
            }
        }

        // Same pipeline and status mapping as getStoreUserInformation, with an untyped Any?
        // payload.
        override suspend fun selectStore(
            companyId: String,
            storeId: String,
            storeUserInformationId: String
        ): Result<BaseResponse<Any?>> {
            // Non-true connectivity result yields FailureNetwork with no request sent.
            return when (AppHelpers.setRetryAndCheckNetwork(0, networkHandler)) {
                // The try is the branch value for the connected case.
                true -> try {
                    // The store id goes in as storeIdHeader, unlike the read methods that use
                    // storeId or storeIdPath; keep this name in step with StoresApi.
                    val response = api.selectStore(
                        companyId = companyId, storeIdHeader = storeId,
                        storeUserInformationId = storeUserInformationId
                    )
                    // Only 2xx responses reach the body checks.
                    if (response.isSuccessful) {
                        // The body may be null even when HTTP succeeded.
                        val body = response.body()
                        // Null body falls to FailureNone below.
                        if (body != null) {
                            // Body status may be null and is matched explicitly.
                            val statusCode = body.status
                            // Success depends on this check only; the Any? payload is never
                            // inspected.
                            if (body.isProcessedSuccessfully()) {
                                // The BaseResponse is returned as received.
                                Result.Success(response = body)
                            } else when (statusCode) {
                                // Message is the body message or the generic text, then
                                // concatCodeError with the status.
                                400 -> Result.Failure(
                                    exception = FailureBadRequest(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Body-level 401 maps to FailureUnauthorized.
                                401 -> Result.Failure(
                                    exception = FailureUnauthorized(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 402 maps to FailureMakePayment.
                                402 -> Result.Failure(
                                    exception = FailureMakePayment(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 403 maps to FailureForbidden.
                                403 -> Result.Failure(
                                    exception = FailureForbidden(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 409 maps to FailureConflict.
                                409 -> Result.Failure(
                                    exception = FailureConflict(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 413 maps to FailurePayloadTooLarge.
                                413 -> Result.Failure(
                                    exception = FailurePayloadTooLarge(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 500 maps to FailureDetected.
                                500 -> Result.Failure(
                                    exception = FailureDetected(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 502 maps to FailureServer.
                                502 -> Result.Failure(
                                    exception = FailureServer(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 503 maps to FailureServer.
                                503 -> Result.Failure(
                                    exception = FailureServer(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Null status gives FailureNone with the fixed text and no code.
                                null -> Result.Failure(
                                    exception = FailureNone(
                                        message = "Ha ocurrido un problema, vuelva a intentarlo!"
                                    )
                                )

                                else -> Result.Failure(
                                    exception = FailureServer(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )
                            }
                        } else {
                            // Missing body on a 2xx response gives FailureNone.
                            Result.Failure(
                                exception = FailureNone(
                                    message = "Ha ocurrido un problema, vuelva a intentarlo!"
                                )
                            )
                        }
                    } else {
                        // The HTTP code and the error body, read once, go to the network handler.
                        networkHandler.analyzeResponseFailure(
                            code = response.code(),
                            errorResponseAsString = response.errorBody()?.string().ifNullOrBlank(
                                defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                            )
                        )
                    }
                } catch (ex: Exception) {
                    // Exceptions are turned into a Result by the handler.
                    networkHandler.parseException(throwable = ex)
                }

                else -> Result.Failure(
                    exception = FailureNetwork(
                        message = "Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."
                    )
                )
            }
        }

        // Same pipeline and status mapping as getStoreUserInformation; the Boolean payload is
        // returned inside BaseResponse without being read.
        override suspend fun editStore(
            companyId: String,
            storeId: String,
            settingsStoreRequest: SettingsStoreRequest
        ): Result<BaseResponse<Boolean>> {
            // Without connectivity the settings are never sent and FailureNetwork is returned.
            return when (AppHelpers.setRetryAndCheckNetwork(0, networkHandler)) {
                // The try expression yields the Result for the connected case.
                true -> try {
                    // The one storeId value is sent twice, as storeIdHeader and storeIdPath, so
                    // header and path always carry the same id from this method.
                    val response = api.editStore(
                        companyId = companyId, storeIdHeader = storeId,
                        storeIdPath = storeId, settingsRequest = settingsStoreRequest
                    )
                    // Non-2xx responses are handed to the network handler below.
                    if (response.isSuccessful) {
                        // The body may be null on a 2xx response.
                        val body = response.body()
                        // Null body leads to FailureNone.
                        if (body != null) {
                            // Body status may be null.
                            val statusCode = body.status
                            // A passing check gives Success even if the Boolean payload is false,
                            // since this method never examines it.
                            if (body.isProcessedSuccessfully()) {
                                // The full BaseResponse is returned to the caller.
                                Result.Success(response = body)
                            } else when (statusCode) {
                                // Message rule as elsewhere: body message or the generic text,
                                // combined with the code.
                                400 -> Result.Failure(
                                    exception = FailureBadRequest(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Body-level 401 maps to FailureUnauthorized.
                                401 -> Result.Failure(
                                    exception = FailureUnauthorized(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 402 maps to FailureMakePayment.
                                402 -> Result.Failure(
                                    exception = FailureMakePayment(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 403 maps to FailureForbidden.
                                403 -> Result.Failure(
                                    exception = FailureForbidden(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 409 maps to FailureConflict.
                                409 -> Result.Failure(
                                    exception = FailureConflict(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 413 maps to FailurePayloadTooLarge.
                                413 -> Result.Failure(
                                    exception = FailurePayloadTooLarge(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 500 maps to FailureDetected.
                                500 -> Result.Failure(
                                    exception = FailureDetected(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 502 maps to FailureServer.
                                502 -> Result.Failure(
                                    exception = FailureServer(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 503 maps to FailureServer.
                                503 -> Result.Failure(
                                    exception = FailureServer(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Null status gives FailureNone with the fixed text.
                                null -> Result.Failure(
                                    exception = FailureNone(
                                        message = "Ha ocurrido un problema, vuelva a intentarlo!"
                                    )
                                )

                                else -> Result.Failure(
                                    exception = FailureServer(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )
                            }
                        } else {
                            // Missing body on a 2xx response gives FailureNone.
                            Result.Failure(
                                exception = FailureNone(
                                    message = "Ha ocurrido un problema, vuelva a intentarlo!"
                                )
                            )
                        }
                    } else {
                        // The error body is consumed once here, with the generic text as fallback.
                        networkHandler.analyzeResponseFailure(
                            code = response.code(),
                            errorResponseAsString = response.errorBody()?.string().ifNullOrBlank(
                                defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                            )
                        )
                    }
                } catch (ex: Exception) {
                    // Caught exceptions are converted by the shared handler.
                    networkHandler.parseException(throwable = ex)
                }

                else -> Result.Failure(
                    exception = FailureNetwork(
                        message = "Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."
                    )
                )
            }
        }

        // Same pipeline and status mapping as getStoreUserInformation, returning store detail on
        // success.
        override suspend fun updateDetailStore(
            companyId: String,
            storeId: String,
            taxTypeRequest: TaxTypeRequest
        ): Result<BaseResponse<StoreDetailResponse>> {
            // A non-true connectivity result returns FailureNetwork before the tax request is
            // sent.
            return when (AppHelpers.setRetryAndCheckNetwork(0, networkHandler)) {
                // The try is the branch value for the connected case.
                true -> try {
                    // storeId is passed twice, as storeId and as storeIdPath, so both api
                    // parameters carry the same id.
                    val response = api.updateDetailStore(
                        companyId = companyId, storeId = storeId,
                        storeIdPath = storeId, taxTypeRequest = taxTypeRequest
                    )
                    // Only 2xx responses reach the body checks.
                    if (response.isSuccessful) {
                        // The parsed body may be null even on 2xx.
                        val body = response.body()
                        // Null body leads to FailureNone.
                        if (body != null) {
                            // Body status may be null.
                            val statusCode = body.status
                            // Only this check decides Success; the StoreDetailResponse is not
                            // validated here.
                            if (body.isProcessedSuccessfully()) {
                                // The BaseResponse with the updated detail is returned unchanged.
                                Result.Success(response = body)
                            } else when (statusCode) {
                                // Body message or the generic text, combined with the status code.
                                400 -> Result.Failure(
                                    exception = FailureBadRequest(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Body-level 401 maps to FailureUnauthorized.
                                401 -> Result.Failure(
                                    exception = FailureUnauthorized(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 402 maps to FailureMakePayment.
                                402 -> Result.Failure(
                                    exception = FailureMakePayment(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 403 maps to FailureForbidden.
                                403 -> Result.Failure(
                                    exception = FailureForbidden(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 409 maps to FailureConflict.
                                409 -> Result.Failure(
                                    exception = FailureConflict(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 413 maps to FailurePayloadTooLarge.
                                413 -> Result.Failure(
                                    exception = FailurePayloadTooLarge(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 500 maps to FailureDetected.
                                500 -> Result.Failure(
                                    exception = FailureDetected(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 502 maps to FailureServer.
                                502 -> Result.Failure(
                                    exception = FailureServer(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 503 maps to FailureServer.
                                503 -> Result.Failure(
                                    exception = FailureServer(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Null status gives FailureNone with the fixed text.
                                null -> Result.Failure(
                                    exception = FailureNone(
                                        message = "Ha ocurrido un problema, vuelva a intentarlo!"
                                    )
                                )

                                else -> Result.Failure(
                                    exception = FailureServer(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )
                            }
                        } else {
                            // Missing body on a 2xx response gives FailureNone.
                            Result.Failure(
                                exception = FailureNone(
                                    message = "Ha ocurrido un problema, vuelva a intentarlo!"
                                )
                            )
                        }
                    } else {
                        // The HTTP code and the error body, read once, go to the network handler.
                        networkHandler.analyzeResponseFailure(
                            code = response.code(),
                            errorResponseAsString = response.errorBody()?.string().ifNullOrBlank(
                                defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                            )
                        )
                    }
                } catch (ex: Exception) {
                    // Caught exceptions become a Result via the handler.
                    networkHandler.parseException(throwable = ex)
                }

                else -> Result.Failure(
                    exception = FailureNetwork(
                        message = "Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."
                    )
                )
            }
        }

        // Same pipeline and status mapping as getStoreUserInformation; the request object is the
        // only input.
        override suspend fun updatePermissionState(request: StoreUserInformationRequest):
                Result<BaseResponse<Any?>> {
            // Without connectivity the permission change is not sent and FailureNetwork is
            // returned.
            return when (AppHelpers.setRetryAndCheckNetwork(0, networkHandler)) {
                // The try expression yields the Result when connected.
                true -> try {
                    // The whole request is forwarded as given; this method adds no ids or
                    // validation of its own.
                    val response = api.updatePermissionState(request = request)
                    // Non-2xx responses go to the network handler below.
                    if (response.isSuccessful) {
                        // The body may be null on 2xx.
                        val body = response.body()
                        // Null body leads to FailureNone.
                        if (body != null) {
                            // Body status may be null.
                            val statusCode = body.status
                            // Only this check decides Success; the Any? payload is not read.
                            if (body.isProcessedSuccessfully()) {
                                // The BaseResponse is returned as received.
                                Result.Success(response = body)
                            } else when (statusCode) {
                                // Body message or the generic text, combined with the code.
                                400 -> Result.Failure(
                                    exception = FailureBadRequest(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Body-level 401 maps to FailureUnauthorized.
                                401 -> Result.Failure(
                                    exception = FailureUnauthorized(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 402 maps to FailureMakePayment.
                                402 -> Result.Failure(
                                    exception = FailureMakePayment(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 403 maps to FailureForbidden.
                                403 -> Result.Failure(
                                    exception = FailureForbidden(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 409 maps to FailureConflict.
                                409 -> Result.Failure(
                                    exception = FailureConflict(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 413 maps to FailurePayloadTooLarge.
                                413 -> Result.Failure(
                                    exception = FailurePayloadTooLarge(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 500 maps to FailureDetected.
                                500 -> Result.Failure(
                                    exception = FailureDetected(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 502 maps to FailureServer.
                                502 -> Result.Failure(
                                    exception = FailureServer(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 503 maps to FailureServer.
                                503 -> Result.Failure(
                                    exception = FailureServer(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Null status gives FailureNone with the fixed text.
                                null -> Result.Failure(
                                    exception = FailureNone(
                                        message = "Ha ocurrido un problema, vuelva a intentarlo!"
                                    )
                                )

                                else -> Result.Failure(
                                    exception = FailureServer(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )
                            }
                        } else {
                            // Missing body on a 2xx response gives FailureNone.
                            Result.Failure(
                                exception = FailureNone(
                                    message = "Ha ocurrido un problema, vuelva a intentarlo!"
                                )
                            )
                        }
                    } else {
                        // The error body is read once, with the generic text as fallback.
                        networkHandler.analyzeResponseFailure(
                            code = response.code(),
                            errorResponseAsString = response.errorBody()?.string().ifNullOrBlank(
                                defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                            )
                        )
                    }
                } catch (ex: Exception) {
                    // Caught exceptions are converted by the shared handler.
                    networkHandler.parseException(throwable = ex)
                }

                else -> Result.Failure(
                    exception = FailureNetwork(
                        message = "Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."
                    )
                )
            }
        }

        // Same pipeline and status mapping as getStoreUserInformation; on success the payload is a
        // nullable String.
        override suspend fun uploadLogo(
            companyId: String,
            storeId: String?,
            multipartBody: MultipartBody.Part,
            requestBodyStoreId: RequestBody?
        ): Result<BaseResponse<String?>> {
            // Without connectivity the multipart part is never sent and FailureNetwork is
            // returned.
            return when (AppHelpers.setRetryAndCheckNetwork(0, networkHandler)) {
                // The try is the branch value when connected.
                true -> try {
                    // Both nullable store id forms are forwarded exactly as received, so whether a
                    // null is sent or omitted is up to StoresApi.
                    val response = api.uploadLogo(
                        companyId = companyId, storeId = storeId,
                        multipartBody = multipartBody,
                        requestBodyStoreId = requestBodyStoreId
                    )
                    // Non-2xx responses, which may include an HTTP 413 for a large file, go to the
                    // network handler rather than the 413 branch below.
                    if (response.isSuccessful) {
                        // The body may be null on 2xx.
                        val body = response.body()
                        // Null body leads to FailureNone.
                        if (body != null) {
                            // Body status may be null.
                            val statusCode = body.status
                            // Only this check decides Success; a null String payload still counts
                            // as Success here.
                            if (body.isProcessedSuccessfully()) {
                                // The BaseResponse with the String? payload is returned unchanged.
                                Result.Success(response = body)
                            } else when (statusCode) {
                                // Body message or the generic text, combined with the status code.
                                400 -> Result.Failure(
                                    exception = FailureBadRequest(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Body-level 401 maps to FailureUnauthorized.
                                401 -> Result.Failure(
                                    exception = FailureUnauthorized(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 402 maps to FailureMakePayment.
                                402 -> Result.Failure(
                                    exception = FailureMakePayment(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 403 maps to FailureForbidden.
                                403 -> Result.Failure(
                                    exception = FailureForbidden(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 409 maps to FailureConflict.
                                409 -> Result.Failure(
                                    exception = FailureConflict(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // A 413 reported inside a 2xx body maps to FailurePayloadTooLarge.
                                413 -> Result.Failure(
                                    exception = FailurePayloadTooLarge(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 500 maps to FailureDetected.
                                500 -> Result.Failure(
                                    exception = FailureDetected(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 502 maps to FailureServer.
                                502 -> Result.Failure(
                                    exception = FailureServer(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Status 503 maps to FailureServer.
                                503 -> Result.Failure(
                                    exception = FailureServer(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )

                                // Null status gives FailureNone with the fixed text.
                                null -> Result.Failure(
                                    exception = FailureNone(
                                        message = "Ha ocurrido un problema, vuelva a intentarlo!"
                                    )
                                )

                                else -> Result.Failure(
                                    exception = FailureServer(
                                        message = body.message.ifNullOrBlank(
                                            defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                        ).concatCodeError(code = statusCode)
                                    )
                                )
                            }
                        } else {
                            // Missing body on a 2xx response gives FailureNone.
                            Result.Failure(
                                exception = FailureNone(
                                    message = "Ha ocurrido un problema, vuelva a intentarlo!"
                                )
                            )
                        }
                    } else {
                        // The HTTP code and the error body, read once, go to the network handler.
                        networkHandler.analyzeResponseFailure(
                            code = response.code(),
                            errorResponseAsString = response.errorBody()?.string().ifNullOrBlank(
                                defaultValue = { "Ha ocurrido un problema, vuelva a intentarlo!" }
                            )
                        )
                    }
                } catch (ex: Exception) {
                    // Exceptions during the upload or its handling are converted by the shared
                    // handler.
                    networkHandler.parseException(throwable = ex)
                }

                else -> Result.Failure(
                    exception = FailureNetwork(
                        message = "Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."
                    )
                )
            }
        }
    }
}
