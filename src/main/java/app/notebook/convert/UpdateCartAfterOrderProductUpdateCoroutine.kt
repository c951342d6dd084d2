/*
 * Hands an edited cart and its changed product to the view model's update-transaction use case,
 * which saves them; the caller must apply the changes first.
 */
package app.notebook.convert

import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.RegisterOrderCart
import pe.quadeto.gestiona.notebook_quotes.info.convertToRegister.ConvertTelneRelToRegisterViewModel

suspend fun updateCartAfterOrderProductUpdateCoroutine(
    viewModel: ConvertTelneRelToRegisterViewModel,
    cart: RegisterOrderCart,
    product: OrderProductCart,
) {
    viewModel.updateRegisterOrderCartAfterUpdateOrderProductTransactionV1UseCase.updateOrderAfterUpdateOrderProductTransactionV1(cart, product)
}
