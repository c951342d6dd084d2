/*
 * Fetches a notebook's category list from a remote API and turns each outcome into a Result. A
 * network check runs first and returns a network failure early. Otherwise the API is called once.
 * An unsuccessful HTTP response goes to networkHandler.analyzeResponseFailure, and a successful
 * one is judged by the status inside its body. Body statuses map to typed failures, and exceptions
 * raised along the way are converted by networkHandler.parseException.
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
import pe.quadeto.gestiona.data.network.remote.api.NotebookCategoryApi
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.remote.retrofit.handleServerResponseFallback
import pe.quadeto.gestiona.data.network.remote.retrofit.handleServerResponseMessage1
import pe.quadeto.gestiona.data.network.remote.retrofit.handleServerResponseMessage10
import pe.quadeto.gestiona.data.network.remote.retrofit.handleServerResponseMessage2
import pe.quadeto.gestiona.data.network.remote.retrofit.handleServerResponseMessage3
import pe.quadeto.gestiona.data.network.remote.retrofit.handleServerResponseMessage4
import pe.quadeto.gestiona.data.network.remote.retrofit.handleServerResponseMessage5
import pe.quadeto.gestiona.data.network.remote.retrofit.handleServerResponseMessage6
import pe.quadeto.gestiona.data.network.remote.retrofit.handleServerResponseMessage7
import pe.quadeto.gestiona.data.network.remote.retrofit.handleServerResponseMessage8
import pe.quadeto.gestiona.data.network.remote.retrofit.handleServerResponseMessage9
import pe.quadeto.gestiona.data.network.response.product.CategoryResponse

interface RemoteNotebookCategoryDataSource {

    /**
     * Success carries the whole BaseResponse, not just the list, so callers can still read its
     * message and status.
     */
    suspend fun getListCategories(notebookCode: String):
            Result<out BaseResponse<List<CategoryResponse>>>

    /**
     * All behaviour depends on the injected api and networkHandler; the class keeps no other state
     * between calls.
     */
    class RemoteNotebookCategoryDataSourceImpl(
        private val api: NotebookCategoryApi,
        private val networkHandler: NetworkHandler
    ) : RemoteNotebookCategoryDataSource {

        override suspend fun getListCategories(notebookCode: String):
                Result<out BaseResponse<List<CategoryResponse>>> {
            // When this check returns false the API is never called.
            if (!setRetryAndCheckNetwork(0, networkHandler))
                return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            return try {
                val response = api.getListCategory(notebookCode)
                // Non-2xx HTTP codes are classified by networkHandler, not by the body-status
                // mapping below. The error body is read as text here, and
                // handleServerResponseFallback is given to ifNullOrBlank as its alternative.
                if (!response.isSuccessful) return networkHandler.analyzeResponseFailure(
                        response.code(), response.errorBody()?.string().ifNullOrBlank(handleServerResponseFallback))
                // A 2xx response can still fail. A null body, or a body that is not processed
                // successfully and has no status, both end in the same FailureNone. The returns
                // inside let exit the whole function.
                response.body()?.let { body ->
                    // Maps the status reported in the body to the matching failure type
                    return if (body.isProcessedSuccessfully()) Result.Success(body)
                    else body.status?.let { code ->
                        when (code) {
                            // For example, status 400 with no usable message gives
                            // FailureBadRequest built from handleServerResponseMessage1 passed
                            // through concatCodeError(400).
                            400 -> Result.Failure(FailureBadRequest(body.message.ifNullOrBlank(
                                handleServerResponseMessage1).concatCodeError(code)))
                            401 -> Result.Failure(FailureUnauthorized(body.message.ifNullOrBlank(
                                handleServerResponseMessage2).concatCodeError(code)))
                            402 -> Result.Failure(FailureMakePayment(body.message.ifNullOrBlank(
                                handleServerResponseMessage3).concatCodeError(code)))
                            403 -> Result.Failure(FailureForbidden(body.message.ifNullOrBlank(
                                handleServerResponseMessage4).concatCodeError(code)))
                            409 -> Result.Failure(FailureConflict(body.message.ifNullOrBlank(
                                handleServerResponseMessage5).concatCodeError(code)))
                            413 -> Result.Failure(FailurePayloadTooLarge(body.message.ifNullOrBlank(
                                handleServerResponseMessage6).concatCodeError(code)))
                            // A 500 status maps to FailureDetected rather than FailureServer, so
                            // callers can tell it apart from the 5xx cases below.
                            500 -> Result.Failure(FailureDetected(body.message.ifNullOrBlank(
                                handleServerResponseMessage7).concatCodeError(code)))
                            // Statuses 502 and 503, and any unlisted status such as 418, all
                            // produce FailureServer. They differ only in which default message is
                            // used.
                            502 -> Result.Failure(FailureServer(body.message.ifNullOrBlank(
                                handleServerResponseMessage8).concatCodeError(code)))
                            503 -> Result.Failure(FailureServer(body.message.ifNullOrBlank(
                                handleServerResponseMessage9).concatCodeError(code)))
                            else -> Result.Failure(FailureServer(body.message.ifNullOrBlank(
                                handleServerResponseMessage10).concatCodeError(code)))
                        }
                    } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
            }catch (e: Exception) {
                // Any Exception from the API call or from reading the error body is turned into a
                // Result here instead of propagating to the caller.
                networkHandler.parseException(e)
            }
        }
    }
}
