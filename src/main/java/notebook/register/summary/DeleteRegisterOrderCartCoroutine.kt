/*
 * Deletes the current notebook cart's entry from the order-cart local source, keyed by the view
 * model's notebookCartId and userId.
 */
package notebook.register.summary

import app.repository.ValvoBexOrderCartRepositoryImpl
import pe.quadeto.gestiona.notebook_new_register.generate.summary.SummaryRegisterViewModel

suspend fun deleteRegisterOrderCart(model: SummaryRegisterViewModel) {
  (model.deleteRegisterOrderCartByIdUseCase.valvoBexOrderCartRepository as ValvoBexOrderCartRepositoryImpl).localSource.deleteRegisterOrderCartById(
    model.notebookCartId,
    model.userId
  )
}
