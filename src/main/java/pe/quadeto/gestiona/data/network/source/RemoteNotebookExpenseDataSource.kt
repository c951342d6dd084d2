/*
 * Wraps five NotebookExpenseApi calls for a notebook's expenses (detail, paged list, download,
 * create and delete) and turns every outcome into a Result instead of letting it throw. Each
 * implementation method takes the same path. It first asks AppHelpers.setRetryAndCheckNetwork,
 * given the NetworkHandler, whether to proceed. It then calls the API and checks the HTTP response
 * and, when that is successful, the status carried inside the BaseResponse body. Error statuses in
 * the body map to specific Failure types with text built by concatCodeError, HTTP-level errors go
 * to networkHandler.analyzeResponseFailure, and thrown exceptions go to
 * networkHandler.parseException. The implementation holds no mutable state and the five methods
 * repeat the same mapping table, so a change to one branch must be made in each method.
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
import pe.quadeto.gestiona.data.network.remote.api.NotebookExpenseApi
import pe.quadeto.gestiona.data.network.remote.retrofit.DefaultErrorMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.MessageBadGateway
import pe.quadeto.gestiona.data.network.remote.retrofit.MessageBadRequest
import pe.quadeto.gestiona.data.network.remote.retrofit.MessageConflict
import pe.quadeto.gestiona.data.network.remote.retrofit.MessageForbidden
import pe.quadeto.gestiona.data.network.remote.retrofit.MessageInternalError
import pe.quadeto.gestiona.data.network.remote.retrofit.MessagePayloadTooLarge
import pe.quadeto.gestiona.data.network.remote.retrofit.MessagePaymentRequired
import pe.quadeto.gestiona.data.network.remote.retrofit.MessageServer
import pe.quadeto.gestiona.data.network.remote.retrofit.MessageServiceUnavailable
import pe.quadeto.gestiona.data.network.remote.retrofit.MessageUnauthorized
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.response.product.DataExpenseResponse
import pe.quadeto.gestiona.data.network.response.product.ExpenseResponse
import pe.quadeto.gestiona.data.network.response.product.GenericDownloadResponse
import pe.quadeto.gestiona.domain.request.NotebookExpenseRequest
import app.support.AppHelpers

/**
 * Contract for remote expense operations, each scoped by a notebook code. In the implementation
 * below, every call is a suspend function that reports failures inside the returned Result rather
 * than by throwing.
 */
interface RemoteNotebookExpenseDataSource {
    /**
     * Looks up one expense by expenseId within notebookCode. On success the Result holds the whole
     * BaseResponse envelope, not just the ExpenseResponse, so the caller unwraps the data itself.
     */
    suspend fun getExpenseDetail(notebookCode: String, expenseId: String): Result<BaseResponse<ExpenseResponse>>
    /**
     * All paging and filter arguments are nullable and are handed unchanged to api.getDataExpense,
     * so what a null means is decided by the API layer, not here.
     */
    suspend fun getDataExpense(
        notebookCode: String,
        nextPage: Int?,
        search: String?,
        from: String?,
        to: String?,
        perPage: Int?
    ): Result<BaseResponse<DataExpenseResponse>>

    /**
     * Unlike the list call, from and to are non-null here, so callers must always supply both
     * bounds; their format is not checked in this layer.
     */
    suspend fun downloadExcelExpense(notebookCode: String, from: String, to: String): Result<BaseResponse<GenericDownloadResponse>>
    /**
     * Submits a NotebookExpenseRequest for the notebook; the reply is typed with the same
     * ExpenseResponse envelope as getExpenseDetail.
     */
    suspend fun sendExpense(
        notebookCode: String,
        request: NotebookExpenseRequest
    ): Result<BaseResponse<ExpenseResponse>>

    /**
     * The success payload is typed as Any, so a deletion gives callers the envelope and its status
     * but no typed data.
     */
    suspend fun deleteExpense(notebookCode: String, expenseId: String): Result<BaseResponse<Any>>

    /**
     * Implements every call with the same three stages: connectivity gate, HTTP check, then
     * envelope-status check. Both collaborators arrive through the constructor and are only read,
     * so the instance carries no state between calls and tests can pass substitutes for the API
     * and handler.
     */
    class RemoteNotebookExpenseDataSourceImpl(
        private val api: NotebookExpenseApi,
        private val networkHandler: NetworkHandler
    ) : RemoteNotebookExpenseDataSource {
        // Result comes from one of four exits: Success with the envelope, a status-specific
        // Failure from the when table, whatever analyzeResponseFailure or parseException returns,
        // or FailureNetwork when the gate refuses. Example: an HTTP 200 whose body reports status
        // 409 and the message blank ends as FailureConflict built from MessageConflict and 409.
        override suspend fun deleteExpense(
            notebookCode: String,
            expenseId: String
        ): Result<BaseResponse<Any>> {
            // The gate runs before any request is built. When it returns false, no API call is
            // made and the method goes straight to the FailureNetwork branch at the end. The first
            // argument is 0 in all five methods.
            return if (AppHelpers.setRetryAndCheckNetwork(0, networkHandler)) {
                // The outer try covers the suspend API call itself, where transport errors and
                // response conversion errors surface as exceptions before any Response object
                // exists.
                try {
                    // The API returns a Retrofit Response rather than the bare body, so both the
                    // HTTP code and the envelope can be inspected.
                    val response = api.deleteExpense(notebookCode, expenseId)
                    // The inner try covers reading the response. errorBody().string() reads the
                    // body stream and can throw, and so can the mapping below. Both catches call
                    // the same parseException, so the caller sees the same kind of result
                    // whichever stage failed.
                    try {
                        // isSuccessful is true only for HTTP codes 200 to 299. A 2xx reply can
                        // still report an error in its body status, which is why the envelope is
                        // checked next.
                        if (response.isSuccessful) {
                            // A successful reply with no body, such as an empty 204, skips the let
                            // block and reaches the FailureNone fallback after the elvis operator.
                            response.body()?.let {
                                // The status is read from the body envelope, not from
                                // response.code(), and may be null. It is only consulted when
                                // isProcessedSuccessfully returns false.
                                val status = it.status
                                // The envelope is returned unchanged on success. Otherwise the
                                // when below is tested top to bottom and the first matching branch
                                // wins, so branch order decides the Failure type.
                                if (it.isProcessedSuccessfully()) Result.Success(it)
                                else when {
                                    // Each error branch passes the server's own message to
                                    // ifNullOrBlank with a per-status constant as the fallback;
                                    // concatCodeError then combines that text with the status
                                    // number. For status 400 and a blank message, concatCodeError
                                    // receives MessageBadRequest and 400.
                                    status == 400 -> Result.Failure(
                                        FailureBadRequest(
                                            concatCodeError(
                                                it.message.ifNullOrBlank { MessageBadRequest },
                                                status
                                            )
                                        )
                                    )

                                    // 401 gets its own Failure type, so callers can tell an
                                    // unauthorized reply apart from other client errors by type
                                    // rather than by parsing the message text.
                                    status == 401 -> Result.Failure(
                                        FailureUnauthorized(
                                            concatCodeError(
                                                it.message.ifNullOrBlank { MessageUnauthorized },
                                                status
                                            )
                                        )
                                    )

                                    // Of the codes 404 to 408, none has a dedicated branch here; a
                                    // body status of 404, for example, falls through to the
                                    // generic status != null case and becomes FailureServer.
                                    status == 402 -> Result.Failure(
                                        FailureMakePayment(
                                            concatCodeError(
                                                it.message.ifNullOrBlank { MessagePaymentRequired },
                                                status
                                            )
                                        )
                                    )

                                    // 403 and 401 both refuse access but produce different Failure
                                    // types, so a handler written for FailureUnauthorized does not
                                    // catch a forbidden reply.
                                    status == 403 -> Result.Failure(
                                        FailureForbidden(
                                            concatCodeError(
                                                it.message.ifNullOrBlank { MessageForbidden },
                                                status
                                            )
                                        )
                                    )

                                    // After 403, only 409 and 413 get a dedicated type among 4xx
                                    // codes. A body status of 422, for instance, reaches the
                                    // generic branch and becomes FailureServer with the
                                    // MessageServer fallback.
                                    status == 409 -> Result.Failure(
                                        FailureConflict(
                                            concatCodeError(
                                                it.message.ifNullOrBlank { MessageConflict },
                                                status
                                            )
                                        )
                                    )

                                    status == 413 -> Result.Failure(
                                        FailurePayloadTooLarge(
                                            concatCodeError(
                                                it.message.ifNullOrBlank { MessagePayloadTooLarge },
                                                status
                                            )
                                        )
                                    )

                                    // 500 is the only 5xx status mapped to FailureDetected; every
                                    // other 5xx status becomes FailureServer.
                                    status == 500 -> Result.Failure(
                                        FailureDetected(
                                            concatCodeError(
                                                it.message.ifNullOrBlank { MessageInternalError },
                                                status
                                            )
                                        )
                                    )

                                    // 502 and 503 share the FailureServer type and differ only in
                                    // fallback text, so callers can tell them apart only through
                                    // the status number placed in the message.
                                    status == 502 -> Result.Failure(
                                        FailureServer(
                                            concatCodeError(
                                                it.message.ifNullOrBlank { MessageBadGateway },
                                                status
                                            )
                                        )
                                    )

                                    status == 503 -> Result.Failure(
                                        FailureServer(
                                            concatCodeError(
                                                it.message.ifNullOrBlank { MessageServiceUnavailable },
                                                status
                                            )
                                        )
                                    )

                                    // Catch-all for any other non-null status. It must stay after
                                    // the specific branches, or every listed code would become
                                    // FailureServer. Example: status 404 with a null message
                                    // yields FailureServer built from MessageServer and 404. Only
                                    // a null status reaches the else below, which returns
                                    // FailureNone with fixed text and no code.
                                    status != null -> Result.Failure(
                                        FailureServer(
                                            concatCodeError(
                                                it.message.ifNullOrBlank { MessageServer },
                                                status
                                            )
                                        )
                                    )

                                    else -> Result.Failure(
                                        FailureNone("Ha ocurrido un problema, vuelva a intentarlo!")
                                    )
                                }
                            } ?: Result.Failure(
                                FailureNone("Ha ocurrido un problema, vuelva a intentarlo!")
                            )
                        } else {
                            // For non-2xx HTTP replies, the decision goes to
                            // analyzeResponseFailure with the HTTP code and the raw error body
                            // text, or DefaultErrorMessage when that text is absent or blank. The
                            // envelope table above is not used on this path.
                            networkHandler.analyzeResponseFailure(
                                response.code(),
                                response.errorBody()?.string().ifNullOrBlank { DefaultErrorMessage }
                            )
                        }
                    } catch (exception: Exception) {
                        // Exceptions thrown while reading or mapping the response are turned into
                        // a Result by the handler, so nothing escapes to the caller from this
                        // stage.
                        networkHandler.parseException(exception)
                    }
                } catch (exception: Exception) {
                    // Catches failures of the API call itself, such as a timeout or an unreachable
                    // host, which occur before any response can be read.
                    networkHandler.parseException(exception)
                }
            } else {
                // Reached only when the gate returns false. The fixed user-facing text carries no
                // status code, which sets it apart from the server-derived failures above.
                Result.Failure(FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente."))
            }
        }

        // Same pipeline as deleteExpense, with from and to forwarded to api.downloadExcelExpense.
        // On success the envelope holds a GenericDownloadResponse; nothing in this method writes
        // or stores a file.
        override suspend fun downloadExcelExpense(
            notebookCode: String,
            from: String,
            to: String
        ): Result<BaseResponse<GenericDownloadResponse>> {
            return if (AppHelpers.setRetryAndCheckNetwork(0, networkHandler)) {
                try {
                    // Both bounds are passed as given. An empty or reversed range is caught only
                    // if the server rejects it, and then arrives through the envelope status or
                    // the HTTP code handled below.
                    val response = api.downloadExcelExpense(notebookCode, from, to)
                    try {
                        if (response.isSuccessful) {
                            response.body()?.let {
                                val status = it.status
                                // Success depends on the envelope's own check and not on the HTTP
                                // code alone, so a 200 reply whose body reports an error still
                                // ends as a Failure.
                                if (it.isProcessedSuccessfully()) Result.Success(it)
                                else when {
                                    status == 400 -> Result.Failure(
                                        FailureBadRequest(
                                            concatCodeError(
                                                it.message.ifNullOrBlank { MessageBadRequest },
                                                status
                                            )
                                        )
                                    )

                                    status == 401 -> Result.Failure(
                                        FailureUnauthorized(
                                            concatCodeError(
                                                it.message.ifNullOrBlank { MessageUnauthorized },
                                                status
                                            )
                                        )
                                    )

                                    status == 402 -> Result.Failure(
                                        FailureMakePayment(
                                            concatCodeError(
                                                it.message.ifNullOrBlank { MessagePaymentRequired },
                                                status
                                            )
                                        )
                                    )

                                    status == 403 -> Result.Failure(
                                        FailureForbidden(
                                            concatCodeError(
                                                it.message.ifNullOrBlank { MessageForbidden },
                                                status
                                            )
                                        )
                                    )

                                    status == 409 -> Result.Failure(
                                        FailureConflict(
                                            concatCodeError(
                                                it.message.ifNullOrBlank { MessageConflict },
                                                status
                                            )
                                        )
                                    )

                                    status == 413 -> Result.Failure(
                                        FailurePayloadTooLarge(
                                            concatCodeError(
                                                it.message.ifNullOrBlank { MessagePayloadTooLarge },
                                                status
                                            )
                                        )
                                    )

                                    status == 500 -> Result.Failure(
                                        FailureDetected(
                                            concatCodeError(
                                                it.message.ifNullOrBlank { MessageInternalError },
                                                status
                                            )
                                        )
                                    )

                                    status == 502 -> Result.Failure(
                                        FailureServer(
                                            concatCodeError(
                                                it.message.ifNullOrBlank { MessageBadGateway },
                                                status
                                            )
                                        )
                                    )

                                    status == 503 -> Result.Failure(
                                        FailureServer(
                                            concatCodeError(
                                                it.message.ifNullOrBlank { MessageServiceUnavailable },
                                                status
                                            )
                                        )
                                    )

                                    // As in every method, statuses without a dedicated branch end
                                    // here; for example, a body status of 404 or 422 for a
                                    // download becomes FailureServer.
                                    status != null -> Result.Failure(
                                        FailureServer(
                                            concatCodeError(
                                                it.message.ifNullOrBlank { MessageServer },
                                                status
                                            )
                                        )
                                    )

                                    else -> Result.Failure(
                                        FailureNone("Ha ocurrido un problema, vuelva a intentarlo!")
                                    )
                                }
                            } ?: Result.Failure(
                                FailureNone("Ha ocurrido un problema, vuelva a intentarlo!")
                            )
                        } else {
                            networkHandler.analyzeResponseFailure(
                                response.code(),
                                response.errorBody()?.string().ifNullOrBlank { DefaultErrorMessage }
                            )
                        }
                    } catch (exception: Exception) {
                        networkHandler.parseException(exception)
                    }
                } catch (exception: Exception) {
                    networkHandler.parseException(exception)
                }
            } else {
                Result.Failure(FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente."))
            }
        }

        // Paged, filtered listing. The optional arguments are forwarded by position, so their
        // order must match api.getDataExpense exactly. Swapping from and to, both String?, would
        // still compile and send the bounds reversed.
        override suspend fun getDataExpense(
            notebookCode: String,
            nextPage: Int?,
            search: String?,
            from: String?,
            to: String?,
            perPage: Int?
        ): Result<BaseResponse<DataExpenseResponse>> {
            return if (AppHelpers.setRetryAndCheckNetwork(0, networkHandler)) {
                try {
                    // Although the call spans two lines, it sits wholly inside the outer try, so
                    // its transport failures go to parseException like those of the other methods.
                    val response =
                        api.getDataExpense(notebookCode, nextPage, search, from, to, perPage)
                    try {
                        if (response.isSuccessful) {
                            response.body()?.let {
                                val status = it.status
                                // Each page comes back as its own envelope. No paging state is
                                // kept between calls, so the caller must pass the wanted nextPage
                                // on every request.
                                if (it.isProcessedSuccessfully()) Result.Success(it)
                                else when {
                                    status == 400 -> Result.Failure(
                                        FailureBadRequest(
                                            concatCodeError(
                                                it.message.ifNullOrBlank { MessageBadRequest },
                                                status
                                            )
                                        )
                                    )

                                    status == 401 -> Result.Failure(
                                        FailureUnauthorized(
                                            concatCodeError(
                                                it.message.ifNullOrBlank { MessageUnauthorized },
                                                status
                                            )
                                        )
                                    )

                                    status == 402 -> Result.Failure(
                                        FailureMakePayment(
                                            concatCodeError(
                                                it.message.ifNullOrBlank { MessagePaymentRequired },
                                                status
                                            )
                                        )
                                    )

                                    status == 403 -> Result.Failure(
                                        FailureForbidden(
                                            concatCodeError(
                                                it.message.ifNullOrBlank { MessageForbidden },
                                                status
                                            )
                                        )
                                    )

                                    status == 409 -> Result.Failure(
                                        FailureConflict(
                                            concatCodeError(
                                                it.message.ifNullOrBlank { MessageConflict },
                                                status
                                            )
                                        )
                                    )

                                    status == 413 -> Result.Failure(
                                        FailurePayloadTooLarge(
                                            concatCodeError(
                                                it.message.ifNullOrBlank { MessagePayloadTooLarge },
                                                status
                                            )
                                        )
                                    )

                                    status == 500 -> Result.Failure(
                                        FailureDetected(
                                            concatCodeError(
                                                it.message.ifNullOrBlank { MessageInternalError },
                                                status
                                            )
                                        )
                                    )

                                    status == 502 -> Result.Failure(
                                        FailureServer(
                                            concatCodeError(
                                                it.message.ifNullOrBlank { MessageBadGateway },
                                                status
                                            )
                                        )
                                    )

                                    status == 503 -> Result.Failure(
                                        FailureServer(
                                            concatCodeError(
                                                it.message.ifNullOrBlank { MessageServiceUnavailable },
                                                status
                                            )
                                        )
                                    )

                                    status != null -> Result.Failure(
                                        FailureServer(
                                            concatCodeError(
                                                it.message.ifNullOrBlank { MessageServer },
                                                status
                                            )
                                        )
                                    )

                                    else -> Result.Failure(
                                        FailureNone("Ha ocurrido un problema, vuelva a intentarlo!")
                                    )
                                }
                            } ?: Result.Failure(
                                FailureNone("Ha ocurrido un problema, vuelva a intentarlo!")
                            )
                        } else {
                            // An HTTP error on a page request follows the same path as every other
                            // method, and no results from earlier pages are held here to fall back
                            // on.
                            networkHandler.analyzeResponseFailure(
                                response.code(),
                                response.errorBody()?.string().ifNullOrBlank { DefaultErrorMessage }
                            )
                        }
                    } catch (exception: Exception) {
                        networkHandler.parseException(exception)
                    }
                } catch (exception: Exception) {
                    networkHandler.parseException(exception)
                }
            } else {
                Result.Failure(FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente."))
            }
        }

        // Looks up a single expense. expenseId is not validated, so even an empty id triggers a
        // request, and any rejection comes back through the status mapping or the HTTP failure
        // path.
        override suspend fun getExpenseDetail(
            notebookCode: String,
            expenseId: String
        ): Result<BaseResponse<ExpenseResponse>> {
            return if (AppHelpers.setRetryAndCheckNetwork(0, networkHandler)) {
                try {
                    // notebookCode and expenseId are passed in the same order as the interface
                    // declares them; the API signature decides how they reach the server.
                    val response = api.getExpenseDetail(notebookCode, expenseId)
                    try {
                        if (response.isSuccessful) {
                            response.body()?.let {
                                val status = it.status
                                if (it.isProcessedSuccessfully()) Result.Success(it)
                                else when {
                                    status == 400 -> Result.Failure(
                                        FailureBadRequest(
                                            concatCodeError(
                                                it.message.ifNullOrBlank { MessageBadRequest },
                                                status
                                            )
                                        )
                                    )

                                    status == 401 -> Result.Failure(
                                        FailureUnauthorized(
                                            concatCodeError(
                                                it.message.ifNullOrBlank { MessageUnauthorized },
                                                status
                                            )
                                        )
                                    )

                                    status == 402 -> Result.Failure(
                                        FailureMakePayment(
                                            concatCodeError(
                                                it.message.ifNullOrBlank { MessagePaymentRequired },
                                                status
                                            )
                                        )
                                    )

                                    status == 403 -> Result.Failure(
                                        FailureForbidden(
                                            concatCodeError(
                                                it.message.ifNullOrBlank { MessageForbidden },
                                                status
                                            )
                                        )
                                    )

                                    status == 409 -> Result.Failure(
                                        FailureConflict(
                                            concatCodeError(
                                                it.message.ifNullOrBlank { MessageConflict },
                                                status
                                            )
                                        )
                                    )

                                    status == 413 -> Result.Failure(
                                        FailurePayloadTooLarge(
                                            concatCodeError(
                                                it.message.ifNullOrBlank { MessagePayloadTooLarge },
                                                status
                                            )
                                        )
                                    )

                                    status == 500 -> Result.Failure(
                                        FailureDetected(
                                            concatCodeError(
                                                it.message.ifNullOrBlank { MessageInternalError },
                                                status
                                            )
                                        )
                                    )

                                    status == 502 -> Result.Failure(
                                        FailureServer(
                                            concatCodeError(
                                                it.message.ifNullOrBlank { MessageBadGateway },
                                                status
                                            )
                                        )
                                    )

                                    status == 503 -> Result.Failure(
                                        FailureServer(
                                            concatCodeError(
                                                it.message.ifNullOrBlank { MessageServiceUnavailable },
                                                status
                                            )
                                        )
                                    )

                                    // A non-null status outside the listed codes, for instance 404
                                    // for an unknown expenseId reported in the body, ends here as
                                    // FailureServer rather than a dedicated not-found type.
                                    status != null -> Result.Failure(
                                        FailureServer(
                                            concatCodeError(
                                                it.message.ifNullOrBlank { MessageServer },
                                                status
                                            )
                                        )
                                    )

                                    else -> Result.Failure(
                                        FailureNone("Ha ocurrido un problema, vuelva a intentarlo!")
                                    )
                                }
                            } ?: Result.Failure(
                                FailureNone("Ha ocurrido un problema, vuelva a intentarlo!")
                            )
                        } else {
                            networkHandler.analyzeResponseFailure(
                                response.code(),
                                response.errorBody()?.string().ifNullOrBlank { DefaultErrorMessage }
                            )
                        }
                    } catch (exception: Exception) {
                        networkHandler.parseException(exception)
                    }
                } catch (exception: Exception) {
                    networkHandler.parseException(exception)
                }
            } else {
                Result.Failure(FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente."))
            }
        }

        // Creates an expense from a NotebookExpenseRequest. Nothing here guards against repeat
        // submission. If a caller resends after a failure whose request had already reached the
        // server, the outcome is the server's; a 409 in the body would map to FailureConflict.
        override suspend fun sendExpense(
            notebookCode: String,
            request: NotebookExpenseRequest
        ): Result<BaseResponse<ExpenseResponse>> {
            return if (AppHelpers.setRetryAndCheckNetwork(0, networkHandler)) {
                try {
                    // The request object is handed to the API layer to be sent. Any exception
                    // raised while the call is made, including a body conversion error, is caught
                    // by the outer catch.
                    val response = api.sendExpense(notebookCode, request)
                    try {
                        if (response.isSuccessful) {
                            response.body()?.let {
                                val status = it.status
                                if (it.isProcessedSuccessfully()) Result.Success(it)
                                else when {
                                    status == 400 -> Result.Failure(
                                        FailureBadRequest(
                                            concatCodeError(
                                                it.message.ifNullOrBlank { MessageBadRequest },
                                                status
                                            )
                                        )
                                    )

                                    status == 401 -> Result.Failure(
                                        FailureUnauthorized(
                                            concatCodeError(
                                                it.message.ifNullOrBlank { MessageUnauthorized },
                                                status
                                            )
                                        )
                                    )

                                    status == 402 -> Result.Failure(
                                        FailureMakePayment(
                                            concatCodeError(
                                                it.message.ifNullOrBlank { MessagePaymentRequired },
                                                status
                                            )
                                        )
                                    )

                                    status == 403 -> Result.Failure(
                                        FailureForbidden(
                                            concatCodeError(
                                                it.message.ifNullOrBlank { MessageForbidden },
                                                status
                                            )
                                        )
                                    )

                                    status == 409 -> Result.Failure(
                                        FailureConflict(
                                            concatCodeError(
                                                it.message.ifNullOrBlank { MessageConflict },
                                                status
                                            )
                                        )
                                    )

                                    // A 413 in the body envelope maps to FailurePayloadTooLarge,
                                    // while an HTTP-level 413 goes to analyzeResponseFailure
                                    // instead. The same code can therefore take two paths,
                                    // depending on where the server reports it.
                                    status == 413 -> Result.Failure(
                                        FailurePayloadTooLarge(
                                            concatCodeError(
                                                it.message.ifNullOrBlank { MessagePayloadTooLarge },
                                                status
                                            )
                                        )
                                    )

                                    status == 500 -> Result.Failure(
                                        FailureDetected(
                                            concatCodeError(
                                                it.message.ifNullOrBlank { MessageInternalError },
                                                status
                                            )
                                        )
                                    )

                                    status == 502 -> Result.Failure(
                                        FailureServer(
                                            concatCodeError(
                                                it.message.ifNullOrBlank { MessageBadGateway },
                                                status
                                            )
                                        )
                                    )

                                    status == 503 -> Result.Failure(
                                        FailureServer(
                                            concatCodeError(
                                                it.message.ifNullOrBlank { MessageServiceUnavailable },
                                                status
                                            )
                                        )
                                    )

                                    status != null -> Result.Failure(
                                        FailureServer(
                                            concatCodeError(
                                                it.message.ifNullOrBlank { MessageServer },
                                                status
                                            )
                                        )
                                    )

                                    else -> Result.Failure(
                                        FailureNone("Ha ocurrido un problema, vuelva a intentarlo!")
                                    )
                                }
                            } ?: Result.Failure(
                                FailureNone("Ha ocurrido un problema, vuelva a intentarlo!")
                            )
                        } else {
                            networkHandler.analyzeResponseFailure(
                                response.code(),
                                response.errorBody()?.string().ifNullOrBlank { DefaultErrorMessage }
                            )
                        }
                    } catch (exception: Exception) {
                        networkHandler.parseException(exception)
                    }
                } catch (exception: Exception) {
                    networkHandler.parseException(exception)
                }
            } else {
                // The connectivity message is the same literal in all five methods, so changing it
                // means editing each copy.
                Result.Failure(FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente."))
            }
        }
    }
}
