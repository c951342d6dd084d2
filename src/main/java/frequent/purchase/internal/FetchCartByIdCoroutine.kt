/*
 * Looks up one order cart by its id through the model's use case and returns that result
 * unchanged.
 */
package frequent.purchase.internal

import pe.quadeto.gestiona.jalrovo.creation.frequent.FrequentGarvoNexViewModel

private class Fetch_Cart_By_Id_Coroutine(
    private val model: FrequentGarvoNexViewModel,
    private val cartId: String
) {

    suspend fun invoke(): Any? {
        return model.getGarvoNexOrderCartByIdUseCase.getById(cartId)
    }
}
