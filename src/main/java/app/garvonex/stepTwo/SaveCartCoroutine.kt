/*
 * Persists an order cart through the view model's transaction use case, suspending until that call
 * returns and returning nothing.
 */
package app.garvonex.stepTwo

import pe.quadeto.gestiona.common.model.GarvoNexOrderCart
import pe.quadeto.gestiona.jalrovo.creation.voucherData.stepTwo.GarvoNexDataStepTwoViewModel

internal suspend fun GarvoNexDataStepTwoViewModel.SaveCartCoroutine(
    garvoNexOrderCart: GarvoNexOrderCart,
) {
    addGarvoNexOrderCartTransactionUseCase.addTransaction(
        garvoNexOrderCart,
    )
}
