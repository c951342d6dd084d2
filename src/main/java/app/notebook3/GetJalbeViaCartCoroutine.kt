/*
 * Wraps a cart lookup as a suspend function of a coroutine scope: invoking it ignores the scope
 * and returns the view model's lookup result for the held id, possibly null.
 */
package app.notebook3

import kotlinx.coroutines.CoroutineScope
import pe.quadeto.gestiona.common.model.JalbeViaCart
import pe.quadeto.gestiona.notebook_deliveries.creation.nowDelivery.JalbeViaNowViewModel

class GetJalbeViaCartCoroutine(private val viewModel: JalbeViaNowViewModel, private val cartId: String) : suspend (CoroutineScope) -> JalbeViaCart? {
    override suspend fun invoke(scope: CoroutineScope): JalbeViaCart? {
        return viewModel.getJalbeViaCartByIdUseCase.invoke(cartId)
    }
}
