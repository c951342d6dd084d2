/*
 * Passes the updated cart to the view model's update use case and discards whatever the use case
 * returns.
 */
package app.notebook.delivery

import pe.quadeto.gestiona.common.model.JalbeViaCart
import pe.quadeto.gestiona.notebook_deliveries.creation.deliveryType.JalbeViaSelectTypeViewModel

suspend fun updateJalbeViaCartCoroutine(model: JalbeViaSelectTypeViewModel, updateCart: JalbeViaCart) {
    model.updateJalbeViaCartTransactionUseCase(updateCart)
}
