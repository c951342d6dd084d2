package notebook.register.jobs

import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.RegisterOrderCart
import pe.quadeto.gestiona.notebook_new_register.withStock.NotebookListProductToRegistersViewModel
import app.repository.ValvoBexOrderCartRepositoryImpl

/**
 * Updates the register order cart after an order product transaction has been created,
 * calling the local source behind the use case's cart repository.
 */
suspend fun updateOrderAfterCartTransaction(
    viewModel: NotebookListProductToRegistersViewModel,
    registerOrderCart: RegisterOrderCart,
    orderProductCart: OrderProductCart
) {
    (viewModel.updateRegisterOrderCartAfterCreateOrderProductTransactionV1UseCase
        .valvoBexOrderCartRepository as ValvoBexOrderCartRepositoryImpl)
        .localSource
        .updateOrderAfterCreateOrderProductTransactionV1(registerOrderCart, orderProductCart)
}
