package invoicing.cart.lambda

import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.invoicing_new_quote.cart.TalmeVexCartViewModel

/**
 * FetchCartForUpdateTask
 *
 * Tarea en background que recupera el carrito activo de la BD local antes de
 * modificar la cantidad de un producto.
 * Se ejecuta en [Dispatchers.IO] a través de [UpdateProductQuantityInCartTask].
 *
 * @return el [InvoicingQuoteOrderCart] encontrado, o null si no existe.
 */
class FetchCartForUpdateTask(private val viewModel: TalmeVexCartViewModel) {
    /**
     * This is the same lookup as FetchCartForDeleteTask, using the view model's current cart id
     * and user id. It returns null when no cart matches.
     */
    suspend operator fun invoke(): InvoicingQuoteOrderCart? =
        viewModel.getInvoicingQuoteOrderCartByIdUseCase.getById(
            viewModel.selmeToId,
            viewModel.userId
        )
}
