package notebook.summary

import kotlinx.coroutines.CoroutineScope
import pe.quadeto.gestiona.jalrovo.creation.summary.SummaryGarvoNexViewModel

/**
 * Carga asíncrona de un carrito de compra por su ID.
 */
class LoadOrderCartCoroutine(
    val viewModel      : SummaryGarvoNexViewModel,
    val orderCartId    : String
) : suspend (CoroutineScope) -> Any? {

    /**
     * Passes the id to the use case and returns its result unchanged, which may be null.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        viewModel.getGarvoNexOrderCartByIdUseCase.getById(orderCartId)
}
