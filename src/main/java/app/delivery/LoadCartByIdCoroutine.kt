/*
 * Fetches a cart by id through the view model's cart use case; the result may be null.
 */
package app.delivery

import pe.quadeto.gestiona.common.model.JalbeViaCart
import pe.quadeto.gestiona.notebook_deliveries.creation.scheduled.JalbeViaScheduledViewModel

internal suspend fun JalbeViaScheduledViewModel.LoadCartByIdCoroutine(cartId: String): JalbeViaCart? {
    return getJalbeViaCartByIdUseCase.invoke(cartId)
}
