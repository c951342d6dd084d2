/*
 * Persists a product's removal by passing the already-updated cart and the removed product's id to
 * the view model's delete use case.
 */
package app.telnerel.edit

import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import pe.quadeto.gestiona.notebook_quotes.info.editQuote.EditTelneRelViewModel

internal suspend fun EditTelneRelViewModel.DeleteOrderProductCoroutine(
    orderCart: TelneRelOrderCart,
    productId: String
) {
    updateTelneRelOrderCartAfterDeleteOrderProductTransactionV1UseCase.updateOrderAfterDeleteOrderProduct(
        orderCart, productId
    )
}
