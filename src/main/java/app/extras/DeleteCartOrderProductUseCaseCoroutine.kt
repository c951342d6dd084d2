/*
 * Suspends until the view model's delete use case has updated the cart for the given product id,
 * with the same call as DeleteCartOrderProductCoroutine.
 */
package app.extras

import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.invoicing_new_quote.detail.InvoicingQuoteDetailProductViewModel

class DeleteCartOrderProductUseCaseCoroutine(
    private val viewModel: InvoicingQuoteDetailProductViewModel,
    private val cart: InvoicingQuoteOrderCart,
    private val productId: String
) {
    suspend fun run() {
        viewModel.updateInvoicingQuoteOrderCartAfterDeleteOrderProductTransactionV1UseCase
            .updateAfterDeleteProduct(cart, productId)
    }
}
