/*
 * Forwards a deletion to the view model's delete-transaction use case, passing the already edited
 * cart and the id of the product removed from it.
 */
package app.notebook.convert

import pe.quadeto.gestiona.common.model.RegisterOrderCart
import pe.quadeto.gestiona.notebook_quotes.info.convertToRegister.ConvertTelneRelToRegisterViewModel

suspend fun deleteOrderProductFromCartCoroutine(
    viewModel: ConvertTelneRelToRegisterViewModel,
    cart: RegisterOrderCart,
    productId: String,
) {
    viewModel.updateRegisterOrderCartAfterDeleteOrderProductTransactionV1UseCase.updateOrderAfterDeleteOrderProductTransactionV1(
        cart,
        productId
    )
}
