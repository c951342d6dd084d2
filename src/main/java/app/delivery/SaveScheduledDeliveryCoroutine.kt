/*
 * Reads a cart by id, attaches the delivery schedule and writes it back in a transaction. It then
 * signals navigation back and clears both loading flags.
 */
package app.delivery

import pe.quadeto.gestiona.common.ktx.withContextIO
import pe.quadeto.gestiona.common.model.DeliveryScheduled
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.notebook_deliveries.creation.scheduled.JalbeViaScheduledViewModel

suspend fun saveScheduledDeliveryCoroutine(
  self: JalbeViaScheduledViewModel,
  orderCartId: String,
  deliveryScheduled: DeliveryScheduled
) {

  withContextIO { self.getJalbeViaCartByIdUseCase(orderCartId) }
  ?.let {
    it.deliveryScheduled = deliveryScheduled

    withContextIO {
      self.updateJalbeViaCartTransactionUseCase(it)
    }
    // Set only after the update returns, so navigation follows a completed write.
    self._backStack.value = true
  }
  ?: throw FailureDataNullError("¡Ocurrió un error!")

  self.stopLoading()
  self._isDBLoading.value = false
}
