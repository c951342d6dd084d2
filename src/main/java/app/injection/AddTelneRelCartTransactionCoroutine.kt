/*
 * Passes the cart straight to the view model's cart transaction use case and adds no logic of its
 * own.
 */
package app.injection

import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import pe.quadeto.gestiona.notebook_new_quote.noStock.NotebookListProductToQuotesViewModel

suspend fun NotebookListProductToQuotesViewModel.addTelneRelCartTransactionCoroutine(cart: TelneRelOrderCart) {
    addTelneRelOrderCartTransactionV1UseCase.addCartTransaction(cart)
}
