package app.quote.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.OrderCartTypeEnum
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.invoicing_quotes.info.detailQuote.DetailInvoicingQuoteViewModel

/**
 * Coroutine: Build an [InvoicingQuoteOrderCart] for editing from the cached quote
 * (client data, products, payment, delivery), run [AddCartTransaction] on the IO
 * dispatcher and then start editing the quote.
 */
suspend fun saveEditQuoteCoroutine(
    model: DetailInvoicingQuoteViewModel,
    paymentOptions: List<*>,
    deliveryOptions: List<*>,
) {
    // Without a cached quote there is nothing to edit, so only the loading state is cleared and no
    // cart is created.
    val cache = model.getInvoicingQuoteCache()
    if (cache == null) {
        model.stopLoading()
        return
    }

    // One timestamp fills both date fields so they start out equal.
    val currentDate = CalendarUtil.getCurrentDateFormattedToDatabase()
    val cart = InvoicingQuoteOrderCart(
        model.getQuoteId(),
        OrderCartTypeEnum.TYPE_INVOICING_EDIT_QUOTE.value,
        model.getUserId(),
        model.getCompanyId(),
        model.getStoreId(),
        model.getQuoteCode(),
        currentDate,
        currentDate,
    )

    // Stays null when the cache holds no product list, and that null is then passed to
    // setListOrderProductCart.
    val cartProducts = cache.getListOrderProducts()?.let { products ->
        OrderProductCart.convertOrderProductToOrderProductCartV2(
            products, cart.getId(), model.getIsTypeNRUS(), model.getTaxType(),
        )
    }

    // The first parameter of createClient keeps its default value.
    cart.setClient(
        Client.createClient(
            documentType = cache.getDocumentType().orEmpty(),
            documentNumber = cache.getDocumentNumber().orEmpty(),
            clientName = cache.getClientName().orEmpty(),
            email = cache.getEmail().orEmpty(),
            phone = cache.getPhone().orEmpty(),
            address = cache.getAddress().orEmpty(),
        )
    )
    cart.setObservations(cache.getObservations())
    cart.setListOrderProductCart(cartProducts)
    cart.updateStock()
    cart.updateInvoicingQuoteCart()
    cart.updatePaymentAndDelivery(cache, paymentOptions, deliveryOptions)

    // Suspends until AddCartTransaction finishes on IO. The loading stop and the edit event below
    // run only afterwards, back on the caller's dispatcher.
    withContext(Dispatchers.IO, AddCartTransaction(model, cart, null))
    model.stopLoading()
    model._startEditQuote.setValue(cart)
}
