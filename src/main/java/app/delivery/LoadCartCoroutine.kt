/*
 * Loads a cart by id off the main thread and publishes it to the view model.
 */
package app.delivery

import pe.quadeto.gestiona.common.ktx.withContextIO
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.notebook_deliveries.creation.scheduled.JalbeViaScheduledViewModel

suspend fun loadCartCoroutine(
  self: JalbeViaScheduledViewModel,
  orderCartId: String
) {

  withContextIO { self.getJalbeViaCartByIdUseCase(orderCartId) }
  ?.let { self._jalbeViaCart.value = it }
  ?: throw FailureDataNullError("¡Ocurrió un error!")

  // Skipped when the cart is null, since the throw exits first.
  self.stopLoading()
}
