/*
 * Builds a cart request from the stored register cart, submits it, and reports the outcome through
 * the view model's state fields. The cart is loaded on the IO dispatcher, and a missing cart ends
 * the flow at once. Otherwise the client, products and payment detail are mapped, and the payment
 * method is chosen from the payment type. The attempt is counted, analytics are logged and the
 * local cart is cleared before the send. The result either publishes the created register or sets
 * one of several close signals, and loading is stopped in each path.
 */
package notebook.register.summary

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import payment.multiplePayRequest
import payment.orNull
import pe.quadeto.gestiona.common.ErrorServiceEnum
import pe.quadeto.gestiona.common.MethodTypeEnum
import pe.quadeto.gestiona.common.WeldaDexTypeEnum
import pe.quadeto.gestiona.common.ktx.*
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
import pe.quadeto.gestiona.domain.request.InventoryProductRequestV2
import pe.quadeto.gestiona.domain.request.MultiplePayRequest
import pe.quadeto.gestiona.domain.request.NotebookCartRequest
import pe.quadeto.gestiona.domain.request.NotebookOrderProductRequestV1
import pe.quadeto.gestiona.domain.request.NotebookOrderRequestV1
import pe.quadeto.gestiona.domain.request.NotebookPayDetailRequest
import pe.quadeto.gestiona.domain.request.NotebookQuotationRequest
import pe.quadeto.gestiona.notebook_new_register.generate.summary.SummaryRegisterViewModel

@Suppress("ktlint:standard:property-naming")
suspend fun SummaryRegisterViewModel.createNotebookOrder() {
    // The cart is looked up by the view model's notebookCartId and userId, off the main thread.
    val notebookCart = withContext(Dispatchers.IO) { fetchRegisterCart() }
    // No cart available: clear it and close the flow
    if (notebookCart == null) {
        // This path stops loading itself because it returns before the shared stopLoading at the
        // end.
        clearOrderCart()
        stopLoading()
        _isForceToClose.value = true
        return
    }

    // With no client on the cart, clientRequest stays null, and the analytics document fields
    // below are null too.
    val clientRequest =
        notebookCart.client?.let {
            ClientRequest(
                it.name,
                it.address,
                it.documentNumber,
                it.documentType,
                it.phone,
                it.email,
            )
        }

    // An absent or empty product list both become null; for example, a cart with 0 items gives an
    // empty list, fails takeIf, and the order request then carries a null list.
    val orderProducts =
        notebookCart.listOrderProductCart
            ?.mapNotNull {
                NotebookOrderProductRequestV1(
                    inventoryProductRequest = InventoryProductRequestV2(it.inventoryProduct?.id),
                    name = it.name,
                    quantity = it.quantity,
                    brand = it.inventoryProduct?.brand,
                    measurement = it.inventoryProduct?.measurement,
                    discount = it.discount,
                    unit = it.inventoryProduct?.unitProduct,
                    buyPrice = it.buyPrice,
                    salePrice = it.salePrice,
                    subtotal = it.subtotal,
                    total = it.total,
                    taxName = it.tax?.name?.uppercase(),
                )
            }?.takeIf { it.isNotEmpty() }

    val complements = notebookCart.initLocalPayment?.observations
    val payType = notebookCart.notebookStep?.paymentType?.formatV1()

    // Both sides go through formatV1, so the stored payment type and the enum alias are compared
    // in the same form.
    val isCredit = payType == WeldaDexTypeEnum.CREDIT.alias.formatV1()
    val initLocalPay = notebookCart.initLocalPayment

    // An empty result from the wayToPay extension becomes null, but it is still wrapped below, so
    // MultiplePayRequest always exists even when its content is null.
    val multiplePayRequest =
        initLocalPay?.wayToPay
            .multiplePayRequest
            .takeIf { it.isNotEmpty() }

    val notebookPayDetailRequest =
        NotebookPayDetailRequest(
            wayPay = getLocalWayPayType(initLocalPay?.wayToPay),
            commission = initLocalPay?.wayToPay?.commission,
            bankName = initLocalPay?.wayToPay?.bank.orNull(),
            payWith =
                if (isCredit) {
                    null
                } else {
                    initLocalPay?.wayToPay?.payWith
                        ?.toDouble()
                        ?.let { value -> UnitPrecision(value = value.multiplyDefault()) }
                },
            otherBankName = initLocalPay?.wayToPay?.financialEntity,
            wayPayName = initLocalPay?.wayToPay?.otherWayPay,
            multiplePayRequest = MultiplePayRequest(multiplePayRequest),
        )

    // The credit branch also fills paymentDate and initPay on the detail object built above, which
    // is the same object passed into the cart request; a payment type that matches neither alias
    // leaves paymentMethod null.
    val method =
        when (payType) {
            WeldaDexTypeEnum.DIRECT.alias.formatV1() -> {
                MethodTypeEnum.METHOD_TYPE_CASH.value
            }

            WeldaDexTypeEnum.CREDIT.alias.formatV1() -> {
                notebookPayDetailRequest.paymentDate =
                    CalendarUtil.convertStringToStringV5(
                        notebookCart.notebookStep
                            ?.paymentDate,
                    )
                notebookPayDetailRequest.initPay = initLocalPay?.amount
                MethodTypeEnum.METHOD_TYPE_CREDIT.value
            }

            else -> {
                null
            }
        }

    // toList gives the order request its own list; a null product list stays null.
    val orderRequest = NotebookOrderRequestV1(orderProducts?.let { it.toList() })

    val quotation =
        notebookCart.quotation?.let { NotebookQuotationRequest(id = it.id, code = it.code) }
    val notebookCartRequest =
        NotebookCartRequest(
            observations = complements,
            notebookQuotationRequest = quotation,
            paymentMethod = method,
            payDetailRequest = notebookPayDetailRequest,
            clientRequest = clientRequest,
            notebookOrderRequestV1 = orderRequest,
        )

    // Counted before the send, so each attempt is recorded whether it succeeds or fails.
    incrementNumberAttempts()

    // The values are read first, but a bundle is only created and logged when analytics is
    // enabled; quotation keys are added only when non-blank, and a missing product list counts as
    // 0.
    notebookNewRegisterAnalytics.let {
        val registerOrigin = origin
        val docType = clientRequest?.documentType
        val docNumber = clientRequest?.documentNumber
        val payMethod = notebookCart.notebookStep?.paymentType
        val totalProducts = orderProducts?.size.orZero()
        val quotationId = quotation?.id
        val quotationCode = quotation?.code
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = it.createBundle()
            bundle.putStringAnalytics("origen", registerOrigin)
            bundle.putStringAnalytics("tipo_de_documento", docType)
            bundle.putStringAnalytics("numero_de_documento", docNumber)
            bundle.putStringAnalytics("metodo_de_pago", payMethod)
            bundle.putIntAnalytics("cantidad_de_productos", totalProducts)
            if (!quotationId.isNullOrBlank()) {
                bundle.putStringAnalytics("id_cotizacion", quotationId)
            }
            if (!quotationCode.isNullOrBlank()) {
                bundle.putStringAnalytics("codigo_cotizacion", quotationCode)
            }
            it.logEvent(bundle, "register_crear_registro_btn_click")
            it.finishEvent()
        }
    }

    // The local cart is cleared before the send, so it is gone even if the send fails; the request
    // is already built in memory, so the send is unaffected.
    clearOrderCart()

    val result = withContext(Dispatchers.IO) { sendRegisterCart(notebookCartRequest) }

    when (result) {
        is Result.Success -> {
            // A Success with a null response throws here, and analytics and _registerCreated are
            // skipped.
            val response = result.response!!
            notebookNewRegisterAnalytics.let {
                val registerOrigin = origin
                val registerId = response.id
                val registerCode = response.code
                val quotationId = quotation?.id
                val quotationCode = quotation?.code
                if (DeviceUtil.isAnalyticsEnabled()) {
                    val bundle = it.createBundle()
                    bundle.putStringAnalytics("origen", registerOrigin)
                    bundle.putStringAnalytics("id_registro", registerId)
                    bundle.putStringAnalytics("codigo_cregistro", registerCode)
                    if (!quotationId.isNullOrBlank()) {
                        bundle.putStringAnalytics("id_cotizacion", quotationId)
                    }
                    if (!quotationCode.isNullOrBlank()) {
                        bundle.putStringAnalytics("codigo_cotizacion", quotationCode)
                    }
                    it.logEvent(bundle, "register_crear_registro_ok")
                    it.finishEvent()
                }
            }
            // Observers see the created register only after the success event has been logged.
            _registerCreated.value = response
        }

        is Result.Failure -> {
            // A missing exception message becomes an empty string, used both as the analytics
            // reason and as the message shown on close.
            val message = result.exception.message.orEmpty()
            notebookNewRegisterAnalytics.let {
                val registerOrigin = origin
                val quotationId = quotation?.id
                val quotationCode = quotation?.code
                if (DeviceUtil.isAnalyticsEnabled()) {
                    val bundle = it.createBundle()
                    bundle.putStringAnalytics("origen", registerOrigin)
                    bundle.putStringAnalytics("motivo", message)
                    if (!quotationId.isNullOrBlank()) {
                        bundle.putStringAnalytics("id_cotizacion", quotationId)
                    }
                    if (!quotationCode.isNullOrBlank()) {
                        bundle.putStringAnalytics("codigo_cotizacion", quotationCode)
                    }
                    it.logEvent(bundle, "register_crear_registro_ko")
                    it.finishEvent()
                }
            }
            // Unauthorized, forbidden and secure-connection failures go to the shared handler;
            // payment failures close with the message; a detected failure containing the
            // invalid-product-regex error sets its own flag; anything else closes with the service
            // message.
            when (result.exception) {
                is FailureUnauthorized,
                is FailureForbidden,
                is FailureSecureConnection,
                -> handleFailureResultV1(result)
                is FailureMakePayment -> _forceToCloseByPayment.value = message
                is FailureDetected -> {
                    if (result.exception.isContainErrorService(ErrorServiceEnum.PRODUCT_REGEX_INVALID)) {
                        _forceToCloseByRegexInvalid.value = true
                    } else {
                        _forceToCloseWithServiceMessage.value = true to message
                    }
                }
                else -> _forceToCloseWithServiceMessage.value = true to message
            }
        }
    }
    // Reached after both result branches, so loading ends whether the send succeeded or failed.
    stopLoading()
}
