/*
 * Re-fetches a cart from the use case by the id of the cart it was given, as a suspend call.
 */
package app.purchase

import pe.quadeto.gestiona.common.model.GarvoNexOrderCart
import pe.quadeto.gestiona.jalrovo.creation.voucherData.stepOne.GarvoNexDataStepOneViewModel

class RefreshCartCoroutine(
    private val viewModel: GarvoNexDataStepOneViewModel,
    private val cart: GarvoNexOrderCart
) {
    suspend operator fun invoke() = viewModel.getGarvoNexOrderCartByIdUseCase.getById(cart.id)
}
