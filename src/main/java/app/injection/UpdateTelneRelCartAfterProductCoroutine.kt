/*
 * Writes the cart update after a product line is created, going past the use case to its
 * repository's local source. The cast throws ClassCastException if that repository is any other
 * implementation.
 */
package app.injection

import app.repository.TelneRelOrderCartRepository
import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.notebook_new_quote.noStock.NotebookListProductToQuotesViewModel

suspend fun NotebookListProductToQuotesViewModel.updateTelneRelCartAfterProductCoroutine(
    cart: TelneRelOrderCart,
    orderProductCart: OrderProductCart
) {
    (updateTelneRelOrderCartAfterCreateOrderProductTransactionV1UseCase.telneRelOrderCartRepository as TelneRelOrderCartRepository)
        .localSource
        .updateOrderAfterCreateOrderProductTransactionV1(cart, orderProductCart)
}
