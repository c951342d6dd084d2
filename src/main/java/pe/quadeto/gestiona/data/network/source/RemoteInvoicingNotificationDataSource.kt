/*
 * Turns each notification call on InvoicingNotificationsApi into a Result that carries the
 * server's BaseResponse envelope. Callers get either that envelope or a typed failure, never a
 * thrown exception. Every call passes the same gates in order. First, setRetryAndCheckNetwork
 * decides whether the network is used at all. Next, the HTTP outcome chooses between parsing the
 * body and calling NetworkHandler.analyzeResponseFailure. Last, a parsed body is accepted only
 * when isProcessedSuccessfully holds; otherwise its status picks a failure class. Exceptions
 * raised anywhere in the request go to NetworkHandler.parseException. The implementation's only
 * fields are the two injected collaborators.
 */
package pe.quadeto.gestiona.data.network.source

import connectivity.setRetryAndCheckNetwork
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
import pe.quadeto.gestiona.data.network.remote.api.InvoicingNotificationsApi
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.response.product.DataInvoicingNotificationResponse
import pe.quadeto.gestiona.data.network.response.product.InvoicingNotificationResponse

/**
 * Contract for notification calls scoped by an invoice code. Every method is suspend and returns a
 * Result wrapping BaseResponse, so in the implementation below failures come back as values rather
 * than as thrown exceptions.
 */
interface RemoteInvoicingNotificationDataSource {

    /**
     * Fetches one notification by invoiceCode and notificationId. On success the Result holds the
     * whole envelope, not only the notification, so callers unwrap twice.
     */
    suspend fun getNotificationDetail(
        invoiceCode: String,
        notificationId: String
    ): Result<BaseResponse<InvoicingNotificationResponse>>

    /**
     * Paged listing. nextPage and perPage are nullable and are passed unchanged to the API, so any
     * defaulting for null happens beyond this data source.
     */
    suspend fun getDataNotification(
        invoiceCode: String,
        nextPage: Int?,
        perPage: Int?
    ): Result<BaseResponse<DataInvoicingNotificationResponse>>

    /**
     * Marks the invoice's notifications as reviewed. The Boolean is whatever the server puts in
     * the envelope; this layer does not read it.
     */
    suspend fun markAllNotificationsAsReviewed(invoiceCode: String): Result<BaseResponse<Boolean>>

    /**
     * Acts on a single notification identified by notificationId within invoiceCode and answers
     * with a Boolean envelope.
     */
    suspend fun checkNotification(
        invoiceCode: String,
        notificationId: String
    ): Result<BaseResponse<Boolean>>

    /**
     * Separate endpoint from markAllNotificationsAsReviewed, even though both take only the
     * invoice code and return a Boolean envelope.
     */
    suspend fun markNotificationsAsSeen(invoiceCode: String): Result<BaseResponse<Boolean>>

    /**
     * Yields the unseen count inside the envelope. Callers read the Int from BaseResponse after
     * matching Result.Success.
     */
    suspend fun countNotificationsNotSeen(invoiceCode: String): Result<BaseResponse<Int>>

    /**
     * Same shape as countNotificationsNotSeen, but backed by api.countNotificationsNotChecking.
     */
    suspend fun countNotificationsNotChecking(invoiceCode: String): Result<BaseResponse<Int>>

    /**
     * Nested implementation. Its seven overrides share one body shape and differ only in the api
     * method called and the envelope type, so any change to failure mapping must be repeated in
     * all seven to keep them consistent.
     */
    class RemoteInvoicingNotificationDataSourceImpl(
        private val api: InvoicingNotificationsApi,
        private val networkHandler: NetworkHandler
    ) :
        RemoteInvoicingNotificationDataSource {

        // The network gate runs first. When setRetryAndCheckNetwork returns false, the API is
        // never called and the result is FailureNetwork with the connectivity message. For
        // example, a device with no connection gets Result.Failure(FailureNetwork(...)) without
        // parseException being involved.
        override suspend fun getNotificationDetail(
            invoiceCode: String,
            notificationId: String
        ): Result<BaseResponse<InvoicingNotificationResponse>> =
            if (setRetryAndCheckNetwork(0, networkHandler)) {
                // Everything from the request to building the Result sits in this try. A thrown
                // IOException, a JSON conversion error or an error while reading the error body
                // therefore ends in parseException instead of escaping the suspend call.
                try {
                    // Suspends until Retrofit returns a Response wrapper. HTTP error codes arrive
                    // here as a Response with isSuccessful false, not as exceptions.
                    val response = api.getNotificationDetail(invoiceCode, notificationId)
                    // Read before branching. Retrofit gives a null errorBody for successful
                    // responses, so on the 2xx path errorMessage stays null and goes unused.
                    // string() consumes the OkHttp body stream, which is why it is read exactly
                    // once here.
                    val errorMessage = response.errorBody()?.string()
                    // There are two layers of status. isSuccessful reflects the HTTP code in
                    // 200..299, while the envelope's own status field is looked at only inside the
                    // true branch.
                    when (response.isSuccessful) {
                        // A 2xx response without a parsed body, such as a 204 or an empty payload,
                        // skips this let and falls to the outer FailureNone fallback.
                        true -> response.body()?.let {
                            // Success needs both a 2xx HTTP code and isProcessedSuccessfully on
                            // the envelope. A 200 whose envelope reports failure is turned into a
                            // Failure by the status switch below.
                            if (it.isProcessedSuccessfully()) Result.Success(it)
                            else it.status?.let { code ->
                                when (code) {
                                    // Envelope status codes reuse HTTP numbers but arrive inside a
                                    // 2xx response. Every branch builds its message the same way:
                                    // the server message, with the generic retry message given to
                                    // ifNullOrBlank as fallback, then passed through
                                    // concatCodeError(code). For example, status 400 with a null
                                    // message yields FailureBadRequest built from the generic
                                    // message and 400.
                                    400 -> Result.Failure(
                                        FailureBadRequest(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    // A 401 inside the envelope yields FailureUnauthorized. This
                                    // path is distinct from an HTTP 401, which goes to
                                    // analyzeResponseFailure in the else branch instead.
                                    401 -> Result.Failure(
                                        FailureUnauthorized(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    // 402 maps to FailureMakePayment, and the server's message is
                                    // kept whenever ifNullOrBlank does not replace it.
                                    402 -> Result.Failure(
                                        FailureMakePayment(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    // 403 maps to FailureForbidden. The code is still appended
                                    // through concatCodeError, so the value the caller sees
                                    // includes 403.
                                    403 -> Result.Failure(
                                        FailureForbidden(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    // Worked case: status 409 with message "Duplicate" gives
                                    // FailureConflict("Duplicate".concatCodeError(409)).
                                    409 -> Result.Failure(
                                        FailureConflict(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    // 413 maps to FailurePayloadTooLarge, following the same
                                    // message rule as the branches above.
                                    413 -> Result.Failure(
                                        FailurePayloadTooLarge(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    // 500 alone becomes FailureDetected. 502, 503 and every
                                    // unlisted code become FailureServer instead.
                                    500 -> Result.Failure(
                                        FailureDetected(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    // The 502 branch produces exactly what the else branch would,
                                    // so callers cannot tell it apart from other server statuses.
                                    502 -> Result.Failure(
                                        FailureServer(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    // Any status not listed, such as 404 or 418, lands in else as
                                    // FailureServer. The two trailing ?: fallbacks then handle a
                                    // null status and a null body in that order; both give
                                    // FailureNone with the bare generic message and no code
                                    // appended.
                                    503 -> Result.Failure(
                                        FailureServer(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    else -> Result.Failure(
                                        FailureServer(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                }
                            } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        else -> networkHandler.analyzeResponseFailure(
                            response.code(),
                            errorMessage.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                        )
                    }
                } catch (exception: Exception) {
                    // Converting an exception into a Result is left to NetworkHandler, so the
                    // failure class for a timeout or malformed JSON is decided there, not in this
                    // file.
                    networkHandler.parseException(exception)
                }
            } else Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))


        // Same pipeline as getNotificationDetail, here typed as BaseResponse<Boolean>. A processed
        // envelope holding false still comes back as Result.Success, because only
        // isProcessedSuccessfully and status are checked.
        override suspend fun markAllNotificationsAsReviewed(invoiceCode: String): Result<BaseResponse<Boolean>> =
            if (setRetryAndCheckNetwork(0, networkHandler)) {
                // The try wraps both the call and errorBody().string(), since reading an
                // unsuccessful body can itself throw.
                try {
                    // Only invoiceCode is sent; no notification id is involved in this call.
                    val response = api.markAllNotificationsAsReviewed(invoiceCode)
                    // Null on a 2xx response. On a 4xx or 5xx response it holds the raw error
                    // text, which is later handed to analyzeResponseFailure.
                    val errorMessage = response.errorBody()?.string()
                    // Branches on the HTTP outcome only; the envelope's status field plays no part
                    // in choosing the branch.
                    when (response.isSuccessful) {
                        // A null body on a 2xx response is reported as FailureNone rather than as
                        // success with no value.
                        true -> response.body()?.let {
                            // Example: HTTP 200 with an envelope that passes
                            // isProcessedSuccessfully returns Result.Success holding that envelope
                            // unchanged.
                            if (it.isProcessedSuccessfully()) Result.Success(it)
                            else it.status?.let { code ->
                                when (code) {
                                    // From here on the mapping matches getNotificationDetail
                                    // branch for branch; status 400 with message "X" gives
                                    // FailureBadRequest("X".concatCodeError(400)).
                                    400 -> Result.Failure(
                                        FailureBadRequest(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    // An envelope status of 401 is reported as FailureUnauthorized
                                    // even though the HTTP exchange itself succeeded.
                                    401 -> Result.Failure(
                                        FailureUnauthorized(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    402 -> Result.Failure(
                                        FailureMakePayment(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    403 -> Result.Failure(
                                        FailureForbidden(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    409 -> Result.Failure(
                                        FailureConflict(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    413 -> Result.Failure(
                                        FailurePayloadTooLarge(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    // A 500 reported inside a 2xx body becomes FailureDetected. An
                                    // HTTP 500 would instead reach analyzeResponseFailure with
                                    // code 500.
                                    500 -> Result.Failure(
                                        FailureDetected(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    502 -> Result.Failure(
                                        FailureServer(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    // 503 shares FailureServer with 502 and with the else branch.
                                    503 -> Result.Failure(
                                        FailureServer(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    else -> Result.Failure(
                                        FailureServer(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                }
                            } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        else -> networkHandler.analyzeResponseFailure(
                            response.code(),
                            errorMessage.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                        )
                    }
                } catch (exception: Exception) {
                    // Any exception from this call becomes a failure Result here, so
                    // markAllNotificationsAsReviewed returns a value on every path through this
                    // method.
                    networkHandler.parseException(exception)
                }
            } else Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))


        // Uses both invoiceCode and notificationId, like getNotificationDetail, but returns a
        // Boolean envelope.
        override suspend fun checkNotification(
            invoiceCode: String,
            notificationId: String
        ): Result<BaseResponse<Boolean>> =
            if (setRetryAndCheckNetwork(0, networkHandler)) {
                try {
                    // HTTP errors come back as a Response here; only transport or conversion
                    // problems throw.
                    val response = api.checkNotification(invoiceCode, notificationId)
                    // Evaluated even on success, where Retrofit's errorBody is null and ?. leaves
                    // errorMessage null.
                    val errorMessage = response.errorBody()?.string()
                    // Example: an HTTP 404 takes the else branch and yields
                    // analyzeResponseFailure(404, errorMessage), falling back to the generic text
                    // when the error body is blank or missing.
                    when (response.isSuccessful) {
                        // Reaching this let requires a 2xx HTTP code and a non-null body.
                        true -> response.body()?.let {
                            // The envelope's status is read only when isProcessedSuccessfully
                            // fails, so a successful envelope is returned whatever its status
                            // holds.
                            if (it.isProcessedSuccessfully()) Result.Success(it)
                            else it.status?.let { code ->
                                when (code) {
                                    400 -> Result.Failure(
                                        FailureBadRequest(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    401 -> Result.Failure(
                                        FailureUnauthorized(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    402 -> Result.Failure(
                                        FailureMakePayment(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    403 -> Result.Failure(
                                        FailureForbidden(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    // Status 409 gives FailureConflict, matching the other six
                                    // methods.
                                    409 -> Result.Failure(
                                        FailureConflict(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    413 -> Result.Failure(
                                        FailurePayloadTooLarge(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    // Only 500 maps to FailureDetected; 501 and 504 fall through
                                    // to else and become FailureServer.
                                    500 -> Result.Failure(
                                        FailureDetected(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    502 -> Result.Failure(
                                        FailureServer(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    503 -> Result.Failure(
                                        FailureServer(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    else -> Result.Failure(
                                        FailureServer(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                }
                            } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        else -> networkHandler.analyzeResponseFailure(
                            response.code(),
                            errorMessage.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                        )
                    }
                } catch (exception: Exception) {
                    // parseException's Result is returned as the result of checkNotification.
                    networkHandler.parseException(exception)
                }
            } else Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))


        // Same three gates as the other calls. Only api.markNotificationsAsSeen and its
        // invoiceCode argument differ.
        override suspend fun markNotificationsAsSeen(invoiceCode: String): Result<BaseResponse<Boolean>> =
            if (setRetryAndCheckNetwork(0, networkHandler)) {
                try {
                    // One request per call; this method makes no further requests after the first
                    // response.
                    val response = api.markNotificationsAsSeen(invoiceCode)
                    // Holds the error text on non-2xx responses. A null or blank value is replaced
                    // by the generic message before it reaches NetworkHandler.
                    val errorMessage = response.errorBody()?.string()
                    // A 2xx result continues to envelope inspection. Anything else is delegated to
                    // analyzeResponseFailure with the raw HTTP code.
                    when (response.isSuccessful) {
                        // The outer ?: below turns a missing body into FailureNone("Ha ocurrido un
                        // problema, vuelva a intentarlo!") with no code appended.
                        true -> response.body()?.let {
                            // Success here means the envelope itself reports processing success,
                            // not just that HTTP returned 2xx.
                            if (it.isProcessedSuccessfully()) Result.Success(it)
                            else it.status?.let { code ->
                                when (code) {
                                    // Example: envelope status 400 with blank message "  " is
                                    // treated like null, so the generic message combined with 400
                                    // goes into FailureBadRequest.
                                    400 -> Result.Failure(
                                        FailureBadRequest(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    401 -> Result.Failure(
                                        FailureUnauthorized(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    // 402 becomes FailureMakePayment, as in every other method
                                    // here.
                                    402 -> Result.Failure(
                                        FailureMakePayment(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    403 -> Result.Failure(
                                        FailureForbidden(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    409 -> Result.Failure(
                                        FailureConflict(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    413 -> Result.Failure(
                                        FailurePayloadTooLarge(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    // Envelope status 500 gives
                                    // FailureDetected(message.concatCodeError(500)).
                                    500 -> Result.Failure(
                                        FailureDetected(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    502 -> Result.Failure(
                                        FailureServer(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    503 -> Result.Failure(
                                        FailureServer(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    else -> Result.Failure(
                                        FailureServer(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                }
                            } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        else -> networkHandler.analyzeResponseFailure(
                            response.code(),
                            errorMessage.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                        )
                    }
                } catch (exception: Exception) {
                    // Any exception raised by the call or by string() is turned into a Result here
                    // by parseException.
                    networkHandler.parseException(exception)
                }
            } else Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))


        // Returns BaseResponse<Int>. Result.Success carries the whole envelope, so the count is
        // read from it by the caller, and a failed envelope never exposes a count.
        override suspend fun countNotificationsNotSeen(invoiceCode: String): Result<BaseResponse<Int>> =
            if (setRetryAndCheckNetwork(0, networkHandler)) {
                // Same guard as the other methods: nothing thrown inside escapes as an exception.
                try {
                    // Fetches the unseen count for invoiceCode.
                    val response = api.countNotificationsNotSeen(invoiceCode)
                    // errorBody() is null whenever the HTTP code is 2xx, so this is non-null only
                    // on the failure branch.
                    val errorMessage = response.errorBody()?.string()
                    // An HTTP 503 goes to analyzeResponseFailure. An envelope status 503 inside a
                    // 200 goes to FailureServer below.
                    when (response.isSuccessful) {
                        // A 2xx response whose body failed to parse into an envelope gives a null
                        // body here and then FailureNone.
                        true -> response.body()?.let {
                            // Example: a processed envelope carrying count 0 is still
                            // Result.Success, since the value is never inspected here.
                            if (it.isProcessedSuccessfully()) Result.Success(it)
                            else it.status?.let { code ->
                                when (code) {
                                    // Status 400 yields FailureBadRequest with the server message
                                    // or the generic fallback, plus the code.
                                    400 -> Result.Failure(
                                        FailureBadRequest(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    401 -> Result.Failure(
                                        FailureUnauthorized(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    402 -> Result.Failure(
                                        FailureMakePayment(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    // 403 gives FailureForbidden.
                                    403 -> Result.Failure(
                                        FailureForbidden(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    409 -> Result.Failure(
                                        FailureConflict(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    413 -> Result.Failure(
                                        FailurePayloadTooLarge(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    // 500 gives FailureDetected, the only 5xx code with its own
                                    // class.
                                    500 -> Result.Failure(
                                        FailureDetected(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    502 -> Result.Failure(
                                        FailureServer(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    // 503, like 502 and unlisted codes, gives FailureServer.
                                    503 -> Result.Failure(
                                        FailureServer(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    else -> Result.Failure(
                                        FailureServer(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                }
                            } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        else -> networkHandler.analyzeResponseFailure(
                            response.code(),
                            errorMessage.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                        )
                    }
                } catch (exception: Exception) {
                    // Exceptions become the failure Result built by NetworkHandler.parseException.
                    networkHandler.parseException(exception)
                }
            } else Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))


        // Mirrors countNotificationsNotSeen step for step, calling countNotificationsNotChecking
        // instead.
        override suspend fun countNotificationsNotChecking(invoiceCode: String): Result<BaseResponse<Int>> =
            if (setRetryAndCheckNetwork(0, networkHandler)) {
                try {
                    // The request is issued only when the gate above returned true.
                    val response = api.countNotificationsNotChecking(invoiceCode)
                    // The error text is captured before the branch so that analyzeResponseFailure
                    // can receive it.
                    val errorMessage = response.errorBody()?.string()
                    // HTTP 2xx goes on to envelope inspection; any other code goes to
                    // analyzeResponseFailure.
                    when (response.isSuccessful) {
                        // A 2xx response with a null body yields FailureNone with no code
                        // appended.
                        true -> response.body()?.let {
                            // The envelope must pass isProcessedSuccessfully for the count to be
                            // returned as Result.Success.
                            if (it.isProcessedSuccessfully()) Result.Success(it)
                            else it.status?.let { code ->
                                when (code) {
                                    // Example: status 400 with message null gives
                                    // FailureBadRequest built from the generic message and 400.
                                    400 -> Result.Failure(
                                        FailureBadRequest(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    // 401 inside the envelope gives FailureUnauthorized.
                                    401 -> Result.Failure(
                                        FailureUnauthorized(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    402 -> Result.Failure(
                                        FailureMakePayment(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    403 -> Result.Failure(
                                        FailureForbidden(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    409 -> Result.Failure(
                                        FailureConflict(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    413 -> Result.Failure(
                                        FailurePayloadTooLarge(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    // 500 inside the envelope gives FailureDetected.
                                    500 -> Result.Failure(
                                        FailureDetected(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    502 -> Result.Failure(
                                        FailureServer(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    // 503 inside the envelope gives FailureServer, as do 502 and
                                    // any code not listed.
                                    503 -> Result.Failure(
                                        FailureServer(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    else -> Result.Failure(
                                        FailureServer(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                }
                            } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        else -> networkHandler.analyzeResponseFailure(
                            response.code(),
                            errorMessage.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                        )
                    }
                } catch (exception: Exception) {
                    // Exceptions from this call are turned into a Result by parseException.
                    networkHandler.parseException(exception)
                }
            } else Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))

        // Placed last in the class but declared second in the interface; Kotlin overrides do not
        // depend on order. nextPage and perPage flow straight into api.getDataNotification.
        override suspend fun getDataNotification(
            invoiceCode: String,
            nextPage: Int?,
            perPage: Int?
        ): Result<BaseResponse<DataInvoicingNotificationResponse>> =
            if (setRetryAndCheckNetwork(0, networkHandler)) {
                // Covers the paged request and the reading of the error body.
                try {
                    // Null nextPage or perPage are forwarded as-is, so this layer adds no paging
                    // defaults.
                    val response = api.getDataNotification(invoiceCode, nextPage, perPage)
                    // The error body stream is read once here; on a 2xx response errorBody is null
                    // and nothing is read.
                    val errorMessage = response.errorBody()?.string()
                    // The HTTP code alone chooses between envelope checks and
                    // analyzeResponseFailure.
                    when (response.isSuccessful) {
                        // A 2xx response with no body yields FailureNone.
                        true -> response.body()?.let {
                            // Example: HTTP 200 with a processed envelope returns the page
                            // envelope as Result.Success, regardless of how many items it holds.
                            if (it.isProcessedSuccessfully()) Result.Success(it)
                            else it.status?.let { code ->
                                when (code) {
                                    // From here the status mapping repeats the other methods: 400
                                    // gives FailureBadRequest.
                                    400 -> Result.Failure(
                                        FailureBadRequest(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    401 -> Result.Failure(
                                        FailureUnauthorized(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    // 402 gives FailureMakePayment.
                                    402 -> Result.Failure(
                                        FailureMakePayment(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    403 -> Result.Failure(
                                        FailureForbidden(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    409 -> Result.Failure(
                                        FailureConflict(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    413 -> Result.Failure(
                                        FailurePayloadTooLarge(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    // 500 gives FailureDetected.
                                    500 -> Result.Failure(
                                        FailureDetected(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    502 -> Result.Failure(
                                        FailureServer(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    // 503 gives FailureServer, as do 502 and any code not listed.
                                    503 -> Result.Failure(
                                        FailureServer(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                    else -> Result.Failure(
                                        FailureServer(
                                            it.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                .concatCodeError(code)
                                        )
                                    )
                                }
                            } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        else -> networkHandler.analyzeResponseFailure(
                            response.code(),
                            errorMessage.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                        )
                    }
                } catch (exception: Exception) {
                    // Exceptions from the paged call are turned into a failure Result by
                    // parseException.
                    networkHandler.parseException(exception)
                }
            } else Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))

    }

}
