/*
 * Asks the remote API for a box's status or opens a box for a notebook code, and wraps every
 * outcome in a Result instead of throwing. Both methods follow the same path. They first check
 * connectivity through NetworkChecks with the injected NetworkHandler, then call QuavoZaApi, then
 * sort the response. A 2xx response with a body is judged by the body's own
 * isProcessedSuccessfully and status fields. HTTP failures and thrown exceptions are handed to
 * NetworkHandler, which builds the Result. The only state is the two constructor dependencies, so
 * calls are independent and need no ordering.
 */
package pe.quadeto.gestiona.data.network.source

import connectivity.NetworkChecks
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
import pe.quadeto.gestiona.data.network.remote.api.QuavoZaApi
import pe.quadeto.gestiona.data.network.remote.retrofit.HandleServerResponseMessage1
import pe.quadeto.gestiona.data.network.remote.retrofit.HandleServerResponseMessage10
import pe.quadeto.gestiona.data.network.remote.retrofit.HandleServerResponseMessage2
import pe.quadeto.gestiona.data.network.remote.retrofit.HandleServerResponseMessage3
import pe.quadeto.gestiona.data.network.remote.retrofit.HandleServerResponseMessage4
import pe.quadeto.gestiona.data.network.remote.retrofit.HandleServerResponseMessage5
import pe.quadeto.gestiona.data.network.remote.retrofit.HandleServerResponseMessage6
import pe.quadeto.gestiona.data.network.remote.retrofit.HandleServerResponseMessage7
import pe.quadeto.gestiona.data.network.remote.retrofit.HandleServerResponseMessage8
import pe.quadeto.gestiona.data.network.remote.retrofit.HandleServerResponseMessage9
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.remote.retrofit.ResponseFailureMessage
import pe.quadeto.gestiona.data.network.response.product.InfoStatusBoxResponse
import pe.quadeto.gestiona.domain.request.AmountRequest

/**
 * Remote source for box status and box opening. Callers get a Result rather than exceptions, so
 * failures arrive as Failure values.
 */
interface RemoteQuavoZaDataSource {

    /**
     * Fetches the box status for notebookCode. On success it returns the whole BaseResponse, not
     * just the inner InfoStatusBoxResponse.
     */
    suspend fun getStatusBox(notebookCode: String): Result<BaseResponse<InfoStatusBoxResponse>>

    /**
     * Opens the box for notebookCode, sending the AmountRequest as the call's payload. It returns
     * the same wrapper type as getStatusBox.
     */
    suspend fun openBox(notebookCode: String, request: AmountRequest): Result<BaseResponse<InfoStatusBoxResponse>>


    /**
     * Implementation that builds every Result locally, except HTTP-level failures and exceptions,
     * which come from networkHandler.
     */
    class RemoteQuavoZaDataSourceImpl(
        private val api: QuavoZaApi,
        private val networkHandler: NetworkHandler
    ) : RemoteQuavoZaDataSource {

        // Produces the status Result from one of four places: the body-status mapping below,
        // analyzeResponseFailure, parseException, or the offline FailureNetwork branch.
        override suspend fun getStatusBox(
            notebookCode: String
        ): Result<BaseResponse<InfoStatusBoxResponse>> {
            // When the check reports no network, the API is never called and the else branch
            // returns FailureNetwork straight away.
            return if (NetworkChecks.isNetworkAvailable(0, networkHandler)) {
                // The try covers the API call and the response handling that follows. Anything
                // thrown there becomes a Result through parseException rather than escaping to the
                // caller.
                try {
                    // Suspends until the API call completes. The Retrofit Response keeps both the
                    // parsed body and the raw HTTP data that the checks below use.
                    val response = api.getStatusBox(notebookCode)

                    // raw().isSuccessful is true only for HTTP codes 200 to 299. Any other code
                    // skips body parsing and goes to analyzeResponseFailure.
                    if (response.raw().isSuccessful) {

                        // body() can be null even on a 2xx response. The elvis at the end of this
                        // let turns that case into FailureNone with a generic message.
                        response.body()?.let {

                            // This is the status field inside the body, not the HTTP code. For
                            // example, an HTTP 200 whose body carries status 409 still ends up as
                            // FailureConflict.
                            val statusCode = it.status

                            // isProcessedSuccessfully is checked before status, so status decides
                            // nothing when processing succeeded. Only unsuccessful bodies reach
                            // the mapping below.
                            if (it.isProcessedSuccessfully()) {
                                Result.Success(it)
                            } else {
                                // Each branch builds its message the same way. The body message
                                // goes through ifNullOrBlank with that branch's fallback constant,
                                // then through concatCodeError with the status. Only the Failure
                                // subtype and the fallback constant differ between branches.
                                when {
                                    // A missing status on an unsuccessful body cannot be
                                    // classified, so it gets the same generic FailureNone as a
                                    // missing body.
                                    statusCode == null -> {
                                        Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    }

                                    // Example: status 400 with a blank message builds
                                    // FailureBadRequest from HandleServerResponseMessage1, passed
                                    // through concatCodeError with 400.
                                    statusCode == 400 -> {
                                        Result.Failure(
                                            FailureBadRequest(
                                                it.message.ifNullOrBlank(
                                                    HandleServerResponseMessage1
                                                ).concatCodeError(
                                                    statusCode
                                                )
                                            )
                                        )
                                    }

                                    // Status 401 maps to FailureUnauthorized, with
                                    // HandleServerResponseMessage2 as the fallback.
                                    statusCode == 401 -> {
                                        Result.Failure(
                                            FailureUnauthorized(
                                                it.message.ifNullOrBlank(HandleServerResponseMessage2).concatCodeError(
                                                    statusCode
                                                )
                                            )
                                        )
                                    }

                                    // Status 402 maps to FailureMakePayment, with
                                    // HandleServerResponseMessage3 as the fallback.
                                    statusCode == 402 -> {
                                        Result.Failure(
                                            FailureMakePayment(
                                                it.message.ifNullOrBlank(HandleServerResponseMessage3).concatCodeError(
                                                    statusCode
                                                )
                                            )
                                        )
                                    }

                                    // Status 403 maps to FailureForbidden, with
                                    // HandleServerResponseMessage4 as the fallback.
                                    statusCode == 403 -> {
                                        Result.Failure(
                                            FailureForbidden(
                                                it.message.ifNullOrBlank(HandleServerResponseMessage4).concatCodeError(
                                                    statusCode
                                                )
                                            )
                                        )
                                    }

                                    // Status 409 maps to FailureConflict, with
                                    // HandleServerResponseMessage5 as the fallback.
                                    statusCode == 409 -> {
                                        Result.Failure(
                                            FailureConflict(
                                                it.message.ifNullOrBlank(HandleServerResponseMessage5).concatCodeError(
                                                    statusCode
                                                )
                                            )
                                        )
                                    }

                                    // Status 413 maps to FailurePayloadTooLarge, with
                                    // HandleServerResponseMessage6 as the fallback.
                                    statusCode == 413 -> {
                                        Result.Failure(
                                            FailurePayloadTooLarge(
                                                it.message.ifNullOrBlank(HandleServerResponseMessage6).concatCodeError(
                                                    statusCode
                                                )
                                            )
                                        )
                                    }

                                    // Status 500 maps to FailureDetected, not FailureServer.
                                    // Callers that separate these subtypes will treat 500
                                    // differently from 502 and 503.
                                    statusCode == 500 -> {
                                        Result.Failure(
                                            FailureDetected(
                                                it.message.ifNullOrBlank(HandleServerResponseMessage7).concatCodeError(
                                                    statusCode
                                                )
                                            )
                                        )
                                    }

                                    // Statuses 502 and 503 both yield FailureServer and differ
                                    // only in their fallback constants, 8 and 9.
                                    statusCode == 502 -> {
                                        Result.Failure(
                                            FailureServer(
                                                it.message.ifNullOrBlank(HandleServerResponseMessage8).concatCodeError(
                                                    statusCode
                                                )
                                            )
                                        )
                                    }

                                    // Status 503 uses HandleServerResponseMessage9 as its
                                    // fallback.
                                    statusCode == 503 -> {
                                        Result.Failure(
                                            FailureServer(
                                                it.message.ifNullOrBlank(HandleServerResponseMessage9).concatCodeError(
                                                    statusCode
                                                )
                                            )
                                        )
                                    }

                                    else -> {
                                        // Any other non-null status lands here as FailureServer
                                        // with HandleServerResponseMessage10. That includes 404,
                                        // or a 200 whose body was not processed successfully.
                                        Result.Failure(
                                            FailureServer(
                                                it.message.ifNullOrBlank(HandleServerResponseMessage10).concatCodeError(
                                                    statusCode
                                                )
                                            )
                                        )
                                    }
                                }
                            }
                        } ?: Result.Failure(
                            FailureNone("Ha ocurrido un problema, vuelva a intentarlo!")
                        )
                    } else {
                        // For a non-2xx HTTP response, the raw HTTP code and the error body text
                        // go to analyzeResponseFailure. When errorBody is null, the text falls
                        // back to ResponseFailureMessage through ifNullOrBlank. string() consumes
                        // the error body stream, so it can be read only once.
                        networkHandler.analyzeResponseFailure(response.raw().code,
                            response.errorBody()?.string().ifNullOrBlank(
                                ResponseFailureMessage
                            ))

                    }

                } catch (exception: Exception) {
                    // The exception is turned into a Failure by networkHandler, which keeps the
                    // method's no-throw contract for callers.
                    networkHandler.parseException(exception)
                }
            } else {
                // Offline result. It is built without any API call or handler involvement.
                Result.Failure(
                    FailureNetwork(
                        "Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."
                    )
                )
            }
        }

        // Follows getStatusBox step for step but also sends request. Any change to the
        // status-to-failure mapping, the fallbacks or the offline message has to be made in both
        // methods to keep their results consistent.
        override suspend fun openBox(
            notebookCode: String, request: AmountRequest
        ): Result<BaseResponse<InfoStatusBoxResponse>> {
            // Same connectivity gate as getStatusBox. When it fails, no open request is ever sent.
            return if (NetworkChecks.isNetworkAvailable(0, networkHandler)) {
                try {
                    // The AmountRequest is passed through to the API unchanged, and any exception
                    // from sending it is caught below.
                    val response = api.openBox(notebookCode, request)

                    // Only HTTP codes 200 to 299 reach body inspection. Other codes go to
                    // analyzeResponseFailure.
                    if (response.raw().isSuccessful) {

                        // A null body after a 2xx response falls through to the FailureNone in the
                        // elvis below.
                        response.body()?.let {

                            // The body status is read here, but it is used only when
                            // isProcessedSuccessfully is false.
                            val statusCode = it.status

                            // A successful open returns the full BaseResponse, so callers can
                            // still read its status and message.
                            if (it.isProcessedSuccessfully()) {
                                Result.Success(it)
                            } else {
                                // The branches and fallback constants match getStatusBox one for
                                // one, so the same status yields the same failure subtype from
                                // both calls.
                                when {
                                    // A null status on a failed body gives the generic
                                    // FailureNone.
                                    statusCode == null -> {
                                        Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    }

                                    // Example: status 400 with the message "x" builds
                                    // FailureBadRequest from "x", passed through concatCodeError
                                    // with 400, because the fallback is not used when a message is
                                    // present.
                                    statusCode == 400 -> {
                                        Result.Failure(
                                            FailureBadRequest(
                                                it.message.ifNullOrBlank(
                                                    HandleServerResponseMessage1
                                                ).concatCodeError(
                                                    statusCode
                                                )
                                            )
                                        )
                                    }

                                    // Status 401 maps to FailureUnauthorized, with fallback
                                    // constant 2.
                                    statusCode == 401 -> {
                                        Result.Failure(
                                            FailureUnauthorized(
                                                it.message.ifNullOrBlank(HandleServerResponseMessage2).concatCodeError(
                                                    statusCode
                                                )
                                            )
                                        )
                                    }

                                    // Status 402 maps to FailureMakePayment, with fallback
                                    // constant 3.
                                    statusCode == 402 -> {
                                        Result.Failure(
                                            FailureMakePayment(
                                                it.message.ifNullOrBlank(HandleServerResponseMessage3).concatCodeError(
                                                    statusCode
                                                )
                                            )
                                        )
                                    }

                                    // Status 403 maps to FailureForbidden, with fallback constant
                                    // 4.
                                    statusCode == 403 -> {
                                        Result.Failure(
                                            FailureForbidden(
                                                it.message.ifNullOrBlank(HandleServerResponseMessage4).concatCodeError(
                                                    statusCode
                                                )
                                            )
                                        )
                                    }

                                    // Status 409 maps to FailureConflict, with fallback constant
                                    // 5.
                                    statusCode == 409 -> {
                                        Result.Failure(
                                            FailureConflict(
                                                it.message.ifNullOrBlank(HandleServerResponseMessage5).concatCodeError(
                                                    statusCode
                                                )
                                            )
                                        )
                                    }

                                    // Status 413 maps to FailurePayloadTooLarge, with fallback
                                    // constant 6.
                                    statusCode == 413 -> {
                                        Result.Failure(
                                            FailurePayloadTooLarge(
                                                it.message.ifNullOrBlank(HandleServerResponseMessage6).concatCodeError(
                                                    statusCode
                                                )
                                            )
                                        )
                                    }

                                    // Status 500 maps to FailureDetected, as it does in
                                    // getStatusBox.
                                    statusCode == 500 -> {
                                        Result.Failure(
                                            FailureDetected(
                                                it.message.ifNullOrBlank(HandleServerResponseMessage7).concatCodeError(
                                                    statusCode
                                                )
                                            )
                                        )
                                    }

                                    // Status 502 maps to FailureServer, with fallback constant 8.
                                    statusCode == 502 -> {
                                        Result.Failure(
                                            FailureServer(
                                                it.message.ifNullOrBlank(HandleServerResponseMessage8).concatCodeError(
                                                    statusCode
                                                )
                                            )
                                        )
                                    }

                                    // Status 503 maps to FailureServer, with fallback constant 9.
                                    statusCode == 503 -> {
                                        Result.Failure(
                                            FailureServer(
                                                it.message.ifNullOrBlank(HandleServerResponseMessage9).concatCodeError(
                                                    statusCode
                                                )
                                            )
                                        )
                                    }

                                    else -> {
                                        // Every unlisted status becomes FailureServer with
                                        // fallback constant 10.
                                        Result.Failure(
                                            FailureServer(
                                                it.message.ifNullOrBlank(HandleServerResponseMessage10).concatCodeError(
                                                    statusCode
                                                )
                                            )
                                        )
                                    }
                                }
                            }
                        } ?: Result.Failure(
                            FailureNone("Ha ocurrido un problema, vuelva a intentarlo!")
                        )
                    } else {
                        // A non-2xx HTTP response is classified by networkHandler from its code
                        // and its error text, or from ResponseFailureMessage when there is no
                        // error body.
                        networkHandler.analyzeResponseFailure(response.raw().code,
                            response.errorBody()?.string().ifNullOrBlank(
                                ResponseFailureMessage
                            ))
                    }

                } catch (exception: Exception) {
                    // Exceptions from the call or from parsing become a Failure through
                    // parseException instead of propagating.
                    networkHandler.parseException(exception)
                }
            } else {
                // No connectivity gives FailureNetwork with the same message as getStatusBox.
                Result.Failure(
                    FailureNetwork(
                        "Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."
                    )
                )
            }
        }
    }
}
