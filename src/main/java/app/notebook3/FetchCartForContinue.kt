/*
 * Cart lookup for the continue path; setDeliveryPlaceContinue loads its cart through this before
 * editing it.
 */
package app.notebook3

import pe.quadeto.gestiona.common.model.JalbeViaCart
import pe.quadeto.gestiona.notebook_deliveries.creation.nowDelivery.JalbeViaNowViewModel

suspend fun JalbeViaNowViewModel.fetchCartForContinue(cartId: String): JalbeViaCart? {
    return getJalbeViaCartByIdUseCase(cartId)
}
