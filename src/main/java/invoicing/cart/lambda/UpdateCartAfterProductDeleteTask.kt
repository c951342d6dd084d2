package invoicing.cart.lambda

import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.invoicing_new_quote.cart.TalmeVexCartViewModel

/**
 * UpdateCartAfterProductDeleteTask
 *
 * Tarea en background que persiste en BD el carrito actualizado tras eliminar
 * un producto. Se ejecuta en [Dispatchers.IO] a través de
 * [DeleteProductFromCartTask].
 */
class UpdateCartAfterProductDeleteTask(
    private val viewModel: TalmeVexCartViewModel,
    private val cart: InvoicingQuoteOrderCart,
    private val productId: String
) {
    /**
     * This switches no dispatcher itself. DeleteProductFromCartTask calls it inside
     * Dispatchers.IO, after the product is already removed from the cart's list.
     */
    suspend operator fun invoke() {
        viewModel.updateInvoicingQuoteOrderCartAfterDeleteOrderProductTransactionV1UseCase
            .updateAfterDeleteProduct(cart, productId)
    }
}
