/*
 * Wraps the two remote calls for an invoicing box, reading its status and opening it with an
 * amount, and turns every outcome into a Result whose failure type tells callers what went wrong.
 * Each call in the implementation follows the same path: check connectivity through
 * NetworkHandler, call InvoicingBoxApi, then sort the reply into one of four outcomes. The outcome
 * is a success, an HTTP-level failure, an application-level failure carried in the body's status
 * field, or a caught exception. NetworkHandler is shared by both methods and owns the connectivity
 * check, the mapping of non-2xx HTTP codes and the conversion of exceptions. The implementation
 * keeps no state between calls, so the two methods can be called in any order.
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
import pe.quadeto.gestiona.data.network.remote.api.InvoicingBoxApi
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.response.product.InfoStatusBoxResponse
import pe.quadeto.gestiona.domain.request.AmountRequest

/**
 * Contract for the remote box source: results and failures both come back as Result values, and
 * exceptions thrown by the API call or the body handling are caught inside the implementation.
 */
interface RemoteInvoicingBoxDataSource {

    /**
     * Fetches the current state of the box identified by invoiceCode, wrapped in the server's
     * BaseResponse envelope.
     */
    suspend fun getStatusBox(
        invoiceCode: String
    ): Result<BaseResponse<InfoStatusBoxResponse>>

    /**
     * Opens the box for invoiceCode with the amount in request; the reply has the same envelope
     * and payload type as getStatusBox, so callers can handle both replies the same way.
     */
    suspend fun openBox(invoiceCode: String, request: AmountRequest): Result<BaseResponse<InfoStatusBoxResponse>>

    /**
     * Both collaborators arrive through the constructor, and the class holds no other fields.
     */
    class RemoteInvoicingBoxDataSourceImpl(
        private val api: InvoicingBoxApi,
        private val networkHandler: NetworkHandler
    ) : RemoteInvoicingBoxDataSource {

        // When offline, it returns FailureNetwork without calling the API. Otherwise the outcome
        // is decided in three layers: the HTTP code first, then whether a body exists, then the
        // body's own status.
        override suspend fun getStatusBox(invoiceCode: String): Result<BaseResponse<InfoStatusBoxResponse>> =
            if (networkHandler.isConnectedInternet()) {
                // The try covers the request, the body handling and the error-body read, so an
                // exception from any of them goes to parseException instead of reaching the
                // caller.
                try {
                    // Suspends until the HTTP exchange finishes; a Retrofit Response is returned
                    // for any HTTP code, so error codes arrive here as data rather than as
                    // exceptions.
                    val response = api.getStatusBox(invoiceCode)
                    // Only 2xx replies take this branch, and a 2xx reply can still end as a
                    // failure when the body is missing or reports a non-success status.
                    if (response.isSuccessful) {
                        // An empty body on a 2xx reply falls through the Elvis operator to
                        // FailureNone with the generic retry text.
                        response.body()?.let { boxStatusResponse ->
                            val code = boxStatusResponse.status
                            // Branch order matters: success is tested before the status, so a body
                            // that isProcessedSuccessfully accepts succeeds even when its status
                            // is null.
                            when {
                                // The whole body, envelope included, becomes the success value.
                                boxStatusResponse.isProcessedSuccessfully() -> Result.Success(boxStatusResponse)
                                // A body with no status that isProcessedSuccessfully also rejects
                                // gives FailureNone, with no code appended because there is none
                                // to report.
                                code == null -> Result.Failure(
                                    FailureNone(
                                        "Ha ocurrido un problema, vuelva a intentarlo!"
                                    )
                                )
                                else -> when (code) {
                                    // These codes are the application status inside a 2xx body,
                                    // not the HTTP code. Each branch hands concatCodeError the
                                    // body message, with the retry text as the ifNullOrBlank
                                    // fallback, plus the code. For example, status 409 with a
                                    // blank message yields FailureConflict built from the retry
                                    // text and 409.
                                    400 -> Result.Failure(
                                        FailureBadRequest(
                                            concatCodeError(
                                                boxStatusResponse.message.ifNullOrBlank(
                                                    { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                ), code
                                            )
                                        )
                                    )
                                    // A 401 in the body maps to FailureUnauthorized, even though
                                    // the HTTP exchange itself succeeded.
                                    401 -> Result.Failure(
                                        FailureUnauthorized(
                                            concatCodeError(
                                                boxStatusResponse.message.ifNullOrBlank(
                                                    { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                ), code
                                            )
                                        )
                                    )
                                    // A 402 maps to FailureMakePayment, the only payment-specific
                                    // failure in this mapping.
                                    402 -> Result.Failure(
                                        FailureMakePayment(
                                            concatCodeError(
                                                boxStatusResponse.message.ifNullOrBlank(
                                                    { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                ), code
                                            )
                                        )
                                    )
                                    // A 403 maps to FailureForbidden, which is kept apart from the
                                    // 401 case so callers can tell the two apart.
                                    403 -> Result.Failure(
                                        FailureForbidden(
                                            concatCodeError(
                                                boxStatusResponse.message.ifNullOrBlank(
                                                    { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                ), code
                                            )
                                        )
                                    )
                                    409 -> Result.Failure(
                                        FailureConflict(
                                            concatCodeError(
                                                boxStatusResponse.message.ifNullOrBlank(
                                                    { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                ), code
                                            )
                                        )
                                    )
                                    // A 413 maps to FailurePayloadTooLarge.
                                    413 -> Result.Failure(
                                        FailurePayloadTooLarge(
                                            concatCodeError(
                                                boxStatusResponse.message.ifNullOrBlank(
                                                    { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                ), code
                                            )
                                        )
                                    )
                                    // A 500 gets FailureDetected, unlike 502, 503 and unlisted
                                    // codes, which all become FailureServer.
                                    500 -> Result.Failure(
                                        FailureDetected(
                                            concatCodeError(
                                                boxStatusResponse.message.ifNullOrBlank(
                                                    { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                ), code
                                            )
                                        )
                                    )
                                    502 -> Result.Failure(
                                        FailureServer(
                                            concatCodeError(
                                                boxStatusResponse.message.ifNullOrBlank(
                                                    { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                ), code
                                            )
                                        )
                                    )
                                    // Any code not listed falls to the else branch below as
                                    // FailureServer. That includes 404, and also 200 when
                                    // isProcessedSuccessfully rejects the body.
                                    503 -> Result.Failure(
                                        FailureServer(
                                            concatCodeError(
                                                boxStatusResponse.message.ifNullOrBlank(
                                                    { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                ), code
                                            )
                                        )
                                    )
                                    else -> Result.Failure(
                                        FailureServer(
                                            concatCodeError(
                                                boxStatusResponse.message.ifNullOrBlank(
                                                    { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                ), code
                                            )
                                        )
                                    )
                                }
                            }
                        } ?: Result.Failure(
                            FailureNone(
                                "Ha ocurrido un problema, vuelva a intentarlo!"
                            )
                        )
                    } else {
                        // Non-2xx replies are classified by NetworkHandler from the HTTP code and
                        // the raw error text. The error body is read as a string once here, and
                        // the retry text stands in when it is null or blank.
                        networkHandler.analyzeResponseFailure(
                            code = response.code(),
                            errorResponseAsString = response.errorBody()?.string().ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                        )
                    }
                } catch (exception: Exception) {
                    // Every exception caught in the try is mapped by NetworkHandler, so this path
                    // also ends in a Result.
                    networkHandler.parseException(exception)
                }
            } else Result.Failure(
                FailureNetwork(
                    "Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."
                )
            )

        // Follows the same flow as getStatusBox step for step, but sends the amount in request.
        // Its body-status mapping is identical, so a change to one mapping needs the same change
        // in the other to keep both calls reporting failures alike.
        override suspend fun openBox(
            invoiceCode: String,
            request: AmountRequest
        ): Result<BaseResponse<InfoStatusBoxResponse>> =
            if (networkHandler.isConnectedInternet()) {
                // Same try scope as in getStatusBox: errors from the request, from reading the
                // body and from reading the error body all end in parseException.
                try {
                    // The request is passed to the API unchanged; no check on the amount happens
                    // in this method.
                    val response = api.openBox(invoiceCode, request)
                    // A 2xx HTTP code only means the exchange worked; whether the box was opened
                    // is decided by the body below.
                    if (response.isSuccessful) {
                        // A missing body on a 2xx reply yields FailureNone, just as in
                        // getStatusBox.
                        response.body()?.let { boxStatusResponse ->
                            val code = boxStatusResponse.status
                            // Success is tested before the status, so the status is only looked at
                            // once isProcessedSuccessfully has rejected the body.
                            when {
                                boxStatusResponse.isProcessedSuccessfully() -> Result.Success(boxStatusResponse)
                                // A null status without success gives FailureNone with the plain
                                // retry text and no code.
                                code == null -> Result.Failure(
                                    FailureNone(
                                        "Ha ocurrido un problema, vuelva a intentarlo!"
                                    )
                                )
                                else -> when (code) {
                                    // Each branch builds its message the same way as in
                                    // getStatusBox. For example, status 403 with a null message
                                    // gives FailureForbidden from concatCodeError with the retry
                                    // text and 403.
                                    400 -> Result.Failure(
                                        FailureBadRequest(
                                            concatCodeError(
                                                boxStatusResponse.message.ifNullOrBlank(
                                                    { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                ), code
                                            )
                                        )
                                    )
                                    401 -> Result.Failure(
                                        FailureUnauthorized(
                                            concatCodeError(
                                                boxStatusResponse.message.ifNullOrBlank(
                                                    { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                ), code
                                            )
                                        )
                                    )
                                    // A 402 while opening maps to FailureMakePayment, matching the
                                    // status call.
                                    402 -> Result.Failure(
                                        FailureMakePayment(
                                            concatCodeError(
                                                boxStatusResponse.message.ifNullOrBlank(
                                                    { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                ), code
                                            )
                                        )
                                    )
                                    403 -> Result.Failure(
                                        FailureForbidden(
                                            concatCodeError(
                                                boxStatusResponse.message.ifNullOrBlank(
                                                    { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                ), code
                                            )
                                        )
                                    )
                                    // A 409 maps to FailureConflict.
                                    409 -> Result.Failure(
                                        FailureConflict(
                                            concatCodeError(
                                                boxStatusResponse.message.ifNullOrBlank(
                                                    { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                ), code
                                            )
                                        )
                                    )
                                    413 -> Result.Failure(
                                        FailurePayloadTooLarge(
                                            concatCodeError(
                                                boxStatusResponse.message.ifNullOrBlank(
                                                    { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                ), code
                                            )
                                        )
                                    )
                                    // A 500 maps to FailureDetected, while 502, 503 and every
                                    // unlisted code map to FailureServer.
                                    500 -> Result.Failure(
                                        FailureDetected(
                                            concatCodeError(
                                                boxStatusResponse.message.ifNullOrBlank(
                                                    { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                ), code
                                            )
                                        )
                                    )
                                    502 -> Result.Failure(
                                        FailureServer(
                                            concatCodeError(
                                                boxStatusResponse.message.ifNullOrBlank(
                                                    { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                ), code
                                            )
                                        )
                                    )
                                    // Codes outside this list, including a 200 that
                                    // isProcessedSuccessfully rejects, reach the else branch and
                                    // become FailureServer with that code appended.
                                    503 -> Result.Failure(
                                        FailureServer(
                                            concatCodeError(
                                                boxStatusResponse.message.ifNullOrBlank(
                                                    { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                ), code
                                            )
                                        )
                                    )
                                    else -> Result.Failure(
                                        FailureServer(
                                            concatCodeError(
                                                boxStatusResponse.message.ifNullOrBlank(
                                                    { "Ha ocurrido un problema, vuelva a intentarlo!" }
                                                ), code
                                            )
                                        )
                                    )
                                }
                            }
                        } ?: Result.Failure(
                            FailureNone(
                                "Ha ocurrido un problema, vuelva a intentarlo!"
                            )
                        )
                    } else {
                        // HTTP-level failures of the open call go through the same NetworkHandler
                        // classification as the status call, with the retry text used when the
                        // error body is null or blank.
                        networkHandler.analyzeResponseFailure(
                            code = response.code(),
                            errorResponseAsString = response.errorBody()?.string().ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                        )
                    }
                } catch (exception: Exception) {
                    // Exceptions from the open request are converted by NetworkHandler, so callers
                    // never have to catch them.
                    networkHandler.parseException(exception)
                }
            } else Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))

    }
}
