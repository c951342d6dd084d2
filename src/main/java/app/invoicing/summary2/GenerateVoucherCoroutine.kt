/*
 * Turns the stored order cart into a voucher-creation request, sends it and pushes the outcome
 * into the view model's observable state. invoke reads the cart on Dispatchers.IO and stops early
 * when there is none. Otherwise it maps the client, products, payment detail, payment method,
 * debts, quotation and control sheet into one SelmeToRequest. It then clears the cart, counts an
 * attempt, logs analytics and sends the request on Dispatchers.IO. Failures are tracked and routed
 * by exception type, successes are either published or passed to connectRegisterWithVoucher, and
 * loading is stopped on both the early-exit and the completed path.
 */
package app.invoicing.summary2

import payment.multiplePayRequest
import payment.orNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.ErrorServiceEnum
import pe.quadeto.gestiona.common.InvoicingPaymentTypeEnum
import pe.quadeto.gestiona.common.MethodTypeEnum
import pe.quadeto.gestiona.common.ktx.putIntAnalytics
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.ktx.isContainErrorService
import pe.quadeto.gestiona.common.ktx.multiplyDefault
import pe.quadeto.gestiona.common.ktx.orZero
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.ktx.getLocalWayPayType
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.platform.FailureDetected
import pe.quadeto.gestiona.common.platform.FailureForbidden
import pe.quadeto.gestiona.common.platform.FailureMakePayment
import pe.quadeto.gestiona.common.platform.FailureSecureConnection
import pe.quadeto.gestiona.common.platform.FailureUnauthorized
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.domain.request.ClientRequest
import pe.quadeto.gestiona.domain.request.ControlSheetRequest
import pe.quadeto.gestiona.domain.request.DebtsRequest
import pe.quadeto.gestiona.domain.request.SelmeToRequest
import pe.quadeto.gestiona.domain.request.InvoicingOrderProductRequestV1
import pe.quadeto.gestiona.domain.request.InvoicingPayDetailRequest
import pe.quadeto.gestiona.domain.request.InvoicingQuotationRequest
import pe.quadeto.gestiona.domain.request.MultiplePayRequest
import pe.quadeto.gestiona.invoicing_new_voucher.generate.summary.SummaryVoucherViewModel

/**
 * Keeps no state of its own: every read, write and analytics call goes through the view model.
 */
class GenerateVoucherCoroutine(private val model: SummaryVoucherViewModel) {

    /**
     * Only the cart read and the send leave the caller's context; every state update and analytics
     * call runs where invoke was called.
     */
    suspend operator fun invoke() {
        val voucherOrderCart = withContext(Dispatchers.IO) { model.getVoucherOrderCartCoroutine() }
        // Without a cart nothing is sent and no attempt is counted; the selection is cleared and a
        // forced close is signalled.
        if (voucherOrderCart == null) {
            model.clearSelmeTo()
            model.stopLoading()
            model._isForceToClose.setValue(true)
            return
        }
        val selmeToRequest: SelmeToRequest
        val clientRequest = ClientRequest(
            name = voucherOrderCart.client?.name,
            address = voucherOrderCart.client?.address,
            documentNumber = voucherOrderCart.client?.documentNumber,
            documentType = voucherOrderCart.client?.documentType,
            phone = voucherOrderCart.client?.phone,
            email = voucherOrderCart.client?.email,
        )
        // An empty or missing product list becomes null through takeIf, so the request never
        // carries an empty list; the analytics product count is then 0 through orZero.
        val listOrderProductCartRequest = voucherOrderCart.listOrderProductCart?.map { it ->
            InvoicingOrderProductRequestV1(
                inventoryProductId = it.inventoryProduct?.id,
                name = it.name,
                quantity = it.quantity,
                brand = it.inventoryProduct?.brand,
                measurement = it.inventoryProduct?.measurement,
                unit = it.inventoryProduct?.unitProduct,
                discount = it.discount,
                buyPrice = it.buyPrice,
                salePrice = it.salePrice,
                subtotal = it.subtotal,
                total = it.total,
                taxName = it.tax?.name?.uppercase(),
            )
        }?.takeIf { it.isNotEmpty() }
        val currentVoucherType = voucherOrderCart.invoicingStep?.voucherType
        val observations = voucherOrderCart.initLocalPayment?.observations
        val currentPaymentType = voucherOrderCart.invoicingStep?.paymentType?.formatV1()
        // Both sides go through formatV1, so the stored payment type and the enum alias are
        // compared in the same normalized form.
        val isQuotesPayment =
            currentPaymentType == InvoicingPaymentTypeEnum.QUOTES.alias.formatV1()
        // An empty list of network payments is sent as null.
        val networkPayment = voucherOrderCart.initLocalPayment?.wayToPay.multiplePayRequest
            .takeIf { it.isNotEmpty() }
        // payWith is dropped for QUOTES payments, which send their amount as initPay instead;
        // otherwise it is scaled by multiplyDefault and wrapped in UnitPrecision.
        val amountPayment = voucherOrderCart.initLocalPayment?.wayToPay?.payWith
            ?.takeIf { isQuotesPayment.not() }
            ?.let { payWith ->
                UnitPrecision(value = payWith.multiplyDefault())
            }
        val invoicingPayDetailRequest = InvoicingPayDetailRequest(
            wayPay = getLocalWayPayType(voucherOrderCart.initLocalPayment?.wayToPay),
            commission = voucherOrderCart.initLocalPayment?.wayToPay?.commission,
            bankName = voucherOrderCart.initLocalPayment?.wayToPay?.bank.orNull(),
            payWith = amountPayment,
            otherBankName = voucherOrderCart.initLocalPayment?.wayToPay?.financialEntity,
            wayPayName = voucherOrderCart.initLocalPayment?.wayToPay?.otherWayPay,
            multiplePayRequest = MultiplePayRequest(
                listPayRequest = networkPayment,
            ),
        )
        // Declared without initial values: every when branch must assign all three, and the
        // compiler checks this.
        val paymentMethod: String?
        val paymentCredit: UnitPrecision?
        val debtsRequest: List<DebtsRequest>?
        when (currentPaymentType) {
            // DIRECT is paid in cash, with no initial credit and no debt schedule.
            InvoicingPaymentTypeEnum.DIRECT.alias.formatV1() -> {
                paymentMethod = MethodTypeEnum.METHOD_TYPE_CASH.value
                debtsRequest = null
                paymentCredit = null
            }

            // QUOTES is a credit sale: the initial amount comes from initLocalPayment, and each
            // local payment becomes one debt dated from its milliseconds; an empty schedule is
            // sent as null.
            InvoicingPaymentTypeEnum.QUOTES.alias.formatV1() -> {
                paymentMethod = MethodTypeEnum.METHOD_TYPE_CREDIT.value
                paymentCredit = voucherOrderCart.initLocalPayment?.amount
                debtsRequest = voucherOrderCart.listLocalPayment?.map {
                    DebtsRequest(
                        date = CalendarUtil.convertMillisecondsToDateV2(it.dateMilliseconds),
                        amount = it.amount,
                    )
                }?.takeIf { it.isNotEmpty() }
            }

            else -> {
                // Any other payment type, null included, sends no payment method, initial credit
                // or debts.
                paymentMethod = null
                debtsRequest = null
                paymentCredit = null
            }
        }
        // With no quotation or control sheet, the request objects and the later analytics fields
        // stay null.
        val quotationRequest = voucherOrderCart.quotation?.let {
            InvoicingQuotationRequest(
                id = it.id,
                quotationBookId = it.id,
                code = it.code,
            )
        }
        val controlSheetRequest = voucherOrderCart.controlSheet?.let {
            ControlSheetRequest(
                id = it.id,
                code = it.code,
            )
        }
        // A null or blank voucher id is sent as null.
        val currentUuid = voucherOrderCart.voucherId.takeIf { it.isNullOrBlank().not() }
        // Today's date in Lima, formatted with V6, is only used to check whether the stored issue
        // date is today.
        val calendarLimaV3 = CalendarUtil.getCalendarLimaV3()
        val stringDateV5 = CalendarUtil.convertMillisecondsToDateV6(calendarLimaV3.timeInMillis)
        // An issue date of today keeps the current Lima time; other dates are only reformatted
        val dateOfIssue = if (voucherOrderCart.invoicingStep?.dateOfIssue == stringDateV5) {
            // Example: if the stored date string equals today's V6 string, that date is parsed,
            // given the current Lima time of day, then formatted with V5.
            CalendarUtil.convertMillisecondsToDateV5(
                CalendarUtil.replaceHoursIntoCalendarV2(
                    CalendarUtil.convertStringToCalendarV1(voucherOrderCart.invoicingStep?.dateOfIssue),
                    calendarLimaV3,
                )?.timeInMillis
            )
        } else {
            CalendarUtil.convertStringToStringV5(voucherOrderCart.invoicingStep?.dateOfIssue)
        }
        selmeToRequest = SelmeToRequest(
            type = currentVoucherType,
            voucherId = currentUuid,
            dateOfIssue = dateOfIssue,
            observations = observations,
            invoicingQuotationRequest = quotationRequest,
            controlSheetRequest = controlSheetRequest,
            paymentMethod = paymentMethod,
            initPay = paymentCredit,
            payDetailRequest = invoicingPayDetailRequest,
            clientRequest = clientRequest,
            listInvoicingOrderProductRequestV1 = listOrderProductCartRequest?.toMutableList(),
            listDebtsRequest = debtsRequest?.toMutableList(),
        )
        // The cart is cleared and the attempt counted before the send, so a failed send leaves no
        // stored cart.
        model.clearOrderCart()
        model.incrementNumberAttempts()
        with(model.invoicingNewVoucherAnalytics) {
            val origin = model.origin
            val documentType = clientRequest.documentType
            val documentNumber = clientRequest.documentNumber
            val paymentType = voucherOrderCart.invoicingStep?.paymentType
            val quantityProducts = listOrderProductCartRequest?.size.orZero()
            val quotationId = quotationRequest?.id
            val quotationCode = quotationRequest?.code
            val registerId = controlSheetRequest?.id
            val registerCode = controlSheetRequest?.code
            // The bundle is filled, logged once and then cleared; the quotation and register keys
            // are added only when their values are non-blank, so the event varies in its set of
            // keys.
            if (DeviceUtil.isAnalyticsEnabled()) {
                val bundle = createParams()
                bundle.putStringAnalytics("origen", origin)
                bundle.putStringAnalytics("tipo_de_comprobante", currentVoucherType)
                bundle.putStringAnalytics("tipo_de_documento", documentType)
                bundle.putStringAnalytics("numero_de_documento", documentNumber)
                bundle.putStringAnalytics("metodo_de_pago", paymentType)
                bundle.putIntAnalytics("cantidad_de_productos", quantityProducts)
                if (!quotationId.isNullOrBlank()) {
                    bundle.putStringAnalytics("id_cotizacion", quotationId)
                }
                if (!quotationCode.isNullOrBlank()) {
                    bundle.putStringAnalytics("codigo_cotizacion", quotationCode)
                }
                if (!registerId.isNullOrBlank()) {
                    bundle.putStringAnalytics("id_registro", registerId)
                }
                if (!registerCode.isNullOrBlank()) {
                    bundle.putStringAnalytics("codigo_cregistro", registerCode)
                }
                logEvent(bundle, "voucher_crear_comprobante_btn_click")
                clearParams()
            }
        }
        // The send is the only network step and runs on Dispatchers.IO.
        val responseV1 = withContext(Dispatchers.IO) {
            model.sendVoucherCoroutine(selmeToRequest)
        }
        when (responseV1) {
            is Result.Failure -> {
                // An exception without a message gives an empty string, which is still tracked and
                // passed to the close signals.
                val message = responseV1.exception.message.orEmpty()
                model.invoicingNewVoucherAnalytics.trackVoucherCreateKo(
                    model.origin,
                    message,
                    quotationRequest?.id,
                    quotationRequest?.code,
                )
                // Unauthorized, forbidden and secure-connection failures pass the whole result to
                // handleFailureResultV1; only a payment failure passes just its message.
                when (responseV1.exception) {
                    is FailureUnauthorized -> {
                        model.handleFailureResultV1(responseV1)
                    }

                    is FailureForbidden -> {
                        model.handleFailureResultV1(responseV1)
                    }

                    is FailureSecureConnection -> {
                        model.handleFailureResultV1(responseV1)
                    }

                    is FailureMakePayment -> {
                        model._forceToCloseByPayment.setValue(message)
                    }

                    is FailureDetected -> {
                        // Only the product regex error gets its own close flag; every other
                        // detected failure shares the generic service-message close used by the
                        // else branch.
                        if (responseV1.exception.isContainErrorService(
                                ErrorServiceEnum.PRODUCT_REGEX_INVALID
                            )
                        ) {
                            model._forceToCloseByRegexInvalid.setValue(true)
                        } else {
                            model._forceToCloseWithServiceMessage.setValue(Pair(true, message))
                        }
                    }

                    else -> {
                        model._forceToCloseWithServiceMessage.setValue(Pair(true, message))
                    }
                }
            }

            is Result.Success -> {
                val voucher = responseV1.response!!
                // Without a control sheet the voucher is published directly, and the analytics
                // register fields are null.
                when (controlSheetRequest) {
                    null -> {
                        with(model.invoicingNewVoucherAnalytics) {
                            trackVoucherCreateOk(
                                model.origin,
                                voucher.id,
                                voucher.code,
                                quotationRequest?.id,
                                quotationRequest?.code,
                                null,
                                null,
                            )
                        }
                        // Issued: the summary reads the outcome from the voucher, as after a
                        // register's connection (connectRegisterWithVoucher).
                        voucher.success = true
                        model._voucher.setValue(voucher)
                    }

                    else -> {
                        // With a control sheet, missing type, quotation and sheet values are
                        // passed as empty strings, and the outcome is handled by
                        // connectRegisterWithVoucher.
                        model.connectRegisterWithVoucher(
                            currentVoucherType.orEmpty(),
                            voucher,
                            controlSheetRequest.id.orEmpty(),
                            controlSheetRequest.code.orEmpty(),
                            quotationRequest?.id.orEmpty(),
                            quotationRequest?.code.orEmpty(),
                        )
                    }
                }
            }
        }
        // Runs after every success and failure branch, so loading ends whatever the outcome.
        model.stopLoading()
    }
}
