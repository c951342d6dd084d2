/*
 * Hands the edited cart to the view model's add-cart-transaction use case and suspends until that
 * call returns.
 */
package app.telnerel.edit

import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import pe.quadeto.gestiona.notebook_quotes.info.editQuote.EditTelneRelViewModel

suspend fun addCartTransactionCoroutine(
    viewModel: EditTelneRelViewModel,
    dbCart: TelneRelOrderCart
) {
    viewModel.addTelneRelOrderCartTransactionV1UseCase.addCartTransaction(dbCart)
}
