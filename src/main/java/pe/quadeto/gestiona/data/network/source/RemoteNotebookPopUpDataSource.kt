/*
 * Talks to a remote notebook pop-up API: it fetches the pop-ups for a notebook code and submits an
 * answer to one, wrapping each outcome in a Result. Both methods follow the same sequence: check
 * connectivity through the network handler, call the API, then sort the reply. An HTTP success
 * whose envelope reports successful processing becomes Success. An HTTP success with a failing
 * envelope is mapped by its status to a Failure subtype. A non-success HTTP reply or a thrown
 * exception is handed back to the network handler, and no state is kept between calls beyond the
 * injected api and handler.
 */
package pe.quadeto.gestiona.data.network.source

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
import pe.quadeto.gestiona.data.network.remote.api.NotebookPopUpApi
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.response.product.NotificationPopUpResponse
import pe.quadeto.gestiona.domain.request.PopUpAnswerRequest

/**
 * Contract for the pop-up remote source; callers receive the whole BaseResponse envelope on
 * success, not just its payload.
 */
interface RemoteNotebookPopUpDataSource {
    suspend fun getPopUp(notebookCode: String): Result<BaseResponse<List<NotificationPopUpResponse>>>
    suspend fun saveAnswer(notebookCode: String, popUpAnswerRequest: PopUpAnswerRequest): Result<BaseResponse<Boolean>>

    /**
     * Implementation that holds only the API and the network handler, so one instance can serve
     * repeated calls.
     */
    class RemoteNotebookPopUpDataSourceImpl(
        private val api: NotebookPopUpApi,
        private val networkHandler: NetworkHandler
    ) : RemoteNotebookPopUpDataSource {

        // Returns the pop-up list for a notebook; every path ends in a Result, so callers never
        // see an exception from the request itself.
        override suspend fun getPopUp(notebookCode: String): Result<BaseResponse<List<NotificationPopUpResponse>>> {

            // The Boolean returned here decides whether any request is made at all; false skips
            // straight to the FailureNetwork branch below.
            return when (networkHandler.setRetryAndCheckNetwork(retry = 0)) {
                true -> {
                    try {
                        // Anything thrown by this suspend call, from I/O to body parsing, lands in
                        // the catch block.
                        val response = api.getPopUp(notebookCode = notebookCode)
                        // This is the transport-level HTTP check; the envelope's own status is
                        // checked separately further down.
                        when (response.isSuccessful()) {
                            true -> {
                                val responseBody = response.body()
                                // A 2xx reply with no parsed body cannot be classified, so it
                                // falls to the generic FailureNone below.
                                when (responseBody != null) {
                                    true -> {
                                        // The envelope carries its own success flag, so an HTTP
                                        // 2xx reply can still be a failure here.
                                        when (responseBody.isProcessedSuccessfully()) {
                                            true -> Result.Success(responseBody)
                                            false -> {

                                                // Maps the envelope status, not the HTTP code, to a
                                                // Failure type. The body message is used unless null
                                                // or blank, then the default text replaces it, and
                                                // concatCodeError adds the status. The non-null
                                                // assertion holds because each matched branch
                                                // compares against a non-null constant. For example,
                                                // an envelope status of 409 yields FailureConflict.
                                                when (responseBody.status) {
                                                    HttpURLConnection.HTTP_BAD_REQUEST -> Result.Failure(FailureBadRequest(responseBody.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(responseBody.status!!)))
                                                    HttpURLConnection.HTTP_UNAUTHORIZED -> Result.Failure(FailureUnauthorized(responseBody.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(responseBody.status!!)))
                                                    HttpURLConnection.HTTP_PAYMENT_REQUIRED -> Result.Failure(FailureMakePayment(responseBody.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(responseBody.status!!)))
                                                    HttpURLConnection.HTTP_FORBIDDEN -> Result.Failure(FailureForbidden(responseBody.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(responseBody.status!!)))
                                                    HttpURLConnection.HTTP_CONFLICT -> Result.Failure(FailureConflict(responseBody.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(responseBody.status!!)))
                                                    HttpURLConnection.HTTP_ENTITY_TOO_LARGE -> Result.Failure(FailurePayloadTooLarge(responseBody.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(responseBody.status!!)))
                                                    // An envelope status of 500 maps to FailureDetected,
                                                    // while 502 and 503 map to FailureServer.
                                                    HttpURLConnection.HTTP_INTERNAL_ERROR -> Result.Failure(FailureDetected(responseBody.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(responseBody.status!!)))
                                                    HttpURLConnection.HTTP_BAD_GATEWAY -> Result.Failure(FailureServer(responseBody.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(responseBody.status!!)))
                                                    HttpURLConnection.HTTP_UNAVAILABLE -> Result.Failure(FailureServer(responseBody.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(responseBody.status!!)))
                                                    else -> when (responseBody.status != null) {
                                                        // Any other non-null status, such as 404, or even
                                                        // 200 with a failing flag, becomes FailureServer
                                                        // carrying that code.
                                                        true -> Result.Failure(FailureServer(responseBody.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(responseBody.status!!)))
                                                        // With no status there is no code to append, and the
                                                        // body message is dropped in favour of the default
                                                        // text.
                                                        false -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Reached only for an HTTP success whose body deserialized to
                                    // null.
                                    false -> {
                                        Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    }
                                }
                            }
                            false -> {
                                // For non-2xx replies, classification is left to the handler using
                                // the HTTP code and the error body text. Blank or absent text
                                // becomes the default message. The error body is read here once,
                                // as a string.
                                networkHandler.analyzeResponseFailure(response.code(), response.errorBody()?.string().ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" })
                            }
                        }

                    } catch (exception: Exception) {
                        // Converts any caught Exception into a Result through the handler, so its
                        // mapping decides the failure type.
                        networkHandler.parseException(exception)
                    }
                }


                // Returned when the connectivity check fails; no request is attempted.
                false -> Result.Failure(FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente."))
            }
        }

        // Submits an answer for a notebook and returns the envelope whose payload is a Boolean;
        // the flow mirrors getPopUp step for step.
        override suspend fun saveAnswer(notebookCode: String, popUpAnswerRequest: PopUpAnswerRequest): Result<BaseResponse<Boolean>> {

            // Same gate as getPopUp: a false result prevents the request and yields
            // FailureNetwork.
            return when (networkHandler.setRetryAndCheckNetwork(retry = 0)) {
                true -> {
                    try {
                        // The notebook code is passed by name and the request object positionally,
                        // as the API's second argument.
                        val response = api.saveAnswer(notebookCode = notebookCode, popUpAnswerRequest)
                        when (response.isSuccessful()) {
                            true -> {
                                val responseBody = response.body()
                                when (responseBody != null) {
                                    true -> {
                                        when (responseBody.isProcessedSuccessfully()) {
                                            true -> Result.Success(responseBody)
                                            false -> {

                                                // This status table duplicates the one in getPopUp,
                                                // so a change to the mapping has to be made in both
                                                // places to keep the two methods consistent.
                                                when (responseBody.status) {
                                                    HttpURLConnection.HTTP_BAD_REQUEST -> Result.Failure(FailureBadRequest(responseBody.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(responseBody.status!!)))
                                                    HttpURLConnection.HTTP_UNAUTHORIZED -> Result.Failure(FailureUnauthorized(responseBody.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(responseBody.status!!)))
                                                    HttpURLConnection.HTTP_PAYMENT_REQUIRED -> Result.Failure(FailureMakePayment(responseBody.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(responseBody.status!!)))
                                                    HttpURLConnection.HTTP_FORBIDDEN -> Result.Failure(FailureForbidden(responseBody.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(responseBody.status!!)))
                                                    HttpURLConnection.HTTP_CONFLICT -> Result.Failure(FailureConflict(responseBody.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(responseBody.status!!)))
                                                    HttpURLConnection.HTTP_ENTITY_TOO_LARGE -> Result.Failure(FailurePayloadTooLarge(responseBody.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(responseBody.status!!)))
                                                    // As in getPopUp, 500 becomes FailureDetected rather
                                                    // than FailureServer.
                                                    HttpURLConnection.HTTP_INTERNAL_ERROR -> Result.Failure(FailureDetected(responseBody.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(responseBody.status!!)))
                                                    HttpURLConnection.HTTP_BAD_GATEWAY -> Result.Failure(FailureServer(responseBody.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(responseBody.status!!)))
                                                    HttpURLConnection.HTTP_UNAVAILABLE -> Result.Failure(FailureServer(responseBody.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(responseBody.status!!)))
                                                    else -> when (responseBody.status != null) {
                                                        // Unlisted non-null statuses fall back to
                                                        // FailureServer with the code appended.
                                                        true -> Result.Failure(FailureServer(responseBody.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(responseBody.status!!)))
                                                        // A missing status gives the default text alone.
                                                        false -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // A successful HTTP reply with a null body yields the generic
                                    // failure.
                                    false -> {
                                        Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    }
                                }
                            }
                            false -> {
                                // Non-2xx HTTP codes are classified by the handler, the same way
                                // as in getPopUp.
                                networkHandler.analyzeResponseFailure(response.code(), response.errorBody()?.string().ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" })
                            }
                        }

                    } catch (exception: Exception) {
                        // Exceptions from the call or from parsing the reply are converted here.
                        networkHandler.parseException(exception)
                    }
                }


                // Offline outcome, using the connectivity message rather than the generic one.
                false -> Result.Failure(FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente."))
            }
        }
    }

}
