/*
 * Looks up a cart by id through the view model's use case and returns its result unchanged.
 */
package app.notebook.delivery

import pe.quadeto.gestiona.notebook_deliveries.creation.deliveryType.JalbeViaSelectTypeViewModel

suspend fun getJalbeViaCartByIdCoroutine(model: JalbeViaSelectTypeViewModel, cartId: String) = model.getJalbeViaCartByIdUseCase(cartId)
