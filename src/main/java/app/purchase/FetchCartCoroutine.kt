/*
 * Fetches an order cart by its id through the view model's use case, as a suspend call.
 */
package app.purchase

import pe.quadeto.gestiona.jalrovo.creation.voucherData.stepOne.GarvoNexDataStepOneViewModel

class FetchCartCoroutine(
    private val viewModel: GarvoNexDataStepOneViewModel,
    private val cartId: String
) {
    suspend operator fun invoke() = viewModel.getGarvoNexOrderCartByIdUseCase.getById(cartId)
}
