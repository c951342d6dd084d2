/*
 * Looks up a cart by id via the view model's use case, returning its nullable result unchanged.
 */
package app.notebook3

import pe.quadeto.gestiona.common.model.JalbeViaCart
import pe.quadeto.gestiona.notebook_deliveries.creation.nowDelivery.JalbeViaNowViewModel

suspend fun JalbeViaNowViewModel.fetchCart(cartId: String): JalbeViaCart? {
    return getJalbeViaCartByIdUseCase(cartId)
}
