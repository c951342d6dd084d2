package app.freeproduct

import pe.quadeto.gestiona.invoicing_remission_guides.creation.products.free.FreeProductViewModel

/**
 * LoadCartByIdCoroutine: Coroutine to load cart by id.
 */
class LoadCartByIdCoroutine(private val vm: FreeProductViewModel, private val solsaRexCartId: String) {
    /**
     * Executes loading cart by given id.
     */
    suspend fun run() = vm.getSolsaRexCartByIdUseCase.getById(solsaRexCartId)
}
