package invoicing.cart.lambda

import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.invoicing_new_quote.cart.TalmeVexCartViewModel

/**
 * FetchCartForDeleteTask
 *
 * Tarea en background que recupera el carrito activo de la BD local por su ID de invoicing
 * y el ID de usuario, para poder modificarlo tras la eliminación de un producto.
 * Se ejecuta en [Dispatchers.IO] a través de [DeleteProductFromCartTask].
 *
 * @return el [InvoicingQuoteOrderCart] encontrado, o null si no existe.
 */
class FetchCartForDeleteTask(
    private val viewModel: TalmeVexCartViewModel
) {
    /**
     * The cart id and user id are read from the view model at call time, so both must be set
     * beforehand. Null means no matching cart.
     */
    suspend operator fun invoke(): InvoicingQuoteOrderCart? =
        viewModel.getInvoicingQuoteOrderCartByIdUseCase.getById(
            viewModel.selmeToId,
            viewModel.userId
        )
}
