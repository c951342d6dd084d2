/*
 * Sends a delivery request through the repository behind the send use case, cast to its concrete
 * implementation to reach sendDelivery.
 */
package app.delivery

import pe.quadeto.gestiona.domain.request.JalbeViaRequest
import pe.quadeto.gestiona.notebook_deliveries.creation.scheduled.JalbeViaScheduledViewModel
import app.repository.JalbeViaRepositoryImpl

suspend fun sendJalbeViaCoroutine(
  self: JalbeViaScheduledViewModel,
  request: JalbeViaRequest
) = (self.sendJalbeViaUseCase.jalbeViaRepository as JalbeViaRepositoryImpl)
.sendDelivery(request)
