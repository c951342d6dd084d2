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
import pe.quadeto.gestiona.common.platform.Result.Failure
import pe.quadeto.gestiona.common.platform.Result.Success
import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.remote.api.BankAccountApi
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.response.product.BankAccountResponse
import pe.quadeto.gestiona.domain.request.BankAccountRequest

/**
 * Representa la fuente remota de datos para obtener información relacionada a las BankAccountes.
 */
interface RemoteBankAccountDataSource {

    /**
     * Obtiene los datos de las cuentas bancarias desde la fuente remota.
     *
     * Este método utiliza el API de cuentas bancarias para realizar una solicitud y obtener
     * los datos de las cuentas basados en los identificadores proporcionados.
     *
     * @param companyId Identificador de la empresa.
     * @param storeId Identificador de la tienda.
     *
     * @return Un objeto [Result] que contiene el resultado de la operación:
     * - Si la operación es exitosa, retorna un `Result.Success` con la respuesta del API.
     * - Si ocurre un error, retorna un `Result.Failure` con la causa del fallo.
     */
    suspend fun getDataBankAccount(companyId: String, storeId: String): Result<BaseResponse<List<BankAccountResponse>>>

    /**
     * Elimina una cuenta bancaria específica desde la fuente remota.
     *
     * Este método utiliza el API de cuentas bancarias para realizar una solicitud de eliminación
     * de una cuenta bancaria basada en los identificadores proporcionados.
     *
     * @param companyId Identificador de la empresa.
     * @param storeId Identificador de la tienda.
     * @param bankAccountId Identificador de la cuenta bancaria a eliminar.
     *
     * @return Un objeto [Result] que contiene el resultado de la operación:
     * - Si la operación es exitosa, retorna un `Result.Success` con un valor `Boolean` indicando
     *   el éxito o fracaso de la operación de eliminación.
     * - Si ocurre un error, retorna un `Result.Failure` con la causa del fallo.
     */
    suspend fun deleteBankAccount(companyId: String, storeId: String, bankAccountId: String): Result<BaseResponse<Boolean>>
    /**
     * Registers a bank account for the given company and store. On success the Result carries the
     * account as returned by the API.
     */
    suspend fun registerBankAccount(companyId: String, storeId: String, request: BankAccountRequest): Result<BaseResponse<BankAccountResponse>>
    /**
     * Updates a bank account for the given company and store. No separate account id is passed, so
     * the account is identified only through request.
     */
    suspend fun updateBankAccount(companyId: String, storeId: String, request: BankAccountRequest): Result<BaseResponse<Boolean>>

    /**
     * Implementación de la fuente remota de datos para las operaciones relacionadas a cuentas
     */
    class RemoteBankAccountDataSourceImpl (
        private val api: BankAccountApi,
            private val networkHandler: NetworkHandler
    ) : RemoteBankAccountDataSource {

        /**
         * Obtiene los datos de las cuentas bancarias desde la API remota.
         *
         * Si no hay conexión a la red, retorna un error de tipo [Result.Failure] con un mensaje correspondiente.
         *
         * @param companyId Identificador de la empresa.
         * @param storeId Identificador de la tienda.
         *
         * @return [Result] con la respuesta de la API o un mensaje de error.
         */
        override suspend fun getDataBankAccount(companyId: String, storeId: String): Result<BaseResponse<List<BankAccountResponse>>> {
            // When this returns false, no request is made and a FailureNetwork is returned at
            // once.
            return if( networkHandler.setRetryAndCheckNetwork()) {
                try {
                    // storeId fills both the second and the third argument of this API call.
                    val response = api.getDataBankAccount( companyId, storeId, storeId)
                    if(response.isSuccessful) {
                        response.body()?.let {
                            when {
                                // An HTTP 2xx only means the request reached the server. The
                                // outcome comes from the body, and a body that reports success is
                                // returned as is, whatever its status field holds.
                                it.isProcessedSuccessfully() -> Success(it)
                                // A body without a status cannot be mapped to a failure type, so
                                // it gets the same generic retry message as a missing body.
                                it.status == null ->  Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                else ->{
                                    when(it.status) {
                                        // The server's own message is used unless it is null or
                                        // blank; only then is the local fallback used. Either way
                                        // the status is passed to concatCodeError, so every
                                        // message built here carries the code.
                                        400 -> Failure(FailureBadRequest(it.message.ifNullOrBlank { badRequestMessage }.concatCodeError(it.status)))
                                        401 -> Failure(FailureUnauthorized(it.message.ifNullOrBlank { unauthorizedMessage }.concatCodeError(it.status)))
                                        402 -> Failure(FailureMakePayment(it.message.ifNullOrBlank { paymentMessage }.concatCodeError(it.status)))
                                        403 -> Failure(FailureForbidden(it.message.ifNullOrBlank { forbiddenMessage }.concatCodeError(it.status)))
                                        409 -> Failure(FailureConflict(it.message.ifNullOrBlank { conflictMessage }.concatCodeError(it.status)))
                                        413 -> Failure(FailurePayloadTooLarge(it.message.ifNullOrBlank { payloadTooLargeMessage }.concatCodeError(it.status)))
                                        // 500 maps to FailureDetected, not FailureServer, so
                                        // callers can tell it apart from the 502/503 gateway
                                        // cases.
                                        500 -> Failure(FailureDetected(it.message.ifNullOrBlank { detectedMessage }.concatCodeError(it.status)))
                                        // 502 and 503 share FailureServer and differ only in their
                                        // fallback text.
                                        502 -> Failure(FailureServer(it.message.ifNullOrBlank { serverMessage502 }.concatCodeError(it.status)))
                                        503 -> Failure(FailureServer(it.message.ifNullOrBlank { serverMessage503 }.concatCodeError(it.status)))
                                        else -> Failure(FailureServer(it.message.ifNullOrBlank { serverMessage }.concatCodeError(it.status)))
                                    }
                                }
                            }
                        } ?: Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    } else {
                        // The error body can be read only once, so it is consumed here and its
                        // text is handed on. If it is empty or absent, defaultFailureMessage is
                        // passed to analyzeResponseFailure, together with the HTTP code.
                        networkHandler.analyzeResponseFailure(response.code(), response.errorBody()?.string().ifNullOrBlank { defaultFailureMessage })
                    }
                } catch (e : Exception) { networkHandler.parseException(e) }
            } else {
                // This is the only path that yields FailureNetwork directly. Connection errors
                // raised during the call go through parseException instead.
                Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            }
        }

        /**
         * Elimina una cuenta bancaria desde la API remota.
         *
         * Si no hay conexión a la red, retorna un error de tipo [Result.Failure] con un mensaje correspondiente.
         *
         * @param companyId Identificador de la empresa.
         * @param storeId Identificador de la tienda.
         * @param bankAccountId Identificador de la cuenta bancaria a eliminar.
         *
         * @return [Result] con la respuesta de la API o un mensaje de error.
         */
        override suspend fun deleteBankAccount(companyId: String, storeId: String, bankAccountId: String): Result<BaseResponse<Boolean>> {
            // The same flow as getDataBankAccount: network check, then the HTTP outcome, then the
            // body status. The only difference is which API call is made.
            return if( networkHandler.setRetryAndCheckNetwork()) {
                try {
                    // Unlike the read call, the third argument here is the account id.
                    val response = api.deleteBankAccount( companyId, storeId, bankAccountId)
                    if(response.isSuccessful) {
                        response.body()?.let {
                            when {
                                // For a delete, Success holds the whole body. Whatever Boolean it
                                // carries is not checked here.
                                it.isProcessedSuccessfully() -> Success(it)
                                it.status == null ->  Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                else ->{
                                    when(it.status) {
                                        400 -> Failure(FailureBadRequest(it.message.ifNullOrBlank { badRequestMessage }.concatCodeError(it.status)))
                                        401 -> Failure(FailureUnauthorized(it.message.ifNullOrBlank { unauthorizedMessage }.concatCodeError(it.status)))
                                        402 -> Failure(FailureMakePayment(it.message.ifNullOrBlank { paymentMessage }.concatCodeError(it.status)))
                                        403 -> Failure(FailureForbidden(it.message.ifNullOrBlank { forbiddenMessage }.concatCodeError(it.status)))
                                        409 -> Failure(FailureConflict(it.message.ifNullOrBlank { conflictMessage }.concatCodeError(it.status)))
                                        413 -> Failure(FailurePayloadTooLarge(it.message.ifNullOrBlank { payloadTooLargeMessage }.concatCodeError(it.status)))
                                        500 -> Failure(FailureDetected(it.message.ifNullOrBlank { detectedMessage }.concatCodeError(it.status)))
                                        502 -> Failure(FailureServer(it.message.ifNullOrBlank { serverMessage502 }.concatCodeError(it.status)))
                                        503 -> Failure(FailureServer(it.message.ifNullOrBlank { serverMessage503 }.concatCodeError(it.status)))
                                        else -> Failure(FailureServer(it.message.ifNullOrBlank { serverMessage }.concatCodeError(it.status)))
                                    }
                                }
                            }
                        } ?: Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    } else {
                        networkHandler.analyzeResponseFailure(response.code(), response.errorBody()?.string().ifNullOrBlank { defaultFailureMessage })
                    }
                } catch (e : Exception) { networkHandler.parseException(e) }
            } else {
                Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            }
        }

        // The same outcome mapping as getDataBankAccount, applied to the registration response.
        override suspend fun registerBankAccount(companyId: String, storeId: String, request: BankAccountRequest): Result<BaseResponse<BankAccountResponse>> {
            return if( networkHandler.setRetryAndCheckNetwork()) {
                try {
                    // Any exception raised while sending request or reading the reply is caught
                    // below and turned into a Failure by parseException. This function therefore
                    // returns a Result instead of throwing ordinary exceptions.
                    val response = api.registerBankAccount( companyId, storeId, request)
                    if(response.isSuccessful) {
                        response.body()?.let {
                            when {
                                // The created account is returned inside the body only when the
                                // body reports success. A 2xx with an error status still yields a
                                // Failure.
                                it.isProcessedSuccessfully() -> Success(it)
                                it.status == null ->  Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                else ->{
                                    when(it.status) {
                                        400 -> Failure(FailureBadRequest(it.message.ifNullOrBlank { badRequestMessage }.concatCodeError(it.status)))
                                        401 -> Failure(FailureUnauthorized(it.message.ifNullOrBlank { unauthorizedMessage }.concatCodeError(it.status)))
                                        402 -> Failure(FailureMakePayment(it.message.ifNullOrBlank { paymentMessage }.concatCodeError(it.status)))
                                        403 -> Failure(FailureForbidden(it.message.ifNullOrBlank { forbiddenMessage }.concatCodeError(it.status)))
                                        409 -> Failure(FailureConflict(it.message.ifNullOrBlank { conflictMessage }.concatCodeError(it.status)))
                                        413 -> Failure(FailurePayloadTooLarge(it.message.ifNullOrBlank { payloadTooLargeMessage }.concatCodeError(it.status)))
                                        500 -> Failure(FailureDetected(it.message.ifNullOrBlank { detectedMessage }.concatCodeError(it.status)))
                                        502 -> Failure(FailureServer(it.message.ifNullOrBlank { serverMessage502 }.concatCodeError(it.status)))
                                        503 -> Failure(FailureServer(it.message.ifNullOrBlank { serverMessage503 }.concatCodeError(it.status)))
                                        else -> Failure(FailureServer(it.message.ifNullOrBlank { serverMessage }.concatCodeError(it.status)))
                                    }
                                }
                            }
                        } ?: Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    } else {
                        networkHandler.analyzeResponseFailure(response.code(), response.errorBody()?.string().ifNullOrBlank { defaultFailureMessage })
                    }
                } catch (e : Exception) { networkHandler.parseException(e) }
            } else {
                Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            }
        }

        // The same outcome mapping as getDataBankAccount, applied to the update response.
        override suspend fun updateBankAccount(companyId: String, storeId: String, request: BankAccountRequest): Result<BaseResponse<Boolean>> {
            return if( networkHandler.setRetryAndCheckNetwork()) {
                try {
                    val response = api.updateBankAccount( companyId, storeId, request)
                    if(response.isSuccessful) {
                        response.body()?.let {
                            when {
                                // As with delete, the Boolean inside a successful body is passed
                                // through unchecked.
                                it.isProcessedSuccessfully() -> Success(it)
                                it.status == null ->  Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                else ->{
                                    when(it.status) {
                                        400 -> Failure(FailureBadRequest(it.message.ifNullOrBlank { badRequestMessage }.concatCodeError(it.status)))
                                        401 -> Failure(FailureUnauthorized(it.message.ifNullOrBlank { unauthorizedMessage }.concatCodeError(it.status)))
                                        402 -> Failure(FailureMakePayment(it.message.ifNullOrBlank { paymentMessage }.concatCodeError(it.status)))
                                        403 -> Failure(FailureForbidden(it.message.ifNullOrBlank { forbiddenMessage }.concatCodeError(it.status)))
                                        409 -> Failure(FailureConflict(it.message.ifNullOrBlank { conflictMessage }.concatCodeError(it.status)))
                                        413 -> Failure(FailurePayloadTooLarge(it.message.ifNullOrBlank { payloadTooLargeMessage }.concatCodeError(it.status)))
                                        500 -> Failure(FailureDetected(it.message.ifNullOrBlank { detectedMessage }.concatCodeError(it.status)))
                                        502 -> Failure(FailureServer(it.message.ifNullOrBlank { serverMessage502 }.concatCodeError(it.status)))
                                        503 -> Failure(FailureServer(it.message.ifNullOrBlank { serverMessage503 }.concatCodeError(it.status)))
                                        else -> Failure(FailureServer(it.message.ifNullOrBlank { serverMessage }.concatCodeError(it.status)))
                                    }
                                }
                            }
                        } ?: Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    } else {
                        // Status handling here depends on the HTTP code, unlike the body branch
                        // above, which switches on the body's status field.
                        networkHandler.analyzeResponseFailure(response.code(), response.errorBody()?.string().ifNullOrBlank { defaultFailureMessage })
                    }
                } catch (e : Exception) { networkHandler.parseException(e) }
            } else {
                Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            }
        }

    }

}
