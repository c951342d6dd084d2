/*
 * Wraps seven notebook-notification endpoints of NotebookNotificationsApi so that each returns a
 * Result value and never throws or exposes a raw Retrofit Response. Every implementation method
 * takes the same path. It first asks AppHelpers.setRetryAndCheckNetwork, with the NetworkHandler,
 * whether to go ahead. It then calls the matching api method and sorts the reply into Success or a
 * typed Failure. Non-2xx HTTP replies and thrown exceptions are handed to the NetworkHandler. A
 * 2xx reply whose body reports failure is mapped here, using the body's own status field. The
 * class holds no mutable state, only the two injected collaborators.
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
import pe.quadeto.gestiona.data.network.remote.api.NotebookNotificationsApi
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.response.product.DataNotebookNotificationResponse
import pe.quadeto.gestiona.data.network.response.product.NotebookNotificationResponse
import app.support.AppHelpers

/**
 * Contract for reading and updating the notifications of one notebook, which every call identifies
 * by notebookCode. Each method is suspend and reports its outcome through Result, so callers
 * branch on Success or Failure instead of catching exceptions. A Success carries the whole
 * BaseResponse, so the payload still has to be taken out of that wrapper.
 */
interface RemoteNotebookNotificationDataSource {

    /**
     * Acts on a single notification, picked by notificationId within the notebook. The Boolean
     * arrives inside BaseResponse like every other payload.
     */
    suspend fun checkNotification(notebookCode: String, notificationId: String): Result<BaseResponse<Boolean>>
    /**
     * Returns a count as Int inside BaseResponse. The implementation does not inspect the number,
     * so whatever the server sends reaches the caller unchanged.
     */
    suspend fun countNotificationsNotChecking(notebookCode: String): Result<BaseResponse<Int>>
    /**
     * A second count, served by a different api method than countNotificationsNotChecking. The two
     * share only the error mapping.
     */
    suspend fun countNotificationsNotSeen(notebookCode: String): Result<BaseResponse<Int>>
    /**
     * Paged fetch. nextPage and perPage are nullable and are forwarded to the api untouched, so
     * null is passed on as is and not replaced by a default here.
     */
    suspend fun getDataNotification(notebookCode: String, nextPage: Int?, perPage: Int?): Result<BaseResponse<DataNotebookNotificationResponse>>
    /**
     * Fetches one notification by notificationId. A missing body yields FailureNone, never a
     * Success with null content.
     */
    suspend fun getNotificationDetail(notebookCode: String, notificationId: String): Result<BaseResponse<NotebookNotificationResponse>>
    /**
     * Notebook-wide update with no id argument. It uses a separate endpoint from
     * markAllNotificationsAsReviewed.
     */
    suspend fun markNotificationsAsSeen(notebookCode: String): Result<BaseResponse<Boolean>>
    /**
     * Notebook-wide update with no id argument; it returns its own Boolean wrapped in
     * BaseResponse.
     */
    suspend fun markAllNotificationsAsReviewed(notebookCode: String): Result<BaseResponse<Boolean>>

    /**
     * Retrofit-backed implementation. api performs the HTTP calls. networkHandler takes part in
     * the connectivity pre-check and turns HTTP error codes and thrown exceptions into Failure
     * values. Because the class is nested inside the interface, it is referenced as
     * RemoteNotebookNotificationDataSource.RemoteNotebookNotificationDataSourceImpl.
     */
    class RemoteNotebookNotificationDataSourceImpl(private val api: NotebookNotificationsApi, private val networkHandler: NetworkHandler) :
        RemoteNotebookNotificationDataSource {

        // Sends the per-notification request and maps every outcome into Result. There are four
        // exits. FailureNetwork is returned when the pre-check refuses. Success is returned when
        // the body says the request was processed. A status-based Failure is returned when the
        // body says it was not. Otherwise the result is whatever networkHandler returns for HTTP
        // errors or exceptions.
        override suspend fun checkNotification(notebookCode: String, notificationId: String): Result<BaseResponse<Boolean>> {
            // The literal 0 and networkHandler go to AppHelpers.setRetryAndCheckNetwork, and only
            // its Boolean result is used here. When it is false, no request is made and the method
            // ends in the FailureNetwork branch at the bottom.
            return if (AppHelpers.setRetryAndCheckNetwork(0, networkHandler)) {
                // The outer try covers the suspending api call itself, so an exception thrown
                // while sending or receiving lands in the outer catch.
                try {
                    // responseAPI is a Retrofit Response, so an HTTP error status does not throw
                    // here; it appears below as isSuccessful being false.
                    val responseAPI = api.checkNotification(notebookCode, notificationId)
                    // The inner try covers reading the response, including errorBody()?.string(),
                    // which reads the error stream and can throw. Both catches call
                    // parseException, so the result is the same whichever one fires.
                    try {
                        // isSuccessful is true for HTTP codes 200 through 299. Any other code goes
                        // to the else branch near the end of the method.
                        if (responseAPI.isSuccessful) {
                            // The converted body. It can be null even on a 2xx reply; for example,
                            // Retrofit gives a null body for a 204 reply with no content.
                            val responseSuccess = responseAPI.body()
                            if (responseSuccess != null) {
                                // status is the server's own code inside the body and is separate
                                // from the HTTP code, which this path never consults. It is
                                // nullable, which is why the null case is split off before the
                                // when.
                                val codeResponse = responseSuccess.status

                                // The body decides success through isProcessedSuccessfully. An
                                // HTTP 200 reply can still end as a Failure when that check
                                // returns false.
                                if (responseSuccess.isProcessedSuccessfully())
                                    // Success wraps the whole BaseResponse, with its status and
                                    // message, not just the Boolean.
                                    Result.Success(responseSuccess)
                                else {
                                    // A failed body with no status gets the fixed generic message,
                                    // and any message the server sent is dropped in this case.
                                    if (codeResponse == null)
                                        Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    else when (codeResponse) {
                                        400 -> {
                                            // Example: an HTTP 200 reply whose body has status 400
                                            // and a blank message becomes FailureBadRequest, built
                                            // from the generic retry text passed through
                                            // concatCodeError(400).
                                            Result.Failure(FailureBadRequest(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        401 -> {
                                            // A body status of 401 yields FailureUnauthorized even
                                            // though the HTTP layer answered 2xx. The Failure
                                            // type, not the HTTP code, is what tells callers about
                                            // the authorization outcome.
                                            Result.Failure(FailureUnauthorized(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        402 -> {
                                            // 402 is the only status mapped to FailureMakePayment.
                                            Result.Failure(FailureMakePayment(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        403 -> {
                                            // 403 keeps its own type, FailureForbidden, separate
                                            // from the 401 case above.
                                            Result.Failure(FailureForbidden(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        409 -> {
                                            // A body status of 409 becomes FailureConflict, with
                                            // the server's message if it sent one.
                                            Result.Failure(FailureConflict(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        413 -> {
                                            // A body status of 413 becomes FailurePayloadTooLarge.
                                            Result.Failure(FailurePayloadTooLarge(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        500 -> {
                                            // 500 is set apart as FailureDetected, while 502 and
                                            // 503 below share FailureServer.
                                            Result.Failure(FailureDetected(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        502 -> {
                                            // 502 and 503 produce the same FailureServer as the
                                            // else branch, so listing them separately does not
                                            // change the result.
                                            Result.Failure(FailureServer(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        503 -> {
                                            Result.Failure(FailureServer(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        else -> {
                                            // Any other status lands here as FailureServer with
                                            // that code appended. This covers values such as 404
                                            // or 422, and also a status of 200 on a body whose
                                            // isProcessedSuccessfully returned false.
                                            Result.Failure(FailureServer(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                    }
                                }
                            } else {
                                // A 2xx reply with no body maps to FailureNone with the generic
                                // message and never to Success.
                                Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                            }
                        } else {
                            // On a non-2xx reply, the transport code is used because the body
                            // status is not available.
                            val codeResponse = responseAPI.code()
                            // Reads the raw error text, and falls back to the generic message when
                            // there is no error body or its text is blank. A Retrofit error body
                            // can be read only once, and this is the only read.
                            val errorResponse = responseAPI.errorBody()?.string().ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                            // HTTP error codes are mapped by networkHandler, not by the when
                            // above. For example, HTTP 404 becomes whatever
                            // analyzeResponseFailure(404, errorText) returns.
                            networkHandler.analyzeResponseFailure(codeResponse, errorResponse)
                        }
                    } catch (exceptionResponse: Exception) {
                        // Reached when a step inside the inner try throws, such as reading the
                        // error stream.
                        networkHandler.parseException(exceptionResponse)
                    }
                } catch (exception: Exception) {
                    // Reached when the api call itself throws, for example on a connection failure
                    // or when the body cannot be converted. parseException decides which Failure
                    // that becomes.
                    networkHandler.parseException(exception)
                }
            } else
                Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
        }

        // Fetches a count through api.countNotificationsNotChecking and returns it untouched
        // inside BaseResponse<Int>. The flow matches checkNotification step for step; only the
        // endpoint and payload type differ. A change to the status mapping must be repeated in
        // each method for them to stay consistent.
        override suspend fun countNotificationsNotChecking(notebookCode: String): Result<BaseResponse<Int>> {
            // The pre-check runs before either try, so an exception thrown by
            // setRetryAndCheckNetwork itself is not caught here and propagates to the caller.
            return if (AppHelpers.setRetryAndCheckNetwork(0, networkHandler)) {
                try {
                    // Only notebookCode is sent; there is no id or paging argument.
                    val responseAPI = api.countNotificationsNotChecking(notebookCode)
                    try {
                        if (responseAPI.isSuccessful) {
                            val responseSuccess = responseAPI.body()
                            if (responseSuccess != null) {
                                // status is read before the success check but is used only on the
                                // failure path.
                                val codeResponse = responseSuccess.status

                                // A count of 0 is still a Success as long as the body reports it
                                // was processed. Zero is not treated as missing data.
                                if (responseSuccess.isProcessedSuccessfully())
                                    Result.Success(responseSuccess)
                                else {
                                    if (codeResponse == null)
                                        Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    else when (codeResponse) {
                                        400 -> {
                                            Result.Failure(FailureBadRequest(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        401 -> {
                                            Result.Failure(FailureUnauthorized(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        402 -> {
                                            Result.Failure(FailureMakePayment(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        403 -> {
                                            Result.Failure(FailureForbidden(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        409 -> {
                                            Result.Failure(FailureConflict(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        413 -> {
                                            Result.Failure(FailurePayloadTooLarge(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        500 -> {
                                            // Example: a body status of 500 gives FailureDetected,
                                            // while a status of 502 gives FailureServer. Both
                                            // carry the code through concatCodeError.
                                            Result.Failure(FailureDetected(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        502 -> {
                                            Result.Failure(FailureServer(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        503 -> {
                                            Result.Failure(FailureServer(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        else -> {
                                            Result.Failure(FailureServer(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                    }
                                }
                            } else {
                                // A null body and a failed body with null status both give
                                // FailureNone with the same text, so callers cannot tell these two
                                // cases apart by type.
                                Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                            }
                        } else {
                            val codeResponse = responseAPI.code()
                            val errorResponse = responseAPI.errorBody()?.string().ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                            // analyzeResponseFailure receives plain text, not parsed JSON; any
                            // parsing of the server's error payload is up to it.
                            networkHandler.analyzeResponseFailure(codeResponse, errorResponse)
                        }
                    } catch (exceptionResponse: Exception) {
                        networkHandler.parseException(exceptionResponse)
                    }
                } catch (exception: Exception) {
                    networkHandler.parseException(exception)
                }
            } else
                Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
        }

        // Same flow as countNotificationsNotChecking, but against api.countNotificationsNotSeen.
        // The two counts come from separate endpoints, and neither is derived from the other here.
        override suspend fun countNotificationsNotSeen(notebookCode: String): Result<BaseResponse<Int>> {
            // The pre-check is repeated on every call; nothing from an earlier call's connectivity
            // result is reused.
            return if (AppHelpers.setRetryAndCheckNetwork(0, networkHandler)) {
                try {
                    // Each call makes one request, and this class caches no count. A fresh value
                    // always needs a new call.
                    val responseAPI = api.countNotificationsNotSeen(notebookCode)
                    try {
                        if (responseAPI.isSuccessful) {
                            val responseSuccess = responseAPI.body()
                            if (responseSuccess != null) {
                                val codeResponse = responseSuccess.status

                                if (responseSuccess.isProcessedSuccessfully())
                                    // The returned count is whatever the body holds at the moment
                                    // of the call. After markNotificationsAsSeen, a new call is
                                    // needed to observe any change.
                                    Result.Success(responseSuccess)
                                else {
                                    if (codeResponse == null)
                                        Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    else when (codeResponse) {
                                        400 -> {
                                            Result.Failure(FailureBadRequest(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        401 -> {
                                            Result.Failure(FailureUnauthorized(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        402 -> {
                                            Result.Failure(FailureMakePayment(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        403 -> {
                                            Result.Failure(FailureForbidden(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        409 -> {
                                            Result.Failure(FailureConflict(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        413 -> {
                                            Result.Failure(FailurePayloadTooLarge(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        500 -> {
                                            Result.Failure(FailureDetected(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        502 -> {
                                            Result.Failure(FailureServer(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        503 -> {
                                            Result.Failure(FailureServer(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        else -> {
                                            Result.Failure(FailureServer(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                    }
                                }
                            } else {
                                Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                            }
                        } else {
                            // Example: an HTTP 401 reply never reaches the when above. It goes to
                            // analyzeResponseFailure(401, errorText) instead, so an HTTP 401 and a
                            // body status of 401 may become different Failure values.
                            val codeResponse = responseAPI.code()
                            val errorResponse = responseAPI.errorBody()?.string().ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                            networkHandler.analyzeResponseFailure(codeResponse, errorResponse)
                        }
                    } catch (exceptionResponse: Exception) {
                        networkHandler.parseException(exceptionResponse)
                    }
                } catch (exception: Exception) {
                    // An exception at any stage ends in parseException, so this method never
                    // throws to its caller except from the pre-check.
                    networkHandler.parseException(exception)
                }
            } else
                Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
        }

        // Fetches one page of notifications. nextPage and perPage are forwarded unchanged, null
        // included, and how a null is encoded in the request is decided by
        // NotebookNotificationsApi. The DataNotebookNotificationResponse comes back whole inside
        // BaseResponse and is not inspected here.
        override suspend fun getDataNotification(notebookCode: String, nextPage: Int?, perPage: Int?): Result<BaseResponse<DataNotebookNotificationResponse>> {
            return if (AppHelpers.setRetryAndCheckNetwork(0, networkHandler)) {
                try {
                    // Example: getDataNotification(code, 2, 20) calls
                    // api.getDataNotification(code, 2, 20), and with (code, null, null) both nulls
                    // are passed through.
                    val responseAPI = api.getDataNotification(notebookCode, nextPage, perPage)
                    try {
                        if (responseAPI.isSuccessful) {
                            val responseSuccess = responseAPI.body()
                            if (responseSuccess != null) {
                                val codeResponse = responseSuccess.status

                                if (responseSuccess.isProcessedSuccessfully())
                                    // Success depends only on isProcessedSuccessfully, so a page
                                    // with no items that the server marks as processed is still a
                                    // Success.
                                    Result.Success(responseSuccess)
                                else {
                                    if (codeResponse == null)
                                        Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    else when (codeResponse) {
                                        400 -> {
                                            Result.Failure(FailureBadRequest(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        401 -> {
                                            Result.Failure(FailureUnauthorized(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        402 -> {
                                            Result.Failure(FailureMakePayment(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        403 -> {
                                            Result.Failure(FailureForbidden(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        409 -> {
                                            Result.Failure(FailureConflict(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        413 -> {
                                            Result.Failure(FailurePayloadTooLarge(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        500 -> {
                                            Result.Failure(FailureDetected(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        502 -> {
                                            Result.Failure(FailureServer(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        503 -> {
                                            Result.Failure(FailureServer(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        else -> {
                                            Result.Failure(FailureServer(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                    }
                                }
                            } else {
                                // A 2xx reply without a body gives FailureNone, so callers never
                                // receive a Success holding a null page.
                                Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                            }
                        } else {
                            val codeResponse = responseAPI.code()
                            val errorResponse = responseAPI.errorBody()?.string().ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                            // Page requests that fail at HTTP level are not retried here. The
                            // single analyzeResponseFailure result is returned as the final
                            // answer.
                            networkHandler.analyzeResponseFailure(codeResponse, errorResponse)
                        }
                    } catch (exceptionResponse: Exception) {
                        networkHandler.parseException(exceptionResponse)
                    }
                } catch (exception: Exception) {
                    networkHandler.parseException(exception)
                }
            } else
                Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
        }

        // Loads one notification by notebookCode and notificationId. The id is not validated here;
        // an empty or unknown id is sent as is, and the server's answer decides the outcome.
        override suspend fun getNotificationDetail(notebookCode: String, notificationId: String): Result<BaseResponse<NotebookNotificationResponse>> {
            return if (AppHelpers.setRetryAndCheckNetwork(0, networkHandler)) {
                try {
                    // Example: if the server answers HTTP 404, the call goes to
                    // analyzeResponseFailure. If it answers HTTP 200 with body status 404, it
                    // falls into the else branch as FailureServer.
                    val responseAPI = api.getNotificationDetail(notebookCode, notificationId)
                    try {
                        if (responseAPI.isSuccessful) {
                            val responseSuccess = responseAPI.body()
                            if (responseSuccess != null) {
                                val codeResponse = responseSuccess.status

                                if (responseSuccess.isProcessedSuccessfully())
                                    // Success returns the detail exactly as converted, inside
                                    // BaseResponse; this method does not reshape any of its
                                    // fields.
                                    Result.Success(responseSuccess)
                                else {
                                    if (codeResponse == null)
                                        Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    else when (codeResponse) {
                                        400 -> {
                                            Result.Failure(FailureBadRequest(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        401 -> {
                                            Result.Failure(FailureUnauthorized(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        402 -> {
                                            Result.Failure(FailureMakePayment(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        403 -> {
                                            Result.Failure(FailureForbidden(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        409 -> {
                                            Result.Failure(FailureConflict(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        413 -> {
                                            Result.Failure(FailurePayloadTooLarge(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        500 -> {
                                            Result.Failure(FailureDetected(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        502 -> {
                                            Result.Failure(FailureServer(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        503 -> {
                                            Result.Failure(FailureServer(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        else -> {
                                            Result.Failure(FailureServer(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                    }
                                }
                            } else {
                                // Unlike a failed status, a missing body ignores any server
                                // message and always uses the generic text.
                                Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                            }
                        } else {
                            val codeResponse = responseAPI.code()
                            val errorResponse = responseAPI.errorBody()?.string().ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                            // The error text passed on is already defaulted, so
                            // analyzeResponseFailure never receives a null string from this call.
                            networkHandler.analyzeResponseFailure(codeResponse, errorResponse)
                        }
                    } catch (exceptionResponse: Exception) {
                        networkHandler.parseException(exceptionResponse)
                    }
                } catch (exception: Exception) {
                    networkHandler.parseException(exception)
                }
            } else
                Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
        }

        // Notebook-wide call through api.markAllNotificationsAsReviewed; no notification id is
        // sent. It does not call markNotificationsAsSeen or any count method, so related counts
        // must be fetched again separately.
        override suspend fun markAllNotificationsAsReviewed(notebookCode: String): Result<BaseResponse<Boolean>> {
            return if (AppHelpers.setRetryAndCheckNetwork(0, networkHandler)) {
                try {
                    // The request is sent once per call. A retry after a Failure is up to the
                    // caller.
                    val responseAPI = api.markAllNotificationsAsReviewed(notebookCode)
                    try {
                        if (responseAPI.isSuccessful) {
                            val responseSuccess = responseAPI.body()
                            if (responseSuccess != null) {
                                val codeResponse = responseSuccess.status

                                if (responseSuccess.isProcessedSuccessfully())
                                    // A Success here means only that the body reported the request
                                    // as processed. The Boolean inside is handed over as is,
                                    // without being checked.
                                    Result.Success(responseSuccess)
                                else {
                                    if (codeResponse == null)
                                        Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    else when (codeResponse) {
                                        400 -> {
                                            Result.Failure(FailureBadRequest(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        401 -> {
                                            Result.Failure(FailureUnauthorized(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        402 -> {
                                            Result.Failure(FailureMakePayment(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        403 -> {
                                            Result.Failure(FailureForbidden(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        409 -> {
                                            Result.Failure(FailureConflict(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        413 -> {
                                            // 413 maps to FailurePayloadTooLarge even on this
                                            // call, which sends only notebookCode. The status
                                            // table is the same for every endpoint and not
                                            // tailored to each one.
                                            Result.Failure(FailurePayloadTooLarge(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        500 -> {
                                            Result.Failure(FailureDetected(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        502 -> {
                                            Result.Failure(FailureServer(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        503 -> {
                                            Result.Failure(FailureServer(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        else -> {
                                            Result.Failure(FailureServer(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                    }
                                }
                            } else {
                                Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                            }
                        } else {
                            val codeResponse = responseAPI.code()
                            val errorResponse = responseAPI.errorBody()?.string().ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                            // HTTP-level failures of this bulk call go through the same
                            // analyzeResponseFailure path as the read calls, with no special
                            // handling for writes.
                            networkHandler.analyzeResponseFailure(codeResponse, errorResponse)
                        }
                    } catch (exceptionResponse: Exception) {
                        networkHandler.parseException(exceptionResponse)
                    }
                } catch (exception: Exception) {
                    networkHandler.parseException(exception)
                }
            } else
                Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
        }

        // Marks the notebook's notifications as seen through api.markNotificationsAsSeen, a
        // separate endpoint from markAllNotificationsAsReviewed. This class caches no counts, so
        // updated numbers need a new countNotificationsNotSeen call.
        override suspend fun markNotificationsAsSeen(notebookCode: String): Result<BaseResponse<Boolean>> {
            return if (AppHelpers.setRetryAndCheckNetwork(0, networkHandler)) {
                try {
                    // Only notebookCode is sent, so the scope of the update is decided entirely by
                    // the server for that notebook.
                    val responseAPI = api.markNotificationsAsSeen(notebookCode)
                    try {
                        if (responseAPI.isSuccessful) {
                            val responseSuccess = responseAPI.body()
                            if (responseSuccess != null) {
                                val codeResponse = responseSuccess.status

                                if (responseSuccess.isProcessedSuccessfully())
                                    // The success test is the same body-level check used by every
                                    // other method; the HTTP code plays no part once the reply is
                                    // 2xx.
                                    Result.Success(responseSuccess)
                                else {
                                    if (codeResponse == null)
                                        Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    else when (codeResponse) {
                                        400 -> {
                                            Result.Failure(FailureBadRequest(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        401 -> {
                                            Result.Failure(FailureUnauthorized(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        402 -> {
                                            Result.Failure(FailureMakePayment(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        403 -> {
                                            Result.Failure(FailureForbidden(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        409 -> {
                                            Result.Failure(FailureConflict(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        413 -> {
                                            Result.Failure(FailurePayloadTooLarge(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        500 -> {
                                            Result.Failure(FailureDetected(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        502 -> {
                                            Result.Failure(FailureServer(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        503 -> {
                                            Result.Failure(FailureServer(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                        else -> {
                                            Result.Failure(FailureServer(responseSuccess.message.ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }.concatCodeError(codeResponse)))
                                        }
                                    }
                                }
                            } else {
                                // A 2xx reply with no body is reported as FailureNone, even though
                                // the server may have applied the update.
                                Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                            }
                        } else {
                            val codeResponse = responseAPI.code()
                            val errorResponse = responseAPI.errorBody()?.string().ifNullOrBlank { "Ha ocurrido un problema, vuelva a intentarlo!" }
                            networkHandler.analyzeResponseFailure(codeResponse, errorResponse)
                        }
                    } catch (exceptionResponse: Exception) {
                        // Exceptions raised while handling the reply are mapped by parseException
                        // in the same way as those raised by the call itself.
                        networkHandler.parseException(exceptionResponse)
                    }
                } catch (exception: Exception) {
                    networkHandler.parseException(exception)
                }
            } else
                Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
        }

    }

}
