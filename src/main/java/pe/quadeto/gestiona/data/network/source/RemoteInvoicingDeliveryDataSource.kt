/*
 * Wraps the delivery endpoints of InvoicingDeliveryApi in suspend calls that return a Result
 * instead of letting request errors escape as exceptions. Each of the five implemented calls runs
 * the same pipeline. It first asks setRetryAndCheckNetwork for connectivity, then calls the
 * matching api method, then sorts the Retrofit response into outcomes. A non-2xx HTTP reply goes
 * to networkHandler.analyzeResponseFailure, a 2xx reply with a body is judged by the body's own
 * isProcessedSuccessfully flag and status field, and an exception thrown along the way goes to
 * networkHandler.parseException. The implementation keeps no mutable state, so the calls do not
 * depend on one another or on any call order.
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
import pe.quadeto.gestiona.data.network.remote.api.InvoicingDeliveryApi
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.remote.retrofit.defaultFailureMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.messageBadRequest
import pe.quadeto.gestiona.data.network.remote.retrofit.messageConflict
import pe.quadeto.gestiona.data.network.remote.retrofit.messageDetected
import pe.quadeto.gestiona.data.network.remote.retrofit.messageForbidden
import pe.quadeto.gestiona.data.network.remote.retrofit.messageMakePayment
import pe.quadeto.gestiona.data.network.remote.retrofit.messagePayloadTooLarge
import pe.quadeto.gestiona.data.network.remote.retrofit.messageServer
import pe.quadeto.gestiona.data.network.remote.retrofit.messageServerBadGateway
import pe.quadeto.gestiona.data.network.remote.retrofit.messageServerUnavailable
import pe.quadeto.gestiona.data.network.remote.retrofit.messageUnauthorized
import pe.quadeto.gestiona.data.network.response.product.DataInvoicingDeliveryResponse
import pe.quadeto.gestiona.data.network.response.product.InvoicingDeliveryResponse
import pe.quadeto.gestiona.domain.request.InvoicingDeliveryRequest

/**
 * Contract for remote delivery operations keyed by invoiceCode. Every parameter is nullable, and
 * the implementation forwards each value to the api unchanged, so what a null means is decided by
 * InvoicingDeliveryApi. Every method answers with a Result wrapping the server's BaseResponse
 * envelope, and only the payload type differs from call to call.
 */
interface RemoteInvoicingDeliveryDataSource {

    /**
     * Answers with the envelope whose payload is a String for the delivery named by invoiceCode
     * and deliveryId. The implementation passes that String back as received, without reading or
     * decoding it.
     */
    suspend fun downloadPdfDelivery(
        invoiceCode: String?,
        deliveryId: String?
    ): Result<BaseResponse<String>>

    /**
     * All seven arguments reach api.getDataDelivery under the same names and untouched. No page
     * arithmetic happens in this layer, so the caller owns the nextPage counter and the perPage
     * size.
     */
    suspend fun getDataDelivery(
        invoiceCode: String?,
        nextPage: Int?,
        search: String?,
        from: String?,
        to: String?,
        perPage: Int?,
        deliveryStatus: String?
    ): Result<BaseResponse<DataInvoicingDeliveryResponse>>

    /**
     * Loads one delivery by invoiceCode and deliveryId. It yields the same
     * InvoicingDeliveryResponse payload type that sendDelivery returns, so callers can treat both
     * results alike.
     */
    suspend fun getDeliveryDetailById(
        invoiceCode: String?,
        deliveryId: String?
    ): Result<BaseResponse<InvoicingDeliveryResponse>>

    /**
     * Here Result.Success only means the envelope passed isProcessedSuccessfully. The Boolean
     * payload is handed back without being checked, so a Success can still carry false, and the
     * caller must read it.
     */
    suspend fun printDelivery(
        invoiceCode: String?,
        deliveryId: String?
    ): Result<BaseResponse<Boolean>>

    /**
     * The request object is passed to the api under the parameter name request. A null request is
     * forwarded as null rather than rejected here.
     */
    suspend fun sendDelivery(
        invoiceCode: String?,
        invoicingDeliveryRequest: InvoicingDeliveryRequest?
    ): Result<BaseResponse<InvoicingDeliveryResponse>>


    /**
     * The implementation has two collaborators. api issues the HTTP calls, and networkHandler is
     * used three ways: it gates each call through setRetryAndCheckNetwork, and it turns HTTP
     * failures and exceptions into Result values. Both are read-only properties, so one instance
     * can serve every call.
     */
    class RemoteInvoicingDeliveryDataSourceImpl(
        private val api: InvoicingDeliveryApi,
        private val networkHandler: NetworkHandler
    ) : RemoteInvoicingDeliveryDataSource {

        // Decisions are made in this order: connectivity, the request, the HTTP code, body
        // presence, the envelope flag, and finally the envelope status. For example, an HTTP 200
        // whose body fails isProcessedSuccessfully with status 402 and a blank message becomes
        // FailureMakePayment carrying messageMakePayment combined with 402. An HTTP 404, by
        // contrast, never reaches the when block and is judged by analyzeResponseFailure from
        // response.code().
        override suspend fun downloadPdfDelivery(
            invoiceCode: String?,
            deliveryId: String?
        ): Result<BaseResponse<String>> {
            // The check runs before the try. When it returns false, no request is sent and the
            // caller gets FailureNetwork with a fixed connection message. Anything the check
            // itself throws is not caught by this method.
            val networkResult = setRetryAndCheckNetwork(0, networkHandler)
            if (!networkResult)
                return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            // The outer try covers the api call itself, where Retrofit throws transport errors
            // such as timeouts or refused connections before any Response object exists.
            return try {
                val response =
                    api.downloadPdfDelivery(
                        invoiceCode = invoiceCode,
                        deliveryId = deliveryId
                    )
                // The inner try covers reading the Response. errorBody()?.string() consumes the
                // error stream and can throw while doing so. Both catches route to parseException,
                // so the caller sees the same kind of outcome whichever level fails.
                try {
                    // isSuccessful is Retrofit's test for an HTTP code from 200 to 299. Only then
                    // is the parsed BaseResponse examined; otherwise the raw error text and the
                    // code go to analyzeResponseFailure.
                    if (response.isSuccessful) {
                        // body() can be null even on a 2xx reply, for example with a 204 or 205
                        // response. That case falls to the final else branch and ends in
                        // FailureNone with the generic retry message.
                        val responseBody = response.body()
                        if (responseBody != null) {
                            // status is the code carried inside the envelope, and it is separate
                            // from the HTTP code. A reply can be HTTP 200 yet carry status 401,
                            // and it then ends as FailureUnauthorized.
                            val status = responseBody.status
                            // Success is decided by isProcessedSuccessfully alone. status is
                            // consulted only after that check returns false, so a body the check
                            // accepts is returned whole, whatever its status holds.
                            if (responseBody.isProcessedSuccessfully())
                                Result.Success(responseBody)
                            else
                                when {
                                    // A rejected envelope without a status cannot be classified.
                                    // It gets FailureNone with the same generic text used for a
                                    // missing body.
                                    status == null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    // Each known status picks its own Failure subtype. The
                                    // server's message is preferred; ifNullOrBlank supplies the
                                    // matching default, here messageBadRequest, and
                                    // concatCodeError then combines that text with the status.
                                    status == 400 -> Result.Failure(
                                        FailureBadRequest(
                                            responseBody.message.ifNullOrBlank { messageBadRequest }
                                                .concatCodeError(status)
                                        )
                                    )
                                    status == 401 -> Result.Failure(
                                        FailureUnauthorized(
                                            responseBody.message.ifNullOrBlank { messageUnauthorized }
                                                .concatCodeError(status)
                                        )
                                    )
                                    status == 402 -> Result.Failure(
                                        FailureMakePayment(
                                            responseBody.message.ifNullOrBlank { messageMakePayment }
                                                .concatCodeError(status)
                                        )
                                    )
                                    status == 403 -> Result.Failure(
                                        FailureForbidden(
                                            responseBody.message.ifNullOrBlank { messageForbidden }
                                                .concatCodeError(status)
                                        )
                                    )
                                    status == 409 -> Result.Failure(
                                        FailureConflict(
                                            responseBody.message.ifNullOrBlank { messageConflict }
                                                .concatCodeError(status)
                                        )
                                    )
                                    status == 413 -> Result.Failure(
                                        FailurePayloadTooLarge(
                                            responseBody.message.ifNullOrBlank {
                                                messagePayloadTooLarge
                                            }
                                                .concatCodeError(status)
                                        )
                                    )
                                    // Status 500 maps to FailureDetected, not FailureServer.
                                    // Callers that branch on FailureServer will therefore not see
                                    // envelope-level internal errors under that type.
                                    status == 500 -> Result.Failure(
                                        FailureDetected(
                                            responseBody.message.ifNullOrBlank { messageDetected }
                                                .concatCodeError(status)
                                        )
                                    )
                                    // Statuses 502 and 503 share the FailureServer type and differ
                                    // only in the default text: messageServerBadGateway for 502,
                                    // messageServerUnavailable for 503.
                                    status == 502 -> Result.Failure(
                                        FailureServer(
                                            responseBody.message.ifNullOrBlank { messageServerBadGateway }
                                                .concatCodeError(status)
                                        )
                                    )
                                    // Any status not listed, such as 404 or 422, also ends as
                                    // FailureServer. In that case messageServer is the fallback
                                    // text, and the unlisted code is still combined in by
                                    // concatCodeError.
                                    status == 503 -> Result.Failure(
                                        FailureServer(
                                            responseBody.message.ifNullOrBlank {
                                                messageServerUnavailable
                                            }
                                                .concatCodeError(status)
                                        )
                                    )
                                    else -> Result.Failure(
                                        FailureServer(
                                            responseBody.message.ifNullOrBlank { messageServer }
                                                .concatCodeError(status)
                                        )
                                    )
                                }
                        } else
                            Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    } else
                        networkHandler.analyzeResponseFailure(
                            response.code(),
                            response.errorBody()?.string().ifNullOrBlank { defaultFailureMessage }
                        )
                } catch (exception: Exception) {
                    // Failures raised while reading the response, including the error body, become
                    // the Result that parseException builds.
                    networkHandler.parseException(exception)
                }
            } catch (exception: Exception) {
                // Exceptions from the request call itself end here, including ones the converter
                // throws while turning the reply into BaseResponse.
                networkHandler.parseException(exception)
            }
        }

        // This method follows the same pipeline and status mapping as downloadPdfDelivery, with a
        // paged list payload. For example, an HTTP 200 body that fails isProcessedSuccessfully
        // with status 403 and a non-blank message keeps that message over messageForbidden,
        // combined with 403, inside FailureForbidden.
        override suspend fun getDataDelivery(
            invoiceCode: String?,
            nextPage: Int?,
            search: String?,
            from: String?,
            to: String?,
            perPage: Int?,
            deliveryStatus: String?
        ): Result<BaseResponse<DataInvoicingDeliveryResponse>> {
            // A false result stops the listing before any request is made. The caller therefore
            // gets no partial page, only FailureNetwork.
            val networkResult = setRetryAndCheckNetwork(0, networkHandler)
            if (!networkResult)
                return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            // Everything from here on is wrapped so that a failed page load comes back as a Result
            // and never as a thrown exception.
            return try {
                // The filters and paging values pass straight through. Any validation, such as a
                // from date later than to, is left to the server, whose answer then goes through
                // the mapping below.
                val response =
                    api.getDataDelivery(
                        invoiceCode = invoiceCode,
                        nextPage = nextPage,
                        search = search,
                        from = from,
                        to = to,
                        perPage = perPage,
                        deliveryStatus = deliveryStatus
                    )
                try {
                    // A non-2xx code such as 401 is decided by analyzeResponseFailure from
                    // response.code(), not by the envelope branches. The two 401 paths can
                    // therefore yield different Failure values.
                    if (response.isSuccessful) {
                        val responseBody = response.body()
                        // A 2xx reply with no body is reported as FailureNone, not as an empty
                        // page. Callers cannot tell it apart from a status-less rejection by type
                        // alone.
                        if (responseBody != null) {
                            val status = responseBody.status
                            // An accepted envelope is returned whole, with its status and message,
                            // so the caller reads the page data from responseBody itself.
                            if (responseBody.isProcessedSuccessfully())
                                Result.Success(responseBody)
                            else
                                when {
                                    // Same status-less case as in downloadPdfDelivery: FailureNone
                                    // with the generic retry message.
                                    status == null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    status == 400 -> Result.Failure(
                                        FailureBadRequest(
                                            responseBody.message.ifNullOrBlank { messageBadRequest }
                                                .concatCodeError(status)
                                        )
                                    )
                                    status == 401 -> Result.Failure(
                                        FailureUnauthorized(
                                            responseBody.message.ifNullOrBlank { messageUnauthorized }
                                                .concatCodeError(status)
                                        )
                                    )
                                    // Status 402 gets its own FailureMakePayment type. Callers can
                                    // tell it apart from the other client errors without parsing
                                    // the message text.
                                    status == 402 -> Result.Failure(
                                        FailureMakePayment(
                                            responseBody.message.ifNullOrBlank { messageMakePayment }
                                                .concatCodeError(status)
                                        )
                                    )
                                    status == 403 -> Result.Failure(
                                        FailureForbidden(
                                            responseBody.message.ifNullOrBlank { messageForbidden }
                                                .concatCodeError(status)
                                        )
                                    )
                                    status == 409 -> Result.Failure(
                                        FailureConflict(
                                            responseBody.message.ifNullOrBlank { messageConflict }
                                                .concatCodeError(status)
                                        )
                                    )
                                    // Status 413 yields FailurePayloadTooLarge. For a list request
                                    // this can only come from the envelope, since this call sends
                                    // no body of its own.
                                    status == 413 -> Result.Failure(
                                        FailurePayloadTooLarge(
                                            responseBody.message.ifNullOrBlank {
                                                messagePayloadTooLarge
                                            }
                                                .concatCodeError(status)
                                        )
                                    )
                                    // Status 500 again maps to FailureDetected, matching the other
                                    // four methods.
                                    status == 500 -> Result.Failure(
                                        FailureDetected(
                                            responseBody.message.ifNullOrBlank { messageDetected }
                                                .concatCodeError(status)
                                        )
                                    )
                                    // Status 502 maps to FailureServer with
                                    // messageServerBadGateway as its fallback text.
                                    status == 502 -> Result.Failure(
                                        FailureServer(
                                            responseBody.message.ifNullOrBlank { messageServerBadGateway }
                                                .concatCodeError(status)
                                        )
                                    )
                                    // Status 503 maps to FailureServer with
                                    // messageServerUnavailable as its fallback. A status outside
                                    // every listed case reaches the else branch with
                                    // messageServer.
                                    status == 503 -> Result.Failure(
                                        FailureServer(
                                            responseBody.message.ifNullOrBlank {
                                                messageServerUnavailable
                                            }
                                                .concatCodeError(status)
                                        )
                                    )
                                    else -> Result.Failure(
                                        FailureServer(
                                            responseBody.message.ifNullOrBlank { messageServer }
                                                .concatCodeError(status)
                                        )
                                    )
                                }
                        } else
                            Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    } else
                        networkHandler.analyzeResponseFailure(
                            response.code(),
                            response.errorBody()?.string().ifNullOrBlank { defaultFailureMessage }
                        )
                } catch (exception: Exception) {
                    // Reading errorBody can fail after the HTTP exchange has finished. That
                    // failure is still turned into a Result here.
                    networkHandler.parseException(exception)
                }
            } catch (exception: Exception) {
                // Any exception thrown by api.getDataDelivery, transport or conversion, is turned
                // into a Result here.
                networkHandler.parseException(exception)
            }
        }

        // Same flow as downloadPdfDelivery. Note that an HTTP 500 and an envelope status 500 take
        // different routes: the first goes to analyzeResponseFailure(500, error text), while the
        // second becomes FailureDetected carrying messageDetected or the server's message.
        override suspend fun getDeliveryDetailById(
            invoiceCode: String?,
            deliveryId: String?
        ): Result<BaseResponse<InvoicingDeliveryResponse>> {
            // Gating happens per call. A detail load made right after a successful listing still
            // runs its own check.
            val networkResult = setRetryAndCheckNetwork(0, networkHandler)
            if (!networkResult)
                return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            // The try starts only after the connectivity gate. From here on, every failure becomes
            // a Result.
            return try {
                val response =
                    api.getDeliveryDetailById(
                        invoiceCode = invoiceCode,
                        deliveryId = deliveryId
                    )
                // This nested try guards response inspection separately from the request above it.
                try {
                    // A 2xx HTTP code does not by itself mean the delivery was found. The envelope
                    // below still decides.
                    if (response.isSuccessful) {
                        // A null body ends in the FailureNone branch after the if.
                        val responseBody = response.body()
                        if (responseBody != null) {
                            // status is read once here and then matched below. Because it is a
                            // local val, the null check in the first branch lets the later
                            // branches use it as a non-null value.
                            val status = responseBody.status
                            if (responseBody.isProcessedSuccessfully())
                                // The full envelope is returned, so the caller reads the
                                // InvoicingDeliveryResponse payload from it.
                                Result.Success(responseBody)
                            else
                                when {
                                    // Without a status there is no case to select, hence the
                                    // generic FailureNone.
                                    status == null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    status == 400 -> Result.Failure(
                                        FailureBadRequest(
                                            responseBody.message.ifNullOrBlank { messageBadRequest }
                                                .concatCodeError(status)
                                        )
                                    )
                                    // An envelope status of 401 becomes FailureUnauthorized, with
                                    // messageUnauthorized as the fallback text combined with 401.
                                    status == 401 -> Result.Failure(
                                        FailureUnauthorized(
                                            responseBody.message.ifNullOrBlank { messageUnauthorized }
                                                .concatCodeError(status)
                                        )
                                    )
                                    status == 402 -> Result.Failure(
                                        FailureMakePayment(
                                            responseBody.message.ifNullOrBlank { messageMakePayment }
                                                .concatCodeError(status)
                                        )
                                    )
                                    status == 403 -> Result.Failure(
                                        FailureForbidden(
                                            responseBody.message.ifNullOrBlank { messageForbidden }
                                                .concatCodeError(status)
                                        )
                                    )
                                    // Status 409 yields FailureConflict. The server's own message
                                    // is kept when it is non-blank.
                                    status == 409 -> Result.Failure(
                                        FailureConflict(
                                            responseBody.message.ifNullOrBlank { messageConflict }
                                                .concatCodeError(status)
                                        )
                                    )
                                    status == 413 -> Result.Failure(
                                        FailurePayloadTooLarge(
                                            responseBody.message.ifNullOrBlank {
                                                messagePayloadTooLarge
                                            }
                                                .concatCodeError(status)
                                        )
                                    )
                                    // Status 500 maps to FailureDetected, as in the other methods.
                                    status == 500 -> Result.Failure(
                                        FailureDetected(
                                            responseBody.message.ifNullOrBlank { messageDetected }
                                                .concatCodeError(status)
                                        )
                                    )
                                    status == 502 -> Result.Failure(
                                        FailureServer(
                                            responseBody.message.ifNullOrBlank { messageServerBadGateway }
                                                .concatCodeError(status)
                                        )
                                    )
                                    // Status 503 maps to FailureServer with its own fallback.
                                    // Other unlisted codes go to the else branch with
                                    // messageServer.
                                    status == 503 -> Result.Failure(
                                        FailureServer(
                                            responseBody.message.ifNullOrBlank {
                                                messageServerUnavailable
                                            }
                                                .concatCodeError(status)
                                        )
                                    )
                                    else -> Result.Failure(
                                        FailureServer(
                                            responseBody.message.ifNullOrBlank { messageServer }
                                                .concatCodeError(status)
                                        )
                                    )
                                }
                        } else
                            Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    } else
                        networkHandler.analyzeResponseFailure(
                            response.code(),
                            response.errorBody()?.string().ifNullOrBlank { defaultFailureMessage }
                        )
                } catch (exception: Exception) {
                    // Exceptions raised while reading the response become a Result through
                    // parseException.
                    networkHandler.parseException(exception)
                }
            } catch (exception: Exception) {
                // Exceptions from the request itself become a Result through parseException.
                networkHandler.parseException(exception)
            }
        }

        // Same pipeline as downloadPdfDelivery. For example, an HTTP 200 body that fails
        // isProcessedSuccessfully with status 413 and a null message becomes
        // FailurePayloadTooLarge carrying messagePayloadTooLarge combined with 413.
        override suspend fun printDelivery(
            invoiceCode: String?,
            deliveryId: String?
        ): Result<BaseResponse<Boolean>> {
            // Without connectivity, no print request reaches the server, and FailureNetwork is
            // returned at once.
            val networkResult = setRetryAndCheckNetwork(0, networkHandler)
            if (!networkResult)
                return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            // The outer try returns whichever Result the inner block or either catch produces.
            return try {
                // Only the two identifiers are sent. The Boolean result comes entirely from the
                // server's envelope.
                val response =
                    api.printDelivery(
                        invoiceCode = invoiceCode,
                        deliveryId = deliveryId
                    )
                try {
                    // A non-2xx code is handed to analyzeResponseFailure along with the error
                    // text, or defaultFailureMessage when that text is null or blank.
                    if (response.isSuccessful) {
                        val responseBody = response.body()
                        if (responseBody != null) {
                            // The status is read before the success check, but it is used only
                            // when isProcessedSuccessfully returns false.
                            val status = responseBody.status
                            if (responseBody.isProcessedSuccessfully())
                                // The Boolean in the payload is not inspected before returning
                                // Success.
                                Result.Success(responseBody)
                            else
                                when {
                                    // A missing status yields FailureNone, the same outcome as a
                                    // missing body.
                                    status == null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    status == 400 -> Result.Failure(
                                        FailureBadRequest(
                                            responseBody.message.ifNullOrBlank { messageBadRequest }
                                                .concatCodeError(status)
                                        )
                                    )
                                    status == 401 -> Result.Failure(
                                        FailureUnauthorized(
                                            responseBody.message.ifNullOrBlank { messageUnauthorized }
                                                .concatCodeError(status)
                                        )
                                    )
                                    // Status 402 yields FailureMakePayment. The same code here and
                                    // in the other methods produces the same Failure type.
                                    status == 402 -> Result.Failure(
                                        FailureMakePayment(
                                            responseBody.message.ifNullOrBlank { messageMakePayment }
                                                .concatCodeError(status)
                                        )
                                    )
                                    status == 403 -> Result.Failure(
                                        FailureForbidden(
                                            responseBody.message.ifNullOrBlank { messageForbidden }
                                                .concatCodeError(status)
                                        )
                                    )
                                    status == 409 -> Result.Failure(
                                        FailureConflict(
                                            responseBody.message.ifNullOrBlank { messageConflict }
                                                .concatCodeError(status)
                                        )
                                    )
                                    status == 413 -> Result.Failure(
                                        FailurePayloadTooLarge(
                                            responseBody.message.ifNullOrBlank {
                                                messagePayloadTooLarge
                                            }
                                                .concatCodeError(status)
                                        )
                                    )
                                    // Status 500 becomes FailureDetected. Statuses 502, 503 and
                                    // unlisted ones fall to the FailureServer branches below.
                                    status == 500 -> Result.Failure(
                                        FailureDetected(
                                            responseBody.message.ifNullOrBlank { messageDetected }
                                                .concatCodeError(status)
                                        )
                                    )
                                    status == 502 -> Result.Failure(
                                        FailureServer(
                                            responseBody.message.ifNullOrBlank { messageServerBadGateway }
                                                .concatCodeError(status)
                                        )
                                    )
                                    status == 503 -> Result.Failure(
                                        FailureServer(
                                            responseBody.message.ifNullOrBlank {
                                                messageServerUnavailable
                                            }
                                                .concatCodeError(status)
                                        )
                                    )
                                    else -> Result.Failure(
                                        FailureServer(
                                            responseBody.message.ifNullOrBlank { messageServer }
                                                .concatCodeError(status)
                                        )
                                    )
                                }
                        } else
                            Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    } else
                        networkHandler.analyzeResponseFailure(
                            response.code(),
                            response.errorBody()?.string().ifNullOrBlank { defaultFailureMessage }
                        )
                } catch (exception: Exception) {
                    // Failures while reading the print response become a Result here.
                    networkHandler.parseException(exception)
                }
            } catch (exception: Exception) {
                // Failures of the print request itself become a Result here.
                networkHandler.parseException(exception)
            }
        }

        // Same flow as downloadPdfDelivery, with a request body. For example, an HTTP 200 body
        // that fails isProcessedSuccessfully with status 400 and a blank message becomes
        // FailureBadRequest carrying messageBadRequest combined with 400. An HTTP 400 with an
        // error body is handled instead by analyzeResponseFailure with that body's text.
        override suspend fun sendDelivery(
            invoiceCode: String?,
            invoicingDeliveryRequest: InvoicingDeliveryRequest?
        ): Result<BaseResponse<InvoicingDeliveryResponse>> {
            // The gate runs before the request is built, so nothing is sent while the check fails.
            val networkResult = setRetryAndCheckNetwork(0, networkHandler)
            if (!networkResult)
                return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            // Serialising the request is part of the api call. Converter errors raised while
            // writing it land in the outer catch.
            return try {
                // The argument is renamed from invoicingDeliveryRequest to request to match the
                // api method's parameter.
                val response =
                    api.sendDelivery(
                        invoiceCode = invoiceCode,
                        request = invoicingDeliveryRequest
                    )
                try {
                    // A non-2xx reply skips the envelope mapping entirely.
                    if (response.isSuccessful) {
                        val responseBody = response.body()
                        if (responseBody != null) {
                            // status is only meaningful once isProcessedSuccessfully has returned
                            // false.
                            val status = responseBody.status
                            if (responseBody.isProcessedSuccessfully())
                                // The returned envelope carries the server's
                                // InvoicingDeliveryResponse, the same payload type
                                // getDeliveryDetailById returns.
                                Result.Success(responseBody)
                            else
                                when {
                                    // A rejected envelope without a status gives FailureNone.
                                    status == null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    status == 400 -> Result.Failure(
                                        FailureBadRequest(
                                            responseBody.message.ifNullOrBlank { messageBadRequest }
                                                .concatCodeError(status)
                                        )
                                    )
                                    status == 401 -> Result.Failure(
                                        FailureUnauthorized(
                                            responseBody.message.ifNullOrBlank { messageUnauthorized }
                                                .concatCodeError(status)
                                        )
                                    )
                                    status == 402 -> Result.Failure(
                                        FailureMakePayment(
                                            responseBody.message.ifNullOrBlank { messageMakePayment }
                                                .concatCodeError(status)
                                        )
                                    )
                                    status == 403 -> Result.Failure(
                                        FailureForbidden(
                                            responseBody.message.ifNullOrBlank { messageForbidden }
                                                .concatCodeError(status)
                                        )
                                    )
                                    // Status 409 yields FailureConflict, with messageConflict used
                                    // only when the server's message is null or blank.
                                    status == 409 -> Result.Failure(
                                        FailureConflict(
                                            responseBody.message.ifNullOrBlank { messageConflict }
                                                .concatCodeError(status)
                                        )
                                    )
                                    // Status 413 yields FailurePayloadTooLarge, which is the
                                    // likeliest of these cases for a call that sends a body.
                                    status == 413 -> Result.Failure(
                                        FailurePayloadTooLarge(
                                            responseBody.message.ifNullOrBlank {
                                                messagePayloadTooLarge
                                            }
                                                .concatCodeError(status)
                                        )
                                    )
                                    // Status 500 maps to FailureDetected, while statuses 502, 503
                                    // and any unlisted ones below become FailureServer.
                                    status == 500 -> Result.Failure(
                                        FailureDetected(
                                            responseBody.message.ifNullOrBlank { messageDetected }
                                                .concatCodeError(status)
                                        )
                                    )
                                    status == 502 -> Result.Failure(
                                        FailureServer(
                                            responseBody.message.ifNullOrBlank { messageServerBadGateway }
                                                .concatCodeError(status)
                                        )
                                    )
                                    status == 503 -> Result.Failure(
                                        FailureServer(
                                            responseBody.message.ifNullOrBlank {
                                                messageServerUnavailable
                                            }
                                                .concatCodeError(status)
                                        )
                                    )
                                    else -> Result.Failure(
                                        FailureServer(
                                            responseBody.message.ifNullOrBlank { messageServer }
                                                .concatCodeError(status)
                                        )
                                    )
                                }
                        } else
                            Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    } else
                        networkHandler.analyzeResponseFailure(
                            response.code(),
                            response.errorBody()?.string().ifNullOrBlank { defaultFailureMessage }
                        )
                } catch (exception: Exception) {
                    // Failures while reading the send response become a Result here.
                    networkHandler.parseException(exception)
                }
            } catch (exception: Exception) {
                // Failures while sending, including request serialisation, become a Result here.
                networkHandler.parseException(exception)
            }
        }
    }
}
