/*
 * Wraps six remote calls about store sellers and serial numbers in one repeated pipeline that
 * returns every outcome as a Result. Each method in RemoteIntegratorFenteLioDataSourceImpl first
 * calls setRetryAndCheckNetwork with the shared NetworkHandler, then calls FenteLioApi. It then
 * sorts the reply into one of four paths: a body that passes its own success check, a body
 * carrying an error status, a missing body, or a non-2xx HTTP reply. Exceptions raised while
 * calling or reading go to NetworkHandler.parseException. The class keeps no state beyond its two
 * constructor dependencies, so no call order is required between the methods.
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
import pe.quadeto.gestiona.data.network.remote.api.FenteLioApi
import pe.quadeto.gestiona.data.network.remote.retrofit.BadRequestMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.ConflictMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.DefaultFailureMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.DetectedMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.ForbiddenMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.remote.retrofit.PayloadTooLargeMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.PaymentRequiredMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.ServerErrorMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.ServerMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.ServiceUnavailableMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.UnauthorizedMessage
import pe.quadeto.gestiona.data.network.response.user.SerialNumberResponse
import pe.quadeto.gestiona.data.network.response.user.StoreUserInformationResponse
import pe.quadeto.gestiona.data.network.response.user.StoreUserInformationSerialResponse
import pe.quadeto.gestiona.domain.request.LinkSeriesRequest

/**
 * Every method is suspend and returns Result over the BaseResponse envelope; the implementation
 * below maps HTTP codes, envelope status codes and caught exceptions to Result.Failure subtypes,
 * so callers branch on the Result type.
 */
interface RemoteIntegratorFenteLioDataSource {

    /**
     * The list of StoreUserInformationResponse entries arrives inside the BaseResponse envelope
     * for the given company and store, not as a bare list.
     */
    suspend fun getSellersDisengaged(companyId: String, storeId: String): Result<BaseResponse<List<StoreUserInformationResponse>>>

    /**
     * The success payload is typed String inside the envelope.
     */
    suspend fun createNewSerial(companyId: String, storeId: String): Result<BaseResponse<String>>

    /**
     * Returns SerialNumberResponse entries inside the envelope, keyed by company and store ids.
     */
    suspend fun getAvailableSeries(companyId: String, storeId: String): Result<BaseResponse<List<SerialNumberResponse>>>

    /**
     * Returns StoreUserInformationSerialResponse entries, a different element type from
     * getSellersDisengaged, inside the same envelope.
     */
    suspend fun getSellersByFenteLio(companyId: String, storeId: String): Result<BaseResponse<List<StoreUserInformationSerialResponse>>>

    /**
     * The only operation that takes a request object in addition to the company and store ids; the
     * payload of its envelope is a String.
     */
    suspend fun linkSeries(companyId: String, storeId: String, request: LinkSeriesRequest): Result<BaseResponse<String>>

    /**
     * Identified by storeUserInformationSerialId; the payload is typed Any, so a successful unlink
     * gives the caller no typed data, only the envelope.
     */
    suspend fun unlinkSeries(companyId: String, storeId: String, storeUserInformationSerialId: String): Result<BaseResponse<Any>>

    /**
     * Holds only the API proxy and the NetworkHandler, both given through the constructor; all six
     * methods repeat the same checking sequence, and only the API call and payload type change, so
     * a change to the error mapping must be copied into each method to keep them consistent.
     */
    class RemoteIntegratorFenteLioDataSourceImpl(private val api: FenteLioApi,
                                                             private val networkHandler: NetworkHandler
    ) : RemoteIntegratorFenteLioDataSource {

        // Runs the full pipeline: network check, API call, HTTP check, body check, envelope status
        // mapping, with exceptions caught around all of it.
        override suspend fun getSellersDisengaged(companyId: String, storeId: String): Result<BaseResponse<List<StoreUserInformationResponse>>> {
            // The check runs before any request; when it returns false no call is made and the
            // method returns FailureNetwork with a fixed message asking the user to check the
            // connection. The first argument is 0 in every method of this class.
            return if (setRetryAndCheckNetwork(0, networkHandler)) {
                // The try wraps the API call and the reading of body and error body, so an
                // exception from any of them goes to parseException instead of reaching the
                // caller.
                try {
                    // Suspends until the reply arrives; the Retrofit Response hands back HTTP
                    // error codes as values here instead of throwing them.
                    val response = api.getSellersDisengaged(companyId, storeId, storeId)
                    // In Retrofit isSuccessful is true only for codes 200 to 299; every other code
                    // takes the else branch with analyzeResponseFailure.
                    if (response.isSuccessful) {
                        // body() is null when a 2xx reply carried nothing to convert, such as a
                        // 204; that case ends at the FailureNone fallback after this let.
                        response.body()?.let { body ->
                            val status = body.status
                            // A 2xx HTTP code is not enough on its own: the envelope's own check
                            // decides success, so a 200 reply whose body reports an error still
                            // becomes a Failure below.
                            if (body.isProcessedSuccessfully()) {
                                // Success carries the whole envelope, not just its data, so
                                // callers still see its status and message.
                                Result.Success(body)
                            } else {
                                // Maps the envelope's status code, not the HTTP code, to a Failure
                                // subtype; each branch prefers the body's message, gives
                                // ifNullOrBlank a default for that status, then passes the text
                                // and the code to concatCodeError.
                                when (status) {
                                    // Envelope status 400 becomes FailureBadRequest, with
                                    // BadRequestMessage as the fallback text.
                                    HttpURLConnection.HTTP_BAD_REQUEST -> {
                                        Result.Failure(FailureBadRequest(body.message.ifNullOrBlank(BadRequestMessage).concatCodeError(status)))
                                    }
                                    // Status 401 gets its own FailureUnauthorized type, so callers
                                    // can react to it by type rather than by parsing the message.
                                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                                        Result.Failure(FailureUnauthorized(body.message.ifNullOrBlank(UnauthorizedMessage).concatCodeError(status)))
                                    }
                                    // Status 402 is the only branch that produces
                                    // FailureMakePayment.
                                    HttpURLConnection.HTTP_PAYMENT_REQUIRED -> {
                                        Result.Failure(FailureMakePayment(body.message.ifNullOrBlank(PaymentRequiredMessage).concatCodeError(status)))
                                    }
                                    // Status 403 becomes FailureForbidden, separate from the 401
                                    // case above.
                                    HttpURLConnection.HTTP_FORBIDDEN -> {
                                        Result.Failure(FailureForbidden(body.message.ifNullOrBlank(ForbiddenMessage).concatCodeError(status)))
                                    }
                                    // For example, status 409 with a blank message builds
                                    // FailureConflict from ConflictMessage combined with 409 by
                                    // concatCodeError.
                                    HttpURLConnection.HTTP_CONFLICT -> {
                                        Result.Failure(FailureConflict(body.message.ifNullOrBlank(ConflictMessage).concatCodeError(status)))
                                    }
                                    // Status 413, named HTTP_ENTITY_TOO_LARGE in
                                    // HttpURLConnection, becomes FailurePayloadTooLarge.
                                    HttpURLConnection.HTTP_ENTITY_TOO_LARGE -> {
                                        Result.Failure(FailurePayloadTooLarge(body.message.ifNullOrBlank(PayloadTooLargeMessage).concatCodeError(status)))
                                    }
                                    // Status 500 maps to FailureDetected rather than
                                    // FailureServer, making it the only 5xx code with its own
                                    // type.
                                    HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                                        Result.Failure(FailureDetected(body.message.ifNullOrBlank(DetectedMessage).concatCodeError(status)))
                                    }
                                    // Statuses 502 and 503 share FailureServer and differ only in
                                    // the fallback message.
                                    HttpURLConnection.HTTP_BAD_GATEWAY -> {
                                        Result.Failure(FailureServer(body.message.ifNullOrBlank(ServerErrorMessage).concatCodeError(status)))
                                    }
                                    // Status 503 uses ServiceUnavailableMessage as its fallback,
                                    // while 502 uses ServerErrorMessage.
                                    HttpURLConnection.HTTP_UNAVAILABLE -> {
                                        Result.Failure(FailureServer(body.message.ifNullOrBlank(ServiceUnavailableMessage).concatCodeError(status)))
                                    }
                                    else -> {
                                        // Any other non-null status, such as 404, becomes
                                        // FailureServer with ServerMessage as fallback; a 200
                                        // status that fails isProcessedSuccessfully lands here
                                        // too. Only a null status reaches the fixed FailureNone
                                        // message.
                                        status?.let {
                                            Result.Failure(FailureServer(body.message.ifNullOrBlank(ServerMessage).concatCodeError(it)))
                                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    }
                                }
                            }
                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    } else {
                        // Non-2xx path: the code comes from the HTTP response itself, since no
                        // envelope was parsed.
                        val statusCode = response.code()
                        // string() reads the error body stream, which OkHttp allows only once, so
                        // it is read a single time here; the result is null when there is no error
                        // body.
                        val errorBody = response.errorBody()?.string()
                        // A null or blank error text is replaced by DefaultFailureMessage before
                        // analyzeResponseFailure turns the code and text into the Result returned
                        // by this method.
                        networkHandler.analyzeResponseFailure(statusCode, errorBody.ifNullOrBlank(DefaultFailureMessage))
                    }
                } catch (exception: Exception) {
                    // Catching Exception covers failures to convert a malformed 2xx body as well
                    // as connection errors; parseException chooses which Failure to return.
                    networkHandler.parseException(exception)
                }
            } else {
                // Offline path: no request was sent, so FailureNetwork is returned directly.
                Result.Failure(FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente."))
            }
        }

        // Same pipeline as getSellersDisengaged; on success the envelope's payload is a String.
        override suspend fun createNewSerial(companyId: String, storeId: String): Result<BaseResponse<String>> {
            // When the network check fails, FailureNetwork is returned and no serial is requested.
            return if (setRetryAndCheckNetwork(0, networkHandler)) {
                try {
                    // Each call sends a new request; nothing in this class stores or reuses an
                    // earlier result.
                    val response = api.createNewSerial(companyId, storeId, storeId)
                    // Codes outside 200 to 299 skip the envelope and go to analyzeResponseFailure
                    // below.
                    if (response.isSuccessful) {
                        // A 2xx reply with no body falls through to the FailureNone message after
                        // this let.
                        response.body()?.let { body ->
                            val status = body.status
                            // The envelope's check, not the HTTP code, decides whether a String
                            // payload is returned as Success.
                            if (body.isProcessedSuccessfully()) {
                                Result.Success(body)
                            } else {
                                // Same status table as above: 400, 401, 402, 403, 409, 413 and 500
                                // get their own types, and 502 and 503 share FailureServer.
                                when (status) {
                                    HttpURLConnection.HTTP_BAD_REQUEST -> {
                                        Result.Failure(FailureBadRequest(body.message.ifNullOrBlank(BadRequestMessage).concatCodeError(status)))
                                    }
                                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                                        Result.Failure(FailureUnauthorized(body.message.ifNullOrBlank(UnauthorizedMessage).concatCodeError(status)))
                                    }
                                    HttpURLConnection.HTTP_PAYMENT_REQUIRED -> {
                                        Result.Failure(FailureMakePayment(body.message.ifNullOrBlank(PaymentRequiredMessage).concatCodeError(status)))
                                    }
                                    HttpURLConnection.HTTP_FORBIDDEN -> {
                                        Result.Failure(FailureForbidden(body.message.ifNullOrBlank(ForbiddenMessage).concatCodeError(status)))
                                    }
                                    HttpURLConnection.HTTP_CONFLICT -> {
                                        Result.Failure(FailureConflict(body.message.ifNullOrBlank(ConflictMessage).concatCodeError(status)))
                                    }
                                    HttpURLConnection.HTTP_ENTITY_TOO_LARGE -> {
                                        Result.Failure(FailurePayloadTooLarge(body.message.ifNullOrBlank(PayloadTooLargeMessage).concatCodeError(status)))
                                    }
                                    HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                                        Result.Failure(FailureDetected(body.message.ifNullOrBlank(DetectedMessage).concatCodeError(status)))
                                    }
                                    HttpURLConnection.HTTP_BAD_GATEWAY -> {
                                        Result.Failure(FailureServer(body.message.ifNullOrBlank(ServerErrorMessage).concatCodeError(status)))
                                    }
                                    HttpURLConnection.HTTP_UNAVAILABLE -> {
                                        Result.Failure(FailureServer(body.message.ifNullOrBlank(ServiceUnavailableMessage).concatCodeError(status)))
                                    }
                                    else -> {
                                        // A non-null status outside the table, such as 422,
                                        // becomes FailureServer with ServerMessage and 422; a null
                                        // status gives FailureNone.
                                        status?.let {
                                            Result.Failure(FailureServer(body.message.ifNullOrBlank(ServerMessage).concatCodeError(it)))
                                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    }
                                }
                            }
                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    } else {
                        val statusCode = response.code()
                        // Read once because the OkHttp error body stream cannot be read a second
                        // time.
                        val errorBody = response.errorBody()?.string()
                        // A blank error body is swapped for DefaultFailureMessage before being
                        // handed to analyzeResponseFailure.
                        networkHandler.analyzeResponseFailure(statusCode, errorBody.ifNullOrBlank(DefaultFailureMessage))
                    }
                } catch (exception: Exception) {
                    // Exceptions from the call or from reading the reply become a Result through
                    // parseException.
                    networkHandler.parseException(exception)
                }
            } else {
                // The same fixed offline message is used in all six methods.
                Result.Failure(FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente."))
            }
        }

        // Same pipeline; a successful envelope carries a list of SerialNumberResponse.
        override suspend fun getAvailableSeries(companyId: String, storeId: String): Result<BaseResponse<List<SerialNumberResponse>>> {
            // No request is made when the network check returns false.
            return if (setRetryAndCheckNetwork(0, networkHandler)) {
                try {
                    val response = api.getAvailableSeries(companyId, storeId, storeId)
                    if (response.isSuccessful) {
                        // A missing body on a 2xx reply ends with FailureNone rather than an empty
                        // list.
                        response.body()?.let { body ->
                            val status = body.status
                            // A body that fails its own check is mapped by its status code below,
                            // even though the HTTP code was 2xx.
                            if (body.isProcessedSuccessfully()) {
                                Result.Success(body)
                            } else {
                                // For example, status 401 with the message "token expired" builds
                                // FailureUnauthorized from that message and 401, because a
                                // non-blank message overrides UnauthorizedMessage.
                                when (status) {
                                    HttpURLConnection.HTTP_BAD_REQUEST -> {
                                        Result.Failure(FailureBadRequest(body.message.ifNullOrBlank(BadRequestMessage).concatCodeError(status)))
                                    }
                                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                                        Result.Failure(FailureUnauthorized(body.message.ifNullOrBlank(UnauthorizedMessage).concatCodeError(status)))
                                    }
                                    HttpURLConnection.HTTP_PAYMENT_REQUIRED -> {
                                        Result.Failure(FailureMakePayment(body.message.ifNullOrBlank(PaymentRequiredMessage).concatCodeError(status)))
                                    }
                                    HttpURLConnection.HTTP_FORBIDDEN -> {
                                        Result.Failure(FailureForbidden(body.message.ifNullOrBlank(ForbiddenMessage).concatCodeError(status)))
                                    }
                                    HttpURLConnection.HTTP_CONFLICT -> {
                                        Result.Failure(FailureConflict(body.message.ifNullOrBlank(ConflictMessage).concatCodeError(status)))
                                    }
                                    HttpURLConnection.HTTP_ENTITY_TOO_LARGE -> {
                                        Result.Failure(FailurePayloadTooLarge(body.message.ifNullOrBlank(PayloadTooLargeMessage).concatCodeError(status)))
                                    }
                                    HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                                        Result.Failure(FailureDetected(body.message.ifNullOrBlank(DetectedMessage).concatCodeError(status)))
                                    }
                                    HttpURLConnection.HTTP_BAD_GATEWAY -> {
                                        Result.Failure(FailureServer(body.message.ifNullOrBlank(ServerErrorMessage).concatCodeError(status)))
                                    }
                                    HttpURLConnection.HTTP_UNAVAILABLE -> {
                                        Result.Failure(FailureServer(body.message.ifNullOrBlank(ServiceUnavailableMessage).concatCodeError(status)))
                                    }
                                    else -> {
                                        // Unlisted non-null statuses fall back to FailureServer;
                                        // null gives FailureNone.
                                        status?.let {
                                            Result.Failure(FailureServer(body.message.ifNullOrBlank(ServerMessage).concatCodeError(it)))
                                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    }
                                }
                            }
                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    } else {
                        val statusCode = response.code()
                        // Null when the failing reply has no error body.
                        val errorBody = response.errorBody()?.string()
                        // The Result from analyzeResponseFailure is returned unchanged.
                        networkHandler.analyzeResponseFailure(statusCode, errorBody.ifNullOrBlank(DefaultFailureMessage))
                    }
                } catch (exception: Exception) {
                    // Any Exception, including one thrown while reading the error body, ends here.
                    networkHandler.parseException(exception)
                }
            } else {
                Result.Failure(FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente."))
            }
        }

        // Same pipeline; the envelope carries StoreUserInformationSerialResponse entries, the
        // serial-linked counterpart of getSellersDisengaged.
        override suspend fun getSellersByFenteLio(companyId: String, storeId: String): Result<BaseResponse<List<StoreUserInformationSerialResponse>>> {
            // The network gate runs first, as in the other methods.
            return if (setRetryAndCheckNetwork(0, networkHandler)) {
                try {
                    val response = api.getSellersByFenteLio(companyId, storeId, storeId)
                    if (response.isSuccessful) {
                        // A null body after a 2xx code gives FailureNone with the retry message.
                        response.body()?.let { body ->
                            val status = body.status
                            // Success is decided by the envelope's check, so list contents are not
                            // inspected here.
                            if (body.isProcessedSuccessfully()) {
                                Result.Success(body)
                            } else {
                                // Status 413 here, for example, gives FailurePayloadTooLarge built
                                // from the body message or PayloadTooLargeMessage.
                                when (status) {
                                    HttpURLConnection.HTTP_BAD_REQUEST -> {
                                        Result.Failure(FailureBadRequest(body.message.ifNullOrBlank(BadRequestMessage).concatCodeError(status)))
                                    }
                                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                                        Result.Failure(FailureUnauthorized(body.message.ifNullOrBlank(UnauthorizedMessage).concatCodeError(status)))
                                    }
                                    HttpURLConnection.HTTP_PAYMENT_REQUIRED -> {
                                        Result.Failure(FailureMakePayment(body.message.ifNullOrBlank(PaymentRequiredMessage).concatCodeError(status)))
                                    }
                                    HttpURLConnection.HTTP_FORBIDDEN -> {
                                        Result.Failure(FailureForbidden(body.message.ifNullOrBlank(ForbiddenMessage).concatCodeError(status)))
                                    }
                                    HttpURLConnection.HTTP_CONFLICT -> {
                                        Result.Failure(FailureConflict(body.message.ifNullOrBlank(ConflictMessage).concatCodeError(status)))
                                    }
                                    HttpURLConnection.HTTP_ENTITY_TOO_LARGE -> {
                                        Result.Failure(FailurePayloadTooLarge(body.message.ifNullOrBlank(PayloadTooLargeMessage).concatCodeError(status)))
                                    }
                                    HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                                        Result.Failure(FailureDetected(body.message.ifNullOrBlank(DetectedMessage).concatCodeError(status)))
                                    }
                                    HttpURLConnection.HTTP_BAD_GATEWAY -> {
                                        Result.Failure(FailureServer(body.message.ifNullOrBlank(ServerErrorMessage).concatCodeError(status)))
                                    }
                                    HttpURLConnection.HTTP_UNAVAILABLE -> {
                                        Result.Failure(FailureServer(body.message.ifNullOrBlank(ServiceUnavailableMessage).concatCodeError(status)))
                                    }
                                    else -> {
                                        // The else branch keeps the unlisted status in the text
                                        // through concatCodeError, so it stays visible to the
                                        // user.
                                        status?.let {
                                            Result.Failure(FailureServer(body.message.ifNullOrBlank(ServerMessage).concatCodeError(it)))
                                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    }
                                }
                            }
                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    } else {
                        val statusCode = response.code()
                        // Read before analyzeResponseFailure, which receives text, not the stream.
                        val errorBody = response.errorBody()?.string()
                        // A blank error body is replaced by DefaultFailureMessage.
                        networkHandler.analyzeResponseFailure(statusCode, errorBody.ifNullOrBlank(DefaultFailureMessage))
                    }
                } catch (exception: Exception) {
                    // parseException turns the exception into a Failure, so this method does not
                    // throw exceptions of type Exception.
                    networkHandler.parseException(exception)
                }
            } else {
                Result.Failure(FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente."))
            }
        }

        // The only method that sends a request object; it goes to api.linkSeries unchanged, and
        // the envelope payload is a String.
        override suspend fun linkSeries(companyId: String, storeId: String, request: LinkSeriesRequest): Result<BaseResponse<String>> {
            // Offline means the LinkSeriesRequest is never sent.
            return if (setRetryAndCheckNetwork(0, networkHandler)) {
                try {
                    // Unlike the read methods, the store id is passed once and the request object
                    // takes the third position.
                    val response = api.linkSeries(companyId, storeId, request)
                    // Codes outside 200 to 299 take the analyzeResponseFailure path.
                    if (response.isSuccessful) {
                        response.body()?.let { body ->
                            val status = body.status
                            // A 2xx reply still fails when the envelope's check rejects it, for
                            // example when a status of 409 comes back inside the body.
                            if (body.isProcessedSuccessfully()) {
                                Result.Success(body)
                            } else {
                                // Uses the same status-to-type table as every other method in this
                                // class.
                                when (status) {
                                    HttpURLConnection.HTTP_BAD_REQUEST -> {
                                        Result.Failure(FailureBadRequest(body.message.ifNullOrBlank(BadRequestMessage).concatCodeError(status)))
                                    }
                                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                                        Result.Failure(FailureUnauthorized(body.message.ifNullOrBlank(UnauthorizedMessage).concatCodeError(status)))
                                    }
                                    HttpURLConnection.HTTP_PAYMENT_REQUIRED -> {
                                        Result.Failure(FailureMakePayment(body.message.ifNullOrBlank(PaymentRequiredMessage).concatCodeError(status)))
                                    }
                                    HttpURLConnection.HTTP_FORBIDDEN -> {
                                        Result.Failure(FailureForbidden(body.message.ifNullOrBlank(ForbiddenMessage).concatCodeError(status)))
                                    }
                                    HttpURLConnection.HTTP_CONFLICT -> {
                                        Result.Failure(FailureConflict(body.message.ifNullOrBlank(ConflictMessage).concatCodeError(status)))
                                    }
                                    HttpURLConnection.HTTP_ENTITY_TOO_LARGE -> {
                                        Result.Failure(FailurePayloadTooLarge(body.message.ifNullOrBlank(PayloadTooLargeMessage).concatCodeError(status)))
                                    }
                                    HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                                        Result.Failure(FailureDetected(body.message.ifNullOrBlank(DetectedMessage).concatCodeError(status)))
                                    }
                                    HttpURLConnection.HTTP_BAD_GATEWAY -> {
                                        Result.Failure(FailureServer(body.message.ifNullOrBlank(ServerErrorMessage).concatCodeError(status)))
                                    }
                                    HttpURLConnection.HTTP_UNAVAILABLE -> {
                                        Result.Failure(FailureServer(body.message.ifNullOrBlank(ServiceUnavailableMessage).concatCodeError(status)))
                                    }
                                    else -> {
                                        // Non-null unlisted statuses give FailureServer; null
                                        // gives FailureNone.
                                        status?.let {
                                            Result.Failure(FailureServer(body.message.ifNullOrBlank(ServerMessage).concatCodeError(it)))
                                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    }
                                }
                            }
                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    } else {
                        val statusCode = response.code()
                        // The stream is read once; null means no error body.
                        val errorBody = response.errorBody()?.string()
                        // DefaultFailureMessage stands in for a missing or blank error body.
                        networkHandler.analyzeResponseFailure(statusCode, errorBody.ifNullOrBlank(DefaultFailureMessage))
                    }
                } catch (exception: Exception) {
                    // Exceptions during the link request or reply reading become a Failure here.
                    networkHandler.parseException(exception)
                }
            } else {
                Result.Failure(FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente."))
            }
        }

        // Same pipeline; the link to remove is named by storeUserInformationSerialId, and a
        // successful envelope has an Any payload.
        override suspend fun unlinkSeries(companyId: String, storeId: String, storeUserInformationSerialId: String): Result<BaseResponse<Any>> {
            // The network gate runs before any unlink request.
            return if (setRetryAndCheckNetwork(0, networkHandler)) {
                try {
                    // The serial link id takes the third position; the store id is passed once.
                    val response = api.unlinkSeries(companyId, storeId, storeUserInformationSerialId)
                    // HTTP codes 200 to 299 go on to the body checks; any other code skips them.
                    if (response.isSuccessful) {
                        // With no body, the unlink ends with FailureNone even when the HTTP code
                        // was 2xx.
                        response.body()?.let { body ->
                            val status = body.status
                            // Only the envelope's check decides success; the Any payload is not
                            // examined.
                            if (body.isProcessedSuccessfully()) {
                                Result.Success(body)
                            } else {
                                // The same status table applies: 500 becomes FailureDetected,
                                // while 502 and 503 become FailureServer.
                                when (status) {
                                    HttpURLConnection.HTTP_BAD_REQUEST -> {
                                        Result.Failure(FailureBadRequest(body.message.ifNullOrBlank(BadRequestMessage).concatCodeError(status)))
                                    }
                                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                                        Result.Failure(FailureUnauthorized(body.message.ifNullOrBlank(UnauthorizedMessage).concatCodeError(status)))
                                    }
                                    HttpURLConnection.HTTP_PAYMENT_REQUIRED -> {
                                        Result.Failure(FailureMakePayment(body.message.ifNullOrBlank(PaymentRequiredMessage).concatCodeError(status)))
                                    }
                                    HttpURLConnection.HTTP_FORBIDDEN -> {
                                        Result.Failure(FailureForbidden(body.message.ifNullOrBlank(ForbiddenMessage).concatCodeError(status)))
                                    }
                                    HttpURLConnection.HTTP_CONFLICT -> {
                                        Result.Failure(FailureConflict(body.message.ifNullOrBlank(ConflictMessage).concatCodeError(status)))
                                    }
                                    HttpURLConnection.HTTP_ENTITY_TOO_LARGE -> {
                                        Result.Failure(FailurePayloadTooLarge(body.message.ifNullOrBlank(PayloadTooLargeMessage).concatCodeError(status)))
                                    }
                                    HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                                        Result.Failure(FailureDetected(body.message.ifNullOrBlank(DetectedMessage).concatCodeError(status)))
                                    }
                                    HttpURLConnection.HTTP_BAD_GATEWAY -> {
                                        Result.Failure(FailureServer(body.message.ifNullOrBlank(ServerErrorMessage).concatCodeError(status)))
                                    }
                                    HttpURLConnection.HTTP_UNAVAILABLE -> {
                                        Result.Failure(FailureServer(body.message.ifNullOrBlank(ServiceUnavailableMessage).concatCodeError(status)))
                                    }
                                    else -> {
                                        // For example, status 404 becomes FailureServer from the
                                        // body message or ServerMessage, combined with 404.
                                        status?.let {
                                            Result.Failure(FailureServer(body.message.ifNullOrBlank(ServerMessage).concatCodeError(it)))
                                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    }
                                }
                            }
                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    } else {
                        val statusCode = response.code()
                        // The error body stream is read here, a single time.
                        val errorBody = response.errorBody()?.string()
                        // A blank or null error body is replaced by DefaultFailureMessage.
                        networkHandler.analyzeResponseFailure(statusCode, errorBody.ifNullOrBlank(DefaultFailureMessage))
                    }
                } catch (exception: Exception) {
                    // Exceptions are mapped by parseException, as in the other five methods.
                    networkHandler.parseException(exception)
                }
            } else {
                // No request is sent when the network check fails.
                Result.Failure(FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente."))
            }
        }

    }
}
