/*
 * Turns the stored order cart into an edit-quote request, sends it, and reports the outcome
 * through the view model's observable fields. The steps run in a fixed order: read the cart on
 * Dispatchers.IO, map its products and client into request objects, clear the cart and count the
 * attempt, log a click event, then run editQuoteSubmitSuspend on IO. Success publishes the
 * returned data on _registerQuote, while failure either goes to handleFailureResultV1 or sets one
 * of the force-close fields. Every analytics event is sent only when
 * DeviceUtil.isAnalyticsEnabled() is true.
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
import pe.quadeto.gestiona.domain.request.InvoicingOrderProductRequestV2
import pe.quadeto.gestiona.domain.request.InvoicingQuoteOrderRequest
import pe.quadeto.gestiona.domain.request.InvoicingQuoteRequestV2
import pe.quadeto.gestiona.invoicing_new_quote.quote.stepTwo.InvoicingQuoteStepTwoViewModel

/**
 * The three strings are passed unchanged into the request's validityDate, paymentTerms and
 * deliveredTime, and from there into the click analytics.
 */
suspend fun submitQuoteFlowSuspend(
        viewModel: InvoicingQuoteStepTwoViewModel,
        validityOferDate: String,
        paymentWay: String,
        deliveryTime: String
) {
    // Only the cart read and the submit call run on Dispatchers.IO; the mapping, analytics and
    // setValue calls run on the caller's context.
    val localOrderCart = withContext(Dispatchers.IO) {
        loadSelmeToSuspend(viewModel)
    }

    // With no cart nothing can be sent, so this branch clears, stops loading and sets
    // _isForceToClose, then returns before any request, analytics or attempt count.
    if (localOrderCart == null) {
        viewModel.clearOrderCart()
        viewModel.stopLoading()
        viewModel._isForceToClose.setValue(true)
        return
    }

    // CREATE ORDER REQUEST

    var listInvoicingOrderProductRequest: ArrayList<InvoicingOrderProductRequestV2>? = null
    // A null product list skips mapping entirely and leaves listInvoicingOrderProductRequest null.
    localOrderCart.listOrderProductCart?.let { orderProductList ->
        val tempListProductRequest: ArrayList<InvoicingOrderProductRequestV2> = arrayListOf()
        orderProductList.forEach { orderProductCart ->
            var tempIdService: String? = null
            var tempIdProduct: String? = null
            var tempInventoryRequest: InventoryProductRequestV2? = null
            // Only service items get idService, taken from the cart item's own id; a service item
            // that also has an inventory product carries both ids.
            if (orderProductCart.isFromService) {
                tempIdService = orderProductCart.id
            }
            tempIdProduct = orderProductCart.inventoryProduct?.id
            // A null or blank inventory id yields no inventory object, but idProduct is still sent
            // as read; for example, an id of "" sends idProduct "" with inventory null.
            if (tempIdProduct != null && !tempIdProduct.isBlank()) {
                tempInventoryRequest = InventoryProductRequestV2(tempIdProduct)
            }

            val tempOrderRequest = InvoicingOrderProductRequestV2(
                    idService = tempIdService,
                    idProduct = tempIdProduct,
                    inventory = tempInventoryRequest,
                    name = orderProductCart.name,
                    quantity = orderProductCart.quantity,
                    unit = orderProductCart.inventoryProduct?.brand,
                    composition = orderProductCart.inventoryProduct?.measurement,
                    code = orderProductCart.inventoryProduct?.unitProduct,
                    discount = orderProductCart.discount,
                    priceBuy = orderProductCart.buyPrice,
                    priceSale = orderProductCart.salePrice,
                    subTotal = orderProductCart.subtotal,
                    total = orderProductCart.total,
                    taxAffectation = orderProductCart.tax?.name?.uppercase()
            )
            tempListProductRequest.add(tempOrderRequest)
        }
        // An empty result is sent as null rather than as an empty list, so a cart with
        // listOrderProductCart = [] produces the same request list as one with no list.
        listInvoicingOrderProductRequest = if (tempListProductRequest.isEmpty()) null else tempListProductRequest
    }

    // A null client makes all six client fields below null, and the request is still built and
    // sent.
    val client = localOrderCart.client

    val clientDocumentType = client?.documentType
    val clientDocumentNumber = client?.documentNumber
    val clientName = client?.name
    val clientAddress = client?.address
    val clientPhone = client?.phone
    val clientEmail = client?.email

    // The same invoicingQuoteOrderRequest object feeds both the request and the product count
    // logged below.
    val invoicingQuoteOrderRequest = InvoicingQuoteOrderRequest(listInvoicingOrderProductRequest)
    val invoicingQuoteRequest = InvoicingQuoteRequestV2(
            documentType = clientDocumentType,
            documentNumber = clientDocumentNumber,
            clientName = clientName,
            clientAddress = clientAddress,
            clientPhone = clientPhone,
            clientEmail = clientEmail,
            observations = localOrderCart.observations,
            validityDate = validityOferDate,
            paymentTerms = paymentWay,
            deliveredTime = deliveryTime,

            orderRequest = invoicingQuoteOrderRequest
    )

    // CLEAR DB
    viewModel.clearOrderCart()

    // TRY TO PUSH A QUOTE
    viewModel.incrementNumberAttempts()

    // By this point clearOrderCart() and incrementNumberAttempts() have already run, and nothing
    // later in this function undoes them; the analytics values and the submit call read only
    // localOrderCart and the request built above.
    viewModel.talmeVexAnalytics.apply {
        val tempIdCotizacion = localOrderCart.id
        val tempCodigoCotizacion = localOrderCart.code
        val tempNombreCliente = clientName
        val tempCelular = clientPhone
        val tempDireccion = clientAddress
        val tempCorreo = clientEmail
        val tempObservaciones = localOrderCart.observations
        val tempValidezOferta = invoicingQuoteRequest.validityDate
        val tempFormaPago = invoicingQuoteRequest.paymentTerms
        val tempTiempoEntrega = invoicingQuoteRequest.deliveredTime
        // The size is null both when the cart had no product list and when that list was empty,
        // since the empty case became null above; orZero() is then applied to that nullable size.
        val tempCantidadProductos = invoicingQuoteOrderRequest.listInvoicingOrderProductRequest?.size.orZero()

        // The analytics values above are computed regardless of this check; only building and
        // sending the bundle depends on it.
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = createInvoiceBundle()
            bundle.putStringAnalytics("id_cotizacion", tempIdCotizacion)
            bundle.putStringAnalytics("codigo_cotizacion", tempCodigoCotizacion)
            bundle.putStringAnalytics("nombre_del_cliente", tempNombreCliente)
            bundle.putStringAnalytics("celular", tempCelular)
            bundle.putStringAnalytics("direccion", tempDireccion)
            bundle.putStringAnalytics("correo", tempCorreo)
            bundle.putStringAnalytics("observaciones", tempObservaciones)
            bundle.putStringAnalytics("validez_de_la_oferta", tempValidezOferta)
            bundle.putStringAnalytics("forma_de_pago", tempFormaPago)
            bundle.putStringAnalytics("tiempo_de_entrega", tempTiempoEntrega)
            bundle.putIntAnalytics("cantidad_de_productos", tempCantidadProductos)
            sendResizedEvent(bundle, "quote_editar_cotizacion_btn_click")
            setUserProperties()
        }
    }

    // The when subject runs the submit on IO and is matched on the caller's context, so the
    // setValue calls in each branch run there.
    when (val result = withContext(Dispatchers.IO) {
        editQuoteSubmitSuspend(viewModel, localOrderCart, invoicingQuoteRequest)
    }) {
        is Result.Success -> {
            val dataGeneric = result.response!!
            viewModel.talmeVexAnalytics.apply {
                val tempIdCotizacion = localOrderCart.id
                val tempCodigoCotizacion = localOrderCart.code

                if (DeviceUtil.isAnalyticsEnabled()) {
                    val bundle = createInvoiceBundle()
                    bundle.putStringAnalytics("id_cotizacion", tempIdCotizacion)
                    bundle.putStringAnalytics("codigo_cotizacion", tempCodigoCotizacion)
                    sendResizedEvent(bundle, "quote_editar_cotizacion_ok")
                    setUserProperties()
                }
            }

            // The returned data's id and code are overwritten with the cart's own values, so
            // observers of _registerQuote see the edited quote's identity whatever the response
            // held.
            dataGeneric.id = localOrderCart.id
            dataGeneric.code = localOrderCart.code

            viewModel._registerQuote.setValue(dataGeneric)
        }
        is Result.Failure -> {
            // The same message string is logged as "motivo" and passed to the force-close fields
            // below.
            val errorMessage = result.exception.message.orEmpty()
            viewModel.talmeVexAnalytics.apply {
                val tempIdCotizacion = localOrderCart.id
                val tempCodigoCotizacion = localOrderCart.code

                if (DeviceUtil.isAnalyticsEnabled()) {
                    val bundle = createInvoiceBundle()
                    bundle.putStringAnalytics("id_cotizacion", tempIdCotizacion)
                    bundle.putStringAnalytics("codigo_cotizacion", tempCodigoCotizacion)
                    bundle.putStringAnalytics("motivo", errorMessage)
                    sendResizedEvent(bundle, "quote_editar_cotizacion_ko")
                    setUserProperties()
                }
            }

            val tempException = result.exception

            // HANDLER EVENT
            if (tempException is FailureUnauthorized) {
                // Unauthorized, forbidden and secure-connection failures are passed whole to
                // handleFailureResultV1 and set none of the force-close fields.
                viewModel.handleFailureResultV1(result)
            } else if (tempException is FailureForbidden) {
                viewModel.handleFailureResultV1(result)
            } else if (tempException is FailureSecureConnection) {
                viewModel.handleFailureResultV1(result)
            } else {
                // Every other failure type ends in exactly one force-close field; which one
                // depends on the exception's type.
                if (tempException is FailureMakePayment) {
                    // FORCE CLOSE TO MISSING PAYMENT TO COMPLETE
                    viewModel._forceToCloseByPayment.setValue(errorMessage)
                } else if (tempException is FailureDetected) {
                    // FORCE CLOSE TO REGEX DETECTED
                    if (tempException.isContainErrorService(ErrorServiceEnum.PRODUCT_REGEX_INVALID)) {
                        // Only a FailureDetected that carries PRODUCT_REGEX_INVALID sets the
                        // boolean flag; any other FailureDetected falls back to the same
                        // service-message close as an unlisted failure.
                        viewModel._forceToCloseByRegexInvalid.setValue(true)
                    } else {
                        viewModel._forceToCloseWithServiceMessage.setValue(Pair(true, errorMessage))
                    }
                } else { // MESSAGE
                    // Any failure type not matched above closes with the service message paired
                    // with true.
                    viewModel._forceToCloseWithServiceMessage.setValue(Pair(true, errorMessage))
                }
            }
        }

    }

    // Both the success and the failure branch end here, while the early null-cart return stopped
    // loading on its own.
    viewModel.stopLoading()
}
