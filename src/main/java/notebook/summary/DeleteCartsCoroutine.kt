/*
 * Deletes all locally stored purchase carts for the view model's current user, as a suspend
 * function that a coroutine scope can launch.
 */
package notebook.summary

import kotlinx.coroutines.CoroutineScope
import pe.quadeto.gestiona.jalrovo.creation.summary.SummaryGarvoNexViewModel
import app.repository.GarvoNexOrderCartRepositoryImpl

/**
 * Borrado de todos los carritos de compra de un usuario.
 */
class DeleteCartsCoroutine(
    val viewModel: SummaryGarvoNexViewModel
) : suspend (CoroutineScope) -> Any? {

    /**
     * Casts the use case's repository to the concrete implementation to reach its local source
     * directly; another repository type throws ClassCastException.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        (viewModel.deleteAllUsersPurchaseCartsUseCase.repository as GarvoNexOrderCartRepositoryImpl)
            .localSource.deleteAllUsersPurchaseCarts(viewModel.getUserId())
}
