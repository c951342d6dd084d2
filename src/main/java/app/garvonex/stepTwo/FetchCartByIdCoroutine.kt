/*
 * Looks up the stored order cart matching the given cart's id through the view model's use case,
 * returning it untyped.
 */
package app.garvonex.stepTwo

import pe.quadeto.gestiona.common.model.GarvoNexOrderCart
import pe.quadeto.gestiona.jalrovo.creation.voucherData.stepTwo.GarvoNexDataStepTwoViewModel

suspend fun fetchCartById(viewModel: GarvoNexDataStepTwoViewModel, garvoNexValidate: GarvoNexOrderCart): Any? {
    return viewModel.getGarvoNexOrderCartByIdUseCase.getById(garvoNexValidate.id)
}
