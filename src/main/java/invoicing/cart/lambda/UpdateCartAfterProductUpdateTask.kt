package invoicing.cart.lambda

import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.invoicing_new_quote.cart.TalmeVexCartViewModel

/**
 * UpdateCartAfterProductUpdateTask
 *
 * Tarea en background que persiste en BD el carrito actualizado tras modificar
 * la cantidad de un producto. Se ejecuta en [Dispatchers.IO] a través de
 * [UpdateProductQuantityInCartTask].
 */
class UpdateCartAfterProductUpdateTask(
    private val viewModel: TalmeVexCartViewModel,
    private val cart: InvoicingQuoteOrderCart,
    private val product: OrderProductCart
) {
    /**
     * This switches no dispatcher itself; UpdateProductQuantityInCartTask calls it inside
     * Dispatchers.IO. The product is the same instance already changed inside the cart's list.
     */
    suspend operator fun invoke() {
        viewModel.updateInvoicingQuoteOrderCartAfterUpdateOrderProductTransactionV1UseCase
            .updateAfterUpdateProduct(cart, product)
    }
}
