/*
 * Wraps a cart update as a suspend function of a coroutine scope: invoking it ignores the scope
 * and hands the held cart to the view model's transaction update use case.
 */
package app.notebook3

import kotlinx.coroutines.CoroutineScope
import pe.quadeto.gestiona.common.model.JalbeViaCart
import pe.quadeto.gestiona.notebook_deliveries.creation.nowDelivery.JalbeViaNowViewModel

class UpdateJalbeViaCartCoroutine(private val viewModel: JalbeViaNowViewModel, private val cart: JalbeViaCart) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateJalbeViaCartTransactionUseCase.invoke(cart)
    }
}
