/*
 * Adds a chosen inventory product to the quote cart found by the view model's selmeTo id and user
 * id, then marks the flow finished. The cart is read on the IO dispatcher. An existing cart gets a
 * new order line, or in edit mode a restored quantity. A missing cart is created only in
 * create-quote mode. The finish and loading flags change only after those calls return.
 */
package invoicing.quote

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.OrderCartTypeEnum
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.common.model.Tax
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.invoicing_new_quote.noStock.InvoicingListProductToQuotesViewModel

/**
 * prepare invoicing product
 *
 */
suspend fun InvoicingListProductToQuotesViewModel.prepareInvoicingProduct(product: InventoryProduct) {
    val cart = withContext(Dispatchers.IO) { loadSelmeTo() }
    val tax: Tax = Tax.getTaxById(getInvoicingTaxId(), getIsTypeNRUS(), getTaxType())

    if (cart != null) { // Cart exists, simply add product
        val listOrderProduct = cart.listOrderProductCart ?: mutableListOf()
        // Lines whose product or product id is null never match; no match makes indexOf return -1.
        val hold = listOrderProduct.find { orderProductCart ->
            orderProductCart.inventoryProduct?.id?.let { it == product.id } ?: false
        }
        val index = listOrderProduct.indexOf(hold)
        if (index < 0) { // Product not found, create it
            createOrderProductVM(cart, listOrderProduct, product, tax)
        } else { // product exists, simply update quantity
            // Update quantity only for edit quote when the current quantity is zero or less
            if (getSelmeToType() == OrderCartTypeEnum.TYPE_INVOICING_EDIT_QUOTE.value && hold?.quantity.orZeroDouble() <= 0) {
                // Example: editing a quote whose line has quantity 0 sets it to 1.0, while
                // quantity 2 is left unchanged.
                updateOrderProductVM(cart, listOrderProduct, index, product, 1.0)
            }
        }
    } else { // Cart doesn't exists -> add new cart
        // Any type other than create-quote throws, leaving both flags untouched.
        when (getSelmeToType()) {
            OrderCartTypeEnum.TYPE_INVOICING_CREATE_QUOTE.value -> {
                val dateTime = CalendarUtil.getCurrentDateFormattedToDatabase()
                val newCart = InvoicingQuoteOrderCart(
                        id = getSelmeToId(), cartType = getSelmeToType(),
                        userId = getUserId(), companyId = getCompanyId(),
                        storeId = getStoreId(),
                        createdAt = dateTime, updatedAt = dateTime
                )
                createCartAndOrderProductVM(newCart, product, tax)
            }
            else -> throw RuntimeException("Crash, cart not exists in invoicing")
        }
    }


    _isFinished.value = true
    _isDBLoading.value = false
}
