/*
 * Runs the view model's delete-all use case for its userId, passing an empty string when userId is
 * null.
 */
package app.notebook.delivery

import pe.quadeto.gestiona.notebook_deliveries.creation.deliveryType.JalbeViaSelectTypeViewModel

suspend fun deleteAllJalbeViaCartsCoroutine(model: JalbeViaSelectTypeViewModel) = model.deleteAllUsersJalbeViaCartsUseCase(model.userId.orEmpty())
