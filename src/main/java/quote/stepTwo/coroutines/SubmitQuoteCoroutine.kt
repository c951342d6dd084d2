/*
 * Builds a quote request from the stored order cart, sends it, and routes the outcome into the
 * view model's LiveData. The cart is read on the IO dispatcher. If no cart is found, state is
 * cleared, loading stops and the screen is forced to close. Otherwise the cart lines and client
 * data are mapped into the request, the cart is cleared and the attempt counter incremented, and
 * then the request is sent. Analytics events are logged before and after the send, and each
 * failure type maps to its own view model signal. stopLoading is called at the end of every path
 * that returns normally.
 */
package quote.stepTwo.coroutines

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
import pe.quadeto.gestiona.domain.request.InvoicingOrderProductRequestV1
import pe.quadeto.gestiona.domain.request.InvoicingQuoteRequestV1
import pe.quadeto.gestiona.invoicing_new_quote.quote.stepTwo.InvoicingQuoteStepTwoViewModel

class SubmitQuoteCoroutine(
    private val viewModel: InvoicingQuoteStepTwoViewModel,
    private val validity: String,
    private val paymentMethod: String,
    private val deliveryTime: String
) {
    private val dispatcher = Dispatchers.IO

    suspend operator fun invoke() {
        // Looks up the cart by the selected id and the user id; a null result is the only early
        // exit.
        val orderCart = withContext(dispatcher) {
            viewModel.getInvoicingQuoteOrderCartByIdUseCase.getById(
                id = viewModel.getSelmeToId(),
                userId = viewModel.getUserId()
            )
        }
        if (orderCart == null) {
            viewModel.clearOrderCart()
            viewModel.stopLoading()
            viewModel._isForceToClose.setValue(true)
            return
        }

        // Each cart line becomes a request line. inventoryProduct is set only when the product id
        // is not blank, and taxBase is the uppercased tax name. An empty result becomes null, so
        // the request carries null rather than an empty list. mapNotNull drops nothing here,
        // because the constructor always returns a value.
        val listOrderProductCart = orderCart.listOrderProductCart?.mapNotNull {
            InvoicingOrderProductRequestV1(
                id = it.inventoryProduct?.id,
                inventoryProduct = if (it.inventoryProduct?.id.isNullOrBlank()
                        .not()
                ) InventoryProductRequestV2(it.inventoryProduct?.id) else null,
                name = it.name,
                quantity = it.quantity,
                information = it.inventoryProduct?.brand,
                unitMeasure = it.inventoryProduct?.measurement,
                discount = it.discount,
                unitProduct = it.inventoryProduct?.unitProduct,
                buyPrice = it.buyPrice,
                salePrice = it.salePrice,
                subtotal = it.subtotal,
                total = it.total,
                taxBase = it.tax?.name?.uppercase()
            )
        }?.takeIf { it.isNotEmpty() }

        val invoicingQuoteRequestV1 = InvoicingQuoteRequestV1(
            documentType = orderCart.client?.documentType,
            documentNumber = orderCart.client?.documentNumber,
            name = orderCart.client?.name,
            address = orderCart.client?.address,
            phone = orderCart.client?.phone,
            email = orderCart.client?.email,
            observations = orderCart.observations,
            agreeTerms = validity,
            typePayment = paymentMethod,
            processDate = deliveryTime,
            listInvoicingOrderProductRequestV1 = listOrderProductCart
        )
        // The cart is cleared and the attempt counter incremented before the request goes out, so
        // both happen whether or not the send succeeds.
        viewModel.clearOrderCart()
        viewModel.incrementNumberAttempts()

        val analytics = viewModel.talmeVexAnalytics
        val nameCustomer = orderCart.client?.name
        val customerPhone = orderCart.client?.phone
        val customerAddress = orderCart.client?.address
        val customerEmail = orderCart.client?.email
        val observations = orderCart.observations
        // Counts the request lines, or 0 when the list is null; for example, a cart with no
        // product lines gives 0.
        val quantityProducts = invoicingQuoteRequestV1.listInvoicingOrderProductRequestV1?.size.orZero()
        // Bundles are built only when the device allows analytics, and each event is flushed right
        // after it is logged.
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = analytics.createBundle()
            bundle.putStringAnalytics("nombre_del_cliente", nameCustomer)
            bundle.putStringAnalytics("celular", customerPhone)
            bundle.putStringAnalytics("direccion", customerAddress)
            bundle.putStringAnalytics("correo", customerEmail)
            bundle.putStringAnalytics("observaciones", observations)
            bundle.putStringAnalytics("validez_de_la_oferta", validity)
            bundle.putStringAnalytics("forma_de_pago", paymentMethod)
            bundle.putStringAnalytics("tiempo_de_entrega", deliveryTime)
            bundle.putIntAnalytics("cantidad_de_productos", quantityProducts)
            analytics.logEvent(bundle, "quote_crear_cotizacion_btn_click")
            analytics.flush()
        }

        val sendInvoicingQuoteResponse = withContext(dispatcher) {
            viewModel.sendInvoicingQuoteUseCase(invoicingQuoteRequestV1)
        }
        if (sendInvoicingQuoteResponse is Result.Success) {
            // A Success is assumed to carry a non-null response. Its id and code are logged, and
            // then the response is published through _registerQuote.
            sendInvoicingQuoteResponse.response!!.let {
                val id = it.id
                val code = it.code
                if (DeviceUtil.isAnalyticsEnabled()) {
                    val bundle = analytics.createBundle()
                    bundle.putStringAnalytics("id_cotizacion", id)
                    bundle.putStringAnalytics("codigo_cotizacion", code)
                    analytics.logEvent(bundle, "quote_crear_cotizacion_ok")
                    analytics.flush()
                }
                viewModel._registerQuote.setValue(it)
            }
        } else if (sendInvoicingQuoteResponse is Result.Failure) {
            // A failure with no message falls back to orEmpty. That value is used both as the
            // analytics reason and as the text passed to the close signals.
            val message = sendInvoicingQuoteResponse.exception.message.orEmpty()
            if (DeviceUtil.isAnalyticsEnabled()) {
                val bundle = analytics.createBundle()
                bundle.putStringAnalytics("motivo", message)
                analytics.logEvent(bundle, "quote_crear_cotizacion_ko")
                analytics.flush()
            }

            // Unauthorized, forbidden and secure-connection failures go to the view model's shared
            // handler. Payment failures close with the message, detected failures close by regex
            // or with the service message, and any other failure closes with the service message.
            if (sendInvoicingQuoteResponse.exception is FailureUnauthorized) {
                viewModel.handleFailureResultV1(sendInvoicingQuoteResponse)
            } else if (sendInvoicingQuoteResponse.exception is FailureForbidden) {
                viewModel.handleFailureResultV1(sendInvoicingQuoteResponse)
            } else if (sendInvoicingQuoteResponse.exception is FailureSecureConnection) {
                viewModel.handleFailureResultV1(sendInvoicingQuoteResponse)
            } else if (sendInvoicingQuoteResponse.exception is FailureMakePayment) {
                viewModel._forceToCloseByPayment.setValue(message)
            } else if (sendInvoicingQuoteResponse.exception is FailureDetected) {
                // Only a FailureDetected that contains PRODUCT_REGEX_INVALID raises the
                // regex-specific close; other detected errors fall back to the message close.
                if (sendInvoicingQuoteResponse.exception.isContainErrorService(
                        ErrorServiceEnum.PRODUCT_REGEX_INVALID
                    )
                ) {
                    viewModel._forceToCloseByRegexInvalid.setValue(true)
                } else {
                    viewModel._forceToCloseWithServiceMessage.setValue(true to message)
                }
            } else {
                viewModel._forceToCloseWithServiceMessage.setValue(true to message)
            }
        }
        // Runs after either branch, so the loading indicator stops once the outcome has been
        // published.
        viewModel.stopLoading()
    }
}
