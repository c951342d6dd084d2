/*
 * Delegates a by-id cart lookup to the view model's use case, passing its nullable result through
 * unchanged.
 */
package app.garvonex.stepTwo

import pe.quadeto.gestiona.common.model.GarvoNexOrderCart
import pe.quadeto.gestiona.jalrovo.creation.voucherData.stepTwo.GarvoNexDataStepTwoViewModel

internal suspend fun GarvoNexDataStepTwoViewModel.LoadCartCoroutine(
    garvoNexOrderCartId: String,
): GarvoNexOrderCart? = getGarvoNexOrderCartByIdUseCase.getById(
    garvoNexOrderCartId,
)
