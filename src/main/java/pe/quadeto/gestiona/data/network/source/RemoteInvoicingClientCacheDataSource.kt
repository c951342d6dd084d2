/*
 * Looks up invoicing clients through a remote API by DNI, by document type and number, by phone,
 * or by a paged name search, and reports every outcome as a Result instead of throwing. Each
 * method of the nested implementation takes the same path: it first asks
 * AppHelpers.setRetryAndCheckNetwork, and unless that answers true it returns FailureNetwork
 * without touching the API. Otherwise it runs the InvoicingClientCacheApi call and sorts the
 * response into three tiers. A 2xx exchange with a body is judged by the body's own
 * isProcessedSuccessfully and status. A non-2xx exchange goes to
 * NetworkHandler.analyzeResponseFailure, and any thrown exception goes to
 * NetworkHandler.parseException. The implementation holds only the two collaborators it was built
 * with, so calls share no mutable state and need no particular order.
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
import pe.quadeto.gestiona.data.network.remote.api.InvoicingClientCacheApi
import pe.quadeto.gestiona.data.network.remote.retrofit.BadGatewayMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.BadRequestMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.ConflictMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.DetectedMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.ErrorBodyFallback
import pe.quadeto.gestiona.data.network.remote.retrofit.ForbiddenMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.MakePaymentMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.remote.retrofit.OtherStatusMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.PayloadTooLargeMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.ServiceUnavailableMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.UnauthorizedMessage
import pe.quadeto.gestiona.data.network.response.product.ClientResponse
import pe.quadeto.gestiona.data.network.response.product.DataClientResponse
import app.support.AppHelpers

/**
 * Contract for the client lookups. Every method suspends, and on success it yields the whole
 * BaseResponse envelope rather than the bare payload, so callers can still read the server's
 * status and message next to the data.
 */
interface RemoteInvoicingClientCacheDataSource {

    /**
     * No document type is passed, only the caller's number and invoiceCode; the implementation
     * forwards both unchanged to api.getClientByDni.
     */
    suspend fun getClientByDni(invoiceCode: String, documentNumber: String): Result<BaseResponse<ClientResponse>>

    /**
     * Has the same parameters as getClientByDocument. The two differ only in which
     * InvoicingClientCacheApi method the implementation calls.
     */
    suspend fun getClientByDocumentNumber(invoiceCode: String, documentType: String, documentNumber: String
    ): Result<BaseResponse<ClientResponse>>

    /**
     * Forwards invoiceCode, documentType and documentNumber to api.getClientByDocument and maps
     * the answer with the same status table as the other lookups.
     */
    suspend fun getClientByDocument(invoiceCode: String, documentType: String, documentNumber: String
    ): Result<BaseResponse<ClientResponse>>

    /**
     * The only lookup whose success type is DataClientResponse. type and word are required, while
     * nextPage and perPage may be null.
     */
    suspend fun getDataClientByName(
        invoiceCode: String, nextPage: Int?, type: String, word: String, perPage: Int?
    ): Result<BaseResponse<DataClientResponse>>

    /**
     * Forwards invoiceCode and phoneNumber unchanged to api.getClientByPhone.
     */
    suspend fun getClientByPhone(invoiceCode: String, phoneNumber: String): Result<BaseResponse<ClientResponse>>

    /**
     * Every override repeats the same network check, API call, body inspection and
     * status-to-failure table. A change to how one status is reported has to be made in all five
     * methods to keep the lookups consistent.
     */
    class RemoteInvoicingClientCacheDataSourceImpl: RemoteInvoicingClientCacheDataSource {

        // Used in three places per call: as the argument to setRetryAndCheckNetwork before the
        // request, for analyzeResponseFailure when the HTTP status is not 2xx, and for
        // parseException when anything inside the try throws.
        private val networkHandler: NetworkHandler
        // Supplies the raw HTTP responses. Each method reads isSuccessful, body(), code() and
        // errorBody() from what it returns.
        private val api: InvoicingClientCacheApi

        // Secondary constructor with no primary one. Both fields are vals assigned only here, so
        // an instance cannot be rewired after construction.
        constructor(api: InvoicingClientCacheApi, networkHandler: NetworkHandler) {
            this.api = api
            this.networkHandler = networkHandler
        }

        // Returns Success only when the HTTP exchange is 2xx, a body arrived and
        // isProcessedSuccessfully accepts it. Every other outcome becomes a Result.Failure whose
        // subtype and message come from the tiers below.
        override suspend fun getClientByDni(invoiceCode: String, documentNumber: String
        ): Result<BaseResponse<ClientResponse>> {
            // The literal 0 is passed through to AppHelpers unchanged. Only a result of exactly
            // true lets the request run; any other result falls to the else branch and yields
            // FailureNetwork with a connection message for the user.
            return when (AppHelpers.setRetryAndCheckNetwork(0, networkHandler)) {
                // Because the whole when is the returned expression, each branch, and each nested
                // if/else or when inside it, must evaluate to a Result of the declared type.
                true -> {
                    // The try covers the API call, the body checks and the read of the error body.
                    // A failure in any of them, including an I/O error while string() drains the
                    // error body, ends in parseException instead of leaving the method.
                    try {
                        // Named arguments pass the caller's invoiceCode and documentNumber to the
                        // API as they came in, with no trimming or validation here.
                        val response = api.getClientByDni(
                            invoiceCode = invoiceCode, documentNumber = documentNumber
                        )
                        // isSuccessful checks only the HTTP status line (200..299). On any other
                        // code, errorBody()?.string() is read once and passed through
                        // ifNullOrBlank with ErrorBodyFallback, then handed to
                        // analyzeResponseFailure together with response.code(). The Result that
                        // call produces is returned unchanged.
                        if (response.isSuccessful) {
                            // body() can be null even on a 2xx reply, for instance on a 204
                            // response that carries no content.
                            val body = response.body()
                            // A missing body is checked before anything else because it can carry
                            // neither status nor message, so none of the status branches could
                            // build their text.
                            if (body == null) {
                                // A 2xx reply with no body is reported as FailureNone with a
                                // generic retry message, never as a Success holding null.
                                Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                            } else {
                                // This is the server's application status from the envelope and is
                                // separate from the HTTP code. A reply can be HTTP 200 and still
                                // carry status 409.
                                val code = body.status
                                // isProcessedSuccessfully is checked before the status is looked
                                // at, so the status table runs only for envelopes it rejects. A
                                // Success keeps the whole envelope, message included.
                                if (body.isProcessedSuccessfully()) Result.Success(body)
                                else when (code) {
                                    // A rejected envelope with no status gives no category to
                                    // choose from, so it gets the same FailureNone as an empty
                                    // body.
                                    null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    // Each numbered branch builds its message the same way:
                                    // body.message goes through ifNullOrBlank with a fallback
                                    // constant for that status, and concatCodeError then receives
                                    // that message and the status. Only the Failure subtype and
                                    // the fallback differ. For example, status 400 with a blank
                                    // message produces FailureBadRequest built from
                                    // BadRequestMessage and 400.
                                    400 -> Result.Failure(
                                        FailureBadRequest(
                                            concatCodeError(
                                                message = ifNullOrBlank(
                                                    value = body.message,
                                                    fallbackValue = BadRequestMessage
                                                ), code = code
                                            )
                                        )
                                    )
                                    // Status 401 in the envelope maps to FailureUnauthorized, with
                                    // UnauthorizedMessage as the fallback text.
                                    401 -> Result.Failure(
                                        FailureUnauthorized(
                                            concatCodeError(
                                                message = ifNullOrBlank(
                                                    value = body.message,
                                                    fallbackValue = UnauthorizedMessage
                                                ), code = code
                                            )
                                        )
                                    )
                                    // Status 402 gets its own subtype, FailureMakePayment, so
                                    // callers can tell it apart from the general server failures.
                                    402 -> Result.Failure(
                                        FailureMakePayment(
                                            concatCodeError(
                                                message = ifNullOrBlank(
                                                    value = body.message,
                                                    fallbackValue = MakePaymentMessage
                                                ), code = code
                                            )
                                        )
                                    )
                                    // Status 403 maps to FailureForbidden, with ForbiddenMessage
                                    // as the fallback when the body message is null or blank.
                                    403 -> Result.Failure(
                                        FailureForbidden(
                                            concatCodeError(
                                                message = ifNullOrBlank(
                                                    value = body.message,
                                                    fallbackValue = ForbiddenMessage
                                                ), code = code
                                            )
                                        )
                                    )
                                    // Status 409 maps to FailureConflict, with ConflictMessage as
                                    // the fallback.
                                    409 -> Result.Failure(
                                        FailureConflict(
                                            concatCodeError(
                                                message = ifNullOrBlank(
                                                    value = body.message,
                                                    fallbackValue = ConflictMessage
                                                ), code = code
                                            )
                                        )
                                    )
                                    // Status 413 maps to FailurePayloadTooLarge, with
                                    // PayloadTooLargeMessage as the fallback.
                                    413 -> Result.Failure(
                                        FailurePayloadTooLarge(
                                            concatCodeError(
                                                message = ifNullOrBlank(
                                                    value = body.message,
                                                    fallbackValue = PayloadTooLargeMessage
                                                ), code = code
                                            )
                                        )
                                    )
                                    // Status 500 is the only 5xx value that maps to
                                    // FailureDetected rather than FailureServer, with
                                    // DetectedMessage as the fallback.
                                    500 -> Result.Failure(
                                        FailureDetected(
                                            concatCodeError(
                                                message = ifNullOrBlank(
                                                    value = body.message,
                                                    fallbackValue = DetectedMessage
                                                ), code = code
                                            )
                                        )
                                    )
                                    // Status 502 maps to FailureServer and differs from 503 and
                                    // the catch-all branch only in its fallback text,
                                    // BadGatewayMessage.
                                    502 -> Result.Failure(
                                        FailureServer(
                                            concatCodeError(
                                                message = ifNullOrBlank(
                                                    value = body.message,
                                                    fallbackValue = BadGatewayMessage
                                                ), code = code
                                            )
                                        )
                                    )
                                    // Status 503 uses FailureServer with
                                    // ServiceUnavailableMessage. The unnumbered else that follows
                                    // also uses FailureServer, with OtherStatusMessage, so
                                    // statuses such as 404 or 422, and even a 2xx status that
                                    // isProcessedSuccessfully rejected, all end up as
                                    // FailureServer.
                                    503 -> Result.Failure(
                                        FailureServer(
                                            concatCodeError(
                                                message = ifNullOrBlank(
                                                    value = body.message,
                                                    fallbackValue = ServiceUnavailableMessage
                                                ), code = code
                                            )
                                        )
                                    )
                                    else -> Result.Failure(
                                        FailureServer(
                                            concatCodeError(
                                                message = ifNullOrBlank(
                                                    value = body.message,
                                                    fallbackValue = OtherStatusMessage
                                                ), code = code
                                            )
                                        )
                                    )
                                }
                            }
                        } else networkHandler.analyzeResponseFailure(
                            code = response.code(), errorResponseAsString = ifNullOrBlank(
                                value = response.errorBody()?.string(), fallbackValue = ErrorBodyFallback
                            )
                        )
                    } catch (e: Exception) {
                        // Whatever parseException returns becomes this method's result, so the
                        // Failure subtype for timeouts, parse errors and similar exceptions is
                        // decided inside NetworkHandler, not here.
                        networkHandler.parseException(e)
                    }
                }
                else -> Result.Failure(FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente."))
            }
        }

        // Follows the same tiers as getClientByDni. Worked example: HTTP 200 with envelope status
        // 401 and a null message ends as FailureUnauthorized built from UnauthorizedMessage and
        // 401. A bare HTTP 401 never reaches the status table and goes to analyzeResponseFailure
        // instead.
        override suspend fun getClientByDocument(invoiceCode: String, documentType: String, documentNumber: String
        ): Result<BaseResponse<ClientResponse>> {
            // As in the other lookups, anything other than true from setRetryAndCheckNetwork skips
            // the request entirely and yields FailureNetwork.
            return when (AppHelpers.setRetryAndCheckNetwork(0, networkHandler)) {
                true -> {
                    // Everything up to the parseException fallback runs inside this try, so a
                    // converter error while the body is decoded is reported through NetworkHandler
                    // as well.
                    try {
                        // Calls api.getClientByDocument, not api.getClientByDocumentNumber, even
                        // though both take the same three arguments.
                        val response = api.getClientByDocument(
                            invoiceCode = invoiceCode, documentType = documentType, documentNumber = documentNumber
                        )
                        // Branches on the HTTP status only. A non-2xx reply takes the
                        // analyzeResponseFailure path after the table, with response.code() as its
                        // code.
                        if (response.isSuccessful) {
                            // May be null on a 2xx reply with no content, which the next check
                            // turns into FailureNone.
                            val body = response.body()
                            if (body == null) {
                                // The same generic retry message as the null-status case, so the
                                // caller cannot tell an empty body from a rejected envelope
                                // without a status.
                                Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                            } else {
                                // The envelope status, read only after the null-body check, so
                                // body is non-null from here on.
                                val code = body.status
                                // An accepted envelope is returned as is, with status and message
                                // untouched.
                                if (body.isProcessedSuccessfully()) Result.Success(body)
                                else when (code) {
                                    // Reached only when isProcessedSuccessfully rejected the
                                    // envelope and status is null.
                                    null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    // Status 400 with the message "x" produces FailureBadRequest
                                    // built from "x" and 400; with no message, BadRequestMessage
                                    // is used instead.
                                    400 -> Result.Failure(
                                        FailureBadRequest(
                                            concatCodeError(
                                                message = ifNullOrBlank(
                                                    value = body.message,
                                                    fallbackValue = BadRequestMessage
                                                ), code = code
                                            )
                                        )
                                    )
                                    // Status 401 maps to FailureUnauthorized, with
                                    // UnauthorizedMessage as the fallback.
                                    401 -> Result.Failure(
                                        FailureUnauthorized(
                                            concatCodeError(
                                                message = ifNullOrBlank(
                                                    value = body.message,
                                                    fallbackValue = UnauthorizedMessage
                                                ), code = code
                                            )
                                        )
                                    )
                                    // Status 402 maps to FailureMakePayment, with
                                    // MakePaymentMessage as the fallback.
                                    402 -> Result.Failure(
                                        FailureMakePayment(
                                            concatCodeError(
                                                message = ifNullOrBlank(
                                                    value = body.message,
                                                    fallbackValue = MakePaymentMessage
                                                ), code = code
                                            )
                                        )
                                    )
                                    // Status 403 maps to FailureForbidden, with ForbiddenMessage
                                    // as the fallback.
                                    403 -> Result.Failure(
                                        FailureForbidden(
                                            concatCodeError(
                                                message = ifNullOrBlank(
                                                    value = body.message,
                                                    fallbackValue = ForbiddenMessage
                                                ), code = code
                                            )
                                        )
                                    )
                                    // Status 409 maps to FailureConflict, with ConflictMessage as
                                    // the fallback.
                                    409 -> Result.Failure(
                                        FailureConflict(
                                            concatCodeError(
                                                message = ifNullOrBlank(
                                                    value = body.message,
                                                    fallbackValue = ConflictMessage
                                                ), code = code
                                            )
                                        )
                                    )
                                    // Status 413 maps to FailurePayloadTooLarge, with
                                    // PayloadTooLargeMessage as the fallback.
                                    413 -> Result.Failure(
                                        FailurePayloadTooLarge(
                                            concatCodeError(
                                                message = ifNullOrBlank(
                                                    value = body.message,
                                                    fallbackValue = PayloadTooLargeMessage
                                                ), code = code
                                            )
                                        )
                                    )
                                    // Status 500 maps to FailureDetected, with DetectedMessage as
                                    // the fallback.
                                    500 -> Result.Failure(
                                        FailureDetected(
                                            concatCodeError(
                                                message = ifNullOrBlank(
                                                    value = body.message,
                                                    fallbackValue = DetectedMessage
                                                ), code = code
                                            )
                                        )
                                    )
                                    // Status 502 maps to FailureServer, with BadGatewayMessage as
                                    // the fallback.
                                    502 -> Result.Failure(
                                        FailureServer(
                                            concatCodeError(
                                                message = ifNullOrBlank(
                                                    value = body.message,
                                                    fallbackValue = BadGatewayMessage
                                                ), code = code
                                            )
                                        )
                                    )
                                    // Status 503 maps to FailureServer, with
                                    // ServiceUnavailableMessage as the fallback. Any status not
                                    // listed reaches the catch-all FailureServer with
                                    // OtherStatusMessage.
                                    503 -> Result.Failure(
                                        FailureServer(
                                            concatCodeError(
                                                message = ifNullOrBlank(
                                                    value = body.message,
                                                    fallbackValue = ServiceUnavailableMessage
                                                ), code = code
                                            )
                                        )
                                    )
                                    else -> Result.Failure(
                                        FailureServer(
                                            concatCodeError(
                                                message = ifNullOrBlank(
                                                    value = body.message,
                                                    fallbackValue = OtherStatusMessage
                                                ), code = code
                                            )
                                        )
                                    )
                                }
                            }
                        } else networkHandler.analyzeResponseFailure(
                            code = response.code(), errorResponseAsString = ifNullOrBlank(
                                value = response.errorBody()?.string(), fallbackValue = ErrorBodyFallback
                            )
                        )
                    } catch (e: Exception) {
                        // Covers every exception raised after the network check passed, and
                        // returns NetworkHandler's interpretation of it.
                        networkHandler.parseException(e)
                    }
                }
                else -> Result.Failure(FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente."))
            }
        }

        // Same signature as getClientByDocument, but this one calls api.getClientByDocumentNumber.
        // Results differ only as far as the two API methods return different responses.
        override suspend fun getClientByDocumentNumber(invoiceCode: String, documentType: String, documentNumber: String
        ): Result<BaseResponse<ClientResponse>> {
            // The connectivity gate runs before every request, so a failed check produces
            // FailureNetwork and no API call is made.
            return when (AppHelpers.setRetryAndCheckNetwork(0, networkHandler)) {
                true -> {
                    // The try spans the request and every read of the response, so the result is
                    // always some Result value rather than a thrown exception.
                    try {
                        // Arguments are forwarded in the same named form as in
                        // getClientByDocument, so swapping documentType and documentNumber at the
                        // call site would not be caught here.
                        val response = api.getClientByDocumentNumber(
                            invoiceCode = invoiceCode, documentType = documentType, documentNumber = documentNumber
                        )
                        // Only the HTTP layer is checked here. A 2xx reply still has to pass the
                        // envelope checks below before it counts as a Success.
                        if (response.isSuccessful) {
                            // Read once and kept in a local, so the null check and the later field
                            // reads all see the same object.
                            val body = response.body()
                            if (body == null) {
                                // Returned when the 2xx reply has no body to inspect.
                                Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                            } else {
                                // The application-level status that the table below switches on.
                                val code = body.status
                                // The only path that yields Success.
                                if (body.isProcessedSuccessfully()) Result.Success(body)
                                else when (code) {
                                    // Handles a rejected envelope whose status is missing.
                                    null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    // Envelope status 400 maps to FailureBadRequest, whatever the
                                    // HTTP code was, since this branch runs only after a 2xx
                                    // reply.
                                    400 -> Result.Failure(
                                        FailureBadRequest(
                                            concatCodeError(
                                                message = ifNullOrBlank(
                                                    value = body.message,
                                                    fallbackValue = BadRequestMessage
                                                ), code = code
                                            )
                                        )
                                    )
                                    // Status 401 maps to FailureUnauthorized.
                                    401 -> Result.Failure(
                                        FailureUnauthorized(
                                            concatCodeError(
                                                message = ifNullOrBlank(
                                                    value = body.message,
                                                    fallbackValue = UnauthorizedMessage
                                                ), code = code
                                            )
                                        )
                                    )
                                    // Status 402 maps to FailureMakePayment.
                                    402 -> Result.Failure(
                                        FailureMakePayment(
                                            concatCodeError(
                                                message = ifNullOrBlank(
                                                    value = body.message,
                                                    fallbackValue = MakePaymentMessage
                                                ), code = code
                                            )
                                        )
                                    )
                                    // Status 403 maps to FailureForbidden.
                                    403 -> Result.Failure(
                                        FailureForbidden(
                                            concatCodeError(
                                                message = ifNullOrBlank(
                                                    value = body.message,
                                                    fallbackValue = ForbiddenMessage
                                                ), code = code
                                            )
                                        )
                                    )
                                    // Status 409 maps to FailureConflict.
                                    409 -> Result.Failure(
                                        FailureConflict(
                                            concatCodeError(
                                                message = ifNullOrBlank(
                                                    value = body.message,
                                                    fallbackValue = ConflictMessage
                                                ), code = code
                                            )
                                        )
                                    )
                                    // Status 413 maps to FailurePayloadTooLarge.
                                    413 -> Result.Failure(
                                        FailurePayloadTooLarge(
                                            concatCodeError(
                                                message = ifNullOrBlank(
                                                    value = body.message,
                                                    fallbackValue = PayloadTooLargeMessage
                                                ), code = code
                                            )
                                        )
                                    )
                                    // Status 500 maps to FailureDetected.
                                    500 -> Result.Failure(
                                        FailureDetected(
                                            concatCodeError(
                                                message = ifNullOrBlank(
                                                    value = body.message,
                                                    fallbackValue = DetectedMessage
                                                ), code = code
                                            )
                                        )
                                    )
                                    // Statuses 502, 503 and every unlisted value share
                                    // FailureServer; this branch and the next differ only in their
                                    // fallback text.
                                    502 -> Result.Failure(
                                        FailureServer(
                                            concatCodeError(
                                                message = ifNullOrBlank(
                                                    value = body.message,
                                                    fallbackValue = BadGatewayMessage
                                                ), code = code
                                            )
                                        )
                                    )
                                    // Status 503 maps to FailureServer with
                                    // ServiceUnavailableMessage.
                                    503 -> Result.Failure(
                                        FailureServer(
                                            concatCodeError(
                                                message = ifNullOrBlank(
                                                    value = body.message,
                                                    fallbackValue = ServiceUnavailableMessage
                                                ), code = code
                                            )
                                        )
                                    )
                                    else -> Result.Failure(
                                        FailureServer(
                                            concatCodeError(
                                                message = ifNullOrBlank(
                                                    value = body.message,
                                                    fallbackValue = OtherStatusMessage
                                                ), code = code
                                            )
                                        )
                                    )
                                }
                            }
                        } else networkHandler.analyzeResponseFailure(
                            code = response.code(), errorResponseAsString = ifNullOrBlank(
                                value = response.errorBody()?.string(), fallbackValue = ErrorBodyFallback
                            )
                        )
                    } catch (e: Exception) {
                        // The exception, not a message string, is what NetworkHandler receives
                        // here.
                        networkHandler.parseException(e)
                    }
                }
                else -> Result.Failure(FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente."))
            }
        }

        // Same tiers as the document lookups. Worked example: HTTP 500 goes straight to
        // analyzeResponseFailure with code 500, while HTTP 200 with envelope status 500 ends as
        // FailureDetected built from body.message or DetectedMessage and 500.
        override suspend fun getClientByPhone(invoiceCode: String, phoneNumber: String
        ): Result<BaseResponse<ClientResponse>> {
            // The same gate as every other lookup, with the same literal argument.
            return when (AppHelpers.setRetryAndCheckNetwork(0, networkHandler)) {
                true -> {
                    // Wraps the phone request and all response handling.
                    try {
                        // The phone number is passed to the API exactly as the caller supplied it.
                        val response = api.getClientByPhone(
                            invoiceCode = invoiceCode, phoneNumber = phoneNumber
                        )
                        // Splits successful HTTP replies, whose envelopes are inspected, from the
                        // rest, which NetworkHandler handles.
                        if (response.isSuccessful) {
                            // Taken once from the response and used for every check that follows.
                            val body = response.body()
                            if (body == null) {
                                // Returned for a 2xx reply with no body.
                                Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                            } else {
                                // Only envelopes that isProcessedSuccessfully rejects are
                                // classified by this value.
                                val code = body.status
                                // An accepted envelope is returned whole.
                                if (body.isProcessedSuccessfully()) Result.Success(body)
                                else when (code) {
                                    // A rejected envelope without a status falls back to
                                    // FailureNone.
                                    null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    // Status 400 maps to FailureBadRequest.
                                    400 -> Result.Failure(
                                        FailureBadRequest(
                                            concatCodeError(
                                                message = ifNullOrBlank(
                                                    value = body.message,
                                                    fallbackValue = BadRequestMessage
                                                ), code = code
                                            )
                                        )
                                    )
                                    // Status 401 maps to FailureUnauthorized.
                                    401 -> Result.Failure(
                                        FailureUnauthorized(
                                            concatCodeError(
                                                message = ifNullOrBlank(
                                                    value = body.message,
                                                    fallbackValue = UnauthorizedMessage
                                                ), code = code
                                            )
                                        )
                                    )
                                    // Status 402 maps to FailureMakePayment.
                                    402 -> Result.Failure(
                                        FailureMakePayment(
                                            concatCodeError(
                                                message = ifNullOrBlank(
                                                    value = body.message,
                                                    fallbackValue = MakePaymentMessage
                                                ), code = code
                                            )
                                        )
                                    )
                                    // Status 403 maps to FailureForbidden.
                                    403 -> Result.Failure(
                                        FailureForbidden(
                                            concatCodeError(
                                                message = ifNullOrBlank(
                                                    value = body.message,
                                                    fallbackValue = ForbiddenMessage
                                                ), code = code
                                            )
                                        )
                                    )
                                    // Status 409 maps to FailureConflict.
                                    409 -> Result.Failure(
                                        FailureConflict(
                                            concatCodeError(
                                                message = ifNullOrBlank(
                                                    value = body.message,
                                                    fallbackValue = ConflictMessage
                                                ), code = code
                                            )
                                        )
                                    )
                                    // Status 413 maps to FailurePayloadTooLarge.
                                    413 -> Result.Failure(
                                        FailurePayloadTooLarge(
                                            concatCodeError(
                                                message = ifNullOrBlank(
                                                    value = body.message,
                                                    fallbackValue = PayloadTooLargeMessage
                                                ), code = code
                                            )
                                        )
                                    )
                                    // Status 500 maps to FailureDetected.
                                    500 -> Result.Failure(
                                        FailureDetected(
                                            concatCodeError(
                                                message = ifNullOrBlank(
                                                    value = body.message,
                                                    fallbackValue = DetectedMessage
                                                ), code = code
                                            )
                                        )
                                    )
                                    // Status 502 maps to FailureServer with BadGatewayMessage.
                                    502 -> Result.Failure(
                                        FailureServer(
                                            concatCodeError(
                                                message = ifNullOrBlank(
                                                    value = body.message,
                                                    fallbackValue = BadGatewayMessage
                                                ), code = code
                                            )
                                        )
                                    )
                                    // Status 503 maps to FailureServer with
                                    // ServiceUnavailableMessage, and unlisted statuses fall
                                    // through to OtherStatusMessage.
                                    503 -> Result.Failure(
                                        FailureServer(
                                            concatCodeError(
                                                message = ifNullOrBlank(
                                                    value = body.message,
                                                    fallbackValue = ServiceUnavailableMessage
                                                ), code = code
                                            )
                                        )
                                    )
                                    else -> Result.Failure(
                                        FailureServer(
                                            concatCodeError(
                                                message = ifNullOrBlank(
                                                    value = body.message,
                                                    fallbackValue = OtherStatusMessage
                                                ), code = code
                                            )
                                        )
                                    )
                                }
                            }
                        } else networkHandler.analyzeResponseFailure(
                            code = response.code(), errorResponseAsString = ifNullOrBlank(
                                value = response.errorBody()?.string(), fallbackValue = ErrorBodyFallback
                            )
                        )
                    } catch (e: Exception) {
                        // Returns NetworkHandler's Result for any exception raised during the
                        // phone lookup.
                        networkHandler.parseException(e)
                    }
                }
                else -> Result.Failure(FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente."))
            }
        }

        // The paged search variant. It runs the same pipeline, but a Success wraps
        // DataClientResponse instead of ClientResponse, so the status table and fallback texts
        // match the single-client lookups exactly.
        override suspend fun getDataClientByName(invoiceCode: String, nextPage: Int?, type: String, word: String,
            perPage: Int?
        ): Result<BaseResponse<DataClientResponse>> {
            // The connectivity gate comes first here as well, before the paging arguments are even
            // passed on.
            return when (AppHelpers.setRetryAndCheckNetwork(0, networkHandler)) {
                true -> {
                    // Covers the search request and all response handling.
                    try {
                        // A null nextPage or perPage is passed on as null.
                        val response = api.getDataClientByName(
                            invoiceCode = invoiceCode, nextPage = nextPage, type = type, word = word, perPage = perPage
                        )
                        // A non-2xx search reply bypasses the envelope and goes to
                        // analyzeResponseFailure with the HTTP code and the error body text.
                        if (response.isSuccessful) {
                            // The envelope of the search results, which may be null on a reply
                            // with no content.
                            val body = response.body()
                            if (body == null) {
                                // An empty 2xx reply is reported as FailureNone, not as an empty
                                // page of results.
                                Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                            } else {
                                // The envelope status, used only when the search envelope is
                                // rejected.
                                val code = body.status
                                // An accepted envelope is returned whole, leaving callers to read
                                // the page contents from it.
                                if (body.isProcessedSuccessfully()) Result.Success(body)
                                else when (code) {
                                    // A rejected search envelope with no status becomes
                                    // FailureNone.
                                    null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    // Status 400 maps to FailureBadRequest.
                                    400 -> Result.Failure(
                                        FailureBadRequest(
                                            concatCodeError(
                                                message = ifNullOrBlank(
                                                    value = body.message,
                                                    fallbackValue = BadRequestMessage
                                                ), code = code
                                            )
                                        )
                                    )
                                    // Status 401 maps to FailureUnauthorized.
                                    401 -> Result.Failure(
                                        FailureUnauthorized(
                                            concatCodeError(
                                                message = ifNullOrBlank(
                                                    value = body.message,
                                                    fallbackValue = UnauthorizedMessage
                                                ), code = code
                                            )
                                        )
                                    )
                                    // Status 402 maps to FailureMakePayment.
                                    402 -> Result.Failure(
                                        FailureMakePayment(
                                            concatCodeError(
                                                message = ifNullOrBlank(
                                                    value = body.message,
                                                    fallbackValue = MakePaymentMessage
                                                ), code = code
                                            )
                                        )
                                    )
                                    // Status 403 maps to FailureForbidden.
                                    403 -> Result.Failure(
                                        FailureForbidden(
                                            concatCodeError(
                                                message = ifNullOrBlank(
                                                    value = body.message,
                                                    fallbackValue = ForbiddenMessage
                                                ), code = code
                                            )
                                        )
                                    )
                                    // Status 409 maps to FailureConflict.
                                    409 -> Result.Failure(
                                        FailureConflict(
                                            concatCodeError(
                                                message = ifNullOrBlank(
                                                    value = body.message,
                                                    fallbackValue = ConflictMessage
                                                ), code = code
                                            )
                                        )
                                    )
                                    // Status 413 maps to FailurePayloadTooLarge.
                                    413 -> Result.Failure(
                                        FailurePayloadTooLarge(
                                            concatCodeError(
                                                message = ifNullOrBlank(
                                                    value = body.message,
                                                    fallbackValue = PayloadTooLargeMessage
                                                ), code = code
                                            )
                                        )
                                    )
                                    // Status 500 maps to FailureDetected.
                                    500 -> Result.Failure(
                                        FailureDetected(
                                            concatCodeError(
                                                message = ifNullOrBlank(
                                                    value = body.message,
                                                    fallbackValue = DetectedMessage
                                                ), code = code
                                            )
                                        )
                                    )
                                    // Status 502 maps to FailureServer with BadGatewayMessage.
                                    502 -> Result.Failure(
                                        FailureServer(
                                            concatCodeError(
                                                message = ifNullOrBlank(
                                                    value = body.message,
                                                    fallbackValue = BadGatewayMessage
                                                ), code = code
                                            )
                                        )
                                    )
                                    // Status 503 maps to FailureServer with
                                    // ServiceUnavailableMessage, and any other status reaches the
                                    // FailureServer catch-all with OtherStatusMessage.
                                    503 -> Result.Failure(
                                        FailureServer(
                                            concatCodeError(
                                                message = ifNullOrBlank(
                                                    value = body.message,
                                                    fallbackValue = ServiceUnavailableMessage
                                                ), code = code
                                            )
                                        )
                                    )
                                    else -> Result.Failure(
                                        FailureServer(
                                            concatCodeError(
                                                message = ifNullOrBlank(
                                                    value = body.message,
                                                    fallbackValue = OtherStatusMessage
                                                ), code = code
                                            )
                                        )
                                    )
                                }
                            }
                        } else networkHandler.analyzeResponseFailure(
                            code = response.code(), errorResponseAsString = ifNullOrBlank(
                                value = response.errorBody()?.string(), fallbackValue = ErrorBodyFallback
                            )
                        )
                    } catch (e: Exception) {
                        // Any exception from the search, including one raised while decoding the
                        // result page, becomes NetworkHandler's Result.
                        networkHandler.parseException(e)
                    }
                }
                else -> Result.Failure(FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente."))
            }
        }

    }

}
