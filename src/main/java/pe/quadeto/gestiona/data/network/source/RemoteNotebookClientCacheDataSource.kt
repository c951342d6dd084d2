/*
 * Fetches client records from a remote notebook-client API and turns each outcome into a Result.
 * Every implementation method takes the same path: a connectivity check through AppHelpers, then
 * the NotebookClientCacheApi call, then classification of the Retrofit Response. A 2xx reply with
 * a body is judged by the body's own status field, so a reply the transport accepts can still
 * become a typed Failure. Non-2xx replies go to NetworkHandler.analyzeResponseFailure, and thrown
 * exceptions go to NetworkHandler.parseException. The class holds no mutable state beyond the
 * injected api and networkHandler, so calls need no particular order.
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
import pe.quadeto.gestiona.data.network.remote.api.NotebookClientCacheApi
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.response.product.ClientResponse
import pe.quadeto.gestiona.data.network.response.product.DataClientResponse
import app.support.AppHelpers

// ====================================================================================
//                               REMOTE DATASOURCE
// ====================================================================================

interface RemoteNotebookClientCacheDataSource {

    /**
     * Looks up one client in the notebook given by notebookCode by document number; every argument
     * is nullable and is passed on unchanged, and no validation happens here.
     */
    suspend fun getClientByDni(notebookCode: String?, documentNumber: String?): Result<BaseResponse<ClientResponse>>
    /**
     * Like getClientByDni, but also forwards documentType, and calls the API's
     * getClientByDocumentNumber.
     */
    suspend fun getClientByDocument(notebookCode: String?, documentType: String?, documentNumber: String?): Result<BaseResponse<ClientResponse>>
    /**
     * Looks up one client in the given notebook by phone number.
     */
    suspend fun getClientByPhone(notebookCode: String?, phoneNumber: String?): Result<BaseResponse<ClientResponse>>
    /**
     * Returns a page of clients as DataClientResponse; nextPage, type, word and perPage are passed
     * through as they are, so paging and filtering rules are not applied here.
     */
    suspend fun getDataClientByName(notebookCode: String?, nextPage: Int?, type: String?, word: String?, perPage: Int?): Result<BaseResponse<DataClientResponse>>

    /**
     * Implements the data source: api performs each request, and networkHandler is both the
     * argument to the connectivity check and the mapper that turns HTTP error codes and exceptions
     * into Result.Failure values.
     */
    class RemoteNotebookClientCacheDataSourceImpl(
        private val api: NotebookClientCacheApi,
        private val networkHandler: NetworkHandler
    ) : RemoteNotebookClientCacheDataSource {

        // Returns Result.Success only when the reply is HTTP-successful, has a body, and
        // body.isProcessedSuccessfully() holds; every other outcome becomes Result.Failure, with
        // the subtype chosen by the steps below.
        override suspend fun getClientByDni(
            notebookCode: String?,
            documentNumber: String?
        ): Result<BaseResponse<ClientResponse>> {
            // Returns before any request is made when AppHelpers.setRetryAndCheckNetwork gives
            // false, so the caller gets a FailureNetwork instead of whatever the request would
            // throw.
            if (!AppHelpers.setRetryAndCheckNetwork(0, networkHandler)) {
                return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            }
            // The request has its own try so that a thrown exception, such as an I/O error,
            // returns at once through parseException; this also leaves response as a plain
            // non-null value for the rest of the method.
            val response = try {
                api.getClientByDni(notebookCode, documentNumber)
            } catch (e: Exception) {
                return networkHandler.parseException(e)
            }
            // A second try wraps the classification, because reading the body or the error body
            // can also throw; those exceptions get the same parseException mapping.
            return try {
                // isSuccessful means an HTTP code in 200..299; inside that range the body's status
                // field, not the HTTP code, decides the result.
                if (response.isSuccessful) {
                    // A null body, such as an empty 204 reply, skips the when block and reaches
                    // the elvis fallback, a FailureNone that carries no status code.
                    response.body()?.let { body ->
                        val status = body.status
                        // Branches are tried top to bottom and the first match wins, so the
                        // success test must stay first: a body that passes isProcessedSuccessfully
                        // is a success whatever its status value.
                        when {
                            body.isProcessedSuccessfully() -> Result.Success(body)

                            // Each listed status gets its own failure type, built by
                            // concatCodeError from the status and body.message passed through
                            // ifNullOrBlank with a default text. Example: HTTP 200 carrying status
                            // 409 and a blank message gives FailureConflict built from the
                            // conflict default text and 409.
                            status == 400 ->
                                Result.Failure(FailureBadRequest(concatCodeError(ifNullOrBlank(body.message) { "Solicitud incorrecta" }, status)))

                            status == 401 ->
                                Result.Failure(FailureUnauthorized(concatCodeError(ifNullOrBlank(body.message) { "No autorizado" }, status)))

                            status == 402 ->
                                Result.Failure(FailureMakePayment(concatCodeError(ifNullOrBlank(body.message) { "Pago requerido" }, status)))

                            status == 403 ->
                                Result.Failure(FailureForbidden(concatCodeError(ifNullOrBlank(body.message) { "Acceso denegado" }, status)))

                            status == 409 ->
                                Result.Failure(FailureConflict(concatCodeError(ifNullOrBlank(body.message) { "Conflicto en la solicitud" }, status)))

                            status == 413 ->
                                Result.Failure(FailurePayloadTooLarge(concatCodeError(ifNullOrBlank(body.message) { "La solicitud es demasiado grande" }, status)))

                            // Only 500 maps to FailureDetected; 502 and 503 both give
                            // FailureServer and differ only in their default text, so a caller can
                            // tell a 500 apart by type but not 502 from 503.
                            status == 500 ->
                                Result.Failure(FailureDetected(concatCodeError(ifNullOrBlank(body.message) { "Error interno del servidor" }, status)))

                            status == 502 ->
                                Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(body.message) { "Error de puerta de enlace" }, status)))

                            status == 503 ->
                                Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(body.message) { "Servicio no disponible" }, status)))

                            // Catches any other non-null status, including 200 when
                            // isProcessedSuccessfully rejected the body; all of them become
                            // FailureServer with the generic retry text. Only a null status falls
                            // past this branch, to a FailureNone without a code.
                            status != null ->
                                Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(body.message) { "Ha ocurrido un problema, vuelva a intentarlo!" }, status)))

                            else -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        }
                    } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                } else {
                    // For HTTP codes outside 200..299 the body is not parsed; the code and the raw
                    // error-body text, or the generic text when that is null or blank, go to
                    // analyzeResponseFailure, which picks the failure type.
                    networkHandler.analyzeResponseFailure(
                        response.code(),
                        ifNullOrBlank(response.errorBody()?.string()) { "Ha ocurrido un problema, vuelva a intentarlo!" }
                    )
                }
            } catch (e: Exception) {
                // Catches errors from the classification above, such as a stream failure while
                // reading errorBody; errors from the request itself have already returned at the
                // earlier catch.
                networkHandler.parseException(e)
            }
        }

        // Same check, request and classification sequence as getClientByDni; only the API call and
        // its extra documentType differ. A change to the status mapping has to be made in all four
        // methods to keep their results consistent.
        override suspend fun getClientByDocument(
            notebookCode: String?,
            documentType: String?,
            documentNumber: String?
        ): Result<BaseResponse<ClientResponse>> {
            if (!AppHelpers.setRetryAndCheckNetwork(0, networkHandler)) {
                return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            }
            val response = try {
                api.getClientByDocumentNumber(notebookCode, documentType, documentNumber)
            } catch (e: Exception) {
                return networkHandler.parseException(e)
            }
            return try {
                if (response.isSuccessful) {
                    response.body()?.let { body ->
                        val status = body.status
                        when {
                            // Example: HTTP 200 with body status 401 and a non-blank message
                            // returns FailureUnauthorized, built by concatCodeError from that
                            // message and 401.
                            body.isProcessedSuccessfully() -> Result.Success(body)

                            status == 400 ->
                                Result.Failure(FailureBadRequest(concatCodeError(ifNullOrBlank(body.message) { "Solicitud incorrecta" }, status)))

                            status == 401 ->
                                Result.Failure(FailureUnauthorized(concatCodeError(ifNullOrBlank(body.message) { "No autorizado" }, status)))

                            status == 402 ->
                                Result.Failure(FailureMakePayment(concatCodeError(ifNullOrBlank(body.message) { "Pago requerido" }, status)))

                            status == 403 ->
                                Result.Failure(FailureForbidden(concatCodeError(ifNullOrBlank(body.message) { "Acceso denegado" }, status)))

                            status == 409 ->
                                Result.Failure(FailureConflict(concatCodeError(ifNullOrBlank(body.message) { "Conflicto en la solicitud" }, status)))

                            status == 413 ->
                                Result.Failure(FailurePayloadTooLarge(concatCodeError(ifNullOrBlank(body.message) { "La solicitud es demasiado grande" }, status)))

                            status == 500 ->
                                Result.Failure(FailureDetected(concatCodeError(ifNullOrBlank(body.message) { "Error interno del servidor" }, status)))

                            status == 502 ->
                                Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(body.message) { "Error de puerta de enlace" }, status)))

                            status == 503 ->
                                Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(body.message) { "Servicio no disponible" }, status)))

                            status != null ->
                                Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(body.message) { "Ha ocurrido un problema, vuelva a intentarlo!" }, status)))

                            else -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        }
                    } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                } else {
                    // errorBody().string() consumes the error stream, so it can be read only once
                    // per response, and it is read only here.
                    networkHandler.analyzeResponseFailure(
                        response.code(),
                        ifNullOrBlank(response.errorBody()?.string()) { "Ha ocurrido un problema, vuelva a intentarlo!" }
                    )
                }
            } catch (e: Exception) {
                networkHandler.parseException(e)
            }
        }

        // Same sequence again; phoneNumber is sent exactly as given, so any formatting or
        // normalising has to happen before this call.
        override suspend fun getClientByPhone(
            notebookCode: String?,
            phoneNumber: String?
        ): Result<BaseResponse<ClientResponse>> {
            // The network check runs on every call, so a lookup made while the check fails ends
            // without touching api.
            if (!AppHelpers.setRetryAndCheckNetwork(0, networkHandler)) {
                return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            }
            val response = try {
                api.getClientByPhone(notebookCode, phoneNumber)
            } catch (e: Exception) {
                return networkHandler.parseException(e)
            }
            return try {
                if (response.isSuccessful) {
                    response.body()?.let { body ->
                        val status = body.status
                        when {
                            body.isProcessedSuccessfully() -> Result.Success(body)

                            status == 400 ->
                                Result.Failure(FailureBadRequest(concatCodeError(ifNullOrBlank(body.message) { "Solicitud incorrecta" }, status)))

                            status == 401 ->
                                Result.Failure(FailureUnauthorized(concatCodeError(ifNullOrBlank(body.message) { "No autorizado" }, status)))

                            status == 402 ->
                                Result.Failure(FailureMakePayment(concatCodeError(ifNullOrBlank(body.message) { "Pago requerido" }, status)))

                            status == 403 ->
                                Result.Failure(FailureForbidden(concatCodeError(ifNullOrBlank(body.message) { "Acceso denegado" }, status)))

                            status == 409 ->
                                Result.Failure(FailureConflict(concatCodeError(ifNullOrBlank(body.message) { "Conflicto en la solicitud" }, status)))

                            status == 413 ->
                                Result.Failure(FailurePayloadTooLarge(concatCodeError(ifNullOrBlank(body.message) { "La solicitud es demasiado grande" }, status)))

                            status == 500 ->
                                Result.Failure(FailureDetected(concatCodeError(ifNullOrBlank(body.message) { "Error interno del servidor" }, status)))

                            status == 502 ->
                                Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(body.message) { "Error de puerta de enlace" }, status)))

                            status == 503 ->
                                Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(body.message) { "Servicio no disponible" }, status)))

                            // Example: body status 404 is not listed above, so it lands here as
                            // FailureServer rather than as a separate not-found type.
                            status != null ->
                                Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(body.message) { "Ha ocurrido un problema, vuelva a intentarlo!" }, status)))

                            else -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        }
                    } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                } else {
                    networkHandler.analyzeResponseFailure(
                        response.code(),
                        ifNullOrBlank(response.errorBody()?.string()) { "Ha ocurrido un problema, vuelva a intentarlo!" }
                    )
                }
            } catch (e: Exception) {
                networkHandler.parseException(e)
            }
        }

        // Paged search version of the same flow, with DataClientResponse as the success payload; a
        // null nextPage or perPage is sent as null, and no default page is filled in here.
        override suspend fun getDataClientByName(
            notebookCode: String?,
            nextPage: Int?,
            type: String?,
            word: String?,
            perPage: Int?
        ): Result<BaseResponse<DataClientResponse>> {
            if (!AppHelpers.setRetryAndCheckNetwork(0, networkHandler)) {
                return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            }
            val response = try {
                api.getDataClientByName(notebookCode, nextPage, type, word, perPage)
            } catch (e: Exception) {
                return networkHandler.parseException(e)
            }
            return try {
                if (response.isSuccessful) {
                    response.body()?.let { body ->
                        val status = body.status
                        when {
                            // An empty page still counts as success when isProcessedSuccessfully
                            // accepts the body; the number of clients returned is not checked
                            // here.
                            body.isProcessedSuccessfully() -> Result.Success(body)

                            status == 400 ->
                                Result.Failure(FailureBadRequest(concatCodeError(ifNullOrBlank(body.message) { "Solicitud incorrecta" }, status)))

                            status == 401 ->
                                Result.Failure(FailureUnauthorized(concatCodeError(ifNullOrBlank(body.message) { "No autorizado" }, status)))

                            status == 402 ->
                                Result.Failure(FailureMakePayment(concatCodeError(ifNullOrBlank(body.message) { "Pago requerido" }, status)))

                            status == 403 ->
                                Result.Failure(FailureForbidden(concatCodeError(ifNullOrBlank(body.message) { "Acceso denegado" }, status)))

                            status == 409 ->
                                Result.Failure(FailureConflict(concatCodeError(ifNullOrBlank(body.message) { "Conflicto en la solicitud" }, status)))

                            status == 413 ->
                                Result.Failure(FailurePayloadTooLarge(concatCodeError(ifNullOrBlank(body.message) { "La solicitud es demasiado grande" }, status)))

                            status == 500 ->
                                Result.Failure(FailureDetected(concatCodeError(ifNullOrBlank(body.message) { "Error interno del servidor" }, status)))

                            status == 502 ->
                                Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(body.message) { "Error de puerta de enlace" }, status)))

                            status == 503 ->
                                Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(body.message) { "Servicio no disponible" }, status)))

                            status != null ->
                                Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(body.message) { "Ha ocurrido un problema, vuelva a intentarlo!" }, status)))

                            else -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        }
                    } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                } else {
                    // Non-2xx search replies take the same route as the single-client lookups, so
                    // errors reported only by HTTP code are typed by analyzeResponseFailure, not
                    // by the when block above.
                    networkHandler.analyzeResponseFailure(
                        response.code(),
                        ifNullOrBlank(response.errorBody()?.string()) { "Ha ocurrido un problema, vuelva a intentarlo!" }
                    )
                }
            } catch (e: Exception) {
                // Exceptions raised while classifying a search reply end up here as well, so both
                // the request and the classification report errors as a Result instead of throwing
                // to the caller.
                networkHandler.parseException(e)
            }
        }
    }
}
