package app.quote.free

import app.repository.TelneRelOrderCartRepository
import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.notebook_new_quote.free.TelneRelFreeProductViewModel

/**
 * Updates [cart] after [cartProduct] was created, going through the repository of the
 * updateTelneRelOrderCartAfterCreateOrderProductTransactionV1UseCase field straight to its
 * local source.
 */
suspend fun updateCartAfterOrderProductCoroutine(
    model: TelneRelFreeProductViewModel,
    cart: TelneRelOrderCart,
    cartProduct: OrderProductCart,
) {
    model.updateTelneRelOrderCartAfterCreateOrderProductTransactionV1UseCase
        .let { (it.telneRelOrderCartRepository as TelneRelOrderCartRepository).localSource }
        .updateOrderAfterCreateOrderProductTransactionV1(cart, cartProduct)
}
