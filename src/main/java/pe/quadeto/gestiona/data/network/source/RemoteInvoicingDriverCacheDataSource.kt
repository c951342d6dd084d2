/*
 * Fetches driver records tied to an invoice code from a remote API, either a single driver by
 * document type and number or a list filtered by search text and document-kind flags. Each result
 * comes back as a Result rather than a thrown error. Both methods take the same path: a
 * connectivity check that can return early, then the API call, then sorting the response into
 * success or a typed failure. The implementation shares only its injected API and network handler,
 * which it never changes. The connectivity check always runs before any request.
 */
package pe.quadeto.gestiona.data.network.source

import connectivity.ConnectivityChecks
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
import pe.quadeto.gestiona.data.network.remote.api.InvoicingDriverCacheApi
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.response.product.DriverResponse

interface RemoteInvoicingDriverCacheDataSource {
    suspend fun getDriver(invoiceCode: String, documentType: String?, documentNumber: String?): Result<BaseResponse<DriverResponse>>
    /**
     * The three filters default to null, so callers may pass only the invoice code.
     */
    suspend fun getListDriver(invoiceCode: String, search: String? = null, onlyDni: Boolean? = null, onlyRuc: Boolean? = null): Result<BaseResponse<List<DriverResponse>>>

    /**
     * Holds no mutable state, so calls to both methods can run at once and do not affect each
     * other.
     */
    class RemoteInvoicingDriverCacheDataSourceImpl(private val api: InvoicingDriverCacheApi,
                                                   private val networkHandler: NetworkHandler
    ) : RemoteInvoicingDriverCacheDataSource {

        override suspend fun getDriver(invoiceCode: String, documentType: String?, documentNumber: String?): Result<BaseResponse<DriverResponse>> {
            // Returns FailureNetwork without calling the API when the check fails, so no request
            // is attempted offline.
            if (!ConnectivityChecks.isNetworkAvailable(0, networkHandler)) {
                return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            }
            // Any Exception from the API call or from reading the response goes to the catch
            // below, so nothing escapes as a throw.
            return try {
                val response = api.getDriver(invoiceCode, documentType, documentNumber)
                if (response.isSuccessful) {
                    val body = response.body()
                    // A 2xx response with no body still counts as a failure, using FailureNone.
                    // Only a body that passes isProcessedSuccessfully becomes Success.
                    if (body == null) Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    else if (body.isProcessedSuccessfully()) Result.Success(body)
                    else {
                        // Maps the status reported inside the body to a failure type
                        val status = body.status
                        val message = body.message
                        // A body that reports failure but gives no status gets the same generic
                        // FailureNone as a missing body.
                        if (status == null) Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        else when (status) {
                            // Each known status picks a failure type. Its message is the body's
                            // message, or the generic text handed to ifNullOrBlank, then run
                            // through concatCodeError with the status. For example, a body status
                            // of 409 gives FailureConflict.
                            HttpURLConnection.HTTP_BAD_REQUEST -> Result.Failure(FailureBadRequest(message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(status)))
                            HttpURLConnection.HTTP_UNAUTHORIZED -> Result.Failure(FailureUnauthorized(message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(status)))
                            HttpURLConnection.HTTP_PAYMENT_REQUIRED -> Result.Failure(FailureMakePayment(message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(status)))
                            HttpURLConnection.HTTP_FORBIDDEN -> Result.Failure(FailureForbidden(message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(status)))
                            HttpURLConnection.HTTP_CONFLICT -> Result.Failure(FailureConflict(message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(status)))
                            HttpURLConnection.HTTP_ENTITY_TOO_LARGE -> Result.Failure(FailurePayloadTooLarge(message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(status)))
                            // Status 500 is the only one mapped to FailureDetected. 502, 503 and
                            // all other statuses fall through to FailureServer.
                            HttpURLConnection.HTTP_INTERNAL_ERROR -> Result.Failure(FailureDetected(message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(status)))
                            HttpURLConnection.HTTP_BAD_GATEWAY -> Result.Failure(FailureServer(message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(status)))
                            // Any status with no branch of its own, such as 404 or even 200 on a
                            // body that was not processed, ends in FailureServer.
                            HttpURLConnection.HTTP_UNAVAILABLE -> Result.Failure(FailureServer(message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(status)))
                            else -> Result.Failure(FailureServer(message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(status)))
                        }
                    }
                } else {
                    // Non-2xx HTTP codes skip the body checks. The handler gets the raw code and
                    // the error body text, or the generic text when that body is missing or blank.
                    networkHandler.analyzeResponseFailure(response.code(),
                        response.errorBody()?.string().ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" })
                }
            } catch (e: Exception) {
                // The handler turns the caught exception into the Result this method returns.
                networkHandler.parseException(e)
            }
        }

        // Follows the same steps as getDriver and maps statuses the same way. Only the request and
        // the list-typed body differ.
        override suspend fun getListDriver(invoiceCode: String, search: String?, onlyDni: Boolean?, onlyRuc: Boolean?)
                : Result<BaseResponse<List<DriverResponse>>> {
            // As in getDriver, the request is never sent when the connectivity check fails.
            if (!ConnectivityChecks.isNetworkAvailable(0, networkHandler)) {
                return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            }
            return try {
                // The nullable filters go to the API exactly as the caller passed them. How a null
                // is sent depends on the API interface.
                val response = api.getListDriver(invoiceCode, search, onlyDni, onlyRuc)
                if (response.isSuccessful) {
                    val body = response.body()
                    // An empty list inside a processed body is still a Success. Only a missing
                    // body fails here.
                    if (body == null) Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    else if (body.isProcessedSuccessfully()) Result.Success(body)
                    else {
                        // Maps the status reported inside the body to a failure type
                        val status = body.status
                        val message = body.message
                        // A null status gives FailureNone, matching getDriver.
                        if (status == null) Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        else when (status) {
                            // Statuses map to failure types as in getDriver. For example, 413
                            // gives FailurePayloadTooLarge and 401 gives FailureUnauthorized.
                            HttpURLConnection.HTTP_BAD_REQUEST -> Result.Failure(FailureBadRequest(message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(status)))
                            HttpURLConnection.HTTP_UNAUTHORIZED -> Result.Failure(FailureUnauthorized(message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(status)))
                            HttpURLConnection.HTTP_PAYMENT_REQUIRED -> Result.Failure(FailureMakePayment(message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(status)))
                            HttpURLConnection.HTTP_FORBIDDEN -> Result.Failure(FailureForbidden(message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(status)))
                            HttpURLConnection.HTTP_CONFLICT -> Result.Failure(FailureConflict(message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(status)))
                            HttpURLConnection.HTTP_ENTITY_TOO_LARGE -> Result.Failure(FailurePayloadTooLarge(message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(status)))
                            // 500 becomes FailureDetected, while 502, 503 and any unlisted status
                            // become FailureServer.
                            HttpURLConnection.HTTP_INTERNAL_ERROR -> Result.Failure(FailureDetected(message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(status)))
                            HttpURLConnection.HTTP_BAD_GATEWAY -> Result.Failure(FailureServer(message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(status)))
                            HttpURLConnection.HTTP_UNAVAILABLE -> Result.Failure(FailureServer(message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(status)))
                            else -> Result.Failure(FailureServer(message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(status)))
                        }
                    }
                } else {
                    // HTTP-level failures go to the network handler with the status code and the
                    // error body text.
                    networkHandler.analyzeResponseFailure(response.code(),
                        response.errorBody()?.string().ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" })
                }
            } catch (e: Exception) {
                // Exceptions, including those thrown while reading the error body above, become a
                // Result through the handler.
                networkHandler.parseException(e)
            }
        }
    }
}
