/*
 * Loads the measurement units of one notebook from the remote API and returns them wrapped in a
 * Result. After a connectivity check, getListUnitData on NotebookUnitMeasurementApi is called. A
 * 2xx reply with a body that passes isProcessedSuccessfully() is returned as Success. A 2xx reply
 * with a body that fails the check is turned into a failure by the body's status field. Other HTTP
 * codes and exceptions are delegated to NetworkHandler.
 */
package pe.quadeto.gestiona.data.network.source

import app.support.AppHelpers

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
import pe.quadeto.gestiona.common.platform.PlatformDefaults
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.remote.api.NotebookUnitMeasurementApi
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.response.product.UnitProductResponse

interface RemoteNotebookUnitMeasurementDataSource {

    suspend fun getListUnitMeasurements(notebookCode: String):
            Result<BaseResponse<List<UnitProductResponse>>>

    /**
     * networkHandler is used before the request to check connectivity, and after it for non-2xx
     * codes and exceptions.
     */
    class RemoteNotebookUnitMeasurementDataSourceImpl(
        private val api: NotebookUnitMeasurementApi,
        private val networkHandler: NetworkHandler
    ) : RemoteNotebookUnitMeasurementDataSource {

        override suspend fun getListUnitMeasurements(
            notebookCode: String
        ): Result<BaseResponse<List<UnitProductResponse>>> {
            // Check Internet Connection
            if (!AppHelpers.setRetryAndCheckNetwork(0, networkHandler))
                // With no usable network, FailureNetwork is returned at once, and no request is
                // sent.
                return Result.Failure(
                    FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente.")
                )

            return try {
                // The interface method is getListUnitMeasurements, but the API method called is
                // getListUnitData. The returns inside these inline let blocks leave the whole
                // function.
                api.getListUnitData(notebookCode = notebookCode).let { re ->
                    // Verify if the request was successful
                    if (re.raw().isSuccessful) {
                        // OkHttp treats only codes 200 to 299 as successful. When body() is null
                        // this block is skipped.
                        re.body()?.let { response ->
                            if (response.isProcessedSuccessfully())
                                // Success requires both a 2xx code and a body that passes
                                // isProcessedSuccessfully().
                                return Result.Success(response)
                            else {
                                // Failure type comes from the body's status field. For example,
                                // HTTP 200 with status 409 and a null message yields
                                // FailureConflict from ERROR_MSG_CONFLICT run through
                                // concatCodeError(409). A missing status yields FailureNone.
                                return Result.Failure(
                                    response.status?.let { code ->
                                        when (code) {
                                            400 ->
                                                FailureBadRequest(
                                                    response.message.ifNullOrBlank { PlatformDefaults.ERROR_MSG_BAD_REQUEST }.concatCodeError(code)
                                                )
                                            401 ->
                                                FailureUnauthorized(
                                                    response.message.ifNullOrBlank { PlatformDefaults.ERROR_MSG_UNAUTHORIZED }.concatCodeError(code)
                                                )
                                            402 ->
                                                FailureMakePayment(
                                                    response.message.ifNullOrBlank { PlatformDefaults.ERROR_MSG_MAKE_PAYMENT }.concatCodeError(code)
                                                )
                                            403 ->
                                                FailureForbidden(
                                                    response.message.ifNullOrBlank { PlatformDefaults.ERROR_MSG_FORBIDDEN }.concatCodeError(code)
                                                )
                                            409 ->
                                                FailureConflict(
                                                    response.message.ifNullOrBlank { PlatformDefaults.ERROR_MSG_CONFLICT }.concatCodeError(code)
                                                )
                                            413 ->
                                                FailurePayloadTooLarge(
                                                    response.message.ifNullOrBlank { PlatformDefaults.ERROR_MSG_PAYLOAD_TOO_LARGE }.concatCodeError(code)
                                                )
                                            // 500 is the single status mapped to FailureDetected;
                                            // 502, 503 and every unmatched status go to
                                            // FailureServer.
                                            500 ->
                                                FailureDetected(
                                                    response.message.ifNullOrBlank { PlatformDefaults.ERROR_MSG_INTERNAL_SERVER_ERROR }.concatCodeError(code)
                                                )
                                            502 ->
                                                FailureServer(
                                                    response.message.ifNullOrBlank { PlatformDefaults.ERROR_MSG_BAD_GATEWAY }.concatCodeError(code)
                                                )
                                            503 ->
                                                FailureServer(
                                                    response.message.ifNullOrBlank { PlatformDefaults.ERROR_MSG_SERVICE_UNAVAILABLE }.concatCodeError(code)
                                                )
                                            else ->
                                                FailureServer(
                                                    response.message.ifNullOrBlank { PlatformDefaults.ERROR_MSG_SERVER }.concatCodeError(code)
                                                )
                                        }
                                    } ?: FailureNone("Ha ocurrido un problema, vuelva a intentarlo!")
                                )
                            }
                        }
                        // Only a null body on a 2xx reply gets here, since each branch of the let
                        // returns.
                        return Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    }

                    // For codes outside 200 to 299, NetworkHandler maps the HTTP code and error
                    // text; an empty or missing error body falls back to ERROR_MSG_SERVER. The
                    // error body stream is consumed by string().
                    return networkHandler.analyzeResponseFailure(
                        re.raw().code,
                        re.errorBody()?.string().ifNullOrBlank { PlatformDefaults.ERROR_MSG_SERVER }
                    )
                }
            } catch (e: Exception) {
                // Any exception in the call or while reading a body is converted by NetworkHandler
                // into the returned Result.
                return networkHandler.parseException(e)
            }
        }
    }
}
