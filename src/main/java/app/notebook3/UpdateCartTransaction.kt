package app.notebook3

import pe.quadeto.gestiona.common.model.JalbeViaCart
import pe.quadeto.gestiona.notebook_deliveries.creation.nowDelivery.JalbeViaNowViewModel

// ------------------------- Continue -------------------------

suspend fun JalbeViaNowViewModel.updateCartTransaction(
    cart: JalbeViaCart
) {
    // The continue path saves through this; the back-stack path uses
    // updateJalbeViaCartCoroutine.
    updateJalbeViaCartTransactionUseCase(cart)
}
