/*
 * Turns the stored order cart into a quote request, sends it, and maps the outcome onto the view
 * model's observable state. The cart is read on the IO dispatcher, and if it is missing the screen
 * is closed without sending anything. Otherwise the cart's client and product data, plus the three
 * form values, form a TelneRelRequestV1. The cart is then cleared and an attempt is counted before
 * the send. Analytics events are logged before sending and again on success or failure, but only
 * when analytics is enabled. Loading stops once the result has been handled.
 */
package app.telnerel.steptwo

import pe.quadeto.gestiona.common.ErrorServiceEnum
import pe.quadeto.gestiona.common.ktx.isContainErrorService
import pe.quadeto.gestiona.common.ktx.orZero
import pe.quadeto.gestiona.common.ktx.putIntAnalytics
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.platform.FailureDetected
import pe.quadeto.gestiona.common.platform.FailureForbidden
import pe.quadeto.gestiona.common.platform.FailureMakePayment
import pe.quadeto.gestiona.common.platform.FailureSecureConnection
import pe.quadeto.gestiona.common.platform.FailureUnauthorized
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.domain.request.InventoryProductRequestV2
import pe.quadeto.gestiona.domain.request.NotebookOrderProductRequestV1
import pe.quadeto.gestiona.domain.request.NotebookOrderRequestV1
import pe.quadeto.gestiona.domain.request.TelneRelRequestV1
import pe.quadeto.gestiona.notebook_new_quote.quote.stepTwo.TelneRelStepTwoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TelneRelStepTwoViewModel.submitQuoteCoroutine(
    validity: String?,
    paymentMethod: String?,
    deliveryTime: String?
) {

    // A null cart ends the flow here: the cart is cleared, loading stops and the force-close flag
    // is raised, so neither the send nor the final stopLoading is reached.
    val orderCart = withContext(Dispatchers.IO) { getOrderCartCoroutine() } ?: run {

        // Cart no longer available: discard it and close the screen
        clearOrderCart()
        stopLoading()
        _isForceToClose.value = true
        return
    }

    // Each cart line becomes a product request. A null product list stays null and an empty one
    // becomes null too, so a cart with zero lines sends a NotebookOrderRequestV1 holding null.
    val listProduct = orderCart.listOrderProductCart?.mapTo(arrayListOf()) { item ->
        NotebookOrderProductRequestV1(
            inventoryProductRequest = InventoryProductRequestV2(inventoryProductId = item.inventoryProduct?.id),
            name = item.name,
            quantity = item.quantity,
            brand = item.inventoryProduct?.brand,
            measurement = item.inventoryProduct?.measurement,
            unit = item.inventoryProduct?.unitProduct,
            discount = item.discount,
            buyPrice = item.buyPrice,
            salePrice = item.salePrice,
            subtotal = item.subtotal,
            total = item.total,
            taxName = item.tax?.name?.uppercase()
        )
    }?.ifEmpty { null }

    val orderProduct = NotebookOrderRequestV1(listProduct)

    val requestQuote = TelneRelRequestV1(
        documentType = orderCart.client?.documentType,
        documentNumber = orderCart.client?.documentNumber,
        clientName = orderCart.client?.name,
        address = orderCart.client?.address,
        phone = orderCart.client?.phone,
        email = orderCart.client?.email,
        observations = orderCart.observations,
        offerValidity = validity,
        methodOfPayment = paymentMethod,
        deliveryTime = deliveryTime,
        notebookOrderRequestV1 = orderProduct
    )

    // The cart is cleared once the request object holds all its data and before the send, so a
    // failed send leaves no cart behind.
    clearOrderCart()
    incrementNumberAttempts()

    solraZoAnalytics.let { analytics ->

        val clientName = orderCart.client?.name
        val clientPhone = orderCart.client?.phone
        val clientAddress = orderCart.client?.address
        val clientEmail = orderCart.client?.email
        val observations = orderCart.observations
        // A null product list counts as zero products through orZero.
        val countProducts = listProduct?.size.orZero()

        // The bundle is built and the click event is sent only when analytics is enabled. The
        // values above are read either way.
        if (DeviceUtil.isAnalyticsEnabled()) {
            analytics.createNotebookBundle().apply {
                putStringAnalytics("nombre_del_cliente", clientName)
                putStringAnalytics("celular", clientPhone)
                putStringAnalytics("direccion", clientAddress)
                putStringAnalytics("correo", clientEmail)
                putStringAnalytics("observaciones", observations)
                putStringAnalytics("validez_de_la_oferta", validity)
                putStringAnalytics("forma_de_pago", paymentMethod)
                putStringAnalytics("tiempo_de_entrega", deliveryTime)
                putIntAnalytics("cantidad_de_productos", countProducts)

                analytics.sendResizedEvent(this, "quote_crear_cotizacion_btn_click")
                analytics.setUserProperties()
            }
        }
    }

    val result = withContext(Dispatchers.IO) { sendTelneRelCoroutine(requestQuote) }

    result.also { p ->
        if (p is Result.Success) {

            // A success is expected to carry a response, and a null one throws
            // NullPointerException here.
            val dataGeneric = p.response!!
            val id = dataGeneric.id
            val code = dataGeneric.code

            solraZoAnalytics.let { analytics ->

                if (DeviceUtil.isAnalyticsEnabled()) {
                    analytics.createNotebookBundle().apply {

                        putStringAnalytics("id_cotizacion", id)
                        putStringAnalytics("codigo_cotizacion", code)

                        analytics.sendResizedEvent(this, "quote_crear_cotizacion_ok")
                        analytics.setUserProperties()
                    }
                }
            }

            // The registered quote is published last in the success branch, after its id and code
            // have been logged.
            _registerQuote.value = dataGeneric
        }

        if (p is Result.Failure) {

            val message = p.exception.message

            solraZoAnalytics.let { analytics ->

                if (DeviceUtil.isAnalyticsEnabled()) {
                    analytics.createNotebookBundle().apply {

                        putStringAnalytics("motivo", message)

                        analytics.sendResizedEvent(this, "quote_crear_cotizacion_ko")
                        analytics.setUserProperties()
                    }
                }
            }

            // Unauthorized, forbidden and secure-connection failures go to handleFailureResultV1,
            // and a payment failure publishes its message. A detected failure carrying
            // PRODUCT_REGEX_INVALID sets the regex flag. Any other failure publishes true paired
            // with the message.
            when (p.exception) {
                is FailureUnauthorized -> handleFailureResultV1(p)
                is FailureForbidden -> handleFailureResultV1(p)
                is FailureSecureConnection -> handleFailureResultV1(p)
                is FailureMakePayment -> _forceToCloseByPayment.value = message
                is FailureDetected -> {

                    if (p.exception.isContainErrorService(ErrorServiceEnum.PRODUCT_REGEX_INVALID)) {
                        _forceToCloseByRegexInvalid.value = true
                    } else {
                        _forceToCloseWithServiceMessage.value = true to message
                    }
                }
                else -> _forceToCloseWithServiceMessage.value = true to message
            }
        }
    }

    // Reached after either branch, and also when the result is neither Success nor Failure.
    stopLoading()
}
