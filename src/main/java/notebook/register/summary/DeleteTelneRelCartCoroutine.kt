/*
 * Deletes the current notebook cart's entry from the TelneRel order-cart local source, keyed by
 * notebookCartId and userId.
 */
package notebook.register.summary

import app.repository.TelneRelOrderCartRepository
import pe.quadeto.gestiona.notebook_new_register.generate.summary.SummaryRegisterViewModel

suspend fun deleteTelneRelCart(model: SummaryRegisterViewModel) {
  (model.deleteTelneRelOrderCartByIdUseCase.telneRelOrderCartRepository as TelneRelOrderCartRepository).localSource.deleteTelneRelOrderCartById(
    model.notebookCartId,
    model.userId
  )
}
