/*
 * Turns the profile and role endpoints of ProfileApi into Result values so callers never have to
 * handle HTTP errors or exceptions themselves. Each implementation method runs the same steps: a
 * connectivity check through setRetryAndCheckNetwork, the suspending API call, a check of the HTTP
 * status, and then a check of the status and message inside the BaseResponse envelope. Failures
 * are sorted into typed Failure classes, with default messages when the server sends none. Non-2xx
 * responses and thrown exceptions go to NetworkHandler. The implementation keeps no mutable state,
 * so its methods can be called in any order.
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
import pe.quadeto.gestiona.data.network.remote.api.ProfileApi
import pe.quadeto.gestiona.data.network.remote.retrofit.DefaultBadGatewayMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.DefaultBadRequestMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.DefaultConflictMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.DefaultErrorBodyMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.DefaultForbiddenMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.DefaultInternalErrorMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.DefaultMakePaymentMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.DefaultPayloadTooLargeMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.DefaultServerErrorMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.DefaultServiceUnavailableMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.DefaultUnauthorizedMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.response.user.DataStoreUserInformationResponse
import pe.quadeto.gestiona.data.network.response.user.UserInformationResponse
import pe.quadeto.gestiona.domain.request.ProfileCreateWithMultipleStoresRequest
import pe.quadeto.gestiona.domain.request.ProfileCreateWithSingleStoreRequest
import pe.quadeto.gestiona.domain.request.UserInformationRequest

/**
 * Contract for remote profile operations scoped by a company id and a store id. Every method
 * returns a Result whose success value is the whole BaseResponse envelope rather than its payload,
 * so callers still read the data from the envelope themselves.
 */
interface RemoteProfileDataSource {

    /**
     * Sends a ProfileCreateWithMultipleStoresRequest for the given company and store. The payload
     * type is Any, so callers use only the envelope's status and message.
     */
    suspend fun createProfileWithMultipleStores(companyId: String, storeId: String, profileCreateWithMultipleStoresRequest: ProfileCreateWithMultipleStoresRequest): Result<out BaseResponse<Any>>

    /**
     * Single-store counterpart of createProfileWithMultipleStores, with the same envelope-only
     * result of type Any.
     */
    suspend fun createProfileWithSingleStore(companyId: String, storeId: String, profileCreateWithSingleStoreRequest: ProfileCreateWithSingleStoreRequest): Result<out BaseResponse<Any>>

    /**
     * Identifies the profile to remove by userInformationId, together with the company and store.
     */
    suspend fun deleteProfile(companyId: String, storeId: String, userInformationId: String): Result<out BaseResponse<Any>>

    /**
     * Updates the personal data of the user identified by userInformationId with the fields in
     * userInformationRequest.
     */
    suspend fun editPersonalData(companyId: String, storeId: String, userInformationId: String, userInformationRequest: UserInformationRequest): Result<out BaseResponse<Any>>

    /**
     * Returns a list of DataStoreUserInformationResponse, the same element type that
     * getRolesWithUsers returns.
     */
    suspend fun getRoles(companyId: String, storeId: String): Result<out BaseResponse<List<DataStoreUserInformationResponse>>>

    suspend fun getRolesWithUsers(companyId: String, storeId: String): Result<out BaseResponse<List<DataStoreUserInformationResponse>>>

    /**
     * The only method here whose list elements are UserInformationResponse rather than
     * DataStoreUserInformationResponse.
     */
    suspend fun getUsersInformationByStore(companyId: String, storeId: String): Result<out BaseResponse<List<UserInformationResponse>>>

    /**
     * Both dependencies come in through the constructor and are only read, so one instance can
     * serve calls from several coroutines. api performs the requests, and networkHandler is used
     * three ways: for the connectivity check, for non-2xx responses and for exceptions.
     */
    class RemoteProfileDataSourceImpl(private val api: ProfileApi,
                                      private val networkHandler: NetworkHandler) : RemoteProfileDataSource {

        // Classifies the outcome in layers. No connectivity gives FailureNetwork, an exception
        // goes to parseException, a non-2xx HTTP code goes to analyzeResponseFailure, and a 2xx
        // response is decided by its envelope. The method body is repeated almost word for word in
        // the six methods below, so a change to the mapping has to be made in all seven.
        override suspend fun createProfileWithMultipleStores(companyId: String, storeId: String, profileCreateWithMultipleStoresRequest: ProfileCreateWithMultipleStoresRequest): Result<out BaseResponse<Any>> {
            // The check runs before any request, so when it returns false the API is never called
            // and the fixed connectivity message is returned directly. The first argument is
            // passed as 0 in every method of this class.
            if (!setRetryAndCheckNetwork(0, networkHandler)) return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            try {
                // Runs inside the try block, so an I/O failure or a conversion failure raised by
                // this suspending call is caught below and does not propagate.
                val response = api.createProfileWithMultipleStores(companyId, storeId, profileCreateWithMultipleStoresRequest)
                // isSuccessful on the raw OkHttp response is true only for HTTP codes 200 to 299.
                // Every other code takes the error-body branch, and the envelope is never parsed
                // there.
                return if (response.raw().isSuccessful) {
                    // A 2xx response can still have a null body, for example when the server sends
                    // no content. The elvis fallback after the let block then returns the same
                    // generic FailureNone used for a missing status.
                    response.body()?.let {
                        val status = it.status
                        when {
                            // This condition is tested first, so an envelope judged successful is
                            // returned as Success whatever its status field holds. The status-code
                            // mapping below applies only to envelopes that were not processed
                            // successfully.
                            it.isProcessedSuccessfully() -> Result.Success(it)
                            // An unsuccessful envelope with no status code cannot be classified,
                            // so it gets a generic FailureNone instead of one of the code-specific
                            // failures.
                            status == null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                            else -> when (status) {
                                // The envelope status is its own value, apart from the HTTP code
                                // that already passed as 2xx. For example, HTTP 200 with status
                                // 400 and a blank message gives FailureBadRequest built from
                                // DefaultBadRequestMessage passed through concatCodeError(400).
                                // With the message "Datos inválidos", that text is used instead,
                                // and concatCodeError(400) still applies.
                                400 -> Result.Failure(FailureBadRequest(ifNullOrBlank(it.message, DefaultBadRequestMessage).concatCodeError(status)))
                                401 -> Result.Failure(FailureUnauthorized(ifNullOrBlank(it.message, DefaultUnauthorizedMessage).concatCodeError(status)))
                                // Status 402 has its own type, FailureMakePayment, so callers can
                                // tell it apart from other client errors.
                                402 -> Result.Failure(FailureMakePayment(ifNullOrBlank(it.message, DefaultMakePaymentMessage).concatCodeError(status)))
                                403 -> Result.Failure(FailureForbidden(ifNullOrBlank(it.message, DefaultForbiddenMessage).concatCodeError(status)))
                                409 -> Result.Failure(FailureConflict(ifNullOrBlank(it.message, DefaultConflictMessage).concatCodeError(status)))
                                413 -> Result.Failure(FailurePayloadTooLarge(ifNullOrBlank(it.message, DefaultPayloadTooLargeMessage).concatCodeError(status)))
                                // Status 500 maps to FailureDetected, while 502, 503 and every
                                // unlisted code map to FailureServer. A caller that matches on
                                // FailureServer therefore does not see internal errors.
                                500 -> Result.Failure(FailureDetected(ifNullOrBlank(it.message, DefaultInternalErrorMessage).concatCodeError(status)))
                                // 502 and 503 share FailureServer and differ only in their default
                                // messages. Any status not listed, such as 404 or even 200 on an
                                // envelope that was not processed successfully, falls to the else
                                // branch with DefaultServerErrorMessage.
                                502 -> Result.Failure(FailureServer(ifNullOrBlank(it.message, DefaultBadGatewayMessage).concatCodeError(status)))
                                503 -> Result.Failure(FailureServer(ifNullOrBlank(it.message, DefaultServiceUnavailableMessage).concatCodeError(status)))
                                else -> Result.Failure(FailureServer(ifNullOrBlank(it.message, DefaultServerErrorMessage).concatCodeError(status)))
                            }
                        }
                    } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                } else {
                    // Here the HTTP code itself is not 2xx, so the envelope is skipped. The raw
                    // error body text, or DefaultErrorBodyMessage when it is missing or blank,
                    // goes to analyzeResponseFailure together with the raw code, and the
                    // classification is left to it. string() reads the OkHttp error body, which
                    // can be read only once.
                    networkHandler.analyzeResponseFailure(response.raw().code, ifNullOrBlank(response.errorBody()?.string(), DefaultErrorBodyMessage))
                }
            } catch (exception: Exception) {
                // Every Exception from the call, from body access or from the mapping above ends
                // up here. parseException turns it into the Result returned to the caller, so this
                // method does not throw Exception subclasses.
                return networkHandler.parseException(exception)
            }
        }

        // Same pipeline as createProfileWithMultipleStores. Only the request type and the
        // ProfileApi method called differ, and the result again exposes only the envelope.
        override suspend fun createProfileWithSingleStore(companyId: String, storeId: String, profileCreateWithSingleStoreRequest: ProfileCreateWithSingleStoreRequest): Result<out BaseResponse<Any>> {
            if (!setRetryAndCheckNetwork(0, networkHandler)) return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            try {
                // The single-store request body goes to its own endpoint method on ProfileApi.
                // Status handling after this point matches the multi-store version code for code.
                val response = api.createProfileWithSingleStore(companyId, storeId, profileCreateWithSingleStoreRequest)
                return if (response.raw().isSuccessful) {
                    response.body()?.let {
                        val status = it.status
                        when {
                            // As in the other methods, the success check comes before the status
                            // check, so a successful envelope carrying an error-looking status is
                            // still returned as Success.
                            it.isProcessedSuccessfully() -> Result.Success(it)
                            status == null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                            else -> when (status) {
                                400 -> Result.Failure(FailureBadRequest(ifNullOrBlank(it.message, DefaultBadRequestMessage).concatCodeError(status)))
                                401 -> Result.Failure(FailureUnauthorized(ifNullOrBlank(it.message, DefaultUnauthorizedMessage).concatCodeError(status)))
                                402 -> Result.Failure(FailureMakePayment(ifNullOrBlank(it.message, DefaultMakePaymentMessage).concatCodeError(status)))
                                403 -> Result.Failure(FailureForbidden(ifNullOrBlank(it.message, DefaultForbiddenMessage).concatCodeError(status)))
                                409 -> Result.Failure(FailureConflict(ifNullOrBlank(it.message, DefaultConflictMessage).concatCodeError(status)))
                                413 -> Result.Failure(FailurePayloadTooLarge(ifNullOrBlank(it.message, DefaultPayloadTooLargeMessage).concatCodeError(status)))
                                500 -> Result.Failure(FailureDetected(ifNullOrBlank(it.message, DefaultInternalErrorMessage).concatCodeError(status)))
                                502 -> Result.Failure(FailureServer(ifNullOrBlank(it.message, DefaultBadGatewayMessage).concatCodeError(status)))
                                503 -> Result.Failure(FailureServer(ifNullOrBlank(it.message, DefaultServiceUnavailableMessage).concatCodeError(status)))
                                else -> Result.Failure(FailureServer(ifNullOrBlank(it.message, DefaultServerErrorMessage).concatCodeError(status)))
                            }
                        }
                    } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                } else {
                    // An HTTP failure from the single-store creation is reported by
                    // analyzeResponseFailure, not by the envelope mapping above.
                    networkHandler.analyzeResponseFailure(response.raw().code, ifNullOrBlank(response.errorBody()?.string(), DefaultErrorBodyMessage))
                }
            } catch (exception: Exception) {
                return networkHandler.parseException(exception)
            }
        }

        // Deletion uses the same result classification as creation. A successful deletion is
        // simply a Success holding the envelope, and there is no separate payload to read.
        override suspend fun deleteProfile(companyId: String, storeId: String, userInformationId: String): Result<out BaseResponse<Any>> {
            if (!setRetryAndCheckNetwork(0, networkHandler)) return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            try {
                // The three identifiers are passed to the API in the same order as they are
                // received, with companyId, then storeId, then userInformationId.
                val response = api.deleteProfile(companyId, storeId, userInformationId)
                return if (response.raw().isSuccessful) {
                    response.body()?.let {
                        val status = it.status
                        when {
                            // Success here means the envelope was processed successfully, not just
                            // that the HTTP code was 2xx. A 2xx response with a failing envelope
                            // still ends up as a Failure.
                            it.isProcessedSuccessfully() -> Result.Success(it)
                            status == null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                            else -> when (status) {
                                400 -> Result.Failure(FailureBadRequest(ifNullOrBlank(it.message, DefaultBadRequestMessage).concatCodeError(status)))
                                401 -> Result.Failure(FailureUnauthorized(ifNullOrBlank(it.message, DefaultUnauthorizedMessage).concatCodeError(status)))
                                402 -> Result.Failure(FailureMakePayment(ifNullOrBlank(it.message, DefaultMakePaymentMessage).concatCodeError(status)))
                                403 -> Result.Failure(FailureForbidden(ifNullOrBlank(it.message, DefaultForbiddenMessage).concatCodeError(status)))
                                409 -> Result.Failure(FailureConflict(ifNullOrBlank(it.message, DefaultConflictMessage).concatCodeError(status)))
                                413 -> Result.Failure(FailurePayloadTooLarge(ifNullOrBlank(it.message, DefaultPayloadTooLargeMessage).concatCodeError(status)))
                                // For deletion, as everywhere in this class, an envelope status of
                                // 500 becomes FailureDetected with DefaultInternalErrorMessage
                                // when the message is null or blank.
                                500 -> Result.Failure(FailureDetected(ifNullOrBlank(it.message, DefaultInternalErrorMessage).concatCodeError(status)))
                                502 -> Result.Failure(FailureServer(ifNullOrBlank(it.message, DefaultBadGatewayMessage).concatCodeError(status)))
                                503 -> Result.Failure(FailureServer(ifNullOrBlank(it.message, DefaultServiceUnavailableMessage).concatCodeError(status)))
                                else -> Result.Failure(FailureServer(ifNullOrBlank(it.message, DefaultServerErrorMessage).concatCodeError(status)))
                            }
                        }
                    } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                } else {
                    // A non-2xx deletion response ends here, and the caller gets whatever Result
                    // analyzeResponseFailure builds from the code and the error text.
                    networkHandler.analyzeResponseFailure(response.raw().code, ifNullOrBlank(response.errorBody()?.string(), DefaultErrorBodyMessage))
                }
            } catch (exception: Exception) {
                return networkHandler.parseException(exception)
            }
        }

        // Applies userInformationRequest to the user identified by userInformationId. The result
        // flow is the same as in the other methods, and callers get no updated user object, only
        // the envelope.
        override suspend fun editPersonalData(companyId: String, storeId: String, userInformationId: String, userInformationRequest: UserInformationRequest): Result<out BaseResponse<Any>> {
            if (!setRetryAndCheckNetwork(0, networkHandler)) return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            try {
                // The request object is passed to the API as the last argument, after the three
                // identifiers.
                val response = api.editPersonalData(companyId, storeId, userInformationId, userInformationRequest)
                return if (response.raw().isSuccessful) {
                    response.body()?.let {
                        val status = it.status
                        when {
                            it.isProcessedSuccessfully() -> Result.Success(it)
                            status == null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                            else -> when (status) {
                                400 -> Result.Failure(FailureBadRequest(ifNullOrBlank(it.message, DefaultBadRequestMessage).concatCodeError(status)))
                                401 -> Result.Failure(FailureUnauthorized(ifNullOrBlank(it.message, DefaultUnauthorizedMessage).concatCodeError(status)))
                                402 -> Result.Failure(FailureMakePayment(ifNullOrBlank(it.message, DefaultMakePaymentMessage).concatCodeError(status)))
                                403 -> Result.Failure(FailureForbidden(ifNullOrBlank(it.message, DefaultForbiddenMessage).concatCodeError(status)))
                                409 -> Result.Failure(FailureConflict(ifNullOrBlank(it.message, DefaultConflictMessage).concatCodeError(status)))
                                // A 413 status inside the envelope becomes FailurePayloadTooLarge,
                                // the same mapping the other methods use.
                                413 -> Result.Failure(FailurePayloadTooLarge(ifNullOrBlank(it.message, DefaultPayloadTooLargeMessage).concatCodeError(status)))
                                500 -> Result.Failure(FailureDetected(ifNullOrBlank(it.message, DefaultInternalErrorMessage).concatCodeError(status)))
                                502 -> Result.Failure(FailureServer(ifNullOrBlank(it.message, DefaultBadGatewayMessage).concatCodeError(status)))
                                503 -> Result.Failure(FailureServer(ifNullOrBlank(it.message, DefaultServiceUnavailableMessage).concatCodeError(status)))
                                else -> Result.Failure(FailureServer(ifNullOrBlank(it.message, DefaultServerErrorMessage).concatCodeError(status)))
                            }
                        }
                    } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                } else {
                    networkHandler.analyzeResponseFailure(response.raw().code, ifNullOrBlank(response.errorBody()?.string(), DefaultErrorBodyMessage))
                }
            } catch (exception: Exception) {
                // An exception while editing personal data takes the same path as any other call,
                // and it is returned as a Result from parseException rather than thrown.
                return networkHandler.parseException(exception)
            }
        }

        // The success value's data field holds the role list, and an empty list still counts as
        // Success as long as the envelope is processed successfully.
        override suspend fun getRoles(companyId: String, storeId: String): Result<out BaseResponse<List<DataStoreUserInformationResponse>>> {
            if (!setRetryAndCheckNetwork(0, networkHandler)) return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            try {
                // The request uses only companyId and storeId and sends no body.
                val response = api.getRoles(companyId, storeId)
                return if (response.raw().isSuccessful) {
                    response.body()?.let {
                        val status = it.status
                        when {
                            // Success wraps the whole envelope, including status and message, so
                            // the caller takes the list from it. The list can only be used when
                            // the result is Success.
                            it.isProcessedSuccessfully() -> Result.Success(it)
                            status == null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                            else -> when (status) {
                                400 -> Result.Failure(FailureBadRequest(ifNullOrBlank(it.message, DefaultBadRequestMessage).concatCodeError(status)))
                                401 -> Result.Failure(FailureUnauthorized(ifNullOrBlank(it.message, DefaultUnauthorizedMessage).concatCodeError(status)))
                                402 -> Result.Failure(FailureMakePayment(ifNullOrBlank(it.message, DefaultMakePaymentMessage).concatCodeError(status)))
                                403 -> Result.Failure(FailureForbidden(ifNullOrBlank(it.message, DefaultForbiddenMessage).concatCodeError(status)))
                                409 -> Result.Failure(FailureConflict(ifNullOrBlank(it.message, DefaultConflictMessage).concatCodeError(status)))
                                413 -> Result.Failure(FailurePayloadTooLarge(ifNullOrBlank(it.message, DefaultPayloadTooLargeMessage).concatCodeError(status)))
                                500 -> Result.Failure(FailureDetected(ifNullOrBlank(it.message, DefaultInternalErrorMessage).concatCodeError(status)))
                                502 -> Result.Failure(FailureServer(ifNullOrBlank(it.message, DefaultBadGatewayMessage).concatCodeError(status)))
                                503 -> Result.Failure(FailureServer(ifNullOrBlank(it.message, DefaultServiceUnavailableMessage).concatCodeError(status)))
                                else -> Result.Failure(FailureServer(ifNullOrBlank(it.message, DefaultServerErrorMessage).concatCodeError(status)))
                            }
                        }
                    } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                } else {
                    // A non-2xx response to the role query is classified by the handler from the
                    // raw code and error text, the same as for the write operations.
                    networkHandler.analyzeResponseFailure(response.raw().code, ifNullOrBlank(response.errorBody()?.string(), DefaultErrorBodyMessage))
                }
            } catch (exception: Exception) {
                return networkHandler.parseException(exception)
            }
        }

        // Same element type and pipeline as getRoles, but it calls a different ProfileApi
        // endpoint. The two can only be told apart by which endpoint was called.
        override suspend fun getRolesWithUsers(companyId: String, storeId: String): Result<out BaseResponse<List<DataStoreUserInformationResponse>>> {
            if (!setRetryAndCheckNetwork(0, networkHandler)) return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            try {
                // Only the ProfileApi method differs from getRoles. The parameters and the
                // handling of the response are the same.
                val response = api.getRolesWithUsers(companyId, storeId)
                return if (response.raw().isSuccessful) {
                    response.body()?.let {
                        val status = it.status
                        when {
                            // A successful envelope gives Success with the list of
                            // DataStoreUserInformationResponse it carries.
                            it.isProcessedSuccessfully() -> Result.Success(it)
                            status == null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                            else -> when (status) {
                                400 -> Result.Failure(FailureBadRequest(ifNullOrBlank(it.message, DefaultBadRequestMessage).concatCodeError(status)))
                                401 -> Result.Failure(FailureUnauthorized(ifNullOrBlank(it.message, DefaultUnauthorizedMessage).concatCodeError(status)))
                                402 -> Result.Failure(FailureMakePayment(ifNullOrBlank(it.message, DefaultMakePaymentMessage).concatCodeError(status)))
                                403 -> Result.Failure(FailureForbidden(ifNullOrBlank(it.message, DefaultForbiddenMessage).concatCodeError(status)))
                                409 -> Result.Failure(FailureConflict(ifNullOrBlank(it.message, DefaultConflictMessage).concatCodeError(status)))
                                413 -> Result.Failure(FailurePayloadTooLarge(ifNullOrBlank(it.message, DefaultPayloadTooLargeMessage).concatCodeError(status)))
                                500 -> Result.Failure(FailureDetected(ifNullOrBlank(it.message, DefaultInternalErrorMessage).concatCodeError(status)))
                                502 -> Result.Failure(FailureServer(ifNullOrBlank(it.message, DefaultBadGatewayMessage).concatCodeError(status)))
                                503 -> Result.Failure(FailureServer(ifNullOrBlank(it.message, DefaultServiceUnavailableMessage).concatCodeError(status)))
                                else -> Result.Failure(FailureServer(ifNullOrBlank(it.message, DefaultServerErrorMessage).concatCodeError(status)))
                            }
                        }
                    } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                } else {
                    // An HTTP error from the roles-with-users query goes through
                    // analyzeResponseFailure with its own error body text.
                    networkHandler.analyzeResponseFailure(response.raw().code, ifNullOrBlank(response.errorBody()?.string(), DefaultErrorBodyMessage))
                }
            } catch (exception: Exception) {
                return networkHandler.parseException(exception)
            }
        }

        // Returns the users of a store as UserInformationResponse items inside the envelope, using
        // the same checks as every other method here.
        override suspend fun getUsersInformationByStore(companyId: String, storeId: String): Result<out BaseResponse<List<UserInformationResponse>>> {
            if (!setRetryAndCheckNetwork(0, networkHandler)) return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
            try {
                val response = api.getUsersInformationByStore(companyId, storeId, storeId)
                return if (response.raw().isSuccessful) {
                    response.body()?.let {
                        val status = it.status
                        when {
                            // The envelope's own success check decides the result here too, before
                            // its status field is looked at.
                            it.isProcessedSuccessfully() -> Result.Success(it)
                            status == null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                            else -> when (status) {
                                400 -> Result.Failure(FailureBadRequest(ifNullOrBlank(it.message, DefaultBadRequestMessage).concatCodeError(status)))
                                401 -> Result.Failure(FailureUnauthorized(ifNullOrBlank(it.message, DefaultUnauthorizedMessage).concatCodeError(status)))
                                402 -> Result.Failure(FailureMakePayment(ifNullOrBlank(it.message, DefaultMakePaymentMessage).concatCodeError(status)))
                                403 -> Result.Failure(FailureForbidden(ifNullOrBlank(it.message, DefaultForbiddenMessage).concatCodeError(status)))
                                409 -> Result.Failure(FailureConflict(ifNullOrBlank(it.message, DefaultConflictMessage).concatCodeError(status)))
                                413 -> Result.Failure(FailurePayloadTooLarge(ifNullOrBlank(it.message, DefaultPayloadTooLargeMessage).concatCodeError(status)))
                                // An internal error reported in the user list envelope becomes
                                // FailureDetected, not FailureServer.
                                500 -> Result.Failure(FailureDetected(ifNullOrBlank(it.message, DefaultInternalErrorMessage).concatCodeError(status)))
                                502 -> Result.Failure(FailureServer(ifNullOrBlank(it.message, DefaultBadGatewayMessage).concatCodeError(status)))
                                503 -> Result.Failure(FailureServer(ifNullOrBlank(it.message, DefaultServiceUnavailableMessage).concatCodeError(status)))
                                else -> Result.Failure(FailureServer(ifNullOrBlank(it.message, DefaultServerErrorMessage).concatCodeError(status)))
                            }
                        }
                    } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                } else {
                    // The error body is read once, and the raw HTTP code is passed along unchanged
                    // for classification.
                    networkHandler.analyzeResponseFailure(response.raw().code, ifNullOrBlank(response.errorBody()?.string(), DefaultErrorBodyMessage))
                }
            } catch (exception: Exception) {
                // This is the last fallback in the class. Any Exception raised during the user
                // list request reaches the caller as a Result from parseException.
                return networkHandler.parseException(exception)
            }
        }

    }

}
