/*
 * Suspending job that fetches an order cart by id through the view model's use case and returns
 * the result untyped.
 */
package jalrovo.search.jobs

import pe.quadeto.gestiona.jalrovo.creation.products.search.GarvoNexSearchProductViewModel

class LoadOrderCartCoroutine(
    private val model: GarvoNexSearchProductViewModel,
    private val cartId: String
) {
    suspend fun invoke(): Any? {
        return model.getGarvoNexOrderCartByIdUseCase.getById(cartId)
    }
}
