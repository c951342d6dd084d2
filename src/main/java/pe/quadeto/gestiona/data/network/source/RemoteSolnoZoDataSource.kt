/*
 * Declares the remote data source for a notebook's sales, outflows, product and balance reports
 * and implements it over SolnoZoApi. Each implemented method turns one HTTP call into a Result
 * along the same path. First it asks setRetryAndCheckNetwork with networkHandler whether to
 * proceed. Then it awaits the matching api call. An HTTP success with a body goes through
 * isProcessedSuccessfully and, if that check fails, through a switch on the body's own status that
 * picks a Failure subtype. HTTP errors go to networkHandler.analyzeResponseFailure and thrown
 * exceptions to networkHandler.parseException. The implementation holds no state beyond the
 * injected api and networkHandler, so calls need no particular order.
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
import pe.quadeto.gestiona.common.platform.Result.Failure
import pe.quadeto.gestiona.common.platform.Result.Success
import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.remote.api.SolnoZoApi
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.remote.retrofit.ServerResponseDefault
import pe.quadeto.gestiona.data.network.remote.retrofit.ServerResponseMessage1
import pe.quadeto.gestiona.data.network.remote.retrofit.ServerResponseMessage10
import pe.quadeto.gestiona.data.network.remote.retrofit.ServerResponseMessage2
import pe.quadeto.gestiona.data.network.remote.retrofit.ServerResponseMessage3
import pe.quadeto.gestiona.data.network.remote.retrofit.ServerResponseMessage4
import pe.quadeto.gestiona.data.network.remote.retrofit.ServerResponseMessage5
import pe.quadeto.gestiona.data.network.remote.retrofit.ServerResponseMessage6
import pe.quadeto.gestiona.data.network.remote.retrofit.ServerResponseMessage7
import pe.quadeto.gestiona.data.network.remote.retrofit.ServerResponseMessage8
import pe.quadeto.gestiona.data.network.remote.retrofit.ServerResponseMessage9
import pe.quadeto.gestiona.data.network.response.product.ConsolidatedResponse
import pe.quadeto.gestiona.data.network.response.product.DataClientForProductResponse
import pe.quadeto.gestiona.data.network.response.product.DataProductBalanceResponse
import pe.quadeto.gestiona.data.network.response.product.GenericDownloadResponse
import pe.quadeto.gestiona.data.network.response.product.IncomeDataBalanceResponse
import pe.quadeto.gestiona.data.network.response.product.OutflowsDataBalanceResponse
import pe.quadeto.gestiona.data.network.response.product.OutflowsDistributionInformationResponse
import pe.quadeto.gestiona.data.network.response.product.ProductHigherRotationResponse
import pe.quadeto.gestiona.data.network.response.product.SalesByWayPayInformationResponse
import pe.quadeto.gestiona.data.network.response.product.SalesDistributionInformationResponse
import pe.quadeto.gestiona.data.network.response.product.SalesDocumentResponse

/**
 * Contract the data layer uses to fetch these reports. Every method is suspend, so it must be
 * called from a coroutine. In the implementation below, every shown path returns a Result value
 * instead of passing HTTP or body errors to the caller as exceptions.
 */
interface RemoteSolnoZoDataSource {

    /**
     * Gets consolidated figures for notebookCode. The from and to values are nullable and are
     * passed through unchanged, so nothing at this layer supplies a default range when they are
     * null.
     */
    suspend fun getConsolidated(
        notebookCode : String,
        from : String?,
        to : String?
    ) : Result<BaseResponse<ConsolidatedResponse>>

    /**
     * Gets sales grouped by way of payment for the same notebook and optional from/to pair. The
     * payload is a single SalesByWayPayInformationResponse inside BaseResponse.
     */
    suspend fun getListSalesByWayPayInformation(
        notebookCode : String,
        from : String?,
        to : String?
    ) : Result<BaseResponse<SalesByWayPayInformationResponse>>

    /**
     * Gets the sales distribution for a notebook and optional range. The implementation reaches a
     * differently named api method for this.
     */
    suspend fun getSalesDistributionInformation(
        notebookCode : String,
        from : String?,
        to : String?
    ) : Result<BaseResponse<SalesDistributionInformationResponse>>

    /**
     * Outflows counterpart of getSalesDistributionInformation, with the same notebookCode and
     * nullable from/to parameters.
     */
    suspend fun getOutflowsDistributionInformation(
        notebookCode : String,
        from : String?,
        to : String?
    ) : Result<BaseResponse<OutflowsDistributionInformationResponse>>

    /**
     * The payload here is a List rather than a single object. Nothing at this layer checks its
     * size, so an empty list is not turned into an error here.
     */
    suspend fun getListProductHighestRotation(
        notebookCode : String,
        from : String?,
        to : String?
    ) : Result<BaseResponse<List<ProductHigherRotationResponse>>>

    /**
     * Returns sales documents as a List inside BaseResponse, filtered only by notebook and the
     * optional from/to pair.
     */
    suspend fun getListSalesDocument(
        notebookCode : String,
        from : String?,
        to : String?
    ) : Result<BaseResponse<List<SalesDocumentResponse>>>

    /**
     * Paged variant: nextPage and perPage are nullable Ints sent with the range. Null is forwarded
     * as is and is not replaced by a page number or size here.
     */
    suspend fun getDataIncomeBalance(
        notebookCode : String,
        nextPage : Int?,
        from : String?,
        to : String?,
        perPage : Int?
    ) : Result<BaseResponse<IncomeDataBalanceResponse>>

    /**
     * Same paging parameters as getDataIncomeBalance, in the same order, but returns outflows
     * data.
     */
    suspend fun getDataOutflowsBalance(
        notebookCode : String,
        nextPage : Int?,
        from : String?,
        to : String?,
        perPage : Int?
    ) : Result<BaseResponse<OutflowsDataBalanceResponse>>

    /**
     * search is the only non-null filter besides notebookCode. The four Boolean? flags each carry
     * three states (null, true, false) to the api, and nothing here checks how many of them are
     * set.
     */
    suspend fun getDataProductBalance(
        notebookCode : String,
        nextPage : Int?,
        from : String?,
        to : String?,
        perPage : Int?,
        search : String,
        higherProfit : Boolean?,
        lowerProfit : Boolean?,
        higherRotation : Boolean?,
        lowerRotation : Boolean?
    ) : Result<BaseResponse<DataProductBalanceResponse>>

    /**
     * Takes a productId instead of a date range and has no paging parameters. It returns client
     * details for that product within the notebook.
     */
    suspend fun getDetailClientsForProducts(
        notebookCode : String,
        productId : String
    ) : Result<BaseResponse<DataClientForProductResponse>>
    
    /**
     * The result is a parsed GenericDownloadResponse inside BaseResponse, not a raw byte stream,
     * so it travels through the same JSON status handling as the other calls.
     */
    suspend fun downloadExcelBalance(
        notebookCode: String,
        from: String?,
        to: String?
    ) : Result<BaseResponse<GenericDownloadResponse>>

    // Calls the notebook balance API and maps each response status to a Result.
    class RemoteSolnoZoDataSourceImpl(
        private val api: SolnoZoApi,
        private val networkHandler: NetworkHandler
    ) : RemoteSolnoZoDataSource {

        // The body is one if/else expression. The true branch is a try expression whose value is
        // returned. The false branch returns FailureNetwork without touching the api. Example: if
        // setRetryAndCheckNetwork(0, networkHandler) yields false, api.getConsolidated is never
        // called and the caller gets FailureNetwork with the fixed connection message.
        override suspend fun getConsolidated(
            notebookCode : String,
            from : String?,
            to : String?
        ): Result<BaseResponse<ConsolidatedResponse>> =
            if (setRetryAndCheckNetwork(0,networkHandler)){
                // Everything from the api call to building the Failure sits inside this try. An
                // exception from the call, from reading the error body or from the message helpers
                // therefore ends in networkHandler.parseException, and that Result becomes the
                // return value.
                try{
                    // service exposes isSuccessful, body(), code() and errorBody(), the shape of
                    // Retrofit's Response. The call suspends until the exchange completes or
                    // throws.
                    val service = api.getConsolidated(notebookCode, from, to)
                    // isSuccessful reflects only the HTTP code. A 2xx reply can still report an
                    // error in the body's own status field, which is why the body is examined
                    // again below.
                    if (service.isSuccessful){
                        // body() may be null even on HTTP success, for example on an empty 204
                        // reply. The ?: after the let block turns that case into FailureNone with
                        // the fixed retry message.
                        val servicio = service.body()
                        // status is the body's own Int? field and is separate from service.code().
                        // It is read once and shared by every branch of the when.
                        servicio?.let { response -> val status = response.status
                            // isProcessedSuccessfully is checked before status is looked at. A
                            // body it accepts becomes Success whatever value status holds.
                            if(response.isProcessedSuccessfully()){
                                // Success wraps the whole BaseResponse, so callers still get its
                                // status and message along with the payload.
                                Success(response)
                            }else{
                                // The when matches exact values only. Codes not listed, such as
                                // 404 or 422, fall through to else. Because the constants are
                                // distinct, the order of the branches does not change which one is
                                // chosen.
                                when(status){
                                    // status!! cannot fail in this or any other numbered branch,
                                    // because matching the constant 400 already proves status is
                                    // non-null. The message is response.message passed through
                                    // ifNullOrBlank with ServerResponseMessage1, then through
                                    // concatCodeError with the code.
                                    400 -> Failure(FailureBadRequest(message =response.message.ifNullOrBlank(ServerResponseMessage1).concatCodeError(status!!)))
                                    401 -> Failure(FailureUnauthorized(message =response.message.ifNullOrBlank(ServerResponseMessage2).concatCodeError(status!!)))
                                    // Example: a 200 HTTP reply whose body status is 402 ends as
                                    // FailureMakePayment, even though the transport reported
                                    // success.
                                    402 -> Failure(FailureMakePayment(message =response.message.ifNullOrBlank(ServerResponseMessage3).concatCodeError(status!!)))
                                    403 -> Failure(FailureForbidden(message =response.message.ifNullOrBlank(ServerResponseMessage4).concatCodeError(status!!)))
                                    409 -> Failure(FailureConflict(message =response.message.ifNullOrBlank(ServerResponseMessage5).concatCodeError(status!!)))
                                    413 -> Failure(FailurePayloadTooLarge(message =response.message.ifNullOrBlank(ServerResponseMessage6).concatCodeError(status!!)))
                                    // 500 maps to FailureDetected, not FailureServer as 502 and
                                    // 503 do. Callers that branch only on FailureServer will not
                                    // see a body status of 500.
                                    500 -> Failure(FailureDetected(message =response.message.ifNullOrBlank(ServerResponseMessage7).concatCodeError(status!!)))
                                    // 502 and 503 both produce FailureServer. They differ only in
                                    // the default constant given to ifNullOrBlank,
                                    // ServerResponseMessage8 or ServerResponseMessage9.
                                    502 -> Failure(FailureServer(message =response.message.ifNullOrBlank(ServerResponseMessage8).concatCodeError(status!!)))
                                    503 -> Failure(FailureServer(message =response.message.ifNullOrBlank(ServerResponseMessage9).concatCodeError(status!!)))
                                    else ->{
                                        // Any other non-null status becomes FailureServer with
                                        // ServerResponseMessage10. That includes a 2xx value if
                                        // isProcessedSuccessfully rejected the body. A null status
                                        // skips the let and returns FailureNone. Example: status
                                        // 404 gives FailureServer with 404 appended, while status
                                        // null gives FailureNone with the fixed retry message.
                                        status?.let {s-> Failure(FailureServer(message=response.message.ifNullOrBlank(ServerResponseMessage10).concatCodeError(s))) } ?: Failure(FailureNone(message = "Ha ocurrido un problema, vuelva a intentarlo!"))
                                    }
                                }
                            }
                        } ?: Failure(FailureNone(message = "Ha ocurrido un problema, vuelva a intentarlo!"))
                    }else{ networkHandler.analyzeResponseFailure(service.code(),service.errorBody()?.string().ifNullOrBlank(ServerResponseDefault)) }
                }catch (throwable : Exception){ networkHandler.parseException(throwable) }

            }else{ Failure(FailureNetwork(message = "Por favor verifique su conexión a internet e inténtelo nuevamente.")) }

        // Uses the same gate, try block and status table as getConsolidated; only the api method
        // and payload type differ. A change to the status mapping therefore has to be repeated in
        // all eleven overrides to keep their failures consistent.
        override suspend fun getListSalesByWayPayInformation(
            notebookCode : String,
            from : String?,
            to : String?
        ): Result<BaseResponse<SalesByWayPayInformationResponse>> =
            if (setRetryAndCheckNetwork(0,networkHandler)){
                try{
                    // Passes notebookCode, from and to by position. All three are strings, so a
                    // mismatch with the api's parameter order would still compile and would send
                    // the values to the wrong query fields.
                    val service = api.getListSalesByWayPayInformation(notebookCode, from, to)
                    if (service.isSuccessful){
                        val servicio = service.body()
                        servicio?.let { response -> val status = response.status
                            if(response.isProcessedSuccessfully()){
                                Success(response)
                            }else{
                                // Example: body status 403 selects FailureForbidden, with a
                                // message built from response.message, ServerResponseMessage4 and
                                // the code 403.
                                when(status){
                                    400 -> Failure(FailureBadRequest(message =response.message.ifNullOrBlank(ServerResponseMessage1).concatCodeError(status!!)))
                                    401 -> Failure(FailureUnauthorized(message =response.message.ifNullOrBlank(ServerResponseMessage2).concatCodeError(status!!)))
                                    402 -> Failure(FailureMakePayment(message =response.message.ifNullOrBlank(ServerResponseMessage3).concatCodeError(status!!)))
                                    403 -> Failure(FailureForbidden(message =response.message.ifNullOrBlank(ServerResponseMessage4).concatCodeError(status!!)))
                                    409 -> Failure(FailureConflict(message =response.message.ifNullOrBlank(ServerResponseMessage5).concatCodeError(status!!)))
                                    413 -> Failure(FailurePayloadTooLarge(message =response.message.ifNullOrBlank(ServerResponseMessage6).concatCodeError(status!!)))
                                    500 -> Failure(FailureDetected(message =response.message.ifNullOrBlank(ServerResponseMessage7).concatCodeError(status!!)))
                                    502 -> Failure(FailureServer(message =response.message.ifNullOrBlank(ServerResponseMessage8).concatCodeError(status!!)))
                                    503 -> Failure(FailureServer(message =response.message.ifNullOrBlank(ServerResponseMessage9).concatCodeError(status!!)))
                                    else ->{
                                        status?.let {s-> Failure(FailureServer(message=response.message.ifNullOrBlank(ServerResponseMessage10).concatCodeError(s))) } ?: Failure(FailureNone(message = "Ha ocurrido un problema, vuelva a intentarlo!"))
                                    }
                                }
                            }
                        } ?: Failure(FailureNone(message = "Ha ocurrido un problema, vuelva a intentarlo!"))
                    }else{ networkHandler.analyzeResponseFailure(service.code(),service.errorBody()?.string().ifNullOrBlank(ServerResponseDefault)) }
                }catch (throwable : Exception){ networkHandler.parseException(throwable) }

            }else{ Failure(FailureNetwork(message = "Por favor verifique su conexión a internet e inténtelo nuevamente.")) }

        // The interface method and the api method have different names: this override calls
        // api.getListSalesDistributionInformation. Searching the api for
        // getSalesDistributionInformation will not find the endpoint.
        override suspend fun getSalesDistributionInformation(
            notebookCode : String,
            from : String?,
            to : String?
        ): Result<BaseResponse<SalesDistributionInformationResponse>> =
            if (setRetryAndCheckNetwork(0,networkHandler)){
                try{
                    val service = api.getListSalesDistributionInformation(notebookCode, from, to)
                    if (service.isSuccessful){
                        val servicio = service.body()
                        servicio?.let { response -> val status = response.status
                            if(response.isProcessedSuccessfully()){
                                Success(response)
                            }else{
                                // The status reaching this when has already failed
                                // isProcessedSuccessfully, so even a status outside the listed
                                // error codes produces a Failure here, never a Success.
                                when(status){
                                    400 -> Failure(FailureBadRequest(message =response.message.ifNullOrBlank(ServerResponseMessage1).concatCodeError(status!!)))
                                    401 -> Failure(FailureUnauthorized(message =response.message.ifNullOrBlank(ServerResponseMessage2).concatCodeError(status!!)))
                                    402 -> Failure(FailureMakePayment(message =response.message.ifNullOrBlank(ServerResponseMessage3).concatCodeError(status!!)))
                                    403 -> Failure(FailureForbidden(message =response.message.ifNullOrBlank(ServerResponseMessage4).concatCodeError(status!!)))
                                    // 409 becomes FailureConflict. The code passed to
                                    // concatCodeError is the matched value, so the suffix for this
                                    // branch is always built from 409.
                                    409 -> Failure(FailureConflict(message =response.message.ifNullOrBlank(ServerResponseMessage5).concatCodeError(status!!)))
                                    413 -> Failure(FailurePayloadTooLarge(message =response.message.ifNullOrBlank(ServerResponseMessage6).concatCodeError(status!!)))
                                    500 -> Failure(FailureDetected(message =response.message.ifNullOrBlank(ServerResponseMessage7).concatCodeError(status!!)))
                                    502 -> Failure(FailureServer(message =response.message.ifNullOrBlank(ServerResponseMessage8).concatCodeError(status!!)))
                                    503 -> Failure(FailureServer(message =response.message.ifNullOrBlank(ServerResponseMessage9).concatCodeError(status!!)))
                                    else ->{
                                        status?.let {s-> Failure(FailureServer(message=response.message.ifNullOrBlank(ServerResponseMessage10).concatCodeError(s))) } ?: Failure(FailureNone(message = "Ha ocurrido un problema, vuelva a intentarlo!"))
                                    }
                                }
                            }
                        } ?: Failure(FailureNone(message = "Ha ocurrido un problema, vuelva a intentarlo!"))
                    }else{ networkHandler.analyzeResponseFailure(service.code(),service.errorBody()?.string().ifNullOrBlank(ServerResponseDefault)) }
                }catch (throwable : Exception){ networkHandler.parseException(throwable) }

            }else{ Failure(FailureNetwork(message = "Por favor verifique su conexión a internet e inténtelo nuevamente.")) }

        // Outflows counterpart of getSalesDistributionInformation, run through the same pipeline.
        // Unlike that method, its api call keeps the interface's name.
        override suspend fun getOutflowsDistributionInformation(
            notebookCode : String,
            from : String?,
            to : String?
        ): Result<BaseResponse<OutflowsDistributionInformationResponse>> =
            if (setRetryAndCheckNetwork(0,networkHandler)){
                try{
                    // from and to are forwarded even when null, so the api call decides how an
                    // open-ended range is encoded in the request.
                    val service = api.getOutflowsDistributionInformation(notebookCode, from, to)
                    if (service.isSuccessful){
                        val servicio = service.body()
                        servicio?.let { response -> val status = response.status
                            if(response.isProcessedSuccessfully()){
                                Success(response)
                            }else{
                                when(status){
                                    400 -> Failure(FailureBadRequest(message =response.message.ifNullOrBlank(ServerResponseMessage1).concatCodeError(status!!)))
                                    401 -> Failure(FailureUnauthorized(message =response.message.ifNullOrBlank(ServerResponseMessage2).concatCodeError(status!!)))
                                    402 -> Failure(FailureMakePayment(message =response.message.ifNullOrBlank(ServerResponseMessage3).concatCodeError(status!!)))
                                    403 -> Failure(FailureForbidden(message =response.message.ifNullOrBlank(ServerResponseMessage4).concatCodeError(status!!)))
                                    409 -> Failure(FailureConflict(message =response.message.ifNullOrBlank(ServerResponseMessage5).concatCodeError(status!!)))
                                    // 413 is read from the body's status after an HTTP success, so
                                    // FailurePayloadTooLarge can arise here even though the
                                    // transport-level code was 2xx.
                                    413 -> Failure(FailurePayloadTooLarge(message =response.message.ifNullOrBlank(ServerResponseMessage6).concatCodeError(status!!)))
                                    500 -> Failure(FailureDetected(message =response.message.ifNullOrBlank(ServerResponseMessage7).concatCodeError(status!!)))
                                    502 -> Failure(FailureServer(message =response.message.ifNullOrBlank(ServerResponseMessage8).concatCodeError(status!!)))
                                    503 -> Failure(FailureServer(message =response.message.ifNullOrBlank(ServerResponseMessage9).concatCodeError(status!!)))
                                    else ->{
                                        status?.let {s-> Failure(FailureServer(message=response.message.ifNullOrBlank(ServerResponseMessage10).concatCodeError(s))) } ?: Failure(FailureNone(message = "Ha ocurrido un problema, vuelva a intentarlo!"))
                                    }
                                }
                            }
                        } ?: Failure(FailureNone(message = "Ha ocurrido un problema, vuelva a intentarlo!"))
                    }else{ networkHandler.analyzeResponseFailure(service.code(),service.errorBody()?.string().ifNullOrBlank(ServerResponseDefault)) }
                }catch (throwable : Exception){ networkHandler.parseException(throwable) }

            }else{ Failure(FailureNetwork(message = "Por favor verifique su conexión a internet e inténtelo nuevamente.")) }

        // The payload type is List<ProductHigherRotationResponse>. Success passes that list
        // through exactly as parsed, with no sorting or trimming at this layer.
        override suspend fun getListProductHighestRotation(
            notebookCode : String,
            from : String?,
            to : String?
        ): Result<BaseResponse<List<ProductHigherRotationResponse>>> =
            if (setRetryAndCheckNetwork(0,networkHandler)){
                try{
                    // The result reaches the caller only through this method's Result. No copy of
                    // it is stored in the data source.
                    val service = api.getListProductHighestRotation(notebookCode, from, to)
                    if (service.isSuccessful){
                        val servicio = service.body()
                        servicio?.let { response -> val status = response.status
                            if(response.isProcessedSuccessfully()){
                                Success(response)
                            }else{
                                when(status){
                                    400 -> Failure(FailureBadRequest(message =response.message.ifNullOrBlank(ServerResponseMessage1).concatCodeError(status!!)))
                                    // 401 yields FailureUnauthorized. Nothing in this class clears
                                    // credentials or retries the call, so any reaction to it lies
                                    // with whoever consumes the Result.
                                    401 -> Failure(FailureUnauthorized(message =response.message.ifNullOrBlank(ServerResponseMessage2).concatCodeError(status!!)))
                                    402 -> Failure(FailureMakePayment(message =response.message.ifNullOrBlank(ServerResponseMessage3).concatCodeError(status!!)))
                                    403 -> Failure(FailureForbidden(message =response.message.ifNullOrBlank(ServerResponseMessage4).concatCodeError(status!!)))
                                    409 -> Failure(FailureConflict(message =response.message.ifNullOrBlank(ServerResponseMessage5).concatCodeError(status!!)))
                                    413 -> Failure(FailurePayloadTooLarge(message =response.message.ifNullOrBlank(ServerResponseMessage6).concatCodeError(status!!)))
                                    500 -> Failure(FailureDetected(message =response.message.ifNullOrBlank(ServerResponseMessage7).concatCodeError(status!!)))
                                    502 -> Failure(FailureServer(message =response.message.ifNullOrBlank(ServerResponseMessage8).concatCodeError(status!!)))
                                    503 -> Failure(FailureServer(message =response.message.ifNullOrBlank(ServerResponseMessage9).concatCodeError(status!!)))
                                    else ->{
                                        status?.let {s-> Failure(FailureServer(message=response.message.ifNullOrBlank(ServerResponseMessage10).concatCodeError(s))) } ?: Failure(FailureNone(message = "Ha ocurrido un problema, vuelva a intentarlo!"))
                                    }
                                }
                            }
                        } ?: Failure(FailureNone(message = "Ha ocurrido un problema, vuelva a intentarlo!"))
                    }else{ networkHandler.analyzeResponseFailure(service.code(),service.errorBody()?.string().ifNullOrBlank(ServerResponseDefault)) }
                }catch (throwable : Exception){ networkHandler.parseException(throwable) }

            }else{ Failure(FailureNetwork(message = "Por favor verifique su conexión a internet e inténtelo nuevamente.")) }

        // Returns sales documents as a list, using the same three parameters and the same mapping
        // as getListProductHighestRotation.
        override suspend fun getListSalesDocument(
            notebookCode : String,
            from : String?,
            to : String?
        ): Result<BaseResponse<List<SalesDocumentResponse>>> =
            if (setRetryAndCheckNetwork(0,networkHandler)){
                try{
                    // A network or parsing exception thrown by this call skips the status table
                    // entirely and is converted by networkHandler.parseException in the catch
                    // below.
                    val service = api.getListSalesDocument(notebookCode, from, to)
                    if (service.isSuccessful){
                        val servicio = service.body()
                        servicio?.let { response -> val status = response.status
                            if(response.isProcessedSuccessfully()){
                                Success(response)
                            }else{
                                when(status){
                                    400 -> Failure(FailureBadRequest(message =response.message.ifNullOrBlank(ServerResponseMessage1).concatCodeError(status!!)))
                                    401 -> Failure(FailureUnauthorized(message =response.message.ifNullOrBlank(ServerResponseMessage2).concatCodeError(status!!)))
                                    402 -> Failure(FailureMakePayment(message =response.message.ifNullOrBlank(ServerResponseMessage3).concatCodeError(status!!)))
                                    403 -> Failure(FailureForbidden(message =response.message.ifNullOrBlank(ServerResponseMessage4).concatCodeError(status!!)))
                                    409 -> Failure(FailureConflict(message =response.message.ifNullOrBlank(ServerResponseMessage5).concatCodeError(status!!)))
                                    413 -> Failure(FailurePayloadTooLarge(message =response.message.ifNullOrBlank(ServerResponseMessage6).concatCodeError(status!!)))
                                    // 500 is the only code mapped to FailureDetected in this
                                    // table. Every other 5xx value either has its own
                                    // FailureServer branch or reaches FailureServer through else.
                                    500 -> Failure(FailureDetected(message =response.message.ifNullOrBlank(ServerResponseMessage7).concatCodeError(status!!)))
                                    502 -> Failure(FailureServer(message =response.message.ifNullOrBlank(ServerResponseMessage8).concatCodeError(status!!)))
                                    503 -> Failure(FailureServer(message =response.message.ifNullOrBlank(ServerResponseMessage9).concatCodeError(status!!)))
                                    else ->{
                                        status?.let {s-> Failure(FailureServer(message=response.message.ifNullOrBlank(ServerResponseMessage10).concatCodeError(s))) } ?: Failure(FailureNone(message = "Ha ocurrido un problema, vuelva a intentarlo!"))
                                    }
                                }
                            }
                        } ?: Failure(FailureNone(message = "Ha ocurrido un problema, vuelva a intentarlo!"))
                    }else{ networkHandler.analyzeResponseFailure(service.code(),service.errorBody()?.string().ifNullOrBlank(ServerResponseDefault)) }
                }catch (throwable : Exception){ networkHandler.parseException(throwable) }

            }else{ Failure(FailureNetwork(message = "Por favor verifique su conexión a internet e inténtelo nuevamente.")) }

        // Same mapping written in expanded layout. Besides the range, it forwards nextPage and
        // perPage, both nullable.
        override suspend fun getDataIncomeBalance(
            notebookCode : String,
            nextPage : Int?,
            from : String?,
            to : String?,
            perPage : Int?
        ): Result<BaseResponse<IncomeDataBalanceResponse>> =
            if (setRetryAndCheckNetwork(0,networkHandler)){
                try{
                    // Argument order is notebookCode, nextPage, from, to, perPage, matching the
                    // interface. Swapping nextPage and perPage would still compile because both
                    // are Int?.
                    val service =
                        api.getDataIncomeBalance(notebookCode, nextPage, from, to, perPage)
                    if (service.isSuccessful) {
                        val servicio = service.body()
                        servicio?.let { response ->
                            val status = response.status
                            // Only when this check fails does status matter. A body accepted here
                            // returns Success even if status holds an error value.
                            if (response.isProcessedSuccessfully()) {
                                Success(response)
                            } else {
                                when (status) {
                                    // 400 produces FailureBadRequest. Its message joins the server
                                    // text, or ServerResponseMessage1 through ifNullOrBlank, with
                                    // the code 400 via concatCodeError.
                                    400 -> Failure(
                                        FailureBadRequest(
                                            message = response.message.ifNullOrBlank(
                                                ServerResponseMessage1
                                            ).concatCodeError(status!!)
                                        )
                                    )
                                    401 -> Failure(
                                        FailureUnauthorized(
                                            message = response.message.ifNullOrBlank(
                                                ServerResponseMessage2
                                            ).concatCodeError(status!!)
                                        )
                                    )
                                    402 -> Failure(
                                        FailureMakePayment(
                                            message = response.message.ifNullOrBlank(
                                                ServerResponseMessage3
                                            ).concatCodeError(status!!)
                                        )
                                    )
                                    403 -> Failure(
                                        FailureForbidden(
                                            message = response.message.ifNullOrBlank(
                                                ServerResponseMessage4
                                            ).concatCodeError(status!!)
                                        )
                                    )
                                    409 -> Failure(
                                        FailureConflict(
                                            message = response.message.ifNullOrBlank(
                                                ServerResponseMessage5
                                            ).concatCodeError(status!!)
                                        )
                                    )
                                    413 -> Failure(
                                        FailurePayloadTooLarge(
                                            message = response.message.ifNullOrBlank(
                                                ServerResponseMessage6
                                            ).concatCodeError(status!!)
                                        )
                                    )
                                    // FailureDetected is used for 500 here as in the other
                                    // overrides, keeping this paged call consistent with the
                                    // unpaged ones.
                                    500 -> Failure(
                                        FailureDetected(
                                            message = response.message.ifNullOrBlank(
                                                ServerResponseMessage7
                                            ).concatCodeError(status!!)
                                        )
                                    )
                                    502 -> Failure(
                                        FailureServer(
                                            message = response.message.ifNullOrBlank(
                                                ServerResponseMessage8
                                            ).concatCodeError(status!!)
                                        )
                                    )
                                    503 -> Failure(
                                        FailureServer(
                                            message = response.message.ifNullOrBlank(
                                                ServerResponseMessage9
                                            ).concatCodeError(status!!)
                                        )
                                    )
                                    else -> {
                                        // The let runs only for a non-null status, and s is then
                                        // its smart-cast value, so no !! is needed in this branch.
                                        // A null status falls to the ?: and yields FailureNone.
                                        status?.let { s ->
                                            Failure(
                                                FailureServer(
                                                    message = response.message.ifNullOrBlank(
                                                        ServerResponseMessage10
                                                    ).concatCodeError(s)
                                                )
                                            )
                                        } ?: Failure(FailureNone(message = "Ha ocurrido un problema, vuelva a intentarlo!"))
                                    }
                                }
                            }
                        } ?: Failure(FailureNone(message = "Ha ocurrido un problema, vuelva a intentarlo!"))
                    }
                    else {
                        // Reached when the HTTP code is outside 2xx. service.code() and the error
                        // body text go to analyzeResponseFailure, and its Result is returned.
                        // errorBody().string() consumes the body stream, so it can be read only
                        // once; a null error body is passed to ifNullOrBlank with
                        // ServerResponseDefault.
                        networkHandler.analyzeResponseFailure(
                            service.code(),
                            service.errorBody()?.string().ifNullOrBlank(ServerResponseDefault)
                        )
                    }
                }catch (throwable : Exception){ networkHandler.parseException(throwable) }

            }else{ Failure(FailureNetwork(message = "Por favor verifique su conexión a internet e inténtelo nuevamente.")) }

        // Outflows twin of getDataIncomeBalance. It has identical paging parameters and failure
        // mapping, and only the api method and payload type change.
        override suspend fun getDataOutflowsBalance(
            notebookCode : String,
            nextPage : Int?,
            from : String?,
            to : String?,
            perPage : Int?
        ): Result<BaseResponse<OutflowsDataBalanceResponse>> =
            if (setRetryAndCheckNetwork(0,networkHandler)){
                try{
                    // Same positional order as the income call: notebookCode, nextPage, from, to,
                    // perPage.
                    val service = api.getDataOutflowsBalance(notebookCode,nextPage,from,to,perPage)
                    if (service.isSuccessful){
                        val servicio = service.body()
                        servicio?.let { response -> val status = response.status
                            if(response.isProcessedSuccessfully()){
                                Success(response)
                            }else{
                                when(status){
                                    400 -> Failure(FailureBadRequest(message =response.message.ifNullOrBlank(ServerResponseMessage1).concatCodeError(status!!)))
                                    401 -> Failure(FailureUnauthorized(message =response.message.ifNullOrBlank(ServerResponseMessage2).concatCodeError(status!!)))
                                    402 -> Failure(FailureMakePayment(message =response.message.ifNullOrBlank(ServerResponseMessage3).concatCodeError(status!!)))
                                    403 -> Failure(FailureForbidden(message =response.message.ifNullOrBlank(ServerResponseMessage4).concatCodeError(status!!)))
                                    409 -> Failure(FailureConflict(message =response.message.ifNullOrBlank(ServerResponseMessage5).concatCodeError(status!!)))
                                    413 -> Failure(FailurePayloadTooLarge(message =response.message.ifNullOrBlank(ServerResponseMessage6).concatCodeError(status!!)))
                                    500 -> Failure(FailureDetected(message =response.message.ifNullOrBlank(ServerResponseMessage7).concatCodeError(status!!)))
                                    502 -> Failure(FailureServer(message =response.message.ifNullOrBlank(ServerResponseMessage8).concatCodeError(status!!)))
                                    503 -> Failure(FailureServer(message =response.message.ifNullOrBlank(ServerResponseMessage9).concatCodeError(status!!)))
                                    else ->{
                                        status?.let {s-> Failure(FailureServer(message=response.message.ifNullOrBlank(ServerResponseMessage10).concatCodeError(s))) } ?: Failure(FailureNone(message = "Ha ocurrido un problema, vuelva a intentarlo!"))
                                    }
                                }
                            }
                        } ?: Failure(FailureNone(message = "Ha ocurrido un problema, vuelva a intentarlo!"))
                    }else{ networkHandler.analyzeResponseFailure(service.code(),service.errorBody()?.string().ifNullOrBlank(ServerResponseDefault)) }
                }catch (throwable : Exception){ networkHandler.parseException(throwable) }

            }else{ Failure(FailureNetwork(message = "Por favor verifique su conexión a internet e inténtelo nuevamente.")) }

        // Forwards all ten arguments by position, in interface order. search is non-null here,
        // while every other filter may be null.
        override suspend fun getDataProductBalance(
            notebookCode : String,
            nextPage : Int?,
            from : String?,
            to : String?,
            perPage : Int?,
            search : String,
            higherProfit : Boolean?,
            lowerProfit : Boolean?,
            higherRotation : Boolean?,
            lowerRotation : Boolean?
        ): Result<BaseResponse<DataProductBalanceResponse>> =
            if (setRetryAndCheckNetwork(0,networkHandler)){
                try{
                    // The four Boolean? flags are adjacent and share a type. Any reordering
                    // against the api signature would compile and silently swap the filters sent
                    // to the server.
                    val service = api.getDataProductBalance(
                        notebookCode, nextPage, from, to, perPage, search, higherProfit, lowerProfit,
                        higherRotation, lowerRotation
                    )
                    if (service.isSuccessful){
                        val servicio = service.body()
                        servicio?.let { response -> val status = response.status
                            if(response.isProcessedSuccessfully()){
                                Success(response)
                            }else{
                                when(status){
                                    400 -> Failure(FailureBadRequest(message =response.message.ifNullOrBlank(ServerResponseMessage1).concatCodeError(status!!)))
                                    401 -> Failure(FailureUnauthorized(message =response.message.ifNullOrBlank(ServerResponseMessage2).concatCodeError(status!!)))
                                    402 -> Failure(FailureMakePayment(message =response.message.ifNullOrBlank(ServerResponseMessage3).concatCodeError(status!!)))
                                    403 -> Failure(FailureForbidden(message =response.message.ifNullOrBlank(ServerResponseMessage4).concatCodeError(status!!)))
                                    409 -> Failure(FailureConflict(message =response.message.ifNullOrBlank(ServerResponseMessage5).concatCodeError(status!!)))
                                    413 -> Failure(FailurePayloadTooLarge(message =response.message.ifNullOrBlank(ServerResponseMessage6).concatCodeError(status!!)))
                                    500 -> Failure(FailureDetected(message =response.message.ifNullOrBlank(ServerResponseMessage7).concatCodeError(status!!)))
                                    502 -> Failure(FailureServer(message =response.message.ifNullOrBlank(ServerResponseMessage8).concatCodeError(status!!)))
                                    // 503 and 502 reach the same FailureServer type, so a caller
                                    // can tell them apart only through the message text that
                                    // concatCodeError built.
                                    503 -> Failure(FailureServer(message =response.message.ifNullOrBlank(ServerResponseMessage9).concatCodeError(status!!)))
                                    else ->{
                                        status?.let {s-> Failure(FailureServer(message=response.message.ifNullOrBlank(ServerResponseMessage10).concatCodeError(s))) } ?: Failure(FailureNone(message = "Ha ocurrido un problema, vuelva a intentarlo!"))
                                    }
                                }
                            }
                        } ?: Failure(FailureNone(message = "Ha ocurrido un problema, vuelva a intentarlo!"))
                    }else{ networkHandler.analyzeResponseFailure(service.code(),service.errorBody()?.string().ifNullOrBlank(ServerResponseDefault)) }
                }catch (throwable : Exception){ networkHandler.parseException(throwable) }

            }else{ Failure(FailureNetwork(message = "Por favor verifique su conexión a internet e inténtelo nuevamente.")) }

        // Takes notebookCode and productId with no range or paging. Everything after the api call
        // matches the other overrides.
        override suspend fun getDetailClientsForProducts(
            notebookCode : String,
            productId : String
        ): Result<BaseResponse<DataClientForProductResponse>> =
            if (setRetryAndCheckNetwork(0,networkHandler)){
                try{
                    // productId is a non-null String and is forwarded as is. An empty string is
                    // not rejected here and reaches the api unchanged.
                    val service = api.getDetailClientsForProducts(notebookCode, productId)
                    if (service.isSuccessful){
                        val servicio = service.body()
                        servicio?.let { response -> val status = response.status
                            if(response.isProcessedSuccessfully()){
                                Success(response)
                            }else{
                                when(status){
                                    400 -> Failure(FailureBadRequest(message =response.message.ifNullOrBlank(ServerResponseMessage1).concatCodeError(status!!)))
                                    401 -> Failure(FailureUnauthorized(message =response.message.ifNullOrBlank(ServerResponseMessage2).concatCodeError(status!!)))
                                    402 -> Failure(FailureMakePayment(message =response.message.ifNullOrBlank(ServerResponseMessage3).concatCodeError(status!!)))
                                    403 -> Failure(FailureForbidden(message =response.message.ifNullOrBlank(ServerResponseMessage4).concatCodeError(status!!)))
                                    409 -> Failure(FailureConflict(message =response.message.ifNullOrBlank(ServerResponseMessage5).concatCodeError(status!!)))
                                    413 -> Failure(FailurePayloadTooLarge(message =response.message.ifNullOrBlank(ServerResponseMessage6).concatCodeError(status!!)))
                                    500 -> Failure(FailureDetected(message =response.message.ifNullOrBlank(ServerResponseMessage7).concatCodeError(status!!)))
                                    502 -> Failure(FailureServer(message =response.message.ifNullOrBlank(ServerResponseMessage8).concatCodeError(status!!)))
                                    503 -> Failure(FailureServer(message =response.message.ifNullOrBlank(ServerResponseMessage9).concatCodeError(status!!)))
                                    else ->{
                                        status?.let {s-> Failure(FailureServer(message=response.message.ifNullOrBlank(ServerResponseMessage10).concatCodeError(s))) } ?: Failure(FailureNone(message = "Ha ocurrido un problema, vuelva a intentarlo!"))
                                    }
                                }
                            }
                        } ?: Failure(FailureNone(message = "Ha ocurrido un problema, vuelva a intentarlo!"))
                    }else{ networkHandler.analyzeResponseFailure(service.code(),service.errorBody()?.string().ifNullOrBlank(ServerResponseDefault)) }
                }catch (throwable : Exception){ networkHandler.parseException(throwable) }

            }else{ Failure(FailureNetwork(message = "Por favor verifique su conexión a internet e inténtelo nuevamente.")) }

        // Runs the export request through the same gate and mapping, so a failed export reaches
        // callers as the same Failure types as a failed report.
        override suspend fun downloadExcelBalance(
            notebookCode: String,
            from: String?,
            to: String?
        ): Result<BaseResponse<GenericDownloadResponse>> =
            if (setRetryAndCheckNetwork(0,networkHandler)){
                try{
                    // This is the only override that calls the api with named arguments, so its
                    // correctness does not depend on the api's parameter order.
                    val service = api.downloadExcelBalance(notebookCode = notebookCode, from = from, to = to)
                    if (service.isSuccessful){
                        val servicio = service.body()
                        servicio?.let { response -> val status = response.status
                            if(response.isProcessedSuccessfully()){
                                Success(response)
                            }else{
                                when(status){
                                    400 -> Failure(FailureBadRequest(message =response.message.ifNullOrBlank(ServerResponseMessage1).concatCodeError(status!!)))
                                    401 -> Failure(FailureUnauthorized(message =response.message.ifNullOrBlank(ServerResponseMessage2).concatCodeError(status!!)))
                                    402 -> Failure(FailureMakePayment(message =response.message.ifNullOrBlank(ServerResponseMessage3).concatCodeError(status!!)))
                                    403 -> Failure(FailureForbidden(message =response.message.ifNullOrBlank(ServerResponseMessage4).concatCodeError(status!!)))
                                    409 -> Failure(FailureConflict(message =response.message.ifNullOrBlank(ServerResponseMessage5).concatCodeError(status!!)))
                                    413 -> Failure(FailurePayloadTooLarge(message =response.message.ifNullOrBlank(ServerResponseMessage6).concatCodeError(status!!)))
                                    500 -> Failure(FailureDetected(message =response.message.ifNullOrBlank(ServerResponseMessage7).concatCodeError(status!!)))
                                    502 -> Failure(FailureServer(message =response.message.ifNullOrBlank(ServerResponseMessage8).concatCodeError(status!!)))
                                    503 -> Failure(FailureServer(message =response.message.ifNullOrBlank(ServerResponseMessage9).concatCodeError(status!!)))
                                    else ->{
                                        // As in the other overrides, an unlisted non-null status
                                        // becomes FailureServer carrying that code, and only a
                                        // missing status yields FailureNone.
                                        status?.let {s-> Failure(FailureServer(message=response.message.ifNullOrBlank(ServerResponseMessage10).concatCodeError(s))) } ?: Failure(FailureNone(message = "Ha ocurrido un problema, vuelva a intentarlo!"))
                                    }
                                }
                            }
                        } ?: Failure(FailureNone(message = "Ha ocurrido un problema, vuelva a intentarlo!"))
                    }else{ networkHandler.analyzeResponseFailure(service.code(),service.errorBody()?.string().ifNullOrBlank(ServerResponseDefault)) }
                }catch (throwable : Exception){ networkHandler.parseException(throwable) }

            }else{ Failure(FailureNetwork(message = "Por favor verifique su conexión a internet e inténtelo nuevamente.")) }

    }

}
