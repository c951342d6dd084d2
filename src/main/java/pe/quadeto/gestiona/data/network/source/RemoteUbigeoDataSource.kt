/*
 * Fetches paged ubigeo data for an invoice code and search word, and turns the outcome into a
 * Result instead of a raw HTTP response. The implementation first asks AppHelpers to check
 * connectivity with the NetworkHandler, and only then calls UbigeoApi. A 2xx reply is judged a
 * second time by the status field inside its body, and known codes map to specific Failure types.
 * HTTP error replies and exceptions thrown inside the try block go to NetworkHandler, which builds
 * the failing Result.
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
import pe.quadeto.gestiona.data.network.remote.api.UbigeoApi
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.response.product.DataUbigeoResponse
import retrofit2.Response
import app.support.AppHelpers

interface RemoteUbigeoDataSource {

    /**
     * Holds no state besides the api and networkHandler, so one instance can serve repeated calls.
     */
    class RemoteUbigeoDataSourceImpl(
        private val api: UbigeoApi,
        private val networkHandler: NetworkHandler,
    ) : RemoteUbigeoDataSource {

        override suspend fun getDataUbigeo(
            invoiceCode: String?,
            nextPage: Int?,
            word: String?,
            perPage: Int?
        ): Result<BaseResponse<DataUbigeoResponse>> =
            if (AppHelpers.setRetryAndCheckNetwork(0, networkHandler)){
                // Both analyzeResponseFailure and the body mapping sit inside this try, so an
                // exception from either one also reaches parseException.
                try {
                    val rsp: Response<BaseResponse<DataUbigeoResponse>> =
                        api.getDataUbigeo(invoiceCode, nextPage, word, perPage)
                    // A 2xx reply with a null body is not treated as success and falls through to
                    // the generic FailureNone below.
                    if (rsp.isSuccessful) rsp.body()?.let { baseRsp ->
                        val code = baseRsp.status
                        when {
                            // This check runs before the status is read, so a body that reports
                            // success returns Success even when status is null.
                            baseRsp.isProcessedSuccessfully() -> Result.Success(baseRsp)
                            // Only reached when the body is not processed successfully, and there
                            // is no status code to report.
                            code == null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                            else -> {
                                // Fallback messages are used when the server sends none.
                                when (code) {
                                    // The server message is used when present, otherwise the
                                    // fallback text. For example, status 400 with a blank message
                                    // gives FailureBadRequest built from the fallback text
                                    // combined with 400.
                                    400 -> Result.Failure(FailureBadRequest(concatCodeError(baseRsp.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }, code)))
                                    401 -> Result.Failure(FailureUnauthorized(concatCodeError(baseRsp.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }, code)))
                                    402 -> Result.Failure(FailureMakePayment(concatCodeError(baseRsp.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }, code)))
                                    403 -> Result.Failure(FailureForbidden(concatCodeError(baseRsp.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }, code)))
                                    409 -> Result.Failure(FailureConflict(concatCodeError(baseRsp.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }, code)))
                                    413 -> Result.Failure(FailurePayloadTooLarge(concatCodeError(baseRsp.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }, code)))
                                    // Only 500 maps to FailureDetected. Codes 502, 503 and any
                                    // code not listed here map to FailureServer.
                                    500 -> Result.Failure(FailureDetected(concatCodeError(baseRsp.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }, code)))
                                    502 -> Result.Failure(FailureServer(concatCodeError(baseRsp.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }, code)))
                                    503 -> Result.Failure(FailureServer(concatCodeError(baseRsp.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }, code)))
                                    else -> Result.Failure(FailureServer(concatCodeError(baseRsp.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }, code)))
                                }
                            }
                        }
                    } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!")) else {
                        // Non-2xx HTTP status: the HTTP code and the error body text, or the
                        // fallback if that text is null or blank, decide the failure.
                        networkHandler.analyzeResponseFailure(
                            rsp.code(),
                            rsp.errorBody()?.string().ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                        )
                    }
                } catch (e: Exception) {
                    networkHandler.parseException(e)
                }
            } else {
                // Without a connection no request is sent and this fixed network failure is
                // returned.
                Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            }
    }

    /**
     * Every argument may be null and is passed unchanged to UbigeoApi.getDataUbigeo.
     */
    suspend fun getDataUbigeo(
        invoiceCode: String?,
        nextPage: Int?,
        word: String?,
        perPage: Int?
    ): Result<BaseResponse<DataUbigeoResponse>>
}
