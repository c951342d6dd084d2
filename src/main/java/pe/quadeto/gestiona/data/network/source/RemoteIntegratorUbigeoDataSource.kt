/*
 * Fetches paged location lists (departments, provinces, districts and ubigeo entries) from a
 * remote API and wraps every outcome in a Result instead of throwing. Each of the four
 * implementation methods takes the same path: check connectivity through NetworkHandler, call the
 * matching IntegratorUbigeoApi function, then sort the response into one of four outcomes. Those
 * are success, a failure reported inside a 2xx body, an HTTP-level failure, or a thrown exception.
 * NetworkHandler both gates the call and turns non-2xx responses and exceptions into Result
 * failures. The implementation keeps no state between calls, so the methods can be called in any
 * order and concurrently.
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
import pe.quadeto.gestiona.data.network.remote.api.IntegratorUbigeoApi
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.remote.retrofit.badGatewayMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.badRequestMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.conflictMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.forbiddenMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.internalServerErrorMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.makePaymentMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.payloadTooLargeMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.responseFailureMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.unauthorizedMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.unavailableServiceMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.unexpectedStatusMessage
import pe.quadeto.gestiona.data.network.response.product.DataDepartmentResponse
import pe.quadeto.gestiona.data.network.response.product.DataDistrictResponse
import pe.quadeto.gestiona.data.network.response.product.DataProvinceResponse
import pe.quadeto.gestiona.data.network.response.product.DataUbigeoResponse

/**
 * Contract the data layer depends on; every method is suspending, returns a Result wrapping a
 * BaseResponse, and accepts nullable arguments that the implementation forwards to the api without
 * checking or defaulting them.
 */
interface RemoteIntegratorUbigeoDataSource {

    /**
     * Requests one page of departments; nextPage, perPage and word go to the api in that same
     * order.
     */
    suspend fun getDataDepartment(
        nextPage: Int?,
        perPage: Int?,
        word: String?
    ): Result<BaseResponse<DataDepartmentResponse>>

    /**
     * Requests one page of provinces for the given department value; a null department is
     * forwarded as is, and the api decides what that means.
     */
    suspend fun getDataProvince(
        nextPage: Int?,
        perPage: Int?,
        department: String?
    ): Result<BaseResponse<DataProvinceResponse>>

    /**
     * Requests one page of districts, forwarding both department and province to the api as
     * received.
     */
    suspend fun getDataDistrict(
        nextPage: Int?,
        perPage: Int?,
        department: String?,
        province: String?
    ): Result<BaseResponse<DataDistrictResponse>>

    /**
     * Unlike the other methods, word comes before perPage here; the implementation reorders them
     * for the api call, so callers must follow this parameter order, not the api's.
     */
    suspend fun getDataUbigeo(
        nextPage: Int?,
        word: String?,
        perPage: Int?
    ): Result<BaseResponse<DataUbigeoResponse>>

    /**
     * Only implementation shown; it holds just the injected api and networkHandler, never
     * reassigns them, and every method returns on every branch so no partial result leaks out.
     */
    class RemoteIntegratorUbigeoDataSourceImpl(
        private val api: IntegratorUbigeoApi,
        private val networkHandler: NetworkHandler
    ) : RemoteIntegratorUbigeoDataSource {

        // Traced example: connected, HTTP 200, body not processed successfully with status 403 and
        // a blank message gives Result.Failure(FailureForbidden(concatCodeError(forbiddenMessage,
        // 403))); connected, HTTP 404 goes to analyzeResponseFailure instead; offline gives
        // FailureNetwork.
        override suspend fun getDataDepartment(
            nextPage: Int?,
            perPage: Int?,
            word: String?
        ): Result<BaseResponse<DataDepartmentResponse>> {
            // Comparing with == true means any value other than true, including null if the
            // property is nullable, skips the request and falls through to the FailureNetwork
            // return at the end.
            if (networkHandler.isConnected == true) {
                // The try wraps the api call, the body handling and the error-body read, so an
                // exception from any of them ends in parseException rather than escaping the
                // suspend function.
                try {
                    // isSuccessful, body() and errorBody() below are read as on a Retrofit
                    // Response, where isSuccessful means an HTTP code from 200 to 299.
                    val response = api.getDataDepartment(nextPage, perPage, word)
                    if (response.isSuccessful) {
                        // let is inline, so each return written inside the block leaves
                        // getDataDepartment directly; otherwise the block yields the when result,
                        // which the outer return passes back. A null body skips the block and the
                        // elvis yields FailureNone with the generic retry message.
                        return response.body()?.let { body ->
                            val status = body.status
                            // Success depends on the body's own verdict, not only on the HTTP
                            // code, so an HTTP 200 whose body is not marked as processed still
                            // ends as a failure.
                            if (body.isProcessedSuccessfully()) return Result.Success(body)
                            // The body carries its own status code even when the HTTP call succeeded
                            when (status) {
                                // Each mapped branch builds its message the same way: the body's
                                // message with a per-status fallback through ifNullOrBlank, then
                                // concatCodeError appends the status. For 400 with no message this
                                // uses badRequestMessage and 400.
                                400 -> Result.Failure(
                                    FailureBadRequest(
                                        concatCodeError(
                                            body.message.ifNullOrBlank(badRequestMessage),
                                            status
                                        )
                                    )
                                )
                                // 401 maps to FailureUnauthorized so callers can tell it apart
                                // from other failures by type.
                                401 -> Result.Failure(
                                    FailureUnauthorized(
                                        concatCodeError(
                                            body.message.ifNullOrBlank(unauthorizedMessage),
                                            status
                                        )
                                    )
                                )
                                // 402 is the only status that produces FailureMakePayment.
                                402 -> Result.Failure(
                                    FailureMakePayment(
                                        concatCodeError(
                                            body.message.ifNullOrBlank(makePaymentMessage),
                                            status
                                        )
                                    )
                                )
                                403 -> Result.Failure(
                                    FailureForbidden(
                                        concatCodeError(
                                            body.message.ifNullOrBlank(forbiddenMessage),
                                            status
                                        )
                                    )
                                )
                                // 409 produces FailureConflict; the 404 case is absent from this
                                // when and so reaches the else branch.
                                409 -> Result.Failure(
                                    FailureConflict(
                                        concatCodeError(
                                            body.message.ifNullOrBlank(conflictMessage),
                                            status
                                        )
                                    )
                                )
                                // 413 produces FailurePayloadTooLarge with payloadTooLargeMessage
                                // as the fallback text.
                                413 -> Result.Failure(
                                    FailurePayloadTooLarge(
                                        concatCodeError(
                                            body.message.ifNullOrBlank(payloadTooLargeMessage),
                                            status
                                        )
                                    )
                                )
                                // A 500 in the body maps to FailureDetected, whereas 502, 503 and
                                // unlisted codes map to FailureServer; callers matching on type
                                // see this difference.
                                500 -> Result.Failure(
                                    FailureDetected(
                                        concatCodeError(
                                            body.message.ifNullOrBlank(internalServerErrorMessage),
                                            status
                                        )
                                    )
                                )
                                // 502 and 503 both yield FailureServer and differ only in the
                                // fallback message chosen.
                                502 -> Result.Failure(
                                    FailureServer(
                                        concatCodeError(
                                            body.message.ifNullOrBlank(badGatewayMessage),
                                            status
                                        )
                                    )
                                )
                                503 -> Result.Failure(
                                    FailureServer(
                                        concatCodeError(
                                            body.message.ifNullOrBlank(unavailableServiceMessage),
                                            status
                                        )
                                    )
                                )
                                else -> {
                                    // When status is non-null the run block returns FailureServer
                                    // tagged with that code, for example 404 with
                                    // unexpectedStatusMessage as fallback. When status is null,
                                    // status?.run yields null and the chained .run, which is not a
                                    // safe call, executes and returns FailureNone.
                                    status?.run {
                                        // this refers to the non-null status inside run, so the
                                        // number passed to concatCodeError is the original code.
                                        return Result.Failure(
                                            FailureServer(
                                                concatCodeError(
                                                    body.message.ifNullOrBlank(unexpectedStatusMessage),
                                                    this
                                                )
                                            )
                                        )
                                    }.run { return Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!")) }
                                }
                            }
                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    } else {
                        // For non-2xx responses the decision is delegated: analyzeResponseFailure
                        // receives the HTTP code and the error body text, or
                        // responseFailureMessage when there is no usable text.
                        return networkHandler.analyzeResponseFailure(
                            response.code(),
                            response.errorBody()?.string().ifNullOrBlank(responseFailureMessage)
                        )
                    }
                } catch (exception: Exception) {
                    // Any Exception thrown inside the try, whether from the network call or from
                    // reading the error body, is converted here by parseException instead of
                    // propagating.
                    return networkHandler.parseException(exception)
                }
            }
            // Every branch inside the if returns, so this line is reached only when the
            // connectivity check was not true.
            return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
        }

        // Same decision path as getDataDepartment; only the api call and the wrapped response
        // type, DataProvinceResponse, differ.
        override suspend fun getDataProvince(
            nextPage: Int?,
            perPage: Int?,
            department: String?
        ): Result<BaseResponse<DataProvinceResponse>> {
            // Offline calls never hit the api and end at the FailureNetwork return below.
            if (networkHandler.isConnected == true) {
                try {
                    // department is forwarded in third position, where getDataDepartment forwards
                    // word.
                    val response = api.getDataProvince(nextPage, perPage, department)
                    if (response.isSuccessful) {
                        // The inline let lets the early success return leave the method directly;
                        // a missing body gives the generic FailureNone.
                        return response.body()?.let { body ->
                            val status = body.status
                            // An HTTP success with a body that is not processed successfully falls
                            // into the status mapping below.
                            if (body.isProcessedSuccessfully()) return Result.Success(body)
                            // The body carries its own status code even when the HTTP call succeeded
                            when (status) {
                                400 -> Result.Failure(
                                    FailureBadRequest(
                                        concatCodeError(
                                            body.message.ifNullOrBlank(badRequestMessage),
                                            status
                                        )
                                    )
                                )
                                401 -> Result.Failure(
                                    FailureUnauthorized(
                                        concatCodeError(
                                            body.message.ifNullOrBlank(unauthorizedMessage),
                                            status
                                        )
                                    )
                                )
                                402 -> Result.Failure(
                                    FailureMakePayment(
                                        concatCodeError(
                                            body.message.ifNullOrBlank(makePaymentMessage),
                                            status
                                        )
                                    )
                                )
                                403 -> Result.Failure(
                                    FailureForbidden(
                                        concatCodeError(
                                            body.message.ifNullOrBlank(forbiddenMessage),
                                            status
                                        )
                                    )
                                )
                                409 -> Result.Failure(
                                    FailureConflict(
                                        concatCodeError(
                                            body.message.ifNullOrBlank(conflictMessage),
                                            status
                                        )
                                    )
                                )
                                413 -> Result.Failure(
                                    FailurePayloadTooLarge(
                                        concatCodeError(
                                            body.message.ifNullOrBlank(payloadTooLargeMessage),
                                            status
                                        )
                                    )
                                )
                                // As in getDataDepartment, a 500 in the body gives FailureDetected
                                // rather than FailureServer.
                                500 -> Result.Failure(
                                    FailureDetected(
                                        concatCodeError(
                                            body.message.ifNullOrBlank(internalServerErrorMessage),
                                            status
                                        )
                                    )
                                )
                                502 -> Result.Failure(
                                    FailureServer(
                                        concatCodeError(
                                            body.message.ifNullOrBlank(badGatewayMessage),
                                            status
                                        )
                                    )
                                )
                                503 -> Result.Failure(
                                    FailureServer(
                                        concatCodeError(
                                            body.message.ifNullOrBlank(unavailableServiceMessage),
                                            status
                                        )
                                    )
                                )
                                else -> {
                                    // Non-null unlisted status returns FailureServer; a null
                                    // status falls through to the chained run and returns
                                    // FailureNone.
                                    status?.run {
                                        return Result.Failure(
                                            FailureServer(
                                                concatCodeError(
                                                    body.message.ifNullOrBlank(unexpectedStatusMessage),
                                                    this
                                                )
                                            )
                                        )
                                    }.run { return Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!")) }
                                }
                            }
                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    } else {
                        // The HTTP code comes from the response itself, not from the body status
                        // used in the when above.
                        return networkHandler.analyzeResponseFailure(
                            response.code(),
                            response.errorBody()?.string().ifNullOrBlank(responseFailureMessage)
                        )
                    }
                } catch (exception: Exception) {
                    // Exceptions from the request or from reading the error body become a Result
                    // through parseException.
                    return networkHandler.parseException(exception)
                }
            }
            // Reached only when the connectivity check fails.
            return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
        }

        // Same decision path again, producing DataDistrictResponse; it is the only method that
        // forwards four arguments.
        override suspend fun getDataDistrict(
            nextPage: Int?,
            perPage: Int?,
            department: String?,
            province: String?
        ): Result<BaseResponse<DataDistrictResponse>> {
            // Connectivity is checked before any request, so an offline device gets FailureNetwork
            // without a call.
            if (networkHandler.isConnected == true) {
                try {
                    // Both department and province are forwarded as received; null values are not
                    // replaced.
                    val response = api.getDataDistrict(nextPage, perPage, department, province)
                    if (response.isSuccessful) {
                        // A null body yields FailureNone; otherwise the block either returns
                        // Success early or yields a mapped failure.
                        return response.body()?.let { body ->
                            val status = body.status
                            // Body-level success check; for example an HTTP 200 carrying status
                            // 401 in the body continues to FailureUnauthorized.
                            if (body.isProcessedSuccessfully()) return Result.Success(body)
                            // The body carries its own status code even when the HTTP call succeeded
                            when (status) {
                                400 -> Result.Failure(
                                    FailureBadRequest(
                                        concatCodeError(
                                            body.message.ifNullOrBlank(badRequestMessage),
                                            status
                                        )
                                    )
                                )
                                401 -> Result.Failure(
                                    FailureUnauthorized(
                                        concatCodeError(
                                            body.message.ifNullOrBlank(unauthorizedMessage),
                                            status
                                        )
                                    )
                                )
                                402 -> Result.Failure(
                                    FailureMakePayment(
                                        concatCodeError(
                                            body.message.ifNullOrBlank(makePaymentMessage),
                                            status
                                        )
                                    )
                                )
                                403 -> Result.Failure(
                                    FailureForbidden(
                                        concatCodeError(
                                            body.message.ifNullOrBlank(forbiddenMessage),
                                            status
                                        )
                                    )
                                )
                                409 -> Result.Failure(
                                    FailureConflict(
                                        concatCodeError(
                                            body.message.ifNullOrBlank(conflictMessage),
                                            status
                                        )
                                    )
                                )
                                413 -> Result.Failure(
                                    FailurePayloadTooLarge(
                                        concatCodeError(
                                            body.message.ifNullOrBlank(payloadTooLargeMessage),
                                            status
                                        )
                                    )
                                )
                                500 -> Result.Failure(
                                    FailureDetected(
                                        concatCodeError(
                                            body.message.ifNullOrBlank(internalServerErrorMessage),
                                            status
                                        )
                                    )
                                )
                                502 -> Result.Failure(
                                    FailureServer(
                                        concatCodeError(
                                            body.message.ifNullOrBlank(badGatewayMessage),
                                            status
                                        )
                                    )
                                )
                                // 503 and 502 both yield FailureServer, distinguished only by the
                                // fallback text.
                                503 -> Result.Failure(
                                    FailureServer(
                                        concatCodeError(
                                            body.message.ifNullOrBlank(unavailableServiceMessage),
                                            status
                                        )
                                    )
                                )
                                else -> {
                                    // Unlisted non-null status becomes FailureServer with that
                                    // code; null status ends in FailureNone via the trailing run.
                                    status?.run {
                                        return Result.Failure(
                                            FailureServer(
                                                concatCodeError(
                                                    body.message.ifNullOrBlank(unexpectedStatusMessage),
                                                    this
                                                )
                                            )
                                        )
                                    }.run { return Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!")) }
                                }
                            }
                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    } else {
                        // Non-2xx HTTP responses bypass the body status mapping entirely and are
                        // classified by analyzeResponseFailure.
                        return networkHandler.analyzeResponseFailure(
                            response.code(),
                            response.errorBody()?.string().ifNullOrBlank(responseFailureMessage)
                        )
                    }
                } catch (exception: Exception) {
                    // Exceptions map through parseException, as in the other methods.
                    return networkHandler.parseException(exception)
                }
            }
            // Only the offline path reaches this return.
            return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
        }

        // Same path as the other methods for DataUbigeoResponse, but note the parameter order
        // nextPage, word, perPage.
        override suspend fun getDataUbigeo(
            nextPage: Int?,
            word: String?,
            perPage: Int?
        ): Result<BaseResponse<DataUbigeoResponse>> {
            // Offline or unknown connectivity returns FailureNetwork below without calling the
            // api.
            if (networkHandler.isConnected == true) {
                try {
                    // Arguments are reordered here: the api receives nextPage, perPage, word, so
                    // swapping word and perPage at the call site would send the text as the page
                    // size slot's argument and vice versa.
                    val response = api.getDataUbigeo(nextPage, perPage, word)
                    if (response.isSuccessful) {
                        // Non-local returns inside let exit getDataUbigeo; a null body produces
                        // FailureNone with the generic retry message.
                        return response.body()?.let { body ->
                            val status = body.status
                            // Only a body marked as processed successfully yields Result.Success;
                            // its whole BaseResponse is returned.
                            if (body.isProcessedSuccessfully()) return Result.Success(body)
                            // The body carries its own status code even when the HTTP call succeeded
                            when (status) {
                                400 -> Result.Failure(
                                    FailureBadRequest(
                                        concatCodeError(
                                            body.message.ifNullOrBlank(badRequestMessage),
                                            status
                                        )
                                    )
                                )
                                401 -> Result.Failure(
                                    FailureUnauthorized(
                                        concatCodeError(
                                            body.message.ifNullOrBlank(unauthorizedMessage),
                                            status
                                        )
                                    )
                                )
                                402 -> Result.Failure(
                                    FailureMakePayment(
                                        concatCodeError(
                                            body.message.ifNullOrBlank(makePaymentMessage),
                                            status
                                        )
                                    )
                                )
                                403 -> Result.Failure(
                                    FailureForbidden(
                                        concatCodeError(
                                            body.message.ifNullOrBlank(forbiddenMessage),
                                            status
                                        )
                                    )
                                )
                                409 -> Result.Failure(
                                    FailureConflict(
                                        concatCodeError(
                                            body.message.ifNullOrBlank(conflictMessage),
                                            status
                                        )
                                    )
                                )
                                413 -> Result.Failure(
                                    FailurePayloadTooLarge(
                                        concatCodeError(
                                            body.message.ifNullOrBlank(payloadTooLargeMessage),
                                            status
                                        )
                                    )
                                )
                                // Body status 500 gives FailureDetected with
                                // internalServerErrorMessage as the fallback text.
                                500 -> Result.Failure(
                                    FailureDetected(
                                        concatCodeError(
                                            body.message.ifNullOrBlank(internalServerErrorMessage),
                                            status
                                        )
                                    )
                                )
                                502 -> Result.Failure(
                                    FailureServer(
                                        concatCodeError(
                                            body.message.ifNullOrBlank(badGatewayMessage),
                                            status
                                        )
                                    )
                                )
                                503 -> Result.Failure(
                                    FailureServer(
                                        concatCodeError(
                                            body.message.ifNullOrBlank(unavailableServiceMessage),
                                            status
                                        )
                                    )
                                )
                                else -> {
                                    // Example: body status 418 gives
                                    // FailureServer(concatCodeError(message or
                                    // unexpectedStatusMessage, 418)); a null status instead
                                    // returns FailureNone.
                                    status?.run {
                                        return Result.Failure(
                                            FailureServer(
                                                concatCodeError(
                                                    body.message.ifNullOrBlank(unexpectedStatusMessage),
                                                    this
                                                )
                                            )
                                        )
                                    }.run { return Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!")) }
                                }
                            }
                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    } else {
                        // HTTP-level failures, such as a 401 from the server, are classified by
                        // the handler using the code and the error body text.
                        return networkHandler.analyzeResponseFailure(
                            response.code(),
                            response.errorBody()?.string().ifNullOrBlank(responseFailureMessage)
                        )
                    }
                } catch (exception: Exception) {
                    // Exceptions during the request or error handling end here as a Result from
                    // parseException.
                    return networkHandler.parseException(exception)
                }
            }
            // Reached only when the connectivity check is not true, since every path in the if
            // returns.
            return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
        }
    }
}
