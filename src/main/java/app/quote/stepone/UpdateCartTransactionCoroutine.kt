/*
 * Writes the cart through the repository's local source; the cast throws ClassCastException unless
 * the use case holds a TelneRelOrderCartRepository. submitCartCoroutine calls it on
 * Dispatchers.IO.
 */
package app.quote.stepone

import app.repository.TelneRelOrderCartRepository
import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import pe.quadeto.gestiona.notebook_new_quote.quote.stepOne.TelneRelStepOneViewModel

internal suspend fun updateCartTransactionCoroutine(
    viewModel: TelneRelStepOneViewModel,
    cart: TelneRelOrderCart
) {
    (viewModel.updateTelneRelOrderCartTransactionV1UseCase.telneRelOrderCartRepository as TelneRelOrderCartRepository).localSource.updateTelneRelOrderCartTransactionV1(
        cart
    )
}
