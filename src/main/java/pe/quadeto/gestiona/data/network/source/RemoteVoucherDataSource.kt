/*
 * Wraps each VoucherApi call about vouchers, registers and debts so that callers receive a Result
 * instead of a Retrofit response. Every implemented method first asks
 * NetworkHandler.setRetryAndCheckNetwork(0) whether to proceed, then calls the VoucherApi method
 * of the same name with its arguments unchanged. A 2xx response whose BaseResponse reports
 * isProcessedSuccessfully() becomes Result.Success; otherwise the body's own status field is
 * mapped to a Failure subtype, so a request can fail even when HTTP succeeded. Non-2xx responses
 * go to NetworkHandler.analyzeResponseFailure, and thrown exceptions go to
 * NetworkHandler.parseException. getTicketToVoucher is the one method that skips BaseResponse and
 * returns the raw ResponseBody. The implementation keeps no state of its own between calls, so
 * this code requires no call order.
 */
package pe.quadeto.gestiona.data.network.source

import okhttp3.ResponseBody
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
import pe.quadeto.gestiona.data.network.remote.api.VoucherApi
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.remote.retrofit.badGatewayMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.badRequestMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.conflictMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.forbiddenMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.internalServerErrorMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.payloadTooLargeMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.paymentRequiredMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.responseBodyFailureMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.responseFailureMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.serverErrorMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.serviceUnavailableMessage
import pe.quadeto.gestiona.data.network.remote.retrofit.unauthorizedMessage
import pe.quadeto.gestiona.data.network.response.product.DataGenericResponse
import pe.quadeto.gestiona.data.network.response.product.DataVoucherResponse
import pe.quadeto.gestiona.data.network.response.product.DebtResponse
import pe.quadeto.gestiona.data.network.response.product.DownloadXMLResponse
import pe.quadeto.gestiona.data.network.response.product.GenericDownloadResponse
import pe.quadeto.gestiona.data.network.response.product.RegisterResponse
import pe.quadeto.gestiona.data.network.response.product.VoucherPaymentHistoryResponse
import pe.quadeto.gestiona.data.network.response.product.VoucherResponse
import pe.quadeto.gestiona.domain.request.SelmeToRequest

/**
 * Every method is a suspend function that reports its outcome as a Result. The nested
 * implementation catches Exception and turns it into Result.Failure, so callers branch on Success
 * or Failure. Each method takes invoiceCode first and hands it unchanged to the VoucherApi method
 * of the same name.
 */
interface RemoteVoucherDataSource {

    /**
     * Success carries the whole BaseResponse<Boolean>, so the Boolean is read from inside that
     * body. A false payload inside a processed body still arrives as Success.
     */
    suspend fun verifyUserSeriesAssigned(invoiceCode: String): Result<BaseResponse<Boolean>>

    /**
     * Voucher-level calls here are keyed by invoiceCode plus voucherId. printVoucher answers with
     * the same BaseResponse<Boolean> shape as verifyUserSeriesAssigned.
     */
    suspend fun printVoucher(invoiceCode: String, voucherId: String): Result<BaseResponse<Boolean>>

    /**
     * The second key is registerId, not voucherId, and the payload inside BaseResponse is
     * RegisterResponse.
     */
    suspend fun getCacheDetail(invoiceCode: String, registerId: String): Result<BaseResponse<RegisterResponse>>

    /**
     * from, to and voucherType are required, while nextPage, search, isProgress, isRefused and
     * perPage may be null. The implementation forwards all nine values by position to
     * VoucherApi.getDataVoucher, so any change to the order here must be mirrored in that call.
     */
    suspend fun getDataVoucher(
        invoiceCode: String,
        nextPage: Int?,
        search: String?,
        from: String,
        to: String,
        voucherType: String,
        isProgress: Boolean?,
        isRefused: Boolean?,
        perPage: Int?
    ): Result<BaseResponse<DataVoucherResponse>>

    /**
     * Compared with getDataVoucher, from, to and voucherType are also nullable, and there are no
     * isProgress or isRefused filters. The result type, DataVoucherResponse, is the same.
     */
    suspend fun getDataVoucherSolsaRex(
        invoiceCode: String,
        nextPage: Int?,
        search: String?,
        from: String?,
        to: String?,
        voucherType: String?,
        perPage: Int?
    ): Result<BaseResponse<DataVoucherResponse>>

    /**
     * Keyed by invoiceCode and voucherId; the payment history arrives as
     * VoucherPaymentHistoryResponse inside BaseResponse.
     */
    suspend fun getPaymentHistory(invoiceCode: String, voucherId: String): Result<BaseResponse<VoucherPaymentHistoryResponse>>

    /**
     * The payload is a plain String inside BaseResponse, and this layer hands it on without
     * decoding or storing it.
     */
    suspend fun downloadPdfVoucher(invoiceCode: String, voucherId: String): Result<BaseResponse<String>>

    /**
     * Returns GenericDownloadResponse inside BaseResponse, unlike downloadPdfVoucher, whose
     * payload is a bare String.
     */
    suspend fun downloadTxtVoucher(invoiceCode: String, voucherId: String): Result<BaseResponse<GenericDownloadResponse>>

    /**
     * Returns DownloadXMLResponse inside BaseResponse; nothing is unzipped and no file is written
     * in this layer.
     */
    suspend fun downloadXMLZipped(invoiceCode: String, voucherId: String): Result<BaseResponse<DownloadXMLResponse>>

    /**
     * Shares downloadPdfVoucher's BaseResponse<String> result type, and the String is returned
     * untouched inside the Success.
     */
    suspend fun resendVoucher(invoiceCode: String, voucherId: String): Result<BaseResponse<String>>

    /**
     * selmeToRequest may be null. It is forwarded to VoucherApi as given, because nothing in
     * this layer rejects a null request.
     */
    suspend fun sendVoucher(invoiceCode: String, selmeToRequest: SelmeToRequest?): Result<BaseResponse<DataGenericResponse>>

    /**
     * getVoucherDetail, getVoucherDetailForDelivery and getVoucherDetailForSolsaRex all take the
     * same two keys and return BaseResponse<VoucherResponse>. They differ only in which VoucherApi
     * method they call.
     */
    suspend fun getVoucherDetail(invoiceCode: String, voucherId: String): Result<BaseResponse<VoucherResponse>>

    /**
     * Same inputs and result type as getVoucherDetail. Callers cannot tell from the Result alone
     * which of the two endpoints answered.
     */
    suspend fun getVoucherDetailForDelivery(invoiceCode: String, voucherId: String): Result<BaseResponse<VoucherResponse>>

    /**
     * Third VoucherResponse variant; its status mapping and failure handling are identical to
     * getVoucherDetail's.
     */
    suspend fun getVoucherDetailForSolsaRex(invoiceCode: String, voucherId: String): Result<BaseResponse<VoucherResponse>>

    /**
     * The only method whose Result wraps a raw OkHttp ResponseBody rather than a BaseResponse.
     * There is therefore no body status field to map and no isProcessedSuccessfully check, and a
     * 2xx with any non-null body counts as Success.
     */
    suspend fun getTicketToVoucher(invoiceCode: String, voucherId: String): Result<ResponseBody>

    /**
     * The payload is a list of DebtResponse. An empty list inside a processed body is still a
     * Success, because nothing here checks the list's size.
     */
    suspend fun getListDebts(invoiceCode: String, voucherId: String): Result<BaseResponse<List<DebtResponse>>>

    /**
     * Holds only the two constructor dependencies and no mutable fields, so concurrent calls share
     * nothing in this class beyond api and networkHandler. Each override ends in one of four ways:
     * FailureNetwork from the gate, Success or a Failure decided from the body on a 2xx,
     * NetworkHandler's mapping of a non-2xx, or parseException's result. The status table is
     * repeated in every method except getTicketToVoucher, so a change to one mapping must be
     * copied into all of them.
     */
    class RemoteVoucherDataSourceImpl(
        private val api: VoucherApi,
        private val networkHandler: NetworkHandler
    ) : RemoteVoucherDataSource {

        // Sends only invoiceCode. The outcome rests on whether the body reports
        // isProcessedSuccessfully(), not on the Boolean it carries.
        override suspend fun verifyUserSeriesAssigned(invoiceCode: String): Result<BaseResponse<Boolean>> {
            // Connectivity is checked before any request is made. When this returns false, nothing
            // reaches VoucherApi and FailureNetwork is returned at once.
            return if (networkHandler.setRetryAndCheckNetwork(0)) {
                // The try wraps the API call and all response handling. An exception from the
                // VoucherApi call or from errorBody().string() therefore ends in parseException
                // instead of leaving the method.
                try {
                    // Returns a Retrofit Response. A non-2xx HTTP code comes back as a Response
                    // with isSuccessful false rather than as an exception, which is why the else
                    // branch below exists.
                    val response = api.verifyUserSeriesAssigned(invoiceCode)

                    // isSuccessful covers only HTTP 200 to 299. Passing this test is not enough
                    // for Success, because the decision below rests on the BaseResponse body.
                    if (response.isSuccessful) {
                        // with makes the nullable body the receiver, so this inside the when is
                        // the BaseResponse or null. The value of the when becomes the value of the
                        // whole if branch and so of the method.
                        with(response.body()) {
                            // Branch order matters: a body reporting isProcessedSuccessfully() is
                            // returned as Success whatever its status field holds. Status is
                            // inspected only when that check fails.
                            when {
                                // Comparing with true lets a null body, or a false result, skip
                                // this branch without a null-pointer error.
                                this?.isProcessedSuccessfully() == true -> Result.Success(this)
                                // Reached when a body exists but was not processed. A null body
                                // makes this?.status null too and falls to the final FailureNone
                                // branch, as does a body whose status is null.
                                this?.status != null -> {
                                    // Maps the body's status field, not the HTTP code, to a
                                    // Failure type, so HTTP 200 carrying status 403 ends as
                                    // FailureForbidden. Every branch gives ifNullOrBlank the
                                    // body's message together with that status's default text,
                                    // then passes the chosen text and the status to
                                    // concatCodeError.
                                    when (this.status) {
                                        // Example: body status 400 with message null gives
                                        // FailureBadRequest, whose text comes from concatCodeError
                                        // applied to ifNullOrBlank(null, badRequestMessage) and
                                        // 400.
                                        400 -> Result.Failure(FailureBadRequest(concatCodeError(ifNullOrBlank(this.message, badRequestMessage), this.status)))
                                        401 -> Result.Failure(FailureUnauthorized(concatCodeError(ifNullOrBlank(this.message, unauthorizedMessage), this.status)))
                                        // 402 is the only status that produces FailureMakePayment.
                                        402 -> Result.Failure(FailureMakePayment(concatCodeError(ifNullOrBlank(this.message, paymentRequiredMessage), this.status)))
                                        403 -> Result.Failure(FailureForbidden(concatCodeError(ifNullOrBlank(this.message, forbiddenMessage), this.status)))
                                        409 -> Result.Failure(FailureConflict(concatCodeError(ifNullOrBlank(this.message, conflictMessage), this.status)))
                                        413 -> Result.Failure(FailurePayloadTooLarge(concatCodeError(ifNullOrBlank(this.message, payloadTooLargeMessage), this.status)))
                                        // 500 maps to FailureDetected, while 502 and 503 map to
                                        // FailureServer. Code that matches on FailureServer
                                        // therefore does not see a body status of 500.
                                        500 -> Result.Failure(FailureDetected(concatCodeError(ifNullOrBlank(this.message, internalServerErrorMessage), this.status)))
                                        502 -> Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(this.message, badGatewayMessage), this.status)))
                                        // 503 shares FailureServer with 502 but gets
                                        // serviceUnavailableMessage as its default text. Any
                                        // status not listed, such as 404, or even 200 on an
                                        // unprocessed body, falls to the else branch:
                                        // FailureServer with serverErrorMessage.
                                        503 -> Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(this.message, serviceUnavailableMessage), this.status)))
                                        else -> Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(this.message, serverErrorMessage), this.status)))
                                    }
                                }
                                else -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                            }
                        }
                    } else {
                        // On the non-2xx path, the HTTP code and the error text go to
                        // NetworkHandler, which picks the Failure. errorBody()?.string() reads the
                        // error body once and yields null when there is none;
                        // responseFailureMessage is the fallback handed to ifNullOrBlank.
                        networkHandler.analyzeResponseFailure(
                            response.code(),
                            ifNullOrBlank(response.errorBody()?.string(), responseFailureMessage)
                        )
                    }
                } catch (e: Exception) {
                    // parseException turns any Exception raised inside the try into a Result.
                    // Throwables that are not Exception subclasses are not caught here.
                    networkHandler.parseException(e)
                }
            } else {
                // The no-network message is fixed in this method rather than supplied by
                // NetworkHandler, and the same text appears in every method of this class.
                Result.Failure(
                    FailureNetwork(
                        "Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."
                    )
                )
            }
        }

        // Sends invoiceCode and voucherId, in that order, to VoucherApi.printVoucher. The Result
        // shape and failure handling match verifyUserSeriesAssigned.
        override suspend fun printVoucher(
            invoiceCode: String,
            voucherId: String
        ): Result<BaseResponse<Boolean>> {
            return if (networkHandler.setRetryAndCheckNetwork(0)) {
                try {
                    val response = api.printVoucher(
                        invoiceCode,
                        voucherId
                    )

                    if (response.isSuccessful) {
                        with(response.body()) {
                            when {
                                this?.isProcessedSuccessfully() == true -> Result.Success(this)
                                this?.status != null -> {
                                    when (this.status) {
                                        400 -> Result.Failure(FailureBadRequest(concatCodeError(ifNullOrBlank(this.message, badRequestMessage), this.status)))
                                        // Example for printVoucher: HTTP 200 with an unprocessed
                                        // body, status 401 and message null gives
                                        // FailureUnauthorized built from
                                        // concatCodeError(ifNullOrBlank(null,
                                        // unauthorizedMessage), 401).
                                        401 -> Result.Failure(FailureUnauthorized(concatCodeError(ifNullOrBlank(this.message, unauthorizedMessage), this.status)))
                                        402 -> Result.Failure(FailureMakePayment(concatCodeError(ifNullOrBlank(this.message, paymentRequiredMessage), this.status)))
                                        403 -> Result.Failure(FailureForbidden(concatCodeError(ifNullOrBlank(this.message, forbiddenMessage), this.status)))
                                        409 -> Result.Failure(FailureConflict(concatCodeError(ifNullOrBlank(this.message, conflictMessage), this.status)))
                                        413 -> Result.Failure(FailurePayloadTooLarge(concatCodeError(ifNullOrBlank(this.message, payloadTooLargeMessage), this.status)))
                                        500 -> Result.Failure(FailureDetected(concatCodeError(ifNullOrBlank(this.message, internalServerErrorMessage), this.status)))
                                        502 -> Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(this.message, badGatewayMessage), this.status)))
                                        503 -> Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(this.message, serviceUnavailableMessage), this.status)))
                                        else -> Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(this.message, serverErrorMessage), this.status)))
                                    }
                                }
                                else -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                            }
                        }
                    } else {
                        // A printVoucher rejected at the HTTP level, for example HTTP 500, never
                        // reaches the status table above; analyzeResponseFailure alone decides its
                        // Failure type.
                        networkHandler.analyzeResponseFailure(
                            response.code(),
                            ifNullOrBlank(response.errorBody()?.string(), responseFailureMessage)
                        )
                    }
                } catch (e: Exception) {
                    networkHandler.parseException(e)
                }
            } else {
                Result.Failure(
                    FailureNetwork(
                        "Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."
                    )
                )
            }
        }

        // Looks up one register by invoiceCode and registerId. A processed body is returned whole
        // as Success holding BaseResponse<RegisterResponse>.
        override suspend fun getCacheDetail(invoiceCode: String, registerId: String): Result<BaseResponse<RegisterResponse>> {
            return if (networkHandler.setRetryAndCheckNetwork(0)) {
                try {
                    val response = api.getCacheDetail(invoiceCode, registerId)

                    if (response.isSuccessful) {
                        with(response.body()) {
                            when {
                                this?.isProcessedSuccessfully() == true -> Result.Success(this)
                                this?.status != null -> {
                                    when (this.status) {
                                        400 -> Result.Failure(FailureBadRequest(concatCodeError(ifNullOrBlank(this.message, badRequestMessage), this.status)))
                                        401 -> Result.Failure(FailureUnauthorized(concatCodeError(ifNullOrBlank(this.message, unauthorizedMessage), this.status)))
                                        402 -> Result.Failure(FailureMakePayment(concatCodeError(ifNullOrBlank(this.message, paymentRequiredMessage), this.status)))
                                        403 -> Result.Failure(FailureForbidden(concatCodeError(ifNullOrBlank(this.message, forbiddenMessage), this.status)))
                                        // Example: HTTP 200 with an unprocessed body, status 409
                                        // and message null gives FailureConflict built from
                                        // conflictMessage and 409.
                                        409 -> Result.Failure(FailureConflict(concatCodeError(ifNullOrBlank(this.message, conflictMessage), this.status)))
                                        413 -> Result.Failure(FailurePayloadTooLarge(concatCodeError(ifNullOrBlank(this.message, payloadTooLargeMessage), this.status)))
                                        500 -> Result.Failure(FailureDetected(concatCodeError(ifNullOrBlank(this.message, internalServerErrorMessage), this.status)))
                                        502 -> Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(this.message, badGatewayMessage), this.status)))
                                        503 -> Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(this.message, serviceUnavailableMessage), this.status)))
                                        else -> Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(this.message, serverErrorMessage), this.status)))
                                    }
                                }
                                else -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                            }
                        }
                    } else {
                        networkHandler.analyzeResponseFailure(
                            response.code(),
                            ifNullOrBlank(response.errorBody()?.string(), responseFailureMessage)
                        )
                    }
                } catch (e: Exception) {
                    // parseException receives the exception as caught; this method adds neither
                    // registerId nor invoiceCode to the resulting failure.
                    networkHandler.parseException(e)
                }
            } else {
                Result.Failure(
                    FailureNetwork(
                        "Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."
                    )
                )
            }
        }

        // Fetches one page of vouchers between from and to for a voucherType. Nullable filters are
        // passed through as null, and this layer supplies no defaults for the page or the page
        // size.
        override suspend fun getDataVoucher(
            invoiceCode: String,
            nextPage: Int?,
            search: String?,
            from: String,
            to: String,
            voucherType: String,
            isProgress: Boolean?,
            isRefused: Boolean?,
            perPage: Int?
        ): Result<BaseResponse<DataVoucherResponse>> {
            return if (networkHandler.setRetryAndCheckNetwork(0)) {
                try {
                    // The argument order must match VoucherApi.getDataVoucher exactly. from, to
                    // and voucherType are all Strings, and isProgress and isRefused are both
                    // Boolean?, so a swap between them would still compile.
                    val response = api.getDataVoucher(
                        invoiceCode,
                        nextPage,
                        search,
                        from,
                        to,
                        voucherType,
                        isProgress,
                        isRefused,
                        perPage
                    )

                    if (response.isSuccessful) {
                        with(response.body()) {
                            when {
                                this?.isProcessedSuccessfully() == true -> Result.Success(this)
                                this?.status != null -> {
                                    when (this.status) {
                                        400 -> Result.Failure(FailureBadRequest(concatCodeError(ifNullOrBlank(this.message, badRequestMessage), this.status)))
                                        401 -> Result.Failure(FailureUnauthorized(concatCodeError(ifNullOrBlank(this.message, unauthorizedMessage), this.status)))
                                        402 -> Result.Failure(FailureMakePayment(concatCodeError(ifNullOrBlank(this.message, paymentRequiredMessage), this.status)))
                                        403 -> Result.Failure(FailureForbidden(concatCodeError(ifNullOrBlank(this.message, forbiddenMessage), this.status)))
                                        409 -> Result.Failure(FailureConflict(concatCodeError(ifNullOrBlank(this.message, conflictMessage), this.status)))
                                        // Example: body status 413 with message null gives
                                        // FailurePayloadTooLarge built from payloadTooLargeMessage
                                        // and 413.
                                        413 -> Result.Failure(FailurePayloadTooLarge(concatCodeError(ifNullOrBlank(this.message, payloadTooLargeMessage), this.status)))
                                        500 -> Result.Failure(FailureDetected(concatCodeError(ifNullOrBlank(this.message, internalServerErrorMessage), this.status)))
                                        502 -> Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(this.message, badGatewayMessage), this.status)))
                                        503 -> Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(this.message, serviceUnavailableMessage), this.status)))
                                        else -> Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(this.message, serverErrorMessage), this.status)))
                                    }
                                }
                                else -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                            }
                        }
                    } else {
                        networkHandler.analyzeResponseFailure(
                            response.code(),
                            ifNullOrBlank(response.errorBody()?.string(), responseFailureMessage)
                        )
                    }
                } catch (e: Exception) {
                    // Any Exception during the page request returns parseException's result, and
                    // no partial page is returned alongside it.
                    networkHandler.parseException(e)
                }
            } else {
                Result.Failure(
                    FailureNetwork(
                        "Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."
                    )
                )
            }
        }

        // Same flow as getDataVoucher, except that any of from, to and voucherType may be null
        // here and is forwarded as null.
        override suspend fun getDataVoucherSolsaRex(
            invoiceCode: String,
            nextPage: Int?,
            search: String?,
            from: String?,
            to: String?,
            voucherType: String?,
            perPage: Int?
        ): Result<BaseResponse<DataVoucherResponse>> {
            return if (networkHandler.setRetryAndCheckNetwork(0)) {
                try {
                    // Seven arguments are forwarded by position. nextPage and perPage are both
                    // Int?, and from, to and voucherType are all String?, so their order must
                    // match VoucherApi.getDataVoucherSolsaRex.
                    val response = api.getDataVoucherSolsaRex(
                        invoiceCode,
                        nextPage,
                        search,
                        from,
                        to,
                        voucherType,
                        perPage
                    )

                    if (response.isSuccessful) {
                        with(response.body()) {
                            when {
                                this?.isProcessedSuccessfully() == true -> Result.Success(this)
                                this?.status != null -> {
                                    when (this.status) {
                                        400 -> Result.Failure(FailureBadRequest(concatCodeError(ifNullOrBlank(this.message, badRequestMessage), this.status)))
                                        401 -> Result.Failure(FailureUnauthorized(concatCodeError(ifNullOrBlank(this.message, unauthorizedMessage), this.status)))
                                        402 -> Result.Failure(FailureMakePayment(concatCodeError(ifNullOrBlank(this.message, paymentRequiredMessage), this.status)))
                                        403 -> Result.Failure(FailureForbidden(concatCodeError(ifNullOrBlank(this.message, forbiddenMessage), this.status)))
                                        409 -> Result.Failure(FailureConflict(concatCodeError(ifNullOrBlank(this.message, conflictMessage), this.status)))
                                        413 -> Result.Failure(FailurePayloadTooLarge(concatCodeError(ifNullOrBlank(this.message, payloadTooLargeMessage), this.status)))
                                        500 -> Result.Failure(FailureDetected(concatCodeError(ifNullOrBlank(this.message, internalServerErrorMessage), this.status)))
                                        // Example: body status 502 with message null gives
                                        // FailureServer built from badGatewayMessage and 502, the
                                        // same Failure type that 503 and unlisted codes produce.
                                        502 -> Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(this.message, badGatewayMessage), this.status)))
                                        503 -> Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(this.message, serviceUnavailableMessage), this.status)))
                                        else -> Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(this.message, serverErrorMessage), this.status)))
                                    }
                                }
                                else -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                            }
                        }
                    } else {
                        networkHandler.analyzeResponseFailure(
                            response.code(),
                            ifNullOrBlank(response.errorBody()?.string(), responseFailureMessage)
                        )
                    }
                } catch (e: Exception) {
                    networkHandler.parseException(e)
                }
            } else {
                Result.Failure(
                    FailureNetwork(
                        "Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."
                    )
                )
            }
        }

        // Returns the payment history of one voucher as a Success holding the processed
        // BaseResponse<VoucherPaymentHistoryResponse>.
        override suspend fun getPaymentHistory(
            invoiceCode: String,
            voucherId: String
        ): Result<BaseResponse<VoucherPaymentHistoryResponse>> {
            return if (networkHandler.setRetryAndCheckNetwork(0)) {
                try {
                    val response =
                        api.getPaymentHistory(invoiceCode, voucherId)

                    if (response.isSuccessful) {
                        with(response.body()) {
                            when {
                                this?.isProcessedSuccessfully() == true -> Result.Success(this)
                                this?.status != null -> {
                                    when (this.status) {
                                        400 -> Result.Failure(FailureBadRequest(concatCodeError(ifNullOrBlank(this.message, badRequestMessage), this.status)))
                                        401 -> Result.Failure(FailureUnauthorized(concatCodeError(ifNullOrBlank(this.message, unauthorizedMessage), this.status)))
                                        402 -> Result.Failure(FailureMakePayment(concatCodeError(ifNullOrBlank(this.message, paymentRequiredMessage), this.status)))
                                        403 -> Result.Failure(FailureForbidden(concatCodeError(ifNullOrBlank(this.message, forbiddenMessage), this.status)))
                                        409 -> Result.Failure(FailureConflict(concatCodeError(ifNullOrBlank(this.message, conflictMessage), this.status)))
                                        413 -> Result.Failure(FailurePayloadTooLarge(concatCodeError(ifNullOrBlank(this.message, payloadTooLargeMessage), this.status)))
                                        500 -> Result.Failure(FailureDetected(concatCodeError(ifNullOrBlank(this.message, internalServerErrorMessage), this.status)))
                                        502 -> Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(this.message, badGatewayMessage), this.status)))
                                        503 -> Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(this.message, serviceUnavailableMessage), this.status)))
                                        else -> Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(this.message, serverErrorMessage), this.status)))
                                    }
                                }
                                else -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                            }
                        }
                    } else {
                        // Example: HTTP 404 skips the body entirely. analyzeResponseFailure gets
                        // 404 and the error body text, with responseFailureMessage as the fallback
                        // given to ifNullOrBlank.
                        networkHandler.analyzeResponseFailure(
                            response.code(),
                            ifNullOrBlank(response.errorBody()?.string(), responseFailureMessage)
                        )
                    }
                } catch (e: Exception) {
                    networkHandler.parseException(e)
                }
            } else {
                Result.Failure(
                    FailureNetwork(
                        "Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."
                    )
                )
            }
        }

        // The PDF comes back as a String inside BaseResponse. This method returns it inside
        // Success without decoding or saving it.
        override suspend fun downloadPdfVoucher(
            invoiceCode: String,
            voucherId: String
        ): Result<BaseResponse<String>> {
            return if (networkHandler.setRetryAndCheckNetwork(0)) {
                try {
                    val response =
                        api.downloadPdfVoucher(invoiceCode, voucherId)

                    // Example: HTTP 200 with no body makes response.body() null, so the first two
                    // branches are skipped and the method returns FailureNone with the fixed retry
                    // text.
                    if (response.isSuccessful) {
                        with(response.body()) {
                            when {
                                this?.isProcessedSuccessfully() == true -> Result.Success(this)
                                this?.status != null -> {
                                    when (this.status) {
                                        400 -> Result.Failure(FailureBadRequest(concatCodeError(ifNullOrBlank(this.message, badRequestMessage), this.status)))
                                        401 -> Result.Failure(FailureUnauthorized(concatCodeError(ifNullOrBlank(this.message, unauthorizedMessage), this.status)))
                                        402 -> Result.Failure(FailureMakePayment(concatCodeError(ifNullOrBlank(this.message, paymentRequiredMessage), this.status)))
                                        403 -> Result.Failure(FailureForbidden(concatCodeError(ifNullOrBlank(this.message, forbiddenMessage), this.status)))
                                        409 -> Result.Failure(FailureConflict(concatCodeError(ifNullOrBlank(this.message, conflictMessage), this.status)))
                                        413 -> Result.Failure(FailurePayloadTooLarge(concatCodeError(ifNullOrBlank(this.message, payloadTooLargeMessage), this.status)))
                                        500 -> Result.Failure(FailureDetected(concatCodeError(ifNullOrBlank(this.message, internalServerErrorMessage), this.status)))
                                        502 -> Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(this.message, badGatewayMessage), this.status)))
                                        503 -> Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(this.message, serviceUnavailableMessage), this.status)))
                                        else -> Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(this.message, serverErrorMessage), this.status)))
                                    }
                                }
                                else -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                            }
                        }
                    } else {
                        networkHandler.analyzeResponseFailure(
                            response.code(),
                            ifNullOrBlank(response.errorBody()?.string(), responseFailureMessage)
                        )
                    }
                } catch (e: Exception) {
                    networkHandler.parseException(e)
                }
            } else {
                Result.Failure(
                    FailureNetwork(
                        "Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."
                    )
                )
            }
        }

        // Same flow as downloadPdfVoucher, but the payload is GenericDownloadResponse.
        override suspend fun downloadTxtVoucher(
            invoiceCode: String,
            voucherId: String
        ): Result<BaseResponse<GenericDownloadResponse>> {
            return if (networkHandler.setRetryAndCheckNetwork(0)) {
                try {
                    val response =
                        api.downloadTxtVoucher(invoiceCode, voucherId)

                    if (response.isSuccessful) {
                        with(response.body()) {
                            when {
                                this?.isProcessedSuccessfully() == true -> Result.Success(this)
                                // Example: a body that is not processed and has a null status
                                // skips the status table and yields FailureNone, not
                                // FailureServer.
                                this?.status != null -> {
                                    when (this.status) {
                                        400 -> Result.Failure(FailureBadRequest(concatCodeError(ifNullOrBlank(this.message, badRequestMessage), this.status)))
                                        401 -> Result.Failure(FailureUnauthorized(concatCodeError(ifNullOrBlank(this.message, unauthorizedMessage), this.status)))
                                        402 -> Result.Failure(FailureMakePayment(concatCodeError(ifNullOrBlank(this.message, paymentRequiredMessage), this.status)))
                                        403 -> Result.Failure(FailureForbidden(concatCodeError(ifNullOrBlank(this.message, forbiddenMessage), this.status)))
                                        409 -> Result.Failure(FailureConflict(concatCodeError(ifNullOrBlank(this.message, conflictMessage), this.status)))
                                        413 -> Result.Failure(FailurePayloadTooLarge(concatCodeError(ifNullOrBlank(this.message, payloadTooLargeMessage), this.status)))
                                        500 -> Result.Failure(FailureDetected(concatCodeError(ifNullOrBlank(this.message, internalServerErrorMessage), this.status)))
                                        502 -> Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(this.message, badGatewayMessage), this.status)))
                                        503 -> Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(this.message, serviceUnavailableMessage), this.status)))
                                        else -> Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(this.message, serverErrorMessage), this.status)))
                                    }
                                }
                                else -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                            }
                        }
                    } else {
                        networkHandler.analyzeResponseFailure(
                            response.code(),
                            ifNullOrBlank(response.errorBody()?.string(), responseFailureMessage)
                        )
                    }
                } catch (e: Exception) {
                    networkHandler.parseException(e)
                }
            } else {
                Result.Failure(
                    FailureNetwork(
                        "Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."
                    )
                )
            }
        }

        // Returns the zipped XML descriptor as DownloadXMLResponse inside BaseResponse; nothing is
        // unzipped here.
        override suspend fun downloadXMLZipped(
            invoiceCode: String,
            voucherId: String
        ): Result<BaseResponse<DownloadXMLResponse>> {
            return if (networkHandler.setRetryAndCheckNetwork(0)) {
                try {
                    val response = api.downloadXMLZipped(
                        invoiceCode,
                        voucherId
                    )

                    if (response.isSuccessful) {
                        with(response.body()) {
                            when {
                                // Example: a body with status 200 but isProcessedSuccessfully()
                                // false is not a Success. Because 200 is not listed below, it ends
                                // as FailureServer with serverErrorMessage.
                                this?.isProcessedSuccessfully() == true -> Result.Success(this)
                                this?.status != null -> {
                                    when (this.status) {
                                        400 -> Result.Failure(FailureBadRequest(concatCodeError(ifNullOrBlank(this.message, badRequestMessage), this.status)))
                                        401 -> Result.Failure(FailureUnauthorized(concatCodeError(ifNullOrBlank(this.message, unauthorizedMessage), this.status)))
                                        402 -> Result.Failure(FailureMakePayment(concatCodeError(ifNullOrBlank(this.message, paymentRequiredMessage), this.status)))
                                        403 -> Result.Failure(FailureForbidden(concatCodeError(ifNullOrBlank(this.message, forbiddenMessage), this.status)))
                                        409 -> Result.Failure(FailureConflict(concatCodeError(ifNullOrBlank(this.message, conflictMessage), this.status)))
                                        413 -> Result.Failure(FailurePayloadTooLarge(concatCodeError(ifNullOrBlank(this.message, payloadTooLargeMessage), this.status)))
                                        500 -> Result.Failure(FailureDetected(concatCodeError(ifNullOrBlank(this.message, internalServerErrorMessage), this.status)))
                                        502 -> Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(this.message, badGatewayMessage), this.status)))
                                        503 -> Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(this.message, serviceUnavailableMessage), this.status)))
                                        else -> Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(this.message, serverErrorMessage), this.status)))
                                    }
                                }
                                else -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                            }
                        }
                    } else {
                        networkHandler.analyzeResponseFailure(
                            response.code(),
                            ifNullOrBlank(response.errorBody()?.string(), responseFailureMessage)
                        )
                    }
                } catch (e: Exception) {
                    networkHandler.parseException(e)
                }
            } else {
                Result.Failure(
                    FailureNetwork(
                        "Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."
                    )
                )
            }
        }

        // Asks for one voucher to be resent. The String payload of a processed body is returned
        // inside Success untouched.
        override suspend fun resendVoucher(
            invoiceCode: String,
            voucherId: String
        ): Result<BaseResponse<String>> {
            return if (networkHandler.setRetryAndCheckNetwork(0)) {
                try {
                    val response = api.resendVoucher(invoiceCode, voucherId)

                    if (response.isSuccessful) {
                        with(response.body()) {
                            when {
                                this?.isProcessedSuccessfully() == true -> Result.Success(this)
                                this?.status != null -> {
                                    when (this.status) {
                                        400 -> Result.Failure(FailureBadRequest(concatCodeError(ifNullOrBlank(this.message, badRequestMessage), this.status)))
                                        401 -> Result.Failure(FailureUnauthorized(concatCodeError(ifNullOrBlank(this.message, unauthorizedMessage), this.status)))
                                        402 -> Result.Failure(FailureMakePayment(concatCodeError(ifNullOrBlank(this.message, paymentRequiredMessage), this.status)))
                                        403 -> Result.Failure(FailureForbidden(concatCodeError(ifNullOrBlank(this.message, forbiddenMessage), this.status)))
                                        409 -> Result.Failure(FailureConflict(concatCodeError(ifNullOrBlank(this.message, conflictMessage), this.status)))
                                        413 -> Result.Failure(FailurePayloadTooLarge(concatCodeError(ifNullOrBlank(this.message, payloadTooLargeMessage), this.status)))
                                        500 -> Result.Failure(FailureDetected(concatCodeError(ifNullOrBlank(this.message, internalServerErrorMessage), this.status)))
                                        502 -> Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(this.message, badGatewayMessage), this.status)))
                                        // Example: body status 503 with message null gives
                                        // FailureServer built from serviceUnavailableMessage and
                                        // 503.
                                        503 -> Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(this.message, serviceUnavailableMessage), this.status)))
                                        else -> Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(this.message, serverErrorMessage), this.status)))
                                    }
                                }
                                else -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                            }
                        }
                    } else {
                        networkHandler.analyzeResponseFailure(
                            response.code(),
                            ifNullOrBlank(response.errorBody()?.string(), responseFailureMessage)
                        )
                    }
                } catch (e: Exception) {
                    networkHandler.parseException(e)
                }
            } else {
                Result.Failure(
                    FailureNetwork(
                        "Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."
                    )
                )
            }
        }

        // A processed body returns BaseResponse<DataGenericResponse> as Success. A rejected
        // request comes back through the same status table as the read methods.
        override suspend fun sendVoucher(
            invoiceCode: String,
            selmeToRequest: SelmeToRequest?
        ): Result<BaseResponse<DataGenericResponse>> {
            return if (networkHandler.setRetryAndCheckNetwork(0)) {
                try {
                    // selmeToRequest is the only request object taken by any method in this class;
                    // invoiceCode still goes first, as everywhere else.
                    val response = api.sendVoucher(invoiceCode, selmeToRequest)

                    if (response.isSuccessful) {
                        with(response.body()) {
                            when {
                                this?.isProcessedSuccessfully() == true -> Result.Success(this)
                                this?.status != null -> {
                                    when (this.status) {
                                        400 -> Result.Failure(FailureBadRequest(concatCodeError(ifNullOrBlank(this.message, badRequestMessage), this.status)))
                                        401 -> Result.Failure(FailureUnauthorized(concatCodeError(ifNullOrBlank(this.message, unauthorizedMessage), this.status)))
                                        402 -> Result.Failure(FailureMakePayment(concatCodeError(ifNullOrBlank(this.message, paymentRequiredMessage), this.status)))
                                        // Example: body status 403 with message null gives
                                        // FailureForbidden built from forbiddenMessage and 403.
                                        403 -> Result.Failure(FailureForbidden(concatCodeError(ifNullOrBlank(this.message, forbiddenMessage), this.status)))
                                        409 -> Result.Failure(FailureConflict(concatCodeError(ifNullOrBlank(this.message, conflictMessage), this.status)))
                                        413 -> Result.Failure(FailurePayloadTooLarge(concatCodeError(ifNullOrBlank(this.message, payloadTooLargeMessage), this.status)))
                                        500 -> Result.Failure(FailureDetected(concatCodeError(ifNullOrBlank(this.message, internalServerErrorMessage), this.status)))
                                        502 -> Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(this.message, badGatewayMessage), this.status)))
                                        503 -> Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(this.message, serviceUnavailableMessage), this.status)))
                                        else -> Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(this.message, serverErrorMessage), this.status)))
                                    }
                                }
                                else -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                            }
                        }
                    } else {
                        networkHandler.analyzeResponseFailure(
                            response.code(),
                            ifNullOrBlank(response.errorBody()?.string(), responseFailureMessage)
                        )
                    }
                } catch (e: Exception) {
                    networkHandler.parseException(e)
                }
            } else {
                Result.Failure(
                    FailureNetwork(
                        "Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."
                    )
                )
            }
        }

        // Fetches one voucher by invoiceCode and voucherId through VoucherApi.getVoucherDetail.
        override suspend fun getVoucherDetail(
            invoiceCode: String,
            voucherId: String
        ): Result<BaseResponse<VoucherResponse>> {
            return if (networkHandler.setRetryAndCheckNetwork(0)) {
                try {
                    val response =
                        api.getVoucherDetail(invoiceCode, voucherId)

                    if (response.isSuccessful) {
                        with(response.body()) {
                            when {
                                this?.isProcessedSuccessfully() == true -> Result.Success(this)
                                this?.status != null -> {
                                    when (this.status) {
                                        400 -> Result.Failure(FailureBadRequest(concatCodeError(ifNullOrBlank(this.message, badRequestMessage), this.status)))
                                        401 -> Result.Failure(FailureUnauthorized(concatCodeError(ifNullOrBlank(this.message, unauthorizedMessage), this.status)))
                                        402 -> Result.Failure(FailureMakePayment(concatCodeError(ifNullOrBlank(this.message, paymentRequiredMessage), this.status)))
                                        403 -> Result.Failure(FailureForbidden(concatCodeError(ifNullOrBlank(this.message, forbiddenMessage), this.status)))
                                        409 -> Result.Failure(FailureConflict(concatCodeError(ifNullOrBlank(this.message, conflictMessage), this.status)))
                                        413 -> Result.Failure(FailurePayloadTooLarge(concatCodeError(ifNullOrBlank(this.message, payloadTooLargeMessage), this.status)))
                                        // Example: body status 500 with message null gives
                                        // FailureDetected built from internalServerErrorMessage
                                        // and 500; 500 is the only status that yields
                                        // FailureDetected.
                                        500 -> Result.Failure(FailureDetected(concatCodeError(ifNullOrBlank(this.message, internalServerErrorMessage), this.status)))
                                        502 -> Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(this.message, badGatewayMessage), this.status)))
                                        503 -> Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(this.message, serviceUnavailableMessage), this.status)))
                                        else -> Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(this.message, serverErrorMessage), this.status)))
                                    }
                                }
                                else -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                            }
                        }
                    } else {
                        networkHandler.analyzeResponseFailure(
                            response.code(),
                            ifNullOrBlank(response.errorBody()?.string(), responseFailureMessage)
                        )
                    }
                } catch (e: Exception) {
                    networkHandler.parseException(e)
                }
            } else {
                Result.Failure(
                    FailureNetwork(
                        "Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."
                    )
                )
            }
        }

        // Same inputs, result type and handling as getVoucherDetail; only the VoucherApi method
        // called differs.
        override suspend fun getVoucherDetailForDelivery(
            invoiceCode: String,
            voucherId: String
        ): Result<BaseResponse<VoucherResponse>> {
            return if (networkHandler.setRetryAndCheckNetwork(0)) {
                try {
                    val response = api.getVoucherDetailForDelivery(invoiceCode, voucherId)

                    if (response.isSuccessful) {
                        with(response.body()) {
                            when {
                                this?.isProcessedSuccessfully() == true -> Result.Success(this)
                                this?.status != null -> {
                                    when (this.status) {
                                        400 -> Result.Failure(FailureBadRequest(concatCodeError(ifNullOrBlank(this.message, badRequestMessage), this.status)))
                                        401 -> Result.Failure(FailureUnauthorized(concatCodeError(ifNullOrBlank(this.message, unauthorizedMessage), this.status)))
                                        402 -> Result.Failure(FailureMakePayment(concatCodeError(ifNullOrBlank(this.message, paymentRequiredMessage), this.status)))
                                        403 -> Result.Failure(FailureForbidden(concatCodeError(ifNullOrBlank(this.message, forbiddenMessage), this.status)))
                                        409 -> Result.Failure(FailureConflict(concatCodeError(ifNullOrBlank(this.message, conflictMessage), this.status)))
                                        413 -> Result.Failure(FailurePayloadTooLarge(concatCodeError(ifNullOrBlank(this.message, payloadTooLargeMessage), this.status)))
                                        500 -> Result.Failure(FailureDetected(concatCodeError(ifNullOrBlank(this.message, internalServerErrorMessage), this.status)))
                                        502 -> Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(this.message, badGatewayMessage), this.status)))
                                        503 -> Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(this.message, serviceUnavailableMessage), this.status)))
                                        else -> Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(this.message, serverErrorMessage), this.status)))
                                    }
                                }
                                else -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                            }
                        }
                    } else {
                        networkHandler.analyzeResponseFailure(
                            response.code(),
                            ifNullOrBlank(response.errorBody()?.string(), responseFailureMessage)
                        )
                    }
                } catch (e: Exception) {
                    // Example: an IOException thrown by the call, such as a timeout, lands here,
                    // and the Result is whatever parseException builds from it.
                    networkHandler.parseException(e)
                }
            } else {
                Result.Failure(
                    FailureNetwork(
                        "Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."
                    )
                )
            }
        }

        // Third VoucherResponse lookup, calling VoucherApi.getVoucherDetailForSolsaRex with the
        // same two keys.
        override suspend fun getVoucherDetailForSolsaRex(
            invoiceCode: String,
            voucherId: String
        ): Result<BaseResponse<VoucherResponse>> {
            return if (networkHandler.setRetryAndCheckNetwork(0)) {
                try {
                    val response = api.getVoucherDetailForSolsaRex(invoiceCode, voucherId)

                    if (response.isSuccessful) {
                        with(response.body()) {
                            when {
                                this?.isProcessedSuccessfully() == true -> Result.Success(this)
                                this?.status != null -> {
                                    when (this.status) {
                                        400 -> Result.Failure(FailureBadRequest(concatCodeError(ifNullOrBlank(this.message, badRequestMessage), this.status)))
                                        401 -> Result.Failure(FailureUnauthorized(concatCodeError(ifNullOrBlank(this.message, unauthorizedMessage), this.status)))
                                        402 -> Result.Failure(FailureMakePayment(concatCodeError(ifNullOrBlank(this.message, paymentRequiredMessage), this.status)))
                                        403 -> Result.Failure(FailureForbidden(concatCodeError(ifNullOrBlank(this.message, forbiddenMessage), this.status)))
                                        409 -> Result.Failure(FailureConflict(concatCodeError(ifNullOrBlank(this.message, conflictMessage), this.status)))
                                        413 -> Result.Failure(FailurePayloadTooLarge(concatCodeError(ifNullOrBlank(this.message, payloadTooLargeMessage), this.status)))
                                        500 -> Result.Failure(FailureDetected(concatCodeError(ifNullOrBlank(this.message, internalServerErrorMessage), this.status)))
                                        502 -> Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(this.message, badGatewayMessage), this.status)))
                                        503 -> Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(this.message, serviceUnavailableMessage), this.status)))
                                        else -> Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(this.message, serverErrorMessage), this.status)))
                                    }
                                }
                                else -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                            }
                        }
                    } else {
                        networkHandler.analyzeResponseFailure(
                            response.code(),
                            ifNullOrBlank(response.errorBody()?.string(), responseFailureMessage)
                        )
                    }
                } catch (e: Exception) {
                    networkHandler.parseException(e)
                }
            } else {
                // This FailureNetwork is returned even if an earlier call succeeded, because no
                // earlier outcome is remembered by this class.
                Result.Failure(
                    FailureNetwork(
                        "Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."
                    )
                )
            }
        }

        // Unlike the other methods, the body is a raw OkHttp ResponseBody with no BaseResponse
        // wrapper, so there is no isProcessedSuccessfully check and no status table. The caller
        // takes ownership of the ResponseBody in a Success and, as OkHttp requires, must close it
        // after reading.
        override suspend fun getTicketToVoucher(
            invoiceCode: String,
            voucherId: String
        ): Result<ResponseBody> {
            return if (networkHandler.setRetryAndCheckNetwork(0)) {
                try {
                    val response = api.getTicketToVoucher(invoiceCode, voucherId)

                    // A 2xx is enough for Success here; the content of the body is not examined.
                    if (response.isSuccessful) {
                        // Only a null body on a 2xx becomes FailureNone, with the same fixed text
                        // the other methods use for a missing body.
                        response.body()?.let { responseBody ->
                            Result.Success(responseBody)
                        } ?: Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                    } else {
                        // This is the only method that uses responseBodyFailureMessage instead of
                        // responseFailureMessage as the fallback for a missing error body.
                        networkHandler.analyzeResponseFailure(
                            response.code(),
                            ifNullOrBlank(response.errorBody()?.string(), responseBodyFailureMessage)
                        )
                    }
                } catch (e: Exception) {
                    // As elsewhere, the ResponseBody is never touched when an Exception is caught;
                    // the Result comes only from parseException.
                    networkHandler.parseException(e)
                }
            } else {
                Result.Failure(
                    FailureNetwork(
                        "Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."
                    )
                )
            }
        }

        // Returns the debts of one voucher as a list of DebtResponse inside BaseResponse.
        override suspend fun getListDebts(
            invoiceCode: String,
            voucherId: String
        ): Result<BaseResponse<List<DebtResponse>>> {
            return if (networkHandler.setRetryAndCheckNetwork(0)) {
                try {
                    val response =
                        api.getListDebts(invoiceCode, voucherId)

                    if (response.isSuccessful) {
                        with(response.body()) {
                            when {
                                // Success holds the body as it is, so a processed body with an
                                // empty list still returns Success.
                                this?.isProcessedSuccessfully() == true -> Result.Success(this)
                                this?.status != null -> {
                                    when (this.status) {
                                        400 -> Result.Failure(FailureBadRequest(concatCodeError(ifNullOrBlank(this.message, badRequestMessage), this.status)))
                                        401 -> Result.Failure(FailureUnauthorized(concatCodeError(ifNullOrBlank(this.message, unauthorizedMessage), this.status)))
                                        402 -> Result.Failure(FailureMakePayment(concatCodeError(ifNullOrBlank(this.message, paymentRequiredMessage), this.status)))
                                        403 -> Result.Failure(FailureForbidden(concatCodeError(ifNullOrBlank(this.message, forbiddenMessage), this.status)))
                                        409 -> Result.Failure(FailureConflict(concatCodeError(ifNullOrBlank(this.message, conflictMessage), this.status)))
                                        413 -> Result.Failure(FailurePayloadTooLarge(concatCodeError(ifNullOrBlank(this.message, payloadTooLargeMessage), this.status)))
                                        500 -> Result.Failure(FailureDetected(concatCodeError(ifNullOrBlank(this.message, internalServerErrorMessage), this.status)))
                                        502 -> Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(this.message, badGatewayMessage), this.status)))
                                        // After 503, any unlisted status, such as 404, falls to
                                        // the else branch and becomes FailureServer with
                                        // serverErrorMessage and 404 rather than a dedicated
                                        // not-found type.
                                        503 -> Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(this.message, serviceUnavailableMessage), this.status)))
                                        else -> Result.Failure(FailureServer(concatCodeError(ifNullOrBlank(this.message, serverErrorMessage), this.status)))
                                    }
                                }
                                else -> Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
                            }
                        }
                    } else {
                        // The same number, such as 500, is mapped here by analyzeResponseFailure
                        // when it is the HTTP code, and by the table above when it arrives as a
                        // body status; the two paths are separate.
                        networkHandler.analyzeResponseFailure(
                            response.code(),
                            ifNullOrBlank(response.errorBody()?.string(), responseFailureMessage)
                        )
                    }
                } catch (e: Exception) {
                    networkHandler.parseException(e)
                }
            } else {
                Result.Failure(
                    FailureNetwork(
                        "Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."
                    )
                )
            }
        }
    }
}
