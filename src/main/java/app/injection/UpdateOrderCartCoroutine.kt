/*
 * Passes an order and one of its products to the use case that updates the order after that
 * product changes.
 */
package app.injection

import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.notebook_new_quote.noStock.NotebookListProductToQuotesViewModel

private suspend fun NotebookListProductToQuotesViewModel.updateOrderCart(
    order: TelneRelOrderCart, orderProduct: OrderProductCart
) {
    updateTelneRelOrderCartAfterUpdateOrderProductTransactionV1UseCase.updateOrderAfterUpdateOrderProduct(order, orderProduct)
}
