/*
 * Sets a new quantity on one product in the stored quote cart. It reads the cart on the IO
 * dispatcher, finds the line by id, updates it, refreshes the cart timestamp and saves through the
 * update transaction use case. It then clears the loading flag.
 */
package invoicing.quotes.edit

import kotlinx.coroutines.Dispatchers
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.invoicing_quotes.info.editQuote.EditInvoicingQuoteViewModel
import kotlinx.coroutines.withContext

suspend fun updateProductQuantity(
    quantity: Double, model: EditInvoicingQuoteViewModel, productId: String
) {
    val invoicingQuoteOrderCartDB = withContext(Dispatchers.IO) {
        model.getInvoicingQuoteOrderCartByIdUseCase.getById(
            model.getSelmeToId(), model.getUserId()
        )
    }
    val productOrderList = invoicingQuoteOrderCartDB?.listOrderProductCart ?: mutableListOf()
    invoicingQuoteOrderCartDB?.also { cart ->
        if (productOrderList.isNotEmpty()) {
            // An unknown id leaves the cart unchanged and nothing is saved.
            val productOrder = productOrderList.firstOrNull { it.id == productId }
            if (productOrder != null) {
                // The quantity is applied as given, so a zero keeps the line, and the client and
                // observations stay as they are.
                productOrder.updateOrderProductFromCartV2(productOrder.inventoryProduct, quantity)

                cart.updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
                cart.listOrderProductCart = productOrderList
                cart.updateInvoicingQuoteCart()

                withContext(Dispatchers.IO) {
                    model.updateInvoicingQuoteOrderCartAfterUpdateOrderProductTransactionV1UseCase.updateAfterUpdateProduct(
                        cart, productOrder
                    )
                }
            }
        }
    }
    model._isDBLoading.value = false
}
