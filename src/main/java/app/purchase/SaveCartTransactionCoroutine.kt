/*
 * Hands a cart to the view model's add-transaction use case as a suspend call and returns nothing
 * from it.
 */
package app.purchase

import pe.quadeto.gestiona.common.model.GarvoNexOrderCart
import pe.quadeto.gestiona.jalrovo.creation.voucherData.stepOne.GarvoNexDataStepOneViewModel

class SaveCartTransactionCoroutine(
    private val viewModel: GarvoNexDataStepOneViewModel,
    private val cart: GarvoNexOrderCart
) {
    suspend fun save() {
        viewModel.addGarvoNexOrderCartTransactionUseCase.addTransaction(cart)
    }
}
