/*
 * Turns each settings call on SettingsApi into a Result by running it through one fixed pipeline.
 * Every method first asks setRetryAndCheckNetwork whether to go ahead. If the answer is no, it
 * returns a FailureNetwork and never calls the API. If it goes ahead, a 2xx response with a body
 * is judged by the body's own isProcessedSuccessfully and status, a 2xx response without a body
 * becomes FailureNone, a non-2xx response goes to networkHandler.analyzeResponseFailure, and any
 * thrown Exception goes to networkHandler.parseException. The implementation keeps no state beyond
 * the api and networkHandler it is built with, so the calls need no particular order.
 */
package pe.quadeto.gestiona.data.network.source

import connectivity.setRetryAndCheckNetwork
import java.net.HttpURLConnection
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
import pe.quadeto.gestiona.data.network.remote.api.SettingsApi
import pe.quadeto.gestiona.data.network.remote.retrofit.BadGatewayMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.BadRequestMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.ConflictMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.ErrorBodyMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.ForbiddenMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.InternalErrorMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.remote.retrofit.PayloadTooLargeMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.PaymentRequiredMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.ServerErrorMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.ServiceUnavailableMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.UnauthorizedMessage
import pe.quadeto.gestiona.data.network.response.user.DataUserResponse
import pe.quadeto.gestiona.data.network.response.user.RegimeResponse
import pe.quadeto.gestiona.domain.request.SettingsCompanyRequest
import pe.quadeto.gestiona.domain.request.SettingsPasswordRequest
import pe.quadeto.gestiona.domain.request.SettingsUserRequest

/**
 * Remote operations behind the settings screens, each a suspend function that returns a Result; on
 * success the Result wraps the server's whole BaseResponse envelope rather than only its payload.
 */
interface RemoteSettingsDataSource {

    /**
     * Company, password and user edits all declare a BaseResponse with a Boolean payload; whatever
     * that Boolean holds is passed through untouched inside Result.Success.
     */
    suspend fun editCompany(settingsCompanyRequest: SettingsCompanyRequest): Result<BaseResponse<Boolean>>
    suspend fun editPassword(settingsPasswordRequest: SettingsPasswordRequest): Result<BaseResponse<Boolean>>
    suspend fun editUser(settingsUserRequest: SettingsUserRequest): Result<BaseResponse<Boolean>>
    /**
     * Fetches the current user's data; it goes through the same gate, success test and status
     * mapping as the edit calls.
     */
    suspend fun getDataUser(): Result<BaseResponse<DataUserResponse>>
    /**
     * Fetches the list of RegimeResponse items, wrapped in a BaseResponse like every other call.
     */
    suspend fun getListRegime(): Result<BaseResponse<List<RegimeResponse>>>

    /**
     * Implementation over an API whose calls return Retrofit Response objects, read here through
     * isSuccessful, body(), code() and errorBody(); networkHandler is used both for the
     * connectivity gate and for turning HTTP errors and exceptions into Results.
     */
    class RemoteSettingsDataSourceImpl(
        private val api: SettingsApi,
        private val networkHandler: NetworkHandler,
    ): RemoteSettingsDataSource {

        // Example: an HTTP 200 whose body fails isProcessedSuccessfully with status 409 gives
        // FailureConflict, an HTTP 404 gives whatever analyzeResponseFailure builds from 404, and
        // a false gate gives FailureNetwork with no request sent.
        override suspend fun editCompany(settingsCompanyRequest: SettingsCompanyRequest): Result<BaseResponse<Boolean>> {
            // Only a true result from setRetryAndCheckNetwork, called with 0 and the handler, lets
            // the request run; otherwise the trailing else returns FailureNetwork with its fixed
            // message. The try expression itself is the return value, so every branch inside it
            // must produce a Result.
            if (setRetryAndCheckNetwork(0, networkHandler)) return try {
                // An exception thrown by the call or by converting the body leaves the try and is
                // handled by the catch below.
                val response = api.editCompany(settingsCompanyRequest)
                // isSuccessful is true only for HTTP codes 200 to 299. Any other code skips body
                // inspection. Instead, its code and the raw errorBody() string, passed through
                // ifNullOrBlank with ErrorBodyMessage, go to analyzeResponseFailure.
                if (response.isSuccessful) {
                    // A 2xx response can still have a null body, for example on 204. The elvis at
                    // the end of this let block turns that case into FailureNone with the fixed
                    // retry message.
                    response.body()?.let {
                        // The status read here is the server's own field inside the envelope and
                        // is separate from the HTTP code, so an HTTP 200 can still carry 400 or
                        // 500 in it.
                        val status = it.status
                        // Success depends on isProcessedSuccessfully alone, and status is
                        // consulted only when that check fails. A failed body whose status is 200
                        // or 404 matches no branch and ends as FailureServer through the else
                        // branch.
                        if (it.isProcessedSuccessfully()) Result.Success(it)
                        else when (status) {
                            // For status 400, the body message is passed through ifNullOrBlank
                            // with BadRequestMessage and then through concatCodeError with the
                            // status. Every coded branch below builds its message in these same
                            // two steps, each with its own message constant.
                            HttpURLConnection.HTTP_BAD_REQUEST ->
                                Result.Failure(
                                    FailureBadRequest(message = it.message.ifNullOrBlank(BadRequestMessage).concatCodeError(status))
                                )
                            // Status 401 gets its own failure type, FailureUnauthorized, so
                            // callers can match it apart from other failures.
                            HttpURLConnection.HTTP_UNAUTHORIZED ->
                                Result.Failure(
                                    FailureUnauthorized(message = it.message.ifNullOrBlank(UnauthorizedMessage).concatCodeError(status))
                                )
                            // Status 403 maps to FailureForbidden, with ForbiddenMessage as the
                            // constant given to ifNullOrBlank.
                            HttpURLConnection.HTTP_FORBIDDEN ->
                                Result.Failure(
                                    FailureForbidden(message = it.message.ifNullOrBlank(ForbiddenMessage).concatCodeError(status))
                                )
                            // Status 409 maps to FailureConflict, with ConflictMessage passed to
                            // ifNullOrBlank.
                            HttpURLConnection.HTTP_CONFLICT ->
                                Result.Failure(
                                    FailureConflict(message = it.message.ifNullOrBlank(ConflictMessage).concatCodeError(status))
                                )
                            // Status 402, HTTP_PAYMENT_REQUIRED, maps to FailureMakePayment with
                            // PaymentRequiredMessage.
                            HttpURLConnection.HTTP_PAYMENT_REQUIRED ->
                                Result.Failure(
                                    FailureMakePayment(message = it.message.ifNullOrBlank(PaymentRequiredMessage).concatCodeError(status))
                                )
                            // Status 500 maps to FailureDetected, a different type from the
                            // FailureServer used for 502, 503 and the fallback branch. Callers
                            // that match on types see 500 separately.
                            HttpURLConnection.HTTP_INTERNAL_ERROR ->
                                Result.Failure(
                                    FailureDetected(message = it.message.ifNullOrBlank(InternalErrorMessage).concatCodeError(status))
                                )
                            // Status 413, HTTP_ENTITY_TOO_LARGE, maps to FailurePayloadTooLarge
                            // with PayloadTooLargeMessage.
                            HttpURLConnection.HTTP_ENTITY_TOO_LARGE ->
                                Result.Failure(
                                    FailurePayloadTooLarge(message = it.message.ifNullOrBlank(PayloadTooLargeMessage).concatCodeError(status))
                                )
                            // Statuses 502 and 503 both produce FailureServer. Only the constant
                            // given to ifNullOrBlank tells them apart.
                            HttpURLConnection.HTTP_BAD_GATEWAY ->
                                Result.Failure(
                                    FailureServer(message = it.message.ifNullOrBlank(BadGatewayMessage).concatCodeError(status))
                                )
                            // Status 503 shares FailureServer with 502 but uses
                            // ServiceUnavailableMessage.
                            HttpURLConnection.HTTP_UNAVAILABLE ->
                                Result.Failure(
                                    FailureServer(message = it.message.ifNullOrBlank(ServiceUnavailableMessage).concatCodeError(status))
                                )
                            // A failed body with no status gets a fixed Spanish message that
                            // includes neither the body message nor a code. The else branch after
                            // it catches every other status, so the when is exhaustive over Int?.
                            null -> Result.Failure(
                                FailureNone(message = "Ha ocurrido un problema, vuelva a intentarlo!")
                            )
                            else -> Result.Failure(
                                FailureServer(message = it.message.ifNullOrBlank(ServerErrorMessage).concatCodeError(status))
                            )
                        }
                    } ?: Result.Failure(
                        FailureNone(message = "Ha ocurrido un problema, vuelva a intentarlo!")
                    )
                } else networkHandler.analyzeResponseFailure(
                    code = response.code(),
                    errorResponseAsString = response.errorBody()?.string().ifNullOrBlank(ErrorBodyMessage)
                )
            } catch (e: Exception) {
                // Every exception type is caught here, including network and conversion errors,
                // and the returned Result is whatever parseException builds from the throwable.
                networkHandler.parseException(throwable = e)
            }
            else return Result.Failure(
                FailureNetwork(
                    message = "Por favor verifique su conexión a internet e inténtelo nuevamente."
                )
            )
        }

        // Runs the same pipeline as editCompany but sends the request through api.editPassword.
        // The status mapping is copied line for line, so a change to the mapping must be made in
        // all five methods to keep them consistent.
        override suspend fun editPassword(settingsPasswordRequest: SettingsPasswordRequest): Result<BaseResponse<Boolean>> {
            // This uses the same gate as the other calls; when it returns false, the method
            // returns FailureNetwork before the password request is built into a call.
            if (setRetryAndCheckNetwork(0, networkHandler)) return try {
                // The request object goes to the API unchanged; it is not validated or transformed
                // here.
                val response = api.editPassword(settingsPasswordRequest)
                // A non-2xx HTTP code bypasses the body status mapping and goes to
                // analyzeResponseFailure with the response code.
                if (response.isSuccessful) {
                    // A 2xx response with a null body ends in FailureNone, the same as in the
                    // other methods.
                    response.body()?.let {
                        // The envelope status and the HTTP code are independent; the when below
                        // looks only at the envelope status.
                        val status = it.status
                        // Only isProcessedSuccessfully decides success, so a Boolean payload of
                        // false is still returned as Result.Success if that check passes.
                        if (it.isProcessedSuccessfully()) Result.Success(it)
                        else when (status) {
                            // Example: an HTTP 200 whose body has status 400 yields
                            // FailureBadRequest, whose message comes from ifNullOrBlank with
                            // BadRequestMessage followed by concatCodeError with 400.
                            HttpURLConnection.HTTP_BAD_REQUEST ->
                                Result.Failure(
                                    FailureBadRequest(message = it.message.ifNullOrBlank(BadRequestMessage).concatCodeError(status))
                                )
                            // Status 401 in the body produces FailureUnauthorized even though the
                            // transport call succeeded.
                            HttpURLConnection.HTTP_UNAUTHORIZED ->
                                Result.Failure(
                                    FailureUnauthorized(message = it.message.ifNullOrBlank(UnauthorizedMessage).concatCodeError(status))
                                )
                            // Status 403 produces FailureForbidden.
                            HttpURLConnection.HTTP_FORBIDDEN ->
                                Result.Failure(
                                    FailureForbidden(message = it.message.ifNullOrBlank(ForbiddenMessage).concatCodeError(status))
                                )
                            // Status 409 produces FailureConflict.
                            HttpURLConnection.HTTP_CONFLICT ->
                                Result.Failure(
                                    FailureConflict(message = it.message.ifNullOrBlank(ConflictMessage).concatCodeError(status))
                                )
                            // Status 402 produces FailureMakePayment.
                            HttpURLConnection.HTTP_PAYMENT_REQUIRED ->
                                Result.Failure(
                                    FailureMakePayment(message = it.message.ifNullOrBlank(PaymentRequiredMessage).concatCodeError(status))
                                )
                            // Status 500 produces FailureDetected rather than FailureServer.
                            HttpURLConnection.HTTP_INTERNAL_ERROR ->
                                Result.Failure(
                                    FailureDetected(message = it.message.ifNullOrBlank(InternalErrorMessage).concatCodeError(status))
                                )
                            // Status 413 produces FailurePayloadTooLarge.
                            HttpURLConnection.HTTP_ENTITY_TOO_LARGE ->
                                Result.Failure(
                                    FailurePayloadTooLarge(message = it.message.ifNullOrBlank(PayloadTooLargeMessage).concatCodeError(status))
                                )
                            // Status 502 produces FailureServer with BadGatewayMessage.
                            HttpURLConnection.HTTP_BAD_GATEWAY ->
                                Result.Failure(
                                    FailureServer(message = it.message.ifNullOrBlank(BadGatewayMessage).concatCodeError(status))
                                )
                            // Status 503 produces FailureServer with ServiceUnavailableMessage.
                            HttpURLConnection.HTTP_UNAVAILABLE ->
                                Result.Failure(
                                    FailureServer(message = it.message.ifNullOrBlank(ServiceUnavailableMessage).concatCodeError(status))
                                )
                            // A missing status falls back to the fixed message without
                            // concatCodeError, so no code appears in it.
                            null -> Result.Failure(
                                FailureNone(message = "Ha ocurrido un problema, vuelva a intentarlo!")
                            )
                            else -> Result.Failure(
                                FailureServer(message = it.message.ifNullOrBlank(ServerErrorMessage).concatCodeError(status))
                            )
                        }
                    } ?: Result.Failure(
                        FailureNone(message = "Ha ocurrido un problema, vuelva a intentarlo!")
                    )
                } else networkHandler.analyzeResponseFailure(
                    code = response.code(),
                    errorResponseAsString = response.errorBody()?.string().ifNullOrBlank(ErrorBodyMessage)
                )
            } catch (e: Exception) {
                // Any Exception thrown while the password call runs becomes the Result that
                // parseException returns.
                networkHandler.parseException(throwable = e)
            }
            else return Result.Failure(
                FailureNetwork(
                    message = "Por favor verifique su conexión a internet e inténtelo nuevamente."
                )
            )
        }

        // Runs the same pipeline for the user settings request through api.editUser, and returns a
        // Boolean-typed envelope on success.
        override suspend fun editUser(settingsUserRequest: SettingsUserRequest): Result<BaseResponse<Boolean>> {
            // As in the other calls, a false gate returns FailureNetwork and the request is never
            // sent.
            if (setRetryAndCheckNetwork(0, networkHandler)) return try {
                // Failures thrown by the call, including timeouts and conversion errors, are
                // caught and handed to parseException.
                val response = api.editUser(settingsUserRequest)
                // Only HTTP codes 200 to 299 reach the body checks; all others go to
                // analyzeResponseFailure.
                if (response.isSuccessful) {
                    // A null body becomes FailureNone through the elvis after this block.
                    response.body()?.let {
                        // The status is the envelope's own field, and it is read only when
                        // isProcessedSuccessfully fails.
                        val status = it.status
                        // When isProcessedSuccessfully passes, the body is returned as-is whatever
                        // its status or message holds.
                        if (it.isProcessedSuccessfully()) Result.Success(it)
                        else when (status) {
                            // Status 400 becomes FailureBadRequest, and its message is built in
                            // the same two steps as in editCompany.
                            HttpURLConnection.HTTP_BAD_REQUEST ->
                                Result.Failure(
                                    FailureBadRequest(message = it.message.ifNullOrBlank(BadRequestMessage).concatCodeError(status))
                                )
                            // Status 401 becomes FailureUnauthorized.
                            HttpURLConnection.HTTP_UNAUTHORIZED ->
                                Result.Failure(
                                    FailureUnauthorized(message = it.message.ifNullOrBlank(UnauthorizedMessage).concatCodeError(status))
                                )
                            // Status 403 becomes FailureForbidden.
                            HttpURLConnection.HTTP_FORBIDDEN ->
                                Result.Failure(
                                    FailureForbidden(message = it.message.ifNullOrBlank(ForbiddenMessage).concatCodeError(status))
                                )
                            // Status 409 becomes FailureConflict.
                            HttpURLConnection.HTTP_CONFLICT ->
                                Result.Failure(
                                    FailureConflict(message = it.message.ifNullOrBlank(ConflictMessage).concatCodeError(status))
                                )
                            // Status 402 becomes FailureMakePayment.
                            HttpURLConnection.HTTP_PAYMENT_REQUIRED ->
                                Result.Failure(
                                    FailureMakePayment(message = it.message.ifNullOrBlank(PaymentRequiredMessage).concatCodeError(status))
                                )
                            // Status 500 becomes FailureDetected.
                            HttpURLConnection.HTTP_INTERNAL_ERROR ->
                                Result.Failure(
                                    FailureDetected(message = it.message.ifNullOrBlank(InternalErrorMessage).concatCodeError(status))
                                )
                            // Status 413 becomes FailurePayloadTooLarge.
                            HttpURLConnection.HTTP_ENTITY_TOO_LARGE ->
                                Result.Failure(
                                    FailurePayloadTooLarge(message = it.message.ifNullOrBlank(PayloadTooLargeMessage).concatCodeError(status))
                                )
                            // Status 502 becomes FailureServer with BadGatewayMessage.
                            HttpURLConnection.HTTP_BAD_GATEWAY ->
                                Result.Failure(
                                    FailureServer(message = it.message.ifNullOrBlank(BadGatewayMessage).concatCodeError(status))
                                )
                            // Status 503 becomes FailureServer with ServiceUnavailableMessage.
                            HttpURLConnection.HTTP_UNAVAILABLE ->
                                Result.Failure(
                                    FailureServer(message = it.message.ifNullOrBlank(ServiceUnavailableMessage).concatCodeError(status))
                                )
                            // A null status gets the fixed message; any status not listed here,
                            // such as 404, goes to the else branch and becomes FailureServer with
                            // ServerErrorMessage.
                            null -> Result.Failure(
                                FailureNone(message = "Ha ocurrido un problema, vuelva a intentarlo!")
                            )
                            else -> Result.Failure(
                                FailureServer(message = it.message.ifNullOrBlank(ServerErrorMessage).concatCodeError(status))
                            )
                        }
                    } ?: Result.Failure(
                        FailureNone(message = "Ha ocurrido un problema, vuelva a intentarlo!")
                    )
                } else networkHandler.analyzeResponseFailure(
                    code = response.code(),
                    errorResponseAsString = response.errorBody()?.string().ifNullOrBlank(ErrorBodyMessage)
                )
            } catch (e: Exception) {
                // Exceptions from editUser are converted by parseException, the same as in the
                // other methods.
                networkHandler.parseException(throwable = e)
            }
            else return Result.Failure(
                FailureNetwork(
                    message = "Por favor verifique su conexión a internet e inténtelo nuevamente."
                )
            )
        }

        // Fetches the user data through the same pipeline. Result.Success carries the whole
        // BaseResponse, so callers read the DataUserResponse out of the envelope themselves.
        override suspend fun getDataUser(): Result<BaseResponse<DataUserResponse>> {
            // This request sends no body, but it still passes through the same connectivity gate
            // with the argument 0.
            if (setRetryAndCheckNetwork(0, networkHandler)) return try {
                // The call takes no parameters; any exception it throws is caught below.
                val response = api.getDataUser()
                // A non-2xx reply, such as 401, is mapped by analyzeResponseFailure and never by
                // the body status when.
                if (response.isSuccessful) {
                    // A 2xx reply with no body returns FailureNone instead of an empty success.
                    response.body()?.let {
                        // The status is read once into a local, then reused for matching and for
                        // concatCodeError.
                        val status = it.status
                        // There is no separate check on the DataUserResponse payload here; success
                        // rests on isProcessedSuccessfully alone.
                        if (it.isProcessedSuccessfully()) Result.Success(it)
                        else when (status) {
                            // Status 400 maps to FailureBadRequest.
                            HttpURLConnection.HTTP_BAD_REQUEST ->
                                Result.Failure(
                                    FailureBadRequest(message = it.message.ifNullOrBlank(BadRequestMessage).concatCodeError(status))
                                )
                            // Status 401 maps to FailureUnauthorized.
                            HttpURLConnection.HTTP_UNAUTHORIZED ->
                                Result.Failure(
                                    FailureUnauthorized(message = it.message.ifNullOrBlank(UnauthorizedMessage).concatCodeError(status))
                                )
                            // Status 403 maps to FailureForbidden.
                            HttpURLConnection.HTTP_FORBIDDEN ->
                                Result.Failure(
                                    FailureForbidden(message = it.message.ifNullOrBlank(ForbiddenMessage).concatCodeError(status))
                                )
                            // Status 409 maps to FailureConflict.
                            HttpURLConnection.HTTP_CONFLICT ->
                                Result.Failure(
                                    FailureConflict(message = it.message.ifNullOrBlank(ConflictMessage).concatCodeError(status))
                                )
                            // Status 402 maps to FailureMakePayment.
                            HttpURLConnection.HTTP_PAYMENT_REQUIRED ->
                                Result.Failure(
                                    FailureMakePayment(message = it.message.ifNullOrBlank(PaymentRequiredMessage).concatCodeError(status))
                                )
                            // Status 500 maps to FailureDetected.
                            HttpURLConnection.HTTP_INTERNAL_ERROR ->
                                Result.Failure(
                                    FailureDetected(message = it.message.ifNullOrBlank(InternalErrorMessage).concatCodeError(status))
                                )
                            // Status 413 maps to FailurePayloadTooLarge.
                            HttpURLConnection.HTTP_ENTITY_TOO_LARGE ->
                                Result.Failure(
                                    FailurePayloadTooLarge(message = it.message.ifNullOrBlank(PayloadTooLargeMessage).concatCodeError(status))
                                )
                            // Status 502 maps to FailureServer with BadGatewayMessage.
                            HttpURLConnection.HTTP_BAD_GATEWAY ->
                                Result.Failure(
                                    FailureServer(message = it.message.ifNullOrBlank(BadGatewayMessage).concatCodeError(status))
                                )
                            // Status 503 maps to FailureServer with ServiceUnavailableMessage.
                            HttpURLConnection.HTTP_UNAVAILABLE ->
                                Result.Failure(
                                    FailureServer(message = it.message.ifNullOrBlank(ServiceUnavailableMessage).concatCodeError(status))
                                )
                            // A missing status returns FailureNone with the fixed retry message.
                            null -> Result.Failure(
                                FailureNone(message = "Ha ocurrido un problema, vuelva a intentarlo!")
                            )
                            else -> Result.Failure(
                                FailureServer(message = it.message.ifNullOrBlank(ServerErrorMessage).concatCodeError(status))
                            )
                        }
                    } ?: Result.Failure(
                        FailureNone(message = "Ha ocurrido un problema, vuelva a intentarlo!")
                    )
                } else networkHandler.analyzeResponseFailure(
                    code = response.code(),
                    errorResponseAsString = response.errorBody()?.string().ifNullOrBlank(ErrorBodyMessage)
                )
            } catch (e: Exception) {
                // Any exception while fetching user data is turned into a Result by
                // parseException.
                networkHandler.parseException(throwable = e)
            }
            else return Result.Failure(
                FailureNetwork(
                    message = "Por favor verifique su conexión a internet e inténtelo nuevamente."
                )
            )
        }

        // Fetches the regime list through the same pipeline. The list itself is never checked
        // here, so whether an empty list counts as success depends only on
        // isProcessedSuccessfully.
        override suspend fun getListRegime(): Result<BaseResponse<List<RegimeResponse>>> {
            // A false result from the gate returns FailureNetwork without querying the list.
            if (setRetryAndCheckNetwork(0, networkHandler)) return try {
                // Errors thrown while deserializing the list are caught below like any other
                // exception.
                val response = api.getListRegime()
                // HTTP codes outside 200 to 299 go to analyzeResponseFailure along with the error
                // body text.
                if (response.isSuccessful) {
                    // A null body on a 2xx reply becomes FailureNone.
                    response.body()?.let {
                        // The envelope status is read once and matched below only when processing
                        // failed.
                        val status = it.status
                        // On success the whole envelope is returned, list included, without
                        // copying or filtering.
                        if (it.isProcessedSuccessfully()) Result.Success(it)
                        else when (status) {
                            // Status 400 yields FailureBadRequest.
                            HttpURLConnection.HTTP_BAD_REQUEST ->
                                Result.Failure(
                                    FailureBadRequest(message = it.message.ifNullOrBlank(BadRequestMessage).concatCodeError(status))
                                )
                            // Status 401 yields FailureUnauthorized.
                            HttpURLConnection.HTTP_UNAUTHORIZED ->
                                Result.Failure(
                                    FailureUnauthorized(message = it.message.ifNullOrBlank(UnauthorizedMessage).concatCodeError(status))
                                )
                            // Status 403 yields FailureForbidden.
                            HttpURLConnection.HTTP_FORBIDDEN ->
                                Result.Failure(
                                    FailureForbidden(message = it.message.ifNullOrBlank(ForbiddenMessage).concatCodeError(status))
                                )
                            // Status 409 yields FailureConflict.
                            HttpURLConnection.HTTP_CONFLICT ->
                                Result.Failure(
                                    FailureConflict(message = it.message.ifNullOrBlank(ConflictMessage).concatCodeError(status))
                                )
                            // Status 402 yields FailureMakePayment.
                            HttpURLConnection.HTTP_PAYMENT_REQUIRED ->
                                Result.Failure(
                                    FailureMakePayment(message = it.message.ifNullOrBlank(PaymentRequiredMessage).concatCodeError(status))
                                )
                            // Status 500 yields FailureDetected.
                            HttpURLConnection.HTTP_INTERNAL_ERROR ->
                                Result.Failure(
                                    FailureDetected(message = it.message.ifNullOrBlank(InternalErrorMessage).concatCodeError(status))
                                )
                            // Status 413 yields FailurePayloadTooLarge.
                            HttpURLConnection.HTTP_ENTITY_TOO_LARGE ->
                                Result.Failure(
                                    FailurePayloadTooLarge(message = it.message.ifNullOrBlank(PayloadTooLargeMessage).concatCodeError(status))
                                )
                            // Status 502 yields FailureServer with BadGatewayMessage.
                            HttpURLConnection.HTTP_BAD_GATEWAY ->
                                Result.Failure(
                                    FailureServer(message = it.message.ifNullOrBlank(BadGatewayMessage).concatCodeError(status))
                                )
                            // Status 503 yields FailureServer with ServiceUnavailableMessage.
                            HttpURLConnection.HTTP_UNAVAILABLE ->
                                Result.Failure(
                                    FailureServer(message = it.message.ifNullOrBlank(ServiceUnavailableMessage).concatCodeError(status))
                                )
                            // A null status yields FailureNone, and any other unlisted status
                            // yields FailureServer with ServerErrorMessage.
                            null -> Result.Failure(
                                FailureNone(message = "Ha ocurrido un problema, vuelva a intentarlo!")
                            )
                            else -> Result.Failure(
                                FailureServer(message = it.message.ifNullOrBlank(ServerErrorMessage).concatCodeError(status))
                            )
                        }
                    } ?: Result.Failure(
                        FailureNone(message = "Ha ocurrido un problema, vuelva a intentarlo!")
                    )
                } else networkHandler.analyzeResponseFailure(
                    code = response.code(),
                    errorResponseAsString = response.errorBody()?.string().ifNullOrBlank(ErrorBodyMessage)
                )
            } catch (e: Exception) {
                // Exceptions from the list call are converted by parseException, which completes
                // the same mapping as the other four methods.
                networkHandler.parseException(throwable = e)
            }
            else return Result.Failure(
                FailureNetwork(
                    message = "Por favor verifique su conexión a internet e inténtelo nuevamente."
                )
            )
        }
    }
}
