package app.quote.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.OrderCartTypeEnum
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.common.model.OrderProductCart.Companion.convertOrderProductToOrderProductCartV2
import pe.quadeto.gestiona.common.model.SpinnerType
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.invoicing_quotes.info.detailQuote.DetailInvoicingQuoteViewModel

/**
 * Coroutine: Build an [InvoicingQuoteOrderCart] for editing from the cached quote
 * (client data, products, payment, delivery), run [addCartTransaction] on the IO
 * dispatcher and then start editing the quote.
 */
suspend fun saveEditQuoteCoroutine(
    model: DetailInvoicingQuoteViewModel,
    paymentOptions: List<SpinnerType>,
    deliveryOptions: List<SpinnerType>,
) {
    // Without a cached quote there is nothing to edit, so only the loading state is cleared and no
    // cart is created.
    val cache = model.invoicingQuoteCache
    if (cache == null) {
        model.stopLoading()
        return
    }

    // One timestamp fills both date fields so they start out equal.
    val currentDate = CalendarUtil.getCurrentDateFormattedToDatabase()
    val cart = InvoicingQuoteOrderCart(
        model.quoteId,
        OrderCartTypeEnum.TYPE_INVOICING_EDIT_QUOTE.value,
        model.userId,
        model.companyId,
        model.storeId,
        model.quoteCode,
        currentDate,
        currentDate,
    )

    // Stays null when the cache holds no product list, and that null is then passed to
    // listOrderProductCart.
    val cartProducts = cache.listOrderProducts?.let { products ->
        products.convertOrderProductToOrderProductCartV2(
            cart.id, model.getIsTypeNRUS(), model.taxType,
        )?.filterNotNull()?.toMutableList()
    }

    // The first parameter of createClient keeps its default value.
    cart.client = (
        Client.createClient(
            documentType = cache.documentType.orEmpty(),
            documentNumber = cache.documentNumber.orEmpty(),
            name = cache.clientName.orEmpty(),
            email = cache.email.orEmpty(),
            phone = cache.phone.orEmpty(),
            address = cache.address.orEmpty(),
        )
    )
    cart.observations = cache.observations
    cart.listOrderProductCart = cartProducts
    cart.updateStock()
    cart.updateInvoicingQuoteCart()
    cart.updatePaymentAndDelivery(cache, paymentOptions, deliveryOptions)

    // Suspends until addCartTransaction finishes on IO. The loading stop and the edit event below
    // run only afterwards, back on the caller's dispatcher.
    withContext(Dispatchers.IO) { model.addCartTransaction(cart) }
    model.stopLoading()
    model._startEditQuote.setValue(cart)
}
