/*
 * Suspends until the view model's update use case has applied the edited product line to the given
 * cart, with the same call and arguments as UpdateCartOrderProductCoroutine.
 */
package app.extras

import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.invoicing_new_quote.detail.InvoicingQuoteDetailProductViewModel

class UpdateCartOrderProductTransactionCoroutine(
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
