/*
 * Persists a quantity edit by passing the cart and the edited entry to the same update-product use
 * case that the product-change path calls.
 */
package app.telnerel.edit

import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.notebook_quotes.info.editQuote.EditTelneRelViewModel

internal suspend fun EditTelneRelViewModel.UpdateCartAfterQuantityChangeCoroutine(
    orderCart: TelneRelOrderCart,
    orderProductCart: OrderProductCart
) {
    updateTelneRelOrderCartAfterUpdateOrderProductTransactionV1UseCase.updateOrderAfterUpdateOrderProduct(
        orderCart, orderProductCart
    )
}
