/*
 * Rebuilds a quote edit from the stored draft cart and sends it, turning the outcome into
 * view-model state. The cart is read on the IO dispatcher, its products and client are mapped into
 * request objects, and the local cart is cleared before the request goes out. Analytics events
 * bracket the call: one for the click, then one for success or one for failure. The Result then
 * decides which flow the screen observes, and loading stops on every path.
 */
package app.telnerel.steptwo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.ErrorServiceEnum
import pe.quadeto.gestiona.common.ktx.isContainErrorService
import pe.quadeto.gestiona.common.ktx.orEmpty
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
import pe.quadeto.gestiona.domain.request.NotebookOrderProductRequestV2
import pe.quadeto.gestiona.domain.request.NotebookOrderRequestV2
import pe.quadeto.gestiona.domain.request.TelneRelRequestV2
import pe.quadeto.gestiona.notebook_new_quote.quote.stepTwo.TelneRelStepTwoViewModel

/**
 * Arma la solicitud de edición de la cotización a partir de la orden-borrador,
 * la envía y publica el resultado o el error correspondiente. Si la orden no
 * existe, limpia el carrito y fuerza el cierre.
 */
suspend fun saveQuote(
    viewModel: TelneRelStepTwoViewModel,
    validity: String,
    paymentMethod: String,
    deliveryTime: String
) {
    // The lookup uses the view model's notebook cart id and user id, the same keys
    // loadCartInBackground uses.
    val orderCart = withContext(Dispatchers.IO) { loadCartWithIo(viewModel) }

    // Without a draft there is nothing to send, so the screen is cleaned up and closed here and
    // none of the code below runs.
    if (orderCart == null) {
        viewModel.clearOrderCart()
        viewModel.stopLoading()
        viewModel._isForceToClose.value = true
        return
    }

    // Only products flagged isFromService keep their id, and all others go out with a null id. An
    // empty product list becomes null, so a cart with zero products sends a null list rather than
    // an empty one.
    val listNotebookOrderProductRequestV2: List<NotebookOrderProductRequestV2>? =
        orderCart.listOrderProductCart
            ?.map {
                NotebookOrderProductRequestV2(
                    id = if (it.isFromService) it.id else null,
                    inventoryProductRequest = InventoryProductRequestV2(inventoryProductId = it.inventoryProduct?.id),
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
                    taxName = it.tax?.name?.uppercase()
                )
            }
            ?.ifEmpty { null }
    val notebookOrderRequestV2 = NotebookOrderRequestV2(
        listNotebookOrderProductRequest = listNotebookOrderProductRequestV2
    )
    // Each client field is read with a safe call, so a cart without a client sends all six client
    // fields as null.
    val telneRelRequestV2 = TelneRelRequestV2(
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
        orderRequest = notebookOrderRequestV2
    )

    // The local cart is cleared before the edit result is known, so it is gone whether the request
    // succeeds or fails; orderCart still holds the values used below.
    viewModel.clearOrderCart()

    // This runs once per submission that gets past the null check, before analytics and the
    // network call.
    viewModel.incrementNumberAttempts()
    val analytics = viewModel.solraZoAnalytics
    // Every analytics block is guarded by this same check, so when analytics is off no bundle is
    // built at all.
    if (DeviceUtil.isAnalyticsEnabled()) {
        val bundle = analytics.createBundle()
        bundle.putStringAnalytics("id_cotizacion", orderCart.id)
        bundle.putStringAnalytics("codigo_cotizacion", orderCart.code)
        bundle.putStringAnalytics("nombre_del_cliente", orderCart.client?.name)
        bundle.putStringAnalytics("celular", orderCart.client?.phone)
        bundle.putStringAnalytics("direccion", orderCart.client?.address)
        bundle.putStringAnalytics("correo", orderCart.client?.email)
        bundle.putStringAnalytics("observaciones", orderCart.observations)
        bundle.putStringAnalytics("validez_de_la_oferta", validity)
        bundle.putStringAnalytics("forma_de_pago", paymentMethod)
        bundle.putStringAnalytics("tiempo_de_entrega", deliveryTime)
        // The count is taken from the built request, so a null list, including one emptied by
        // ifEmpty, is logged as 0 through orZero.
        bundle.putIntAnalytics(
            "cantidad_de_productos",
            telneRelRequestV2.orderRequest?.listNotebookOrderProductRequest?.size.orZero()
        )
        analytics.logEvent(bundle, "quote_editar_cotizacion_btn_click")
        analytics.finishEvent()
    }

    // Envía la edición de la cotización en segundo plano
    when (val result = withContext(Dispatchers.IO) { editTelneRel(viewModel, orderCart, telneRelRequestV2) }) {
        is Result.Success -> {
            val dataGeneric = result.response!!
            if (DeviceUtil.isAnalyticsEnabled()) {
                val bundle = analytics.createBundle()
                bundle.putStringAnalytics("id_cotizacion", orderCart.id)
                bundle.putStringAnalytics("codigo_cotizacion", orderCart.code)
                analytics.logEvent(bundle, "quote_editar_cotizacion_ok")
                analytics.finishEvent()
            }
            // The returned object gets the cart's own id and code before it is published, so
            // observers of _registerQuote see the edited quote's identifiers whatever the service
            // put there.
            dataGeneric.id = orderCart.id
            dataGeneric.code = orderCart.code
            viewModel._registerQuote.value = dataGeneric
        }

        is Result.Failure -> {
            // A null exception message becomes an empty string, and this one value serves as both
            // the analytics reason and the text shown to the user.
            val messageTitle = result.exception.message.orEmpty()
            if (DeviceUtil.isAnalyticsEnabled()) {
                val bundle = analytics.createBundle()
                bundle.putStringAnalytics("id_cotizacion", orderCart.id)
                bundle.putStringAnalytics("codigo_cotizacion", orderCart.code)
                bundle.putStringAnalytics("motivo", messageTitle)
                analytics.logEvent(bundle, "quote_editar_cotizacion_ko")
                analytics.finishEvent()
            }
            // Unauthorized, forbidden and secure-connection failures go to the shared
            // handleFailureResultV1. A payment failure publishes only the message, and the
            // remaining cases close the screen with a flag or a message.
            when (result.exception) {
                is FailureUnauthorized -> {
                    viewModel.handleFailureResultV1(result)
                }
                is FailureForbidden -> {
                    viewModel.handleFailureResultV1(result)
                }
                is FailureSecureConnection -> {
                    viewModel.handleFailureResultV1(result)
                }
                is FailureMakePayment -> {
                    viewModel._forceToCloseByPayment.value = messageTitle
                }
                is FailureDetected -> {
                    // An invalid product regex gets its own close flag, while any other detected
                    // failure, like an unrecognised exception, closes with the service message.
                    if (result.exception.isContainErrorService(ErrorServiceEnum.PRODUCT_REGEX_INVALID)) {
                        viewModel._forceToCloseByRegexInvalid.value = true
                    } else {
                        viewModel._forceToCloseWithServiceMessage.value = Pair(true, messageTitle)
                    }
                }
                else -> {
                    viewModel._forceToCloseWithServiceMessage.value = Pair(true, messageTitle)
                }
            }
        }
    }

    // This runs after both the success and the failure branches, while the early return for a
    // missing cart stops loading on its own.
    viewModel.stopLoading()
}
