/*
 * Deletes every cart of the view model's current user through its delete use case.
 */
package app.delivery

import pe.quadeto.gestiona.notebook_deliveries.creation.scheduled.JalbeViaScheduledViewModel

suspend fun deleteAllCartsCoroutine(
  self: JalbeViaScheduledViewModel
) = self.deleteAllUsersJalbeViaCartsUseCase(self.userId)
