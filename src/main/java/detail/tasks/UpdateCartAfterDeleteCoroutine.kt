/*
 * Hands the order and the removed product id to the model's after-delete transaction use case,
 * suspending until it finishes and returning nothing.
 */
package detail.tasks

import pe.quadeto.gestiona.common.model.RegisterOrderCart
import pe.quadeto.gestiona.notebook_new_register.detail.NotebookDetailProductViewModel

internal suspend fun updateCartAfterDeleteCoroutine(model: NotebookDetailProductViewModel, order: RegisterOrderCart, orderProductId: String) {
    model.updateRegisterOrderCartAfterDeleteOrderProductTransactionV1UseCase.updateOrderAfterDeleteOrderProductTransactionV1(order, orderProductId)
}
