/*
 * Deletes the current cart straight through the repository's local source, keyed by cart id and
 * user id; the cast throws ClassCastException if the use case holds another repository type.
 */
package app.telnerel.steptwo

import app.repository.TelneRelOrderCartRepository
import pe.quadeto.gestiona.notebook_new_quote.quote.stepTwo.TelneRelStepTwoViewModel

class DeleteTelneRelCartJob(private val model: TelneRelStepTwoViewModel) {
    suspend fun run() =
        (model.deleteTelneRelOrderCartByIdUseCase.repository as TelneRelOrderCartRepository).localSource.deleteTelneRelOrderCartById(
            model.getNotebookCartId(),
            model.getUserId(),
        )
}
