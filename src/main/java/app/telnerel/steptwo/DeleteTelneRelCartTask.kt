/*
 * Deletes the current cart through the use case's repository itself, keyed by the view model's
 * cart id and user id.
 */
package app.telnerel.steptwo

import pe.quadeto.gestiona.notebook_new_quote.quote.stepTwo.TelneRelStepTwoViewModel

class DeleteTelneRelCartTask(private val model: TelneRelStepTwoViewModel) {
    suspend fun run() =
        model.deleteTelneRelOrderCartByIdUseCase.repository.deleteTelneRelOrderCartById(
            model.notebookCartId,
            model.getUserId(),
        )
}
