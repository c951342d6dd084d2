package solrazo.cart

import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import pe.quadeto.gestiona.notebook_new_quote.cart.SolraZoCartViewModel

// Actualizar el pedido cuando se ha eliminado un producto
internal suspend fun SolraZoCartViewModel.updateCartAfterDeleteTask(cart: TelneRelOrderCart, idNotebookProductDeleted: String) {
    // Expects the cart with the product already removed, plus the removed product's id.
    updateTelneRelOrderCartAfterDeleteOrderProductTransactionV1UseCase.updateOrderAfterDeleteOrderProduct(cart, idNotebookProductDeleted)
}
