/*
 * Declares three suspend calls to the invoicing inventory product API, and its nested
 * implementation turns each Retrofit response into a Result. Every implemented method takes the
 * same path: a connectivity gate that returns FailureNetwork before any request, the API call
 * inside a try, an HTTP-level success check, and then a mapping of the body's own status field to
 * a specific Failure type. Non-2xx responses go to NetworkHandler.analyzeResponseFailure, and
 * caught exceptions go to NetworkHandler.parseException. The implementation holds only the
 * injected api and networkHandler, keeps no other state, and needs no particular order of calls.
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
import pe.quadeto.gestiona.common.platform.Result.Failure
import pe.quadeto.gestiona.common.platform.Result.Success
import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.remote.api.InvoicingInventoryProductApi
import pe.quadeto.gestiona.data.network.remote.retrofit.BadGatewayMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.BadRequestMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.ConflictMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.DetectedMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.ErrorBodyMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.ForbiddenMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.MakePaymentMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.remote.retrofit.PayloadTooLargeMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.ServerMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.ServiceUnavailableMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.UnauthorizedMessage
import pe.quadeto.gestiona.data.network.response.product.DataInventoryProductResponse
import pe.quadeto.gestiona.data.network.response.product.InventoryInformationResponse
import pe.quadeto.gestiona.data.network.response.product.InventoryProductResponse
import pe.quadeto.gestiona.domain.request.GetStocksRequest
import pe.quadeto.gestiona.domain.request.StockRequest
import app.support.AppHelpers

/**
 * Contract for the remote product and stock calls; each method is suspend and returns a Result
 * wrapping the server's BaseResponse, so the implementation below reports connectivity, HTTP,
 * body-status and caught exception failures as Failure values.
 */
interface RemoteInvoicingInventoryProductDataSource {

    /**
     * Fetches product data for an invoice code; nextPage, word and perPage are nullable and are
     * forwarded unchanged, so what null means for paging or search is decided by
     * InvoicingInventoryProductApi.
     */
    suspend fun getDataProduct(
        invoiceCode: String,
        nextPage: Int?,
        word: String?,
        perPage: Int?,
    ): Result<BaseResponse<DataInventoryProductResponse>>

    //* Stocks
    suspend fun getStocks(
        invoiceCode: String,
        request: GetStocksRequest,
    ): Result<BaseResponse<List<InventoryInformationResponse>>>

    /**
     * Sends a StockRequest for the invoice code and gets back a single InventoryProductResponse,
     * whereas getStocks above sends a GetStocksRequest and gets back a list.
     */
    suspend fun updateStock(
        invoiceCode: String,
        request: StockRequest,
    ): Result<BaseResponse<InventoryProductResponse>>
    //* Stocks

    class RemoteInvoicingInventoryProductDataSourceImpl constructor(
        private val api: InvoicingInventoryProductApi,
        private val networkHandler: NetworkHandler,
    ) : RemoteInvoicingInventoryProductDataSource {

        // The result is built in four stages: connectivity gate, API call, HTTP-level check, and
        // body-status mapping. getStocks and updateStock repeat this sequence line for line with
        // only the payload type changed, so any change to the mapping has to be made in all three
        // methods.
        override suspend fun getDataProduct(
            invoiceCode: String,
            nextPage: Int?,
            word: String?,
            perPage: Int?,
        ): Result<BaseResponse<DataInventoryProductResponse>> {
            // The check runs before the try block, so when it returns false no request is made and
            // the fixed FailureNetwork text is returned without involving analyzeResponseFailure
            // or parseException.
            if (!AppHelpers.appCheckRetryAndNetwork(0, networkHandler)) {
                return Failure(
                    FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente.")
                )
            }
            // The try covers the call and all of the mapping below, so an exception from the
            // request, from the cast or from reading the error body reaches parseException instead
            // of propagating to the caller.
            return try {
                val apiResponse = api.getDataProduct(
                    invoiceCode,
                    nextPage,
                    word,
                    perPage,
                )

                // Inside with(apiResponse), isSuccessful and body() refer to the Retrofit
                // response, and the whole if/else is an expression whose value becomes
                // responseBase.
                val responseBase = with(apiResponse) {
                    // isSuccessful is Retrofit's HTTP-level test for a code in 200..299. Only
                    // those responses reach the body-status mapping; an HTTP 401, for example,
                    // goes to analyzeResponseFailure and never reaches the 401 branch below.
                    if (isSuccessful) {
                        // Casting to the nullable type lets an empty body yield null instead of
                        // throwing, and that null leads to the generic FailureNone branch further
                        // down.
                        val response = this.body() as BaseResponse<DataInventoryProductResponse>?
                        if (response != null) {
                            with(response) {
                                // Read once so later branches see it as non-null
                                val status = status
                                when {
                                    // isProcessedSuccessfully() is tried before any status code,
                                    // so whatever it accepts becomes Success whatever the status
                                    // field holds; the status branches only run once it has
                                    // returned false.
                                    isProcessedSuccessfully() -> Success(this)
                                    // A body that failed the success check and carries no status
                                    // has no code to report, so it gets the generic FailureNone
                                    // text and never reaches concatCodeError.
                                    status == null -> Failure(
                                        FailureNone("Ha ocurrido un problema, vuelva a intentarlo!")
                                    )
                                    // Every status branch builds its text the same way: the
                                    // server's message, with the lambda giving the per-status
                                    // default used by ifNullOrBlank, then passed through
                                    // concatCodeError(status) so the code travels with the text.
                                    status == 400 -> Failure(
                                        FailureBadRequest(
                                            message.ifNullOrBlank { BadRequestMessage }
                                                .concatCodeError(status)
                                        )
                                    )
                                    status == 401 -> Failure(
                                        FailureUnauthorized(
                                            message.ifNullOrBlank { UnauthorizedMessage }
                                                .concatCodeError(status)
                                        )
                                    )
                                    // A body status of 402 gets its own FailureMakePayment type,
                                    // so callers can tell it apart from the other client-side
                                    // codes.
                                    status == 402 -> Failure(
                                        FailureMakePayment(
                                            message.ifNullOrBlank { MakePaymentMessage }
                                                .concatCodeError(status)
                                        )
                                    )
                                    status == 403 -> Failure(
                                        FailureForbidden(
                                            message.ifNullOrBlank { ForbiddenMessage }
                                                .concatCodeError(status)
                                        )
                                    )
                                    status == 409 -> Failure(
                                        FailureConflict(
                                            message.ifNullOrBlank { ConflictMessage }
                                                .concatCodeError(status)
                                        )
                                    )
                                    status == 413 -> Failure(
                                        FailurePayloadTooLarge(
                                            message.ifNullOrBlank { PayloadTooLargeMessage }
                                                .concatCodeError(status)
                                        )
                                    )
                                    // Worked case: a body status of 500 gives FailureDetected with
                                    // DetectedMessage as the default, not FailureServer. Only 502,
                                    // 503 and unlisted codes produce FailureServer.
                                    status == 500 -> Failure(
                                        FailureDetected(
                                            message.ifNullOrBlank { DetectedMessage }
                                                .concatCodeError(status)
                                        )
                                    )
                                    status == 502 -> Failure(
                                        FailureServer(
                                            message.ifNullOrBlank { BadGatewayMessage }
                                                .concatCodeError(status)
                                        )
                                    )
                                    // 502 and 503 both give FailureServer and differ only in their
                                    // default text. Any status not listed, such as 404 or 422,
                                    // falls to the else branch and also becomes FailureServer,
                                    // with ServerMessage as its default and the code still
                                    // appended.
                                    status == 503 -> Failure(
                                        FailureServer(
                                            message.ifNullOrBlank { ServiceUnavailableMessage }
                                                .concatCodeError(status)
                                        )
                                    )
                                    else -> Failure(
                                        FailureServer(
                                            message.ifNullOrBlank { ServerMessage }
                                                .concatCodeError(status)
                                        )
                                    )
                                }
                            }
                        } else with(networkHandler) {
                            // A 2xx response without a body has no status or message to report, so
                            // a fixed FailureNone is returned; the networkHandler receiver is not
                            // used by this expression.
                            Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        }
                    } else with(networkHandler) {
                        // For a non-2xx response, the HTTP code and the error body text decide the
                        // Failure. errorBody()?.string() yields null when there is no error body,
                        // and that null is passed to ifNullOrBlank with ErrorBodyMessage as the
                        // default.
                        analyzeResponseFailure(
                            code = apiResponse.code(),
                            errorResponseAsString = apiResponse.errorBody()?.string().ifNullOrBlank { ErrorBodyMessage },
                        )
                    }
                }

                // By this point every branch has produced a Result, either Success with the body
                // or a Failure, so it is returned as is.
                responseBase
            } catch (exception: Exception) {
                // Every caught Exception is turned into a Result by parseException; this method
                // itself returns no specific Failure for a timeout, a parse error or a bad cast.
                networkHandler.parseException(throwable = exception)
            }
        }

        //* Stocks
        override suspend fun getStocks(
            invoiceCode: String,
            request: GetStocksRequest
        ): Result<BaseResponse<List<InventoryInformationResponse>>> {
            // Same gate as in getDataProduct. It returns before the try, so no GetStocksRequest is
            // sent while the check fails.
            if (!AppHelpers.appCheckRetryAndNetwork(0, networkHandler)) {
                return Failure(
                    FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente.")
                )
            }
            return try {
                // Both values go to the API exactly as received; this layer neither checks nor
                // rewrites the GetStocksRequest.
                val apiResponse = api.getStocks(
                    invoiceCode = invoiceCode,
                    request = request,
                )

                val responseBase = with(apiResponse) {
                    if (isSuccessful) {
                        // A non-null body that holds an empty list is still a body, so it goes
                        // through the status mapping below rather than the FailureNone branch used
                        // for a missing body.
                        val response = this.body() as BaseResponse<List<InventoryInformationResponse>>?
                        if (response != null) {
                            with(response) {
                                // Read once so later branches see it as non-null
                                val status = status
                                when {
                                    // The mapping is the same as in getDataProduct, with
                                    // isProcessedSuccessfully() first, then a null status, then
                                    // the listed codes, so the same status yields the same Failure
                                    // type and default text in all three methods.
                                    isProcessedSuccessfully() -> Success(this)
                                    status == null -> Failure(
                                        FailureNone("Ha ocurrido un problema, vuelva a intentarlo!")
                                    )
                                    status == 400 -> Failure(
                                        FailureBadRequest(
                                            message.ifNullOrBlank { BadRequestMessage }
                                                .concatCodeError(status)
                                        )
                                    )
                                    status == 401 -> Failure(
                                        FailureUnauthorized(
                                            message.ifNullOrBlank { UnauthorizedMessage }
                                                .concatCodeError(status)
                                        )
                                    )
                                    status == 402 -> Failure(
                                        FailureMakePayment(
                                            message.ifNullOrBlank { MakePaymentMessage }
                                                .concatCodeError(status)
                                        )
                                    )
                                    status == 403 -> Failure(
                                        FailureForbidden(
                                            message.ifNullOrBlank { ForbiddenMessage }
                                                .concatCodeError(status)
                                        )
                                    )
                                    status == 409 -> Failure(
                                        FailureConflict(
                                            message.ifNullOrBlank { ConflictMessage }
                                                .concatCodeError(status)
                                        )
                                    )
                                    status == 413 -> Failure(
                                        FailurePayloadTooLarge(
                                            message.ifNullOrBlank { PayloadTooLargeMessage }
                                                .concatCodeError(status)
                                        )
                                    )
                                    status == 500 -> Failure(
                                        FailureDetected(
                                            message.ifNullOrBlank { DetectedMessage }
                                                .concatCodeError(status)
                                        )
                                    )
                                    status == 502 -> Failure(
                                        FailureServer(
                                            message.ifNullOrBlank { BadGatewayMessage }
                                                .concatCodeError(status)
                                        )
                                    )
                                    status == 503 -> Failure(
                                        FailureServer(
                                            message.ifNullOrBlank { ServiceUnavailableMessage }
                                                .concatCodeError(status)
                                        )
                                    )
                                    else -> Failure(
                                        FailureServer(
                                            message.ifNullOrBlank { ServerMessage }
                                                .concatCodeError(status)
                                        )
                                    )
                                }
                            }
                        } else with(networkHandler) {
                            // Only a missing body at HTTP 2xx reaches this generic FailureNone; an
                            // empty list never does.
                            Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        }
                    } else with(networkHandler) {
                        // As in getDataProduct, non-2xx responses are classified from the HTTP
                        // code and the error body text, with ErrorBodyMessage standing in for a
                        // missing error body.
                        analyzeResponseFailure(
                            code = apiResponse.code(),
                            errorResponseAsString = apiResponse.errorBody()?.string().ifNullOrBlank { ErrorBodyMessage },
                        )
                    }
                }

                responseBase
            } catch (exception: Exception) {
                // Exceptions from the request or the mapping become a Result here, so getStocks
                // never throws an Exception to its caller.
                networkHandler.parseException(throwable = exception)
            }
        }

        // Unlike the two read methods, this call sends a stock change. A failed gate returns
        // before api.updateStock, so nothing is sent in that case, while a caught exception after
        // the call only tells the caller what parseException reports.
        override suspend fun updateStock(
            invoiceCode: String,
            request: StockRequest
        ): Result<BaseResponse<InventoryProductResponse>> {
            // Same connectivity gate as the other two methods, returning the same FailureNetwork
            // text.
            if (!AppHelpers.appCheckRetryAndNetwork(0, networkHandler)) {
                return Failure(
                    FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente.")
                )
            }
            return try {
                // The StockRequest is passed through unchanged, with named arguments matching the
                // API method's parameter names.
                val apiResponse = api.updateStock(
                    invoiceCode = invoiceCode,
                    request = request,
                )

                val responseBase = with(apiResponse) {
                    if (isSuccessful) {
                        // Cast to the nullable single-item type, so a 2xx response without a body
                        // gives null and leads to FailureNone.
                        val response = this.body() as BaseResponse<InventoryProductResponse>?
                        if (response != null) {
                            with(response) {
                                // Read once so later branches see it as non-null
                                val status = status
                                when {
                                    // Whatever isProcessedSuccessfully() accepts is returned as
                                    // Success with the whole BaseResponse, and callers read the
                                    // updated InventoryProductResponse from it.
                                    isProcessedSuccessfully() -> Success(this)
                                    status == null -> Failure(
                                        FailureNone("Ha ocurrido un problema, vuelva a intentarlo!")
                                    )
                                    status == 400 -> Failure(
                                        FailureBadRequest(
                                            message.ifNullOrBlank { BadRequestMessage }
                                                .concatCodeError(status)
                                        )
                                    )
                                    status == 401 -> Failure(
                                        FailureUnauthorized(
                                            message.ifNullOrBlank { UnauthorizedMessage }
                                                .concatCodeError(status)
                                        )
                                    )
                                    status == 402 -> Failure(
                                        FailureMakePayment(
                                            message.ifNullOrBlank { MakePaymentMessage }
                                                .concatCodeError(status)
                                        )
                                    )
                                    status == 403 -> Failure(
                                        FailureForbidden(
                                            message.ifNullOrBlank { ForbiddenMessage }
                                                .concatCodeError(status)
                                        )
                                    )
                                    status == 409 -> Failure(
                                        FailureConflict(
                                            message.ifNullOrBlank { ConflictMessage }
                                                .concatCodeError(status)
                                        )
                                    )
                                    status == 413 -> Failure(
                                        FailurePayloadTooLarge(
                                            message.ifNullOrBlank { PayloadTooLargeMessage }
                                                .concatCodeError(status)
                                        )
                                    )
                                    status == 500 -> Failure(
                                        FailureDetected(
                                            message.ifNullOrBlank { DetectedMessage }
                                                .concatCodeError(status)
                                        )
                                    )
                                    status == 502 -> Failure(
                                        FailureServer(
                                            message.ifNullOrBlank { BadGatewayMessage }
                                                .concatCodeError(status)
                                        )
                                    )
                                    status == 503 -> Failure(
                                        FailureServer(
                                            message.ifNullOrBlank { ServiceUnavailableMessage }
                                                .concatCodeError(status)
                                        )
                                    )
                                    else -> Failure(
                                        FailureServer(
                                            message.ifNullOrBlank { ServerMessage }
                                                .concatCodeError(status)
                                        )
                                    )
                                }
                            }
                        } else with(networkHandler) {
                            // A 2xx response without a body gets the generic FailureNone here,
                            // even though the HTTP layer reported success.
                            Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                        }
                    } else with(networkHandler) {
                        // For an HTTP-level failure, the code and the error body text are handed
                        // to analyzeResponseFailure, which decides the Failure returned for the
                        // update.
                        analyzeResponseFailure(
                            code = apiResponse.code(),
                            errorResponseAsString = apiResponse.errorBody()?.string().ifNullOrBlank { ErrorBodyMessage },
                        )
                    }
                }

                responseBase
            } catch (exception: Exception) {
                // Any Exception thrown while sending the update or mapping its response is
                // converted by parseException, so updateStock also reports it as a Result.
                networkHandler.parseException(throwable = exception)
            }
        }
        //* Stocks
    }
}
