/*
 * Runs one cart update after a product is removed, handing the given cart and product id to the
 * view model's delete use case and suspending until it returns.
 */
package app.extras

import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.invoicing_new_quote.detail.InvoicingQuoteDetailProductViewModel

class DeleteCartOrderProductCoroutine(
    private val viewModel: InvoicingQuoteDetailProductViewModel,
    private val cart: InvoicingQuoteOrderCart,
    private val productId: String,
) {
    suspend fun run() {
        viewModel
            .updateInvoicingQuoteOrderCartAfterDeleteOrderProductTransactionV1UseCase
            .updateAfterDeleteProduct(cart, productId)
    }
}
