/*
 * Removes one product from the stored quote cart. It reads the cart on the IO dispatcher, finds
 * the line by id, and either sets it to zero quantity for service products or deletes it from the
 * list. In both branches the client and observations are cleared once no line has a positive
 * quantity, the timestamp is refreshed, and the matching transaction use case saves the change.
 */
package invoicing.quotes.edit

import kotlinx.coroutines.Dispatchers
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.invoicing_quotes.info.editQuote.EditInvoicingQuoteViewModel
import kotlinx.coroutines.withContext

suspend fun removeProductFromCart(model: EditInvoicingQuoteViewModel, product: OrderProductCart) {
    val invoicingQuoteOrderCartDB = withContext(Dispatchers.IO) {
        model.getInvoicingQuoteOrderCartByIdUseCase.getById(
            model.getSelmeToId(), model.getUserId()
        )
    }
    // A missing cart gives an empty list, so every lookup below is skipped.
    val productOrderList = invoicingQuoteOrderCartDB?.listOrderProductCart ?: mutableListOf()
    invoicingQuoteOrderCartDB?.also { cart ->
        if (productOrderList.isNotEmpty()) {
            // Lines are matched by id only; if ids repeat, only the first match is changed.
            val productIndex = productOrderList.indexOfFirst { it.id == product.id }
            if (productIndex >= 0) {
                val productOrder = productOrderList[productIndex]

                // Products coming from a service stay in the cart with a zero quantity
                if (productOrder.isFromService()) {
                    productOrder.showed = false
                    val quantity = 0.toDouble()
                    productOrder.updateOrderProductFromCartV2(productOrder.inventoryProduct, quantity)
                    // The line just set to zero is still in the list but no longer counts, and
                    // null quantities count as zero.
                    val existsProducts = productOrderList.count {
                        it.quantity.orZeroDouble() > 0.toDouble()
                    } > 0
                    if (!existsProducts) {
                        cart.client = null
                        cart.observations = null
                    }

                    cart.updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
                    cart.listOrderProductCart = productOrderList
                    cart.updateInvoicingQuoteCart()

                    withContext(Dispatchers.IO) {
                        model.updateInvoicingQuoteOrderCartAfterUpdateOrderProductTransactionV1UseCase.updateAfterUpdateProduct(
                            cart, productOrder
                        )
                    }
                } else {
                    val productOrderId = productOrder.id
                    // The id is read before removal because the delete use case gets only the id,
                    // not the removed line.
                    productOrderList.removeAt(productIndex)
                    val existsProductsStill = productOrderList.count {
                        it.quantity.orZeroDouble() > 0.toDouble()
                    } > 0
                    if (!existsProductsStill) {
                        cart.client = null
                        cart.observations = null
                    }

                    cart.updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
                    cart.listOrderProductCart = productOrderList
                    cart.updateInvoicingQuoteCart()

                    withContext(Dispatchers.IO) {
                        model.updateInvoicingQuoteOrderCartAfterDeleteOrderProductTransactionV1UseCase.updateAfterDeleteProduct(
                            cart, productOrderId
                        )
                    }
                }
            }
        }
    }
    // Also runs when no cart or product was found, so the loading flag is cleared on every normal
    // return.
    model._isDBLoading.value = false
}
