/*
 * Wraps three printer-integration calls on IntegratorPrinterApi so that each returns a Result
 * instead of throwing. Every call first asks setRetryAndCheckNetwork with the NetworkHandler and
 * returns a network failure before touching the API if that check is false. For the two
 * configuration calls, an HTTP success is not enough: the status field inside the BaseResponse
 * body is checked, and each known status maps to its own Failure subtype and fallback message.
 * Non-2xx HTTP responses are handed to networkHandler.analyzeResponseFailure, and thrown
 * exceptions to networkHandler.parseException, so NetworkHandler decides the result on those
 * paths.
 */
package pe.quadeto.gestiona.data.network.source

import connectivity.setRetryAndCheckNetwork
import okhttp3.ResponseBody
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
import pe.quadeto.gestiona.data.network.remote.api.IntegratorPrinterApi
import pe.quadeto.gestiona.data.network.remote.retrofit.BadGatewayMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.BadRequestMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.BodyFailureMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.ConflictMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.DetectedMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.ForbiddenMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.remote.retrofit.PaymentMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.PayloadMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.ResponseFailureMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.ServerErrorMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.UnauthorizedMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.UnavailableMessage
import pe.quadeto.gestiona.data.network.response.product.PrinterConfigurationResponse
import pe.quadeto.gestiona.domain.request.PrinterConfigurationRequest

/**
 * Contract for the remote printer-configuration source; every method suspends and reports failures
 * as Result.Failure values rather than exceptions.
 */
interface RemoteIntegratorPrinterDataSource {

    /**
     * Sends a printer configuration for the given store; success carries the server's BaseResponse
     * wrapping the stored configuration.
     */
    suspend fun savePrinterConfiguration(
        storeId: String,
        request: PrinterConfigurationRequest,
    ): Result<BaseResponse<PrinterConfigurationResponse>>

    /**
     * Reads the printer configuration for the given store, wrapped in a BaseResponse whose own
     * status is checked by the implementation.
     */
    suspend fun getPrinterConfiguration(
        storeId: String,
    ): Result<BaseResponse<PrinterConfigurationResponse>>

    /**
     * Fetches a test ticket as a raw body; unlike the configuration calls, no BaseResponse status
     * is inspected for it.
     */
    suspend fun getTicketToTest(): Result<ResponseBody>

    /**
     * Implementation that takes the Retrofit-style API and the NetworkHandler from its
     * constructor; it keeps no mutable state between calls.
     */
    class RemoteIntegratorPrinterDataSourceImpl(
        private val api: IntegratorPrinterApi,
        private val networkHandler: NetworkHandler,
    ) : RemoteIntegratorPrinterDataSource {

        // Result comes from three layers in order: the connectivity check, the HTTP outcome, and
        // then the status carried inside the body.
        override suspend fun getPrinterConfiguration(storeId: String): Result<BaseResponse<PrinterConfigurationResponse>> {
            // When the check returns false the API is never called and a FailureNetwork with a
            // fixed message is returned at once.
            if (!setRetryAndCheckNetwork(0, networkHandler)) {
                // This early return sits outside the try block, so no exception from the check
                // path is routed through parseException.
                return Result.Failure(
                    exception = FailureNetwork(
                        message = "Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."
                    )
                )
            }

            // Everything from the API call onward is inside try, so any Exception thrown while
            // calling or reading the response becomes a Result through the catch branch.
            return try {
                // Returns a Retrofit Response rather than the body, which lets the code tell HTTP
                // failures from body-level failures.
                val response = api.getPrinterConfiguration(storeId)

                // isSuccessful is true only for HTTP codes 200 to 299; other codes skip the body
                // checks entirely and go to the else branch.
                if (response.isSuccessful) {
                    // A 2xx reply with no body falls through the elvis to the generic FailureNone
                    // below.
                    response.body()?.let { body ->
                        val status = body.status

                        // isProcessedSuccessfully on the body decides success independently of the
                        // HTTP code, so a 200 reply can still end as a failure.
                        if (body.isProcessedSuccessfully()) {
                            Result.Success(body)
                        } else {
                            // The status here is the one inside the body, not the HTTP code; for
                            // example HTTP 200 with body status 409 yields FailureConflict whose
                            // text is built by concatCodeError from 409 and the body message, with
                            // ConflictMessage as the fallback.
                            when (status) {
                                // Status 400 maps to FailureBadRequest, with BadRequestMessage as
                                // the fallback given to ifNullOrBlank.
                                400 -> Result.Failure(
                                    exception = FailureBadRequest(
                                        message = concatCodeError(
                                            code = status,
                                            message = ifNullOrBlank(
                                                value = body.message,
                                                fallbackValue = BadRequestMessage
                                            )
                                        )
                                    )
                                )
                                // Status 401 maps to FailureUnauthorized with UnauthorizedMessage
                                // as fallback.
                                401 -> Result.Failure(
                                    exception = FailureUnauthorized(
                                        message = concatCodeError(
                                            code = status,
                                            message = ifNullOrBlank(
                                                value = body.message,
                                                fallbackValue = UnauthorizedMessage
                                            )
                                        )
                                    )
                                )
                                // Status 402 maps to FailureMakePayment with PaymentMessage as
                                // fallback.
                                402 -> Result.Failure(
                                    exception = FailureMakePayment(
                                        message = concatCodeError(
                                            code = status,
                                            message = ifNullOrBlank(
                                                value = body.message,
                                                fallbackValue = PaymentMessage
                                            )
                                        )
                                    )
                                )
                                // Status 403 maps to FailureForbidden with ForbiddenMessage as
                                // fallback.
                                403 -> Result.Failure(
                                    exception = FailureForbidden(
                                        message = concatCodeError(
                                            code = status,
                                            message = ifNullOrBlank(
                                                value = body.message,
                                                fallbackValue = ForbiddenMessage
                                            )
                                        )
                                    )
                                )
                                // Status 409 maps to FailureConflict with ConflictMessage as
                                // fallback.
                                409 -> Result.Failure(
                                    exception = FailureConflict(
                                        message = concatCodeError(
                                            code = status,
                                            message = ifNullOrBlank(
                                                value = body.message,
                                                fallbackValue = ConflictMessage
                                            )
                                        )
                                    )
                                )
                                // Status 413 maps to FailurePayloadTooLarge with PayloadMessage as
                                // fallback.
                                413 -> Result.Failure(
                                    exception = FailurePayloadTooLarge(
                                        message = concatCodeError(
                                            code = status,
                                            message = ifNullOrBlank(
                                                value = body.message,
                                                fallbackValue = PayloadMessage
                                            )
                                        )
                                    )
                                )
                                // Status 500 maps to FailureDetected, a different type from the
                                // FailureServer used for 502, 503 and unlisted codes.
                                500 -> Result.Failure(
                                    exception = FailureDetected(
                                        message = concatCodeError(
                                            code = status,
                                            message = ifNullOrBlank(
                                                value = body.message,
                                                fallbackValue = DetectedMessage
                                            )
                                        )
                                    )
                                )
                                // 502 and 503 both produce FailureServer; only the fallback text
                                // (BadGatewayMessage or UnavailableMessage) tells them apart.
                                502 -> Result.Failure(
                                    exception = FailureServer(
                                        message = concatCodeError(
                                            code = status,
                                            message = ifNullOrBlank(
                                                value = body.message,
                                                fallbackValue = BadGatewayMessage
                                            )
                                        )
                                    )
                                )
                                // Status 503 maps to FailureServer with UnavailableMessage as
                                // fallback.
                                503 -> Result.Failure(
                                    exception = FailureServer(
                                        message = concatCodeError(
                                            code = status,
                                            message = ifNullOrBlank(
                                                value = body.message,
                                                fallbackValue = UnavailableMessage
                                            )
                                        )
                                    )
                                )
                                // With no status in the body the server message is ignored and a
                                // fixed generic FailureNone is returned; any status not listed
                                // above, such as 404 or 422, goes to the else branch as
                                // FailureServer with ServerErrorMessage.
                                null -> Result.Failure(
                                    exception = FailureNone(
                                        message = "Ha ocurrido un problema, vuelva a intentarlo!"
                                    )
                                )
                                else -> Result.Failure(
                                    exception = FailureServer(
                                        message = concatCodeError(
                                            code = status,
                                            message = ifNullOrBlank(
                                                value = body.message,
                                                fallbackValue = ServerErrorMessage
                                            )
                                        )
                                    )
                                )
                            }
                        }
                    } ?: Result.Failure(
                        exception = FailureNone(
                            message = "Ha ocurrido un problema, vuelva a intentarlo!"
                        )
                    )
                } else {
                    // For non-2xx replies the HTTP code and the error body text go to
                    // NetworkHandler, which produces the Result; OkHttp's string() reads and
                    // closes the error body, so it can be read only once here.
                    networkHandler.analyzeResponseFailure(
                        code = response.code(),
                        errorResponseAsString = ifNullOrBlank(
                            value = response.errorBody()?.string(),
                            fallbackValue = ResponseFailureMessage
                        )
                    )
                }
            } catch (exception: Exception) {
                // Any Exception from the try block, including failures while reading the error
                // body, is turned into this method's Result by NetworkHandler.
                networkHandler.parseException(exception)
            }
        }

        // Same connectivity, HTTP and exception handling as the configuration calls, but any 2xx
        // reply with a body counts as success.
        override suspend fun getTicketToTest(): Result<ResponseBody> {
            // A false connectivity check returns FailureNetwork without calling the API.
            if (!setRetryAndCheckNetwork(0, networkHandler)) {
                return Result.Failure(
                    exception = FailureNetwork(
                        message = "Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."
                    )
                )
            }

            // The API call and the error-body read are both inside try, so their exceptions reach
            // parseException.
            return try {
                val response = api.getTicketToTest()

                // Only the HTTP code decides success here; there is no body status to check.
                if (response.isSuccessful) {
                    // The ResponseBody is handed to the caller unread, so reading and closing it
                    // falls to whoever consumes the Result.
                    response.body()?.let { body ->
                        Result.Success(body)
                    } ?: Result.Failure(
                        exception = FailureNone(
                            message = "Ha ocurrido un problema, vuelva a intentarlo!"
                        )
                    )
                } else {
                    // Non-2xx handling matches the configuration calls, except that
                    // BodyFailureMessage is given as the fallback when no error text is available.
                    networkHandler.analyzeResponseFailure(
                        code = response.code(),
                        errorResponseAsString = ifNullOrBlank(
                            value = response.errorBody()?.string(),
                            fallbackValue = BodyFailureMessage
                        )
                    )
                }
            } catch (exception: Exception) {
                // Exceptions from the call or from reading the error body become a Result through
                // NetworkHandler.
                networkHandler.parseException(exception)
            }
        }

        // Same three-layer flow as getPrinterConfiguration, with the request object sent along
        // with the store id.
        override suspend fun savePrinterConfiguration(
            storeId: String,
            request: PrinterConfigurationRequest
        ): Result<BaseResponse<PrinterConfigurationResponse>> {
            // No request is sent when the connectivity check returns false; the caller gets
            // FailureNetwork immediately.
            if (!setRetryAndCheckNetwork(0, networkHandler)) {
                return Result.Failure(
                    exception = FailureNetwork(
                        message = "Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."
                    )
                )
            }

            // Wrapping the call in try means serialization or transport exceptions are converted
            // by parseException instead of propagating.
            return try {
                val response = api.savePrinterConfiguration(
                    storeId,
                    request
                )

                // Only 2xx HTTP codes reach the body-status checks; all others go to
                // analyzeResponseFailure.
                if (response.isSuccessful) {
                    // A 2xx reply without a body becomes the generic FailureNone through the elvis
                    // below.
                    response.body()?.let { body ->
                        val status = body.status

                        // A saved configuration counts as success only when the body itself
                        // reports it was processed, whatever the HTTP code was.
                        if (body.isProcessedSuccessfully()) {
                            Result.Success(body)
                        } else {
                            // The status mapping matches getPrinterConfiguration exactly, so a
                            // change to one table needs the same change here for both calls to
                            // report the same failures.
                            when (status) {
                                400 -> Result.Failure(
                                    exception = FailureBadRequest(
                                        message = concatCodeError(
                                            code = status,
                                            message = ifNullOrBlank(
                                                value = body.message,
                                                fallbackValue = BadRequestMessage
                                            )
                                        )
                                    )
                                )
                                401 -> Result.Failure(
                                    exception = FailureUnauthorized(
                                        message = concatCodeError(
                                            code = status,
                                            message = ifNullOrBlank(
                                                value = body.message,
                                                fallbackValue = UnauthorizedMessage
                                            )
                                        )
                                    )
                                )
                                402 -> Result.Failure(
                                    exception = FailureMakePayment(
                                        message = concatCodeError(
                                            code = status,
                                            message = ifNullOrBlank(
                                                value = body.message,
                                                fallbackValue = PaymentMessage
                                            )
                                        )
                                    )
                                )
                                403 -> Result.Failure(
                                    exception = FailureForbidden(
                                        message = concatCodeError(
                                            code = status,
                                            message = ifNullOrBlank(
                                                value = body.message,
                                                fallbackValue = ForbiddenMessage
                                            )
                                        )
                                    )
                                )
                                409 -> Result.Failure(
                                    exception = FailureConflict(
                                        message = concatCodeError(
                                            code = status,
                                            message = ifNullOrBlank(
                                                value = body.message,
                                                fallbackValue = ConflictMessage
                                            )
                                        )
                                    )
                                )
                                413 -> Result.Failure(
                                    exception = FailurePayloadTooLarge(
                                        message = concatCodeError(
                                            code = status,
                                            message = ifNullOrBlank(
                                                value = body.message,
                                                fallbackValue = PayloadMessage
                                            )
                                        )
                                    )
                                )
                                500 -> Result.Failure(
                                    exception = FailureDetected(
                                        message = concatCodeError(
                                            code = status,
                                            message = ifNullOrBlank(
                                                value = body.message,
                                                fallbackValue = DetectedMessage
                                            )
                                        )
                                    )
                                )
                                // As in the read call, a 502 body status becomes FailureServer
                                // carrying BadGatewayMessage when the server sends no usable
                                // message.
                                502 -> Result.Failure(
                                    exception = FailureServer(
                                        message = concatCodeError(
                                            code = status,
                                            message = ifNullOrBlank(
                                                value = body.message,
                                                fallbackValue = BadGatewayMessage
                                            )
                                        )
                                    )
                                )
                                503 -> Result.Failure(
                                    exception = FailureServer(
                                        message = concatCodeError(
                                            code = status,
                                            message = ifNullOrBlank(
                                                value = body.message,
                                                fallbackValue = UnavailableMessage
                                            )
                                        )
                                    )
                                )
                                // A missing body status gives the fixed generic FailureNone, while
                                // unlisted codes reach else as FailureServer with
                                // ServerErrorMessage.
                                null -> Result.Failure(
                                    exception = FailureNone(
                                        message = "Ha ocurrido un problema, vuelva a intentarlo!"
                                    )
                                )
                                else -> Result.Failure(
                                    exception = FailureServer(
                                        message = concatCodeError(
                                            code = status,
                                            message = ifNullOrBlank(
                                                value = body.message,
                                                fallbackValue = ServerErrorMessage
                                            )
                                        )
                                    )
                                )
                            }
                        }
                    } ?: Result.Failure(
                        exception = FailureNone(
                            message = "Ha ocurrido un problema, vuelva a intentarlo!"
                        )
                    )
                } else {
                    // HTTP-level failures use ResponseFailureMessage as the fallback error text,
                    // the same as the read call.
                    networkHandler.analyzeResponseFailure(
                        code = response.code(),
                        errorResponseAsString = ifNullOrBlank(
                            value = response.errorBody()?.string(),
                            fallbackValue = ResponseFailureMessage
                        )
                    )
                }
            } catch (exception: Exception) {
                // Converts any thrown Exception into the save call's Result through
                // NetworkHandler.
                networkHandler.parseException(exception)
            }
        }
    }
}
