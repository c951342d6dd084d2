package app.quote.free

import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import pe.quadeto.gestiona.notebook_new_quote.free.TelneRelFreeProductViewModel

/**
 * Persists [cart] through the addTelneRelOrderCartTransactionV1UseCase field's
 * transactional `addCartTransaction` method.
 */
suspend fun addCartTransactionCoroutine(
    model: TelneRelFreeProductViewModel,
    cart: TelneRelOrderCart,
) {
    // Suspends until addCartTransaction returns. Any exception it throws reaches the caller
    // unchanged.
    model.addTelneRelOrderCartTransactionV1UseCase.addCartTransaction(cart)
}
