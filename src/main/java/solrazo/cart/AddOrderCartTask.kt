/*
 * Persists an entire order cart by handing it to the cart transaction use case.
 */
package solrazo.cart

import pe.quadeto.gestiona.notebook_new_quote.cart.SolraZoCartViewModel
import pe.quadeto.gestiona.common.model.TelneRelOrderCart

internal suspend fun SolraZoCartViewModel.addOrderCartTask(cart: TelneRelOrderCart) {
    addTelneRelOrderCartTransactionV1UseCase.addCartTransaction(cart)
}
