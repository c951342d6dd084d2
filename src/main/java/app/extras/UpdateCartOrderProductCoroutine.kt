/*
 * Forwards a cart and an edited product line to the view model's update use case. It suspends
 * until updateAfterUpdateProduct returns and keeps no state of its own beyond its arguments.
 */
package app.extras

import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.invoicing_new_quote.detail.InvoicingQuoteDetailProductViewModel

class UpdateCartOrderProductCoroutine(
    private val viewModel: InvoicingQuoteDetailProductViewModel,
    private val cart: InvoicingQuoteOrderCart,
    private val orderProduct: OrderProductCart,
) {
    suspend fun run() {
        viewModel
            .updateInvoicingQuoteOrderCartAfterUpdateOrderProductTransactionV1UseCase
            .updateAfterUpdateProduct(cart, orderProduct)
    }
}
