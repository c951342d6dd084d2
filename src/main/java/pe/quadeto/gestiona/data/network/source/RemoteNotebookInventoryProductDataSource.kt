/*
 * Declares the remote operations on a notebook's inventory products and clients, and implements
 * each one as a call on NotebookInventoryProductApi whose reply is turned into a Result. Each
 * implementation runs the same steps inside networkHandler.run: a connectivity check through
 * setRetryAndCheckNetwork, the API call, then classification of the Retrofit Response. A 2xx reply
 * is split again by its BaseResponse: isProcessedSuccessfully() gives Result.Success with the
 * whole body, and otherwise body.status picks a Failure subtype and a fallback message. A non-2xx
 * reply goes to analyzeResponseFailure with the HTTP code and error text, and a thrown Exception
 * goes to parseException. The implementation keeps no mutable state of its own beyond the api and
 * handler it is built with.
 */
package pe.quadeto.gestiona.data.network.source

import okhttp3.MultipartBody
import okhttp3.RequestBody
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
import pe.quadeto.gestiona.data.network.remote.api.NotebookInventoryProductApi
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.remote.retrofit.badGatewayMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.badRequestMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.conflictMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.forbiddenMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.internalErrorMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.paymentRequiredMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.payloadTooLargeMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.serverErrorMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.serviceUnavailableMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.unauthorizedMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.unknownErrorMessage
import pe.quadeto.gestiona.data.network.response.product.ClientResponse
import pe.quadeto.gestiona.data.network.response.product.DataInventoryProductResponse
import pe.quadeto.gestiona.data.network.response.product.DataProductHistoryResponse
import pe.quadeto.gestiona.data.network.response.product.InventoryInformationResponse
import pe.quadeto.gestiona.data.network.response.product.InventoryProductResponse
import pe.quadeto.gestiona.data.network.response.product.UnitPrecisionResponse
import pe.quadeto.gestiona.domain.request.GetStocksRequest
import pe.quadeto.gestiona.domain.request.InventoryProductRequestV1
import pe.quadeto.gestiona.domain.request.StockRequest
import connectivity.setRetryAndCheckNetwork

interface RemoteNotebookInventoryProductDataSource {
    /**
     * Sends one product request for the notebook; the implementation forwards both arguments
     * unchanged, nulls included, to api.addInventoryProduct, so any rejection of a null code or
     * request comes from the API layer or the server, not from this class.
     */
    suspend fun addInventoryProduct(
        notebookCode: String?,
        request: InventoryProductRequestV1?
    ): Result<BaseResponse<InventoryProductResponse>>

    /**
     * Bulk form of addInventoryProduct taking a list; the success data is typed Any, so callers
     * get the whole BaseResponse but no typed payload, and a null or empty list is forwarded as
     * is.
     */
    suspend fun addListInventoryProduct(
        notebookCode: String?,
        request: List<InventoryProductRequestV1>?
    ): Result<BaseResponse<Any>>

    /**
     * The Boolean data is whatever the server put in the body; it comes back inside Result.Success
     * without being checked, so success of the Result does not mean the flag is true.
     */
    suspend fun deleteImageInventoryProduct(
        notebookCode: String?,
        id: String?,
    ): Result<BaseResponse<Boolean>>

    /**
     * As with the other Any-typed operations, success is judged only by the HTTP code and
     * isProcessedSuccessfully(), never by the payload.
     */
    suspend fun deleteInventoryProduct(
        notebookCode: String?,
        id: String?
    ): Result<BaseResponse<Any>>

    /**
     * Takes the product id as a nullable String; the implementation does not reject a null id
     * before the request is sent.
     */
    suspend fun detailInventoryProduct(
        notebookCode: String?,
        id: String?,
    ): Result<BaseResponse<InventoryProductResponse>>

    /**
     * withoutStock and ioid are passed through as given; the reply is a BaseResponse<Any>, so
     * whatever the body carries must be interpreted by the caller.
     */
    suspend fun downloadExcelProducts(
        notebookCode: String?,
        withoutStock: Boolean?,
        ioid: String?
    ): Result<BaseResponse<Any>>

    /**
     * The three arguments reach api.editInventoryProduct in the order notebookCode, id, request,
     * and the reply type is the same InventoryProductResponse wrapper used by the add and detail
     * operations.
     */
    suspend fun editInventoryProduct(
        notebookCode: String?,
        id: String?,
        request: InventoryProductRequestV1?
    ): Result<BaseResponse<InventoryProductResponse>>

    /**
     * Int? as the data type means a successful Result can still carry null data when the body has
     * none, which callers must not read as zero.
     */
    suspend fun geTotalProducts(
        notebookCode: String?
    ): Result<BaseResponse<Int?>>

    /**
     * ClientResponse? lets a processed reply carry no client at all; that case arrives as
     * Result.Success, not as a Failure, and callers must tell the two apart.
     */
    suspend fun getClient(
        notebookCode: String?,
        documentType: String?,
        documentNumber: String?,
    ): Result<BaseResponse<ClientResponse?>>

    /**
     * The declared List<ClientResponse> is not checked for content here; it is whatever the
     * converter produced from the body.
     */
    suspend fun getClientSearched(
        notebookCode: String?,
        word: String?
    ): Result<BaseResponse<List<ClientResponse>>>

    /**
     * All six arguments are forwarded positionally to api.getDataInventoryProduct, so a change of
     * parameter order must be made here and in the API together.
     */
    suspend fun getDataInventoryProduct(
        notebookCode: String?,
        nextPage: Int?,
        word: String?,
        withoutStock: Boolean?,
        perPage: Int?,
        withImage: Boolean?,
    ): Result<BaseResponse<DataInventoryProductResponse>>

    /**
     * nextPage and perPage are passed as received; no default page or size is applied when they
     * are null.
     */
    suspend fun getDataProductHistory(
        notebookCode: String?,
        id: String?,
        nextPage: Int?,
        perPage: Int?
    ): Result<BaseResponse<DataProductHistoryResponse>>

    /**
     * Same null-data possibility as geTotalProducts: the Int? payload may be null inside a
     * successful Result.
     */
    suspend fun getNumberRegisteredCategories(
        notebookCode: String?,
    ): Result<BaseResponse<Int?>>

    /**
     * Both the list and its items are nullable in the declared type, so callers must handle a null
     * list and null entries inside a Result.Success.
     */
    suspend fun getStocks(
        notebookCode: String?,
        request: GetStocksRequest?
    ): Result<BaseResponse<List<InventoryInformationResponse?>?>>

    /**
     * UnitPrecisionResponse? as the payload type means a success can carry null data.
     */
    suspend fun getTotalInventoryCost(
        notebookCode: String?
    ): Result<BaseResponse<UnitPrecisionResponse?>>

    /**
     * Null is distinct from false for this Boolean? payload and reaches the caller inside
     * Result.Success unchanged.
     */
    suspend fun isHasInventoryProducts(
        notebookCode: String?
    ): Result<BaseResponse<Boolean?>>

    /**
     * The StockRequest is forwarded as is, and the reply shares the InventoryProductResponse
     * wrapper with addInventoryProduct and detailInventoryProduct.
     */
    suspend fun updateStock(
        notebookCode: String?,
        request: StockRequest?
    ): Result<BaseResponse<InventoryProductResponse>>

    /**
     * The file part and the product id body are both built by the caller and forwarded unchanged;
     * a 413 status inside a 2xx body maps to FailurePayloadTooLarge, while an HTTP 413 goes to
     * analyzeResponseFailure.
     */
    suspend fun uploadImage(
        notebookCode: String?,
        multipartBody: MultipartBody.Part?,
        requestBodyInventoryProductId: RequestBody?
    ): Result<BaseResponse<Boolean>>

    /**
     * Nested in the interface, so it is reached as
     * RemoteNotebookInventoryProductDataSource.RemoteNotebookInventoryProductDataSourceImpl; api
     * performs the HTTP calls and networkHandler is the receiver under which every method body
     * runs. The 18 overrides each hold their own copy of the status mapping, so a change to one
     * mapping has to be repeated in all of them to keep results consistent across operations.
     */
    class RemoteNotebookInventoryProductDataSourceImpl(
        private val api: NotebookInventoryProductApi,
        private val networkHandler: NetworkHandler
    ) : RemoteNotebookInventoryProductDataSource {

        // The body runs with networkHandler as receiver, so `this` below is the handler and each
        // return@run ends the lambda with the Result that becomes this method's value.
        override suspend fun addInventoryProduct(
            notebookCode: String?,
            request: InventoryProductRequestV1?
        ): Result<BaseResponse<InventoryProductResponse>> = networkHandler.run {
            // The check runs before the request is built: setRetryAndCheckNetwork gets 0 and the
            // handler, and a false result ends the call with FailureNetwork, whose fixed text asks
            // the user to check the internet connection and retry, without calling the API.
            if (!setRetryAndCheckNetwork(0, this)) {
                return@run Result.Failure(
                    FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente.")
                )
            }

            // Kept in its own try so that an exception while sending or awaiting the request, for
            // example an IOException from the suspend Retrofit call, goes to parseException, while
            // any returned Response, whatever its HTTP code, reaches the classification below.
            val response = try {
                api.addInventoryProduct(notebookCode, request)
            } catch (exception: Exception) {
                return@run parseException(exception)
            }

            // This second try covers reading the body and the error body, so an exception raised
            // there is converted by parseException instead of leaving the suspend function.
            try {
                // isSuccessful is Retrofit's test for an HTTP code from 200 to 299; only such
                // replies have a converted body in body(), and the Boolean when needs no else
                // because true and false cover it.
                when (response.isSuccessful) {
                    true -> {
                        // A null body, which Retrofit gives for 204 and 205 replies, skips let and
                        // reaches the elvis at the end of this block, producing FailureNone with a
                        // fixed retry message.
                        return@run response.body()?.let { body ->
                            val status = body.status
                            // The HTTP code alone does not mean success: the BaseResponse must
                            // also report isProcessedSuccessfully(), and only when it does not is
                            // body.status used to pick the failure.
                            when (body.isProcessedSuccessfully()) {
                                // The whole BaseResponse is wrapped, so callers still read status,
                                // message and data from it on success.
                                true -> Result.Success(body)
                                false -> when (status) {
                                    // Worked example: HTTP 200 with body status 400 and a blank
                                    // message lands here, ifNullOrBlank falls back to
                                    // badRequestMessage, and concatCodeError joins that text with
                                    // 400; a non-blank server message is kept instead of the
                                    // default.
                                    400 -> Result.Failure(
                                        FailureBadRequest(
                                            message = body.message.ifNullOrBlank { badRequestMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    401 -> Result.Failure(
                                        FailureUnauthorized(
                                            message = body.message.ifNullOrBlank { unauthorizedMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    402 -> Result.Failure(
                                        FailureMakePayment(
                                            message = body.message.ifNullOrBlank { paymentRequiredMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    403 -> Result.Failure(
                                        FailureForbidden(
                                            message = body.message.ifNullOrBlank { forbiddenMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    409 -> Result.Failure(
                                        FailureConflict(
                                            message = body.message.ifNullOrBlank { conflictMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    413 -> Result.Failure(
                                        FailurePayloadTooLarge(
                                            message = body.message.ifNullOrBlank { payloadTooLargeMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    // 500 gives FailureDetected rather than FailureServer, so code
                                    // that matches only FailureServer does not see internal errors
                                    // reported in the body.
                                    500 -> Result.Failure(
                                        FailureDetected(
                                            message = body.message.ifNullOrBlank { internalErrorMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    502 -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { badGatewayMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    503 -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { serviceUnavailableMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    // A body with no status cannot be classified and yields
                                    // FailureNone with a fixed text, ignoring body.message; any
                                    // other status after this, such as 404, or 200 with
                                    // isProcessedSuccessfully() false, becomes FailureServer with
                                    // serverErrorMessage as fallback.
                                    null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    else -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { serverErrorMessage }
                                                .concatCodeError(status),
                                        )
                                    )
                                }
                            }
                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    }

                    // Non-2xx replies are not read as BaseResponse, so the body status mapping
                    // above never applies; the HTTP code and raw error text go to
                    // analyzeResponseFailure instead.
                    false -> {
                        // OkHttp's string() reads the whole error body at once and consumes it; a
                        // missing body or blank text is replaced by unknownErrorMessage before the
                        // call below.
                        val errorString = response.errorBody()?.string()
                        return@run analyzeResponseFailure(
                            response.code(),
                            errorString.ifNullOrBlank { unknownErrorMessage }
                        )
                    }
                }
            } catch (exception: Exception) {
                // Reached when reading the body or error body throws, for example an IOException
                // from string(); parseException turns the exception into a Result.
                return@run parseException(exception)
            }
        }

        // All products of the list go in one request, so the Result describes the batch as a whole
        // and says nothing about single items.
        override suspend fun addListInventoryProduct(
            notebookCode: String?,
            request: List<InventoryProductRequestV1>?
        ): Result<BaseResponse<Any>> = networkHandler.run {
            // When the check fails, no item of the list is sent and the failure is returned at
            // once; this method makes no retry of its own.
            if (!setRetryAndCheckNetwork(0, this)) {
                return@run Result.Failure(
                    FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente.")
                )
            }

            val response = try {
                // The list is passed unchanged, null or empty included; any limit on its size or
                // content is enforced by the API layer or the server.
                api.addListInventoryProduct(notebookCode, request)
            } catch (exception: Exception) {
                // An exception here means no Response exists at all, so neither HTTP code nor body
                // can be inspected and parseException alone decides the failure type.
                return@run parseException(exception)
            }

            try {
                // Worked example: an HTTP 413 status line fails isSuccessful and goes to
                // analyzeResponseFailure, while HTTP 200 whose body reports status 413 reaches the
                // FailurePayloadTooLarge branch below.
                when (response.isSuccessful) {
                    true -> {
                        return@run response.body()?.let { body ->
                            val status = body.status
                            // When the body reports success the status is never looked at, so a
                            // processed body with an unusual status still gives Result.Success.
                            when (body.isProcessedSuccessfully()) {
                                true -> Result.Success(body)
                                false -> when (status) {
                                    400 -> Result.Failure(
                                        FailureBadRequest(
                                            message = body.message.ifNullOrBlank { badRequestMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    // 401 reported inside a 2xx body yields FailureUnauthorized,
                                    // so callers can react to it apart from other failures even
                                    // though HTTP reported success.
                                    401 -> Result.Failure(
                                        FailureUnauthorized(
                                            message = body.message.ifNullOrBlank { unauthorizedMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    402 -> Result.Failure(
                                        FailureMakePayment(
                                            message = body.message.ifNullOrBlank { paymentRequiredMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    403 -> Result.Failure(
                                        FailureForbidden(
                                            message = body.message.ifNullOrBlank { forbiddenMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    409 -> Result.Failure(
                                        FailureConflict(
                                            message = body.message.ifNullOrBlank { conflictMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    // A batch the server reports as too large in the body becomes
                                    // FailurePayloadTooLarge, with payloadTooLargeMessage used
                                    // when the server gives no text.
                                    413 -> Result.Failure(
                                        FailurePayloadTooLarge(
                                            message = body.message.ifNullOrBlank { payloadTooLargeMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    500 -> Result.Failure(
                                        FailureDetected(
                                            message = body.message.ifNullOrBlank { internalErrorMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    502 -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { badGatewayMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    503 -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { serviceUnavailableMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    // This null-status case and the null-body case handled by the
                                    // elvis below produce the same FailureNone text, so a caller
                                    // cannot tell them apart from the message.
                                    null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    else -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { serverErrorMessage }
                                                .concatCodeError(status),
                                        )
                                    )
                                }
                            }
                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    }

                    // The server rejected the batch at HTTP level; analyzeResponseFailure receives
                    // that code, for example 422, and the raw error text, never body.status.
                    false -> {
                        val errorString = response.errorBody()?.string()
                        return@run analyzeResponseFailure(
                            response.code(),
                            errorString.ifNullOrBlank { unknownErrorMessage }
                        )
                    }
                }
            } catch (exception: Exception) {
                // Same conversion as the first catch, but for failures that happen after a
                // Response was already received.
                return@run parseException(exception)
            }
        }

        // The Boolean data is not inspected, so a processed body with false data still gives
        // Result.Success and the caller must read the flag itself.
        override suspend fun deleteImageInventoryProduct(
            notebookCode: String?,
            id: String?,
        ): Result<BaseResponse<Boolean>> = networkHandler.run {
            // The connectivity check comes first even for a delete, so an offline device gets
            // FailureNetwork rather than an exception from the HTTP layer.
            if (!setRetryAndCheckNetwork(0, this)) {
                return@run Result.Failure(
                    FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente.")
                )
            }

            val response = try {
                // notebookCode and id reach the API untouched; a null id is not rejected at this
                // point.
                api.deleteImageInventoryProduct(notebookCode, id)
            } catch (exception: Exception) {
                return@run parseException(exception)
            }

            try {
                // A 4xx or 5xx HTTP code skips the BaseResponse branch entirely and goes to the
                // false case below.
                when (response.isSuccessful) {
                    true -> {
                        // let runs only for a non-null body, and its value, Success or Failure, is
                        // what return@run hands back.
                        return@run response.body()?.let { body ->
                            val status = body.status
                            // The status branches below run only when isProcessedSuccessfully()
                            // returns false.
                            when (body.isProcessedSuccessfully()) {
                                true -> Result.Success(body)
                                false -> when (status) {
                                    400 -> Result.Failure(
                                        FailureBadRequest(
                                            message = body.message.ifNullOrBlank { badRequestMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    401 -> Result.Failure(
                                        FailureUnauthorized(
                                            message = body.message.ifNullOrBlank { unauthorizedMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    // 402 becomes FailureMakePayment, with paymentRequiredMessage
                                    // used when the server message is null or blank.
                                    402 -> Result.Failure(
                                        FailureMakePayment(
                                            message = body.message.ifNullOrBlank { paymentRequiredMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    403 -> Result.Failure(
                                        FailureForbidden(
                                            message = body.message.ifNullOrBlank { forbiddenMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    409 -> Result.Failure(
                                        FailureConflict(
                                            message = body.message.ifNullOrBlank { conflictMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    413 -> Result.Failure(
                                        FailurePayloadTooLarge(
                                            message = body.message.ifNullOrBlank { payloadTooLargeMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    500 -> Result.Failure(
                                        FailureDetected(
                                            message = body.message.ifNullOrBlank { internalErrorMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    // 502 and 503 both produce FailureServer and differ only in
                                    // their fallback text, so the failure type alone cannot tell
                                    // them apart.
                                    502 -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { badGatewayMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    503 -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { serviceUnavailableMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    // Worked example: HTTP 200 with a null body status and a
                                    // non-empty message gives FailureNone with the fixed text, so
                                    // the server message is dropped.
                                    null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    else -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { serverErrorMessage }
                                                .concatCodeError(status),
                                        )
                                    )
                                }
                            }
                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    }

                    false -> {
                        // An error body holding only whitespace is replaced by
                        // unknownErrorMessage, so analyzeResponseFailure never receives a blank
                        // string from here.
                        val errorString = response.errorBody()?.string()
                        return@run analyzeResponseFailure(
                            response.code(),
                            errorString.ifNullOrBlank { unknownErrorMessage }
                        )
                    }
                }
            } catch (exception: Exception) {
                // Covers an exception while reading the error body, which happens after the HTTP
                // exchange itself completed.
                return@run parseException(exception)
            }
        }

        // Success depends only on the HTTP code and isProcessedSuccessfully(), since the Any-typed
        // data is never read.
        override suspend fun deleteInventoryProduct(
            notebookCode: String?,
            id: String?
        ): Result<BaseResponse<Any>> = networkHandler.run {
            // No delete request is made when the check fails.
            if (!setRetryAndCheckNetwork(0, this)) {
                return@run Result.Failure(
                    FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente.")
                )
            }

            val response = try {
                // The call suspends until the reply arrives; a network failure while waiting
                // surfaces as an exception caught just below.
                api.deleteInventoryProduct(notebookCode, id)
            } catch (exception: Exception) {
                return@run parseException(exception)
            }

            try {
                // Worked example: HTTP 404 fails isSuccessful and goes to analyzeResponseFailure
                // with code 404, while HTTP 200 with body status 404 reaches the else branch and
                // becomes FailureServer with serverErrorMessage as fallback.
                when (response.isSuccessful) {
                    true -> {
                        return@run response.body()?.let { body ->
                            val status = body.status
                            // The when below is an expression whose value becomes the value of
                            // let, so each branch must yield a Result of the method's type.
                            when (body.isProcessedSuccessfully()) {
                                true -> Result.Success(body)
                                false -> when (status) {
                                    400 -> Result.Failure(
                                        FailureBadRequest(
                                            message = body.message.ifNullOrBlank { badRequestMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    401 -> Result.Failure(
                                        FailureUnauthorized(
                                            message = body.message.ifNullOrBlank { unauthorizedMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    402 -> Result.Failure(
                                        FailureMakePayment(
                                            message = body.message.ifNullOrBlank { paymentRequiredMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    // 403 becomes FailureForbidden with forbiddenMessage as
                                    // fallback, kept separate from the 401 case mapped to
                                    // FailureUnauthorized.
                                    403 -> Result.Failure(
                                        FailureForbidden(
                                            message = body.message.ifNullOrBlank { forbiddenMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    // This branch only sees 409 when it comes inside a 2xx reply;
                                    // an HTTP 409 status line goes to analyzeResponseFailure
                                    // instead.
                                    409 -> Result.Failure(
                                        FailureConflict(
                                            message = body.message.ifNullOrBlank { conflictMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    413 -> Result.Failure(
                                        FailurePayloadTooLarge(
                                            message = body.message.ifNullOrBlank { payloadTooLargeMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    500 -> Result.Failure(
                                        FailureDetected(
                                            message = body.message.ifNullOrBlank { internalErrorMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    502 -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { badGatewayMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    503 -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { serviceUnavailableMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    // Reached only for a processed-false body whose status field
                                    // is absent.
                                    null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    else -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { serverErrorMessage }
                                                .concatCodeError(status),
                                        )
                                    )
                                }
                            }
                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    }

                    // The branch returns from run directly, so nothing after the when runs for a
                    // non-2xx reply.
                    false -> {
                        val errorString = response.errorBody()?.string()
                        return@run analyzeResponseFailure(
                            response.code(),
                            errorString.ifNullOrBlank { unknownErrorMessage }
                        )
                    }
                }
            } catch (exception: Exception) {
                // Exceptions from ifNullOrBlank, concatCodeError or the Failure constructors above
                // would also end up here, since they run inside this try.
                return@run parseException(exception)
            }
        }

        // A read goes through the same connectivity check and full status mapping as the write
        // operations.
        override suspend fun detailInventoryProduct(
            notebookCode: String?,
            id: String?,
        ): Result<BaseResponse<InventoryProductResponse>> = networkHandler.run {
            // FailureNetwork is returned without any request, so no stale or cached detail is
            // offered here.
            if (!setRetryAndCheckNetwork(0, this)) {
                return@run Result.Failure(
                    FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente.")
                )
            }

            val response = try {
                // The id is forwarded as received; an empty string is sent rather than treated as
                // missing.
                api.detailInventoryProduct(notebookCode, id)
            } catch (exception: Exception) {
                return@run parseException(exception)
            }

            try {
                // Only a 2xx code leads to reading the body; any other code is decided by
                // analyzeResponseFailure.
                when (response.isSuccessful) {
                    true -> {
                        // The data inside the returned body is not checked here, only the body's
                        // processing flag and status.
                        return@run response.body()?.let { body ->
                            val status = body.status
                            // Success is the body's own verdict; a 2xx HTTP code with a body that
                            // reports failure is still a Failure.
                            when (body.isProcessedSuccessfully()) {
                                true -> Result.Success(body)
                                false -> when (status) {
                                    400 -> Result.Failure(
                                        FailureBadRequest(
                                            message = body.message.ifNullOrBlank { badRequestMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    401 -> Result.Failure(
                                        FailureUnauthorized(
                                            message = body.message.ifNullOrBlank { unauthorizedMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    402 -> Result.Failure(
                                        FailureMakePayment(
                                            message = body.message.ifNullOrBlank { paymentRequiredMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    403 -> Result.Failure(
                                        FailureForbidden(
                                            message = body.message.ifNullOrBlank { forbiddenMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    409 -> Result.Failure(
                                        FailureConflict(
                                            message = body.message.ifNullOrBlank { conflictMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    // 413 is mapped even on a read, because the status branches do
                                    // not depend on which operation was called.
                                    413 -> Result.Failure(
                                        FailurePayloadTooLarge(
                                            message = body.message.ifNullOrBlank { payloadTooLargeMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    500 -> Result.Failure(
                                        FailureDetected(
                                            message = body.message.ifNullOrBlank { internalErrorMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    502 -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { badGatewayMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    // 503 gives FailureServer with serviceUnavailableMessage as
                                    // default; the API is called once here, so retrying is left to
                                    // the caller.
                                    503 -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { serviceUnavailableMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    // FailureNone is used both here and for a missing body, so
                                    // both cases look alike to the caller.
                                    null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    else -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { serverErrorMessage }
                                                .concatCodeError(status),
                                        )
                                    )
                                }
                            }
                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    }

                    false -> {
                        // The error text is taken even when the code is 5xx;
                        // analyzeResponseFailure decides what part of it reaches the user.
                        val errorString = response.errorBody()?.string()
                        return@run analyzeResponseFailure(
                            response.code(),
                            errorString.ifNullOrBlank { unknownErrorMessage }
                        )
                    }
                }
            } catch (exception: Exception) {
                // Turns a late exception into a Result, so this method returns normally even when
                // reading the reply fails.
                return@run parseException(exception)
            }
        }

        // Whatever the export reply carries is returned in the body untouched; only the status
        // classification is applied.
        override suspend fun downloadExcelProducts(
            notebookCode: String?,
            withoutStock: Boolean?,
            ioid: String?
        ): Result<BaseResponse<Any>> = networkHandler.run {
            // An export without a connection is refused up front with FailureNetwork carrying the
            // same fixed text as the other methods.
            if (!setRetryAndCheckNetwork(0, this)) {
                return@run Result.Failure(
                    FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente.")
                )
            }

            val response = try {
                // The three values keep their positions; a null withoutStock or ioid is sent as
                // null, not replaced by a default.
                api.downloadExcelProducts(notebookCode, withoutStock, ioid)
            } catch (exception: Exception) {
                // If the request cannot complete, for instance because the reply times out,
                // parseException decides the Failure and no part of the reply is returned.
                return@run parseException(exception)
            }

            try {
                when (response.isSuccessful) {
                    true -> {
                        // No check on the data is made, so an empty payload in a processed body
                        // still counts as success.
                        return@run response.body()?.let { body ->
                            val status = body.status
                            when (body.isProcessedSuccessfully()) {
                                true -> Result.Success(body)
                                false -> when (status) {
                                    400 -> Result.Failure(
                                        FailureBadRequest(
                                            message = body.message.ifNullOrBlank { badRequestMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    401 -> Result.Failure(
                                        FailureUnauthorized(
                                            message = body.message.ifNullOrBlank { unauthorizedMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    402 -> Result.Failure(
                                        FailureMakePayment(
                                            message = body.message.ifNullOrBlank { paymentRequiredMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    403 -> Result.Failure(
                                        FailureForbidden(
                                            message = body.message.ifNullOrBlank { forbiddenMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    409 -> Result.Failure(
                                        FailureConflict(
                                            message = body.message.ifNullOrBlank { conflictMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    413 -> Result.Failure(
                                        FailurePayloadTooLarge(
                                            message = body.message.ifNullOrBlank { payloadTooLargeMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    // Worked example: HTTP 200 with body status 500 and message
                                    // "x" gives FailureDetected whose message is concatCodeError
                                    // applied to "x" and 500; with a null message
                                    // internalErrorMessage is used instead.
                                    500 -> Result.Failure(
                                        FailureDetected(
                                            message = body.message.ifNullOrBlank { internalErrorMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    // 502 in the body also yields FailureServer, with
                                    // badGatewayMessage as the fallback text.
                                    502 -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { badGatewayMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    503 -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { serviceUnavailableMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    // Worked example: body status 422 matches none of the listed
                                    // codes and, not being null, falls to the else branch, giving
                                    // FailureServer with serverErrorMessage as fallback and 422
                                    // passed to concatCodeError.
                                    null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    else -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { serverErrorMessage }
                                                .concatCodeError(status),
                                        )
                                    )
                                }
                            }
                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    }

                    false -> {
                        // The error body is read before analyzeResponseFailure is called, so its
                        // stream is already consumed when that call runs.
                        val errorString = response.errorBody()?.string()
                        return@run analyzeResponseFailure(
                            response.code(),
                            errorString.ifNullOrBlank { unknownErrorMessage }
                        )
                    }
                }
            } catch (exception: Exception) {
                // Keeps the export call from throwing to its caller; every failure leaves as a
                // Result.
                return@run parseException(exception)
            }
        }

        // The reply is classified exactly as for addInventoryProduct, so an edit failure produces
        // the same Failure types as a create failure.
        override suspend fun editInventoryProduct(
            notebookCode: String?,
            id: String?,
            request: InventoryProductRequestV1?
        ): Result<BaseResponse<InventoryProductResponse>> = networkHandler.run {
            // A failed check stops the edit before the request is built, so no partial update is
            // sent.
            if (!setRetryAndCheckNetwork(0, this)) {
                return@run Result.Failure(
                    FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente.")
                )
            }

            val response = try {
                // Neither id nor request is checked for null here; a missing id is forwarded and
                // the server's answer decides the result.
                api.editInventoryProduct(notebookCode, id, request)
            } catch (exception: Exception) {
                return@run parseException(exception)
            }

            try {
                // A 2xx code is required before the body is trusted at all; a redirect or error
                // code goes to the false case.
                when (response.isSuccessful) {
                    true -> {
                        return@run response.body()?.let { body ->
                            val status = body.status
                            // Result.Success carries the edited product's body only after the
                            // server marks it as processed.
                            when (body.isProcessedSuccessfully()) {
                                true -> Result.Success(body)
                                false -> when (status) {
                                    400 -> Result.Failure(
                                        FailureBadRequest(
                                            message = body.message.ifNullOrBlank { badRequestMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    // 401 inside the body surfaces as FailureUnauthorized, while
                                    // an HTTP 401 takes the analyzeResponseFailure path, so both
                                    // must be handled if behavior on 401 changes.
                                    401 -> Result.Failure(
                                        FailureUnauthorized(
                                            message = body.message.ifNullOrBlank { unauthorizedMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    402 -> Result.Failure(
                                        FailureMakePayment(
                                            message = body.message.ifNullOrBlank { paymentRequiredMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    403 -> Result.Failure(
                                        FailureForbidden(
                                            message = body.message.ifNullOrBlank { forbiddenMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    // A conflict reported in the body becomes FailureConflict,
                                    // with conflictMessage when the server gives no text.
                                    409 -> Result.Failure(
                                        FailureConflict(
                                            message = body.message.ifNullOrBlank { conflictMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    413 -> Result.Failure(
                                        FailurePayloadTooLarge(
                                            message = body.message.ifNullOrBlank { payloadTooLargeMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    500 -> Result.Failure(
                                        FailureDetected(
                                            message = body.message.ifNullOrBlank { internalErrorMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    502 -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { badGatewayMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    503 -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { serviceUnavailableMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    // A missing status gives FailureNone even when the body has a
                                    // message, so server text is lost in this one case.
                                    null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    else -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { serverErrorMessage }
                                                .concatCodeError(status),
                                        )
                                    )
                                }
                            }
                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    }

                    false -> {
                        // errorBody() is read only in this branch; for 2xx replies it is not
                        // consulted.
                        val errorString = response.errorBody()?.string()
                        return@run analyzeResponseFailure(
                            response.code(),
                            errorString.ifNullOrBlank { unknownErrorMessage }
                        )
                    }
                }
            } catch (exception: Exception) {
                // Any exception raised while building the failure from the error text is converted
                // here as well.
                return@run parseException(exception)
            }
        }

        // A processed body with null data still yields Result.Success, and callers must treat that
        // null separately from a failure.
        override suspend fun geTotalProducts(
            notebookCode: String?
        ): Result<BaseResponse<Int?>> = networkHandler.run {
            // The check receives the handler itself as second argument, the same `this` used for
            // the other calls in the block.
            if (!setRetryAndCheckNetwork(0, this)) {
                return@run Result.Failure(
                    FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente.")
                )
            }

            val response = try {
                // Only notebookCode is sent; a null code is forwarded unchanged.
                api.geTotalProducts(notebookCode)
            } catch (exception: Exception) {
                return@run parseException(exception)
            }

            try {
                // Worked example: HTTP 200, body processed, data null gives Result.Success; HTTP
                // 200, body status 401 gives FailureUnauthorized; HTTP 500 goes to
                // analyzeResponseFailure with 500.
                when (response.isSuccessful) {
                    true -> {
                        return@run response.body()?.let { body ->
                            val status = body.status
                            when (body.isProcessedSuccessfully()) {
                                true -> Result.Success(body)
                                // The branches are equality tests on the Int? status and are
                                // checked in order, so at most one matches and the null branch
                                // catches only a missing status.
                                false -> when (status) {
                                    400 -> Result.Failure(
                                        FailureBadRequest(
                                            message = body.message.ifNullOrBlank { badRequestMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    401 -> Result.Failure(
                                        FailureUnauthorized(
                                            message = body.message.ifNullOrBlank { unauthorizedMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    402 -> Result.Failure(
                                        FailureMakePayment(
                                            message = body.message.ifNullOrBlank { paymentRequiredMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    403 -> Result.Failure(
                                        FailureForbidden(
                                            message = body.message.ifNullOrBlank { forbiddenMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    409 -> Result.Failure(
                                        FailureConflict(
                                            message = body.message.ifNullOrBlank { conflictMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    413 -> Result.Failure(
                                        FailurePayloadTooLarge(
                                            message = body.message.ifNullOrBlank { payloadTooLargeMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    500 -> Result.Failure(
                                        FailureDetected(
                                            message = body.message.ifNullOrBlank { internalErrorMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    502 -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { badGatewayMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    503 -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { serviceUnavailableMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    // A status of null gives the fixed FailureNone text; every
                                    // other unlisted code falls to the else branch below.
                                    null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    else -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { serverErrorMessage }
                                                .concatCodeError(status),
                                        )
                                    )
                                }
                            }
                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    }

                    false -> {
                        // Whitespace-only error text counts as blank here, so unknownErrorMessage
                        // takes its place.
                        val errorString = response.errorBody()?.string()
                        return@run analyzeResponseFailure(
                            response.code(),
                            errorString.ifNullOrBlank { unknownErrorMessage }
                        )
                    }
                }
            } catch (exception: Exception) {
                // Catches exceptions of type Exception only; an Error thrown while reading the
                // reply is not caught here.
                return@run parseException(exception)
            }
        }

        // A processed reply without a client arrives as Result.Success with null data, so a failed
        // lookup and a lookup with no match take different paths.
        override suspend fun getClient(
            notebookCode: String?,
            documentType: String?,
            documentNumber: String?,
        ): Result<BaseResponse<ClientResponse?>> = networkHandler.run {
            // The lookup is not attempted offline; FailureNetwork comes back without touching the
            // API.
            if (!setRetryAndCheckNetwork(0, this)) {
                return@run Result.Failure(
                    FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente.")
                )
            }

            val response = try {
                // Arguments go in the order notebookCode, documentType, documentNumber; all are
                // String?, so swapping the two document values would still compile and send them
                // to the wrong parameters.
                api.getClient(notebookCode, documentType, documentNumber)
            } catch (exception: Exception) {
                // A failure before any reply, for example a timeout, is turned into a Result here
                // and the lookup is not repeated.
                return@run parseException(exception)
            }

            try {
                when (response.isSuccessful) {
                    true -> {
                        // The body's Result is produced inside let so that a null body never
                        // reaches the status branches.
                        return@run response.body()?.let { body ->
                            val status = body.status
                            // The client data is not looked at to decide success; only the body's
                            // processing flag is.
                            when (body.isProcessedSuccessfully()) {
                                true -> Result.Success(body)
                                false -> when (status) {
                                    400 -> Result.Failure(
                                        FailureBadRequest(
                                            message = body.message.ifNullOrBlank { badRequestMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    401 -> Result.Failure(
                                        FailureUnauthorized(
                                            message = body.message.ifNullOrBlank { unauthorizedMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    402 -> Result.Failure(
                                        FailureMakePayment(
                                            message = body.message.ifNullOrBlank { paymentRequiredMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    // 403 in the body yields FailureForbidden with
                                    // forbiddenMessage as fallback, separate from a 401 in the
                                    // body.
                                    403 -> Result.Failure(
                                        FailureForbidden(
                                            message = body.message.ifNullOrBlank { forbiddenMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    409 -> Result.Failure(
                                        FailureConflict(
                                            message = body.message.ifNullOrBlank { conflictMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    413 -> Result.Failure(
                                        FailurePayloadTooLarge(
                                            message = body.message.ifNullOrBlank { payloadTooLargeMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    500 -> Result.Failure(
                                        FailureDetected(
                                            message = body.message.ifNullOrBlank { internalErrorMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    502 -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { badGatewayMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    503 -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { serviceUnavailableMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    // Both a null status here and a null body below end as
                                    // FailureNone with the same fixed text.
                                    null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    else -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { serverErrorMessage }
                                                .concatCodeError(status),
                                        )
                                    )
                                }
                            }
                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    }

                    false -> {
                        // The raw error text is taken without parsing; analyzeResponseFailure
                        // receives it with the HTTP code.
                        val errorString = response.errorBody()?.string()
                        return@run analyzeResponseFailure(
                            response.code(),
                            errorString.ifNullOrBlank { unknownErrorMessage }
                        )
                    }
                }
            } catch (exception: Exception) {
                // A failure while reading the reply still produces a Result rather than an
                // exception for the caller.
                return@run parseException(exception)
            }
        }

        // The list in the success body is returned without filtering, sorting or checks at this
        // layer.
        override suspend fun getClientSearched(
            notebookCode: String?,
            word: String?
        ): Result<BaseResponse<List<ClientResponse>>> = networkHandler.run {
            // A search is not attempted offline; the fixed FailureNetwork text is returned
            // instead.
            if (!setRetryAndCheckNetwork(0, this)) {
                return@run Result.Failure(
                    FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente.")
                )
            }

            val response = try {
                // A null or blank word is sent as given; no minimum length is enforced here.
                api.getClientSearched(notebookCode, word)
            } catch (exception: Exception) {
                // parseException decides the Failure for an exception that prevented any Response.
                return@run parseException(exception)
            }

            try {
                when (response.isSuccessful) {
                    true -> {
                        // For a 2xx reply with a body, the Result is computed entirely from that
                        // BaseResponse.
                        return@run response.body()?.let { body ->
                            val status = body.status
                            // An empty result list in a processed body is still Result.Success.
                            when (body.isProcessedSuccessfully()) {
                                true -> Result.Success(body)
                                false -> when (status) {
                                    // A search term the server rejects in a 2xx body as status 400
                                    // becomes FailureBadRequest.
                                    400 -> Result.Failure(
                                        FailureBadRequest(
                                            message = body.message.ifNullOrBlank { badRequestMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    401 -> Result.Failure(
                                        FailureUnauthorized(
                                            message = body.message.ifNullOrBlank { unauthorizedMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    402 -> Result.Failure(
                                        FailureMakePayment(
                                            message = body.message.ifNullOrBlank { paymentRequiredMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    403 -> Result.Failure(
                                        FailureForbidden(
                                            message = body.message.ifNullOrBlank { forbiddenMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    409 -> Result.Failure(
                                        FailureConflict(
                                            message = body.message.ifNullOrBlank { conflictMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    413 -> Result.Failure(
                                        FailurePayloadTooLarge(
                                            message = body.message.ifNullOrBlank { payloadTooLargeMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    500 -> Result.Failure(
                                        FailureDetected(
                                            message = body.message.ifNullOrBlank { internalErrorMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    502 -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { badGatewayMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    503 -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { serviceUnavailableMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    // A body without a status gives FailureNone; an unlisted
                                    // status after this gives FailureServer.
                                    null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    else -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { serverErrorMessage }
                                                .concatCodeError(status),
                                        )
                                    )
                                }
                            }
                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    }

                    false -> {
                        // For non-2xx replies the body type is not parsed, so the list is never
                        // read.
                        val errorString = response.errorBody()?.string()
                        return@run analyzeResponseFailure(
                            response.code(),
                            errorString.ifNullOrBlank { unknownErrorMessage }
                        )
                    }
                }
            } catch (exception: Exception) {
                // Exceptions after the exchange, such as while reading error text, become a Result
                // here.
                return@run parseException(exception)
            }
        }

        // nextPage, perPage and the flags are forwarded without defaults, so paging state is kept
        // by the caller, not here.
        override suspend fun getDataInventoryProduct(
            notebookCode: String?,
            nextPage: Int?,
            word: String?,
            withoutStock: Boolean?,
            perPage: Int?,
            withImage: Boolean?,
        ): Result<BaseResponse<DataInventoryProductResponse>> = networkHandler.run {
            // Each page request repeats the connectivity check, so a later page can fail with
            // FailureNetwork even after earlier pages loaded.
            if (!setRetryAndCheckNetwork(0, this)) {
                return@run Result.Failure(
                    FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente.")
                )
            }

            val response = try {
                // All six values are positional; nextPage and perPage are both Int?, and
                // withoutStock and withImage both Boolean?, so swapping either pair compiles and
                // silently changes the request.
                api.getDataInventoryProduct(
                    notebookCode,
                    nextPage,
                    word,
                    withoutStock,
                    perPage,
                    withImage,
                )
            } catch (exception: Exception) {
                // A failed page request becomes a Result; no earlier page data is touched by this
                // method.
                return@run parseException(exception)
            }

            try {
                // Only a 2xx reply is read as a page body.
                when (response.isSuccessful) {
                    true -> {
                        // A null body ends as FailureNone through the elvis below, not as an empty
                        // page.
                        return@run response.body()?.let { body ->
                            val status = body.status
                            // A processed body is returned whole, including any paging fields it
                            // carries.
                            when (body.isProcessedSuccessfully()) {
                                true -> Result.Success(body)
                                false -> when (status) {
                                    400 -> Result.Failure(
                                        FailureBadRequest(
                                            message = body.message.ifNullOrBlank { badRequestMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    401 -> Result.Failure(
                                        FailureUnauthorized(
                                            message = body.message.ifNullOrBlank { unauthorizedMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    402 -> Result.Failure(
                                        FailureMakePayment(
                                            message = body.message.ifNullOrBlank { paymentRequiredMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    403 -> Result.Failure(
                                        FailureForbidden(
                                            message = body.message.ifNullOrBlank { forbiddenMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    409 -> Result.Failure(
                                        FailureConflict(
                                            message = body.message.ifNullOrBlank { conflictMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    413 -> Result.Failure(
                                        FailurePayloadTooLarge(
                                            message = body.message.ifNullOrBlank { payloadTooLargeMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    // 500 in the body gives FailureDetected, with
                                    // internalErrorMessage used when the message is null or blank.
                                    500 -> Result.Failure(
                                        FailureDetected(
                                            message = body.message.ifNullOrBlank { internalErrorMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    502 -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { badGatewayMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    503 -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { serviceUnavailableMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    // Reached only when the body reports failure and has no
                                    // status.
                                    null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    else -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { serverErrorMessage }
                                                .concatCodeError(status),
                                        )
                                    )
                                }
                            }
                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    }

                    false -> {
                        // Non-2xx page replies go to analyzeResponseFailure with their HTTP code.
                        val errorString = response.errorBody()?.string()
                        return@run analyzeResponseFailure(
                            response.code(),
                            errorString.ifNullOrBlank { unknownErrorMessage }
                        )
                    }
                }
            } catch (exception: Exception) {
                // Failures while reading the reply become a Result.
                return@run parseException(exception)
            }
        }

        // nextPage and perPage are passed as received, and id selects the product whose history is
        // requested.
        override suspend fun getDataProductHistory(
            notebookCode: String?,
            id: String?,
            nextPage: Int?,
            perPage: Int?
        ): Result<BaseResponse<DataProductHistoryResponse>> = networkHandler.run {
            // No history request is made offline.
            if (!setRetryAndCheckNetwork(0, this)) {
                return@run Result.Failure(
                    FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente.")
                )
            }

            val response = try {
                // id, nextPage and perPage keep their positions; nextPage and perPage share the
                // type Int?, so their order matters.
                api.getDataProductHistory(notebookCode, id, nextPage, perPage)
            } catch (exception: Exception) {
                // An exception before a reply yields parseException's Result.
                return@run parseException(exception)
            }

            try {
                when (response.isSuccessful) {
                    true -> {
                        // The history page is wrapped only if the body exists and reports success.
                        return@run response.body()?.let { body ->
                            val status = body.status
                            // A history body that reports failure is classified by its status
                            // below.
                            when (body.isProcessedSuccessfully()) {
                                true -> Result.Success(body)
                                false -> when (status) {
                                    400 -> Result.Failure(
                                        FailureBadRequest(
                                            message = body.message.ifNullOrBlank { badRequestMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    401 -> Result.Failure(
                                        FailureUnauthorized(
                                            message = body.message.ifNullOrBlank { unauthorizedMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    402 -> Result.Failure(
                                        FailureMakePayment(
                                            message = body.message.ifNullOrBlank { paymentRequiredMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    403 -> Result.Failure(
                                        FailureForbidden(
                                            message = body.message.ifNullOrBlank { forbiddenMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    409 -> Result.Failure(
                                        FailureConflict(
                                            message = body.message.ifNullOrBlank { conflictMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    // 413 in the body maps to FailurePayloadTooLarge here too, as
                                    // the mapping is shared by all operations.
                                    413 -> Result.Failure(
                                        FailurePayloadTooLarge(
                                            message = body.message.ifNullOrBlank { payloadTooLargeMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    500 -> Result.Failure(
                                        FailureDetected(
                                            message = body.message.ifNullOrBlank { internalErrorMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    502 -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { badGatewayMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    503 -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { serviceUnavailableMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    // A missing status gives FailureNone with the fixed retry
                                    // text.
                                    null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    else -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { serverErrorMessage }
                                                .concatCodeError(status),
                                        )
                                    )
                                }
                            }
                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    }

                    false -> {
                        // The error text may be empty; ifNullOrBlank then supplies
                        // unknownErrorMessage.
                        val errorString = response.errorBody()?.string()
                        return@run analyzeResponseFailure(
                            response.code(),
                            errorString.ifNullOrBlank { unknownErrorMessage }
                        )
                    }
                }
            } catch (exception: Exception) {
                // Reading failures after the exchange still return a Result.
                return@run parseException(exception)
            }
        }

        // A processed body with null data comes back as Result.Success with null data.
        override suspend fun getNumberRegisteredCategories(
            notebookCode: String?,
        ): Result<BaseResponse<Int?>> = networkHandler.run {
            // The check runs before the count request and stops it when it returns false.
            if (!setRetryAndCheckNetwork(0, this)) {
                return@run Result.Failure(
                    FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente.")
                )
            }

            val response = try {
                // Only notebookCode is sent.
                api.getNumberRegisteredCategories(notebookCode)
            } catch (exception: Exception) {
                return@run parseException(exception)
            }

            try {
                // A non-2xx code never reaches the body mapping.
                when (response.isSuccessful) {
                    true -> {
                        // A missing body ends as FailureNone through the elvis.
                        return@run response.body()?.let { body ->
                            val status = body.status
                            // The count is returned only when the body reports it processed the
                            // request.
                            when (body.isProcessedSuccessfully()) {
                                true -> Result.Success(body)
                                false -> when (status) {
                                    400 -> Result.Failure(
                                        FailureBadRequest(
                                            message = body.message.ifNullOrBlank { badRequestMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    401 -> Result.Failure(
                                        FailureUnauthorized(
                                            message = body.message.ifNullOrBlank { unauthorizedMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    // 402 in the body gives FailureMakePayment, with
                                    // paymentRequiredMessage as fallback.
                                    402 -> Result.Failure(
                                        FailureMakePayment(
                                            message = body.message.ifNullOrBlank { paymentRequiredMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    403 -> Result.Failure(
                                        FailureForbidden(
                                            message = body.message.ifNullOrBlank { forbiddenMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    409 -> Result.Failure(
                                        FailureConflict(
                                            message = body.message.ifNullOrBlank { conflictMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    413 -> Result.Failure(
                                        FailurePayloadTooLarge(
                                            message = body.message.ifNullOrBlank { payloadTooLargeMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    500 -> Result.Failure(
                                        FailureDetected(
                                            message = body.message.ifNullOrBlank { internalErrorMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    502 -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { badGatewayMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    503 -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { serviceUnavailableMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    // No status in the body means no classification, so
                                    // FailureNone is returned.
                                    null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    else -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { serverErrorMessage }
                                                .concatCodeError(status),
                                        )
                                    )
                                }
                            }
                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    }

                    false -> {
                        // The raw error text goes to analyzeResponseFailure together with the HTTP
                        // code.
                        val errorString = response.errorBody()?.string()
                        return@run analyzeResponseFailure(
                            response.code(),
                            errorString.ifNullOrBlank { unknownErrorMessage }
                        )
                    }
                }
            } catch (exception: Exception) {
                // Exceptions while classifying the reply become a Result.
                return@run parseException(exception)
            }
        }

        // The caller must handle a null list and null items inside a successful Result.
        override suspend fun getStocks(
            notebookCode: String?,
            request: GetStocksRequest?
        ): Result<BaseResponse<List<InventoryInformationResponse?>?>> = networkHandler.run {
            // No stock query is sent when the check returns false.
            if (!setRetryAndCheckNetwork(0, this)) {
                return@run Result.Failure(
                    FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente.")
                )
            }

            val response = try {
                // The GetStocksRequest is sent unchanged; a null request is forwarded as null.
                api.getStocks(notebookCode, request)
            } catch (exception: Exception) {
                // parseException handles any exception raised before a Response exists.
                return@run parseException(exception)
            }

            try {
                // Only 2xx replies have their BaseResponse examined.
                when (response.isSuccessful) {
                    true -> {
                        // A null body gives FailureNone rather than an empty stock list.
                        return@run response.body()?.let { body ->
                            val status = body.status
                            // Success requires the body's own processing flag, not just HTTP 200.
                            when (body.isProcessedSuccessfully()) {
                                true -> Result.Success(body)
                                false -> when (status) {
                                    400 -> Result.Failure(
                                        FailureBadRequest(
                                            message = body.message.ifNullOrBlank { badRequestMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    401 -> Result.Failure(
                                        FailureUnauthorized(
                                            message = body.message.ifNullOrBlank { unauthorizedMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    402 -> Result.Failure(
                                        FailureMakePayment(
                                            message = body.message.ifNullOrBlank { paymentRequiredMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    403 -> Result.Failure(
                                        FailureForbidden(
                                            message = body.message.ifNullOrBlank { forbiddenMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    // 409 in the body becomes FailureConflict with conflictMessage
                                    // as fallback.
                                    409 -> Result.Failure(
                                        FailureConflict(
                                            message = body.message.ifNullOrBlank { conflictMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    413 -> Result.Failure(
                                        FailurePayloadTooLarge(
                                            message = body.message.ifNullOrBlank { payloadTooLargeMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    500 -> Result.Failure(
                                        FailureDetected(
                                            message = body.message.ifNullOrBlank { internalErrorMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    502 -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { badGatewayMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    503 -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { serviceUnavailableMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    // A missing status gives FailureNone; unlisted codes fall to
                                    // FailureServer.
                                    null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    else -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { serverErrorMessage }
                                                .concatCodeError(status),
                                        )
                                    )
                                }
                            }
                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    }

                    false -> {
                        // The error body is read once here and not available afterwards.
                        val errorString = response.errorBody()?.string()
                        return@run analyzeResponseFailure(
                            response.code(),
                            errorString.ifNullOrBlank { unknownErrorMessage }
                        )
                    }
                }
            } catch (exception: Exception) {
                // Exceptions while reading the reply become a Result.
                return@run parseException(exception)
            }
        }

        // A success may carry null data, which callers must handle apart from a failure.
        override suspend fun getTotalInventoryCost(
            notebookCode: String?
        ): Result<BaseResponse<UnitPrecisionResponse?>> = networkHandler.run {
            // FailureNetwork comes back without a request when the check fails.
            if (!setRetryAndCheckNetwork(0, this)) {
                return@run Result.Failure(
                    FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente.")
                )
            }

            val response = try {
                // Only notebookCode is forwarded.
                api.getTotalInventoryCost(notebookCode)
            } catch (exception: Exception) {
                // An exception before any reply is converted by parseException.
                return@run parseException(exception)
            }

            try {
                // The body is considered only for 2xx replies.
                when (response.isSuccessful) {
                    true -> {
                        // For a 2xx reply, the Result comes entirely from the BaseResponse.
                        return@run response.body()?.let { body ->
                            val status = body.status
                            // The cost value is returned only when the body reports it processed
                            // the request.
                            when (body.isProcessedSuccessfully()) {
                                true -> Result.Success(body)
                                false -> when (status) {
                                    400 -> Result.Failure(
                                        FailureBadRequest(
                                            message = body.message.ifNullOrBlank { badRequestMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    401 -> Result.Failure(
                                        FailureUnauthorized(
                                            message = body.message.ifNullOrBlank { unauthorizedMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    402 -> Result.Failure(
                                        FailureMakePayment(
                                            message = body.message.ifNullOrBlank { paymentRequiredMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    403 -> Result.Failure(
                                        FailureForbidden(
                                            message = body.message.ifNullOrBlank { forbiddenMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    409 -> Result.Failure(
                                        FailureConflict(
                                            message = body.message.ifNullOrBlank { conflictMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    413 -> Result.Failure(
                                        FailurePayloadTooLarge(
                                            message = body.message.ifNullOrBlank { payloadTooLargeMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    500 -> Result.Failure(
                                        FailureDetected(
                                            message = body.message.ifNullOrBlank { internalErrorMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    // 502 and the 503 branch below give the same FailureServer
                                    // type, with different fallback texts.
                                    502 -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { badGatewayMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    503 -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { serviceUnavailableMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    // Null status gives FailureNone with the fixed retry text.
                                    null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    else -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { serverErrorMessage }
                                                .concatCodeError(status),
                                        )
                                    )
                                }
                            }
                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    }

                    false -> {
                        // Non-2xx replies are reported by analyzeResponseFailure from code and
                        // error text.
                        val errorString = response.errorBody()?.string()
                        return@run analyzeResponseFailure(
                            response.code(),
                            errorString.ifNullOrBlank { unknownErrorMessage }
                        )
                    }
                }
            } catch (exception: Exception) {
                // Exceptions after the exchange still end as a Result.
                return@run parseException(exception)
            }
        }

        // A null Boolean in a processed body is returned as Result.Success with null data,
        // distinct from false.
        override suspend fun isHasInventoryProducts(
            notebookCode: String?
        ): Result<BaseResponse<Boolean?>> = networkHandler.run {
            // Checked before the query; offline yields FailureNetwork.
            if (!setRetryAndCheckNetwork(0, this)) {
                return@run Result.Failure(
                    FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente.")
                )
            }

            val response = try {
                // Only notebookCode is sent.
                api.isHasInventoryProducts(notebookCode)
            } catch (exception: Exception) {
                // parseException handles exceptions raised before a Response.
                return@run parseException(exception)
            }

            try {
                // HTTP 2xx leads to the body mapping; other codes to analyzeResponseFailure.
                when (response.isSuccessful) {
                    true -> {
                        // A missing body gives FailureNone, not false.
                        return@run response.body()?.let { body ->
                            val status = body.status
                            // The flag in the data is not what decides success; the body's
                            // processing result is.
                            when (body.isProcessedSuccessfully()) {
                                true -> Result.Success(body)
                                false -> when (status) {
                                    400 -> Result.Failure(
                                        FailureBadRequest(
                                            message = body.message.ifNullOrBlank { badRequestMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    401 -> Result.Failure(
                                        FailureUnauthorized(
                                            message = body.message.ifNullOrBlank { unauthorizedMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    402 -> Result.Failure(
                                        FailureMakePayment(
                                            message = body.message.ifNullOrBlank { paymentRequiredMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    // 403 in the body gives FailureForbidden with forbiddenMessage
                                    // as fallback.
                                    403 -> Result.Failure(
                                        FailureForbidden(
                                            message = body.message.ifNullOrBlank { forbiddenMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    409 -> Result.Failure(
                                        FailureConflict(
                                            message = body.message.ifNullOrBlank { conflictMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    413 -> Result.Failure(
                                        FailurePayloadTooLarge(
                                            message = body.message.ifNullOrBlank { payloadTooLargeMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    500 -> Result.Failure(
                                        FailureDetected(
                                            message = body.message.ifNullOrBlank { internalErrorMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    502 -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { badGatewayMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    503 -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { serviceUnavailableMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    // Null status gives FailureNone; other unlisted codes fall to
                                    // FailureServer.
                                    null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    else -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { serverErrorMessage }
                                                .concatCodeError(status),
                                        )
                                    )
                                }
                            }
                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    }

                    false -> {
                        // Error text is read once and passed on with the HTTP code.
                        val errorString = response.errorBody()?.string()
                        return@run analyzeResponseFailure(
                            response.code(),
                            errorString.ifNullOrBlank { unknownErrorMessage }
                        )
                    }
                }
            } catch (exception: Exception) {
                // Late exceptions become a Result.
                return@run parseException(exception)
            }
        }

        // The StockRequest is forwarded as is, and the reply is classified like every other write
        // in this class.
        override suspend fun updateStock(
            notebookCode: String?,
            request: StockRequest?
        ): Result<BaseResponse<InventoryProductResponse>> = networkHandler.run {
            // No stock change is sent when the check fails.
            if (!setRetryAndCheckNetwork(0, this)) {
                return@run Result.Failure(
                    FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente.")
                )
            }

            val response = try {
                // notebookCode and the StockRequest are sent unchanged; a null request is not
                // rejected here.
                api.updateStock(notebookCode, request)
            } catch (exception: Exception) {
                // An exception before a reply gives parseException's Result; whether the server
                // applied the change is then unknown to this method.
                return@run parseException(exception)
            }

            try {
                // A non-2xx code goes straight to analyzeResponseFailure.
                when (response.isSuccessful) {
                    true -> {
                        // A null body gives FailureNone through the elvis below.
                        return@run response.body()?.let { body ->
                            val status = body.status
                            // The body must report it was processed before Result.Success is
                            // returned.
                            when (body.isProcessedSuccessfully()) {
                                true -> Result.Success(body)
                                false -> when (status) {
                                    // 400 in the body becomes FailureBadRequest, keeping any
                                    // server text and joining it with the status.
                                    400 -> Result.Failure(
                                        FailureBadRequest(
                                            message = body.message.ifNullOrBlank { badRequestMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    401 -> Result.Failure(
                                        FailureUnauthorized(
                                            message = body.message.ifNullOrBlank { unauthorizedMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    402 -> Result.Failure(
                                        FailureMakePayment(
                                            message = body.message.ifNullOrBlank { paymentRequiredMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    403 -> Result.Failure(
                                        FailureForbidden(
                                            message = body.message.ifNullOrBlank { forbiddenMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    409 -> Result.Failure(
                                        FailureConflict(
                                            message = body.message.ifNullOrBlank { conflictMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    413 -> Result.Failure(
                                        FailurePayloadTooLarge(
                                            message = body.message.ifNullOrBlank { payloadTooLargeMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    500 -> Result.Failure(
                                        FailureDetected(
                                            message = body.message.ifNullOrBlank { internalErrorMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    502 -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { badGatewayMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    503 -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { serviceUnavailableMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    // Null status yields FailureNone with the fixed text.
                                    null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    else -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { serverErrorMessage }
                                                .concatCodeError(status),
                                        )
                                    )
                                }
                            }
                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    }

                    false -> {
                        // Blank or missing error text becomes unknownErrorMessage.
                        val errorString = response.errorBody()?.string()
                        return@run analyzeResponseFailure(
                            response.code(),
                            errorString.ifNullOrBlank { unknownErrorMessage }
                        )
                    }
                }
            } catch (exception: Exception) {
                // Exceptions while reading the reply become a Result.
                return@run parseException(exception)
            }
        }

        // The file part and the product id body are built by the caller and sent together in one
        // multipart request.
        override suspend fun uploadImage(
            notebookCode: String?,
            multipartBody: MultipartBody.Part?,
            requestBodyInventoryProductId: RequestBody?
        ): Result<BaseResponse<Boolean>> = networkHandler.run {
            // No upload starts offline; FailureNetwork is returned at once.
            if (!setRetryAndCheckNetwork(0, this)) {
                return@run Result.Failure(
                    FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente.")
                )
            }

            val response = try {
                // The three values keep their order; the part and the id body are forwarded as
                // received, nulls included.
                api.uploadImage(notebookCode, multipartBody, requestBodyInventoryProductId)
            } catch (exception: Exception) {
                // A failure while sending the file, such as a timeout, becomes a Result through
                // parseException.
                return@run parseException(exception)
            }

            try {
                // Worked example: an HTTP 413 status line for an oversized file fails isSuccessful
                // and goes to analyzeResponseFailure with 413, whereas HTTP 200 with body status
                // 413 reaches FailurePayloadTooLarge below.
                when (response.isSuccessful) {
                    true -> {
                        // A missing body gives FailureNone, even if the upload itself was stored
                        // by the server.
                        return@run response.body()?.let { body ->
                            val status = body.status
                            // The Boolean data is not checked; only the body's processing flag
                            // decides success.
                            when (body.isProcessedSuccessfully()) {
                                true -> Result.Success(body)
                                false -> when (status) {
                                    400 -> Result.Failure(
                                        FailureBadRequest(
                                            message = body.message.ifNullOrBlank { badRequestMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    401 -> Result.Failure(
                                        FailureUnauthorized(
                                            message = body.message.ifNullOrBlank { unauthorizedMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    402 -> Result.Failure(
                                        FailureMakePayment(
                                            message = body.message.ifNullOrBlank { paymentRequiredMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    403 -> Result.Failure(
                                        FailureForbidden(
                                            message = body.message.ifNullOrBlank { forbiddenMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    409 -> Result.Failure(
                                        FailureConflict(
                                            message = body.message.ifNullOrBlank { conflictMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    // Oversized files reported in the body map to
                                    // FailurePayloadTooLarge, with payloadTooLargeMessage when the
                                    // server gives no text.
                                    413 -> Result.Failure(
                                        FailurePayloadTooLarge(
                                            message = body.message.ifNullOrBlank { payloadTooLargeMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    500 -> Result.Failure(
                                        FailureDetected(
                                            message = body.message.ifNullOrBlank { internalErrorMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    502 -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { badGatewayMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    503 -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { serviceUnavailableMessage }
                                                .concatCodeError(status)
                                        )
                                    )

                                    // A body without a status yields FailureNone; any other
                                    // unlisted code becomes FailureServer.
                                    null -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                                    else -> Result.Failure(
                                        FailureServer(
                                            message = body.message.ifNullOrBlank { serverErrorMessage }
                                                .concatCodeError(status),
                                        )
                                    )
                                }
                            }
                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    }

                    false -> {
                        // The error body of a rejected upload is read once and passed to
                        // analyzeResponseFailure with the HTTP code.
                        val errorString = response.errorBody()?.string()
                        return@run analyzeResponseFailure(
                            response.code(),
                            errorString.ifNullOrBlank { unknownErrorMessage }
                        )
                    }
                }
            } catch (exception: Exception) {
                // Exceptions while reading the upload reply become a Result.
                return@run parseException(exception)
            }
        }
    }
}
