/*
 * Returns whether the user has a series assigned, as reported by the view model's verification use
 * case.
 */
package app.telnerel.edit

import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_quotes.info.editQuote.EditTelneRelViewModel

suspend fun verifyUserSeriesCoroutine(viewModel: EditTelneRelViewModel): Result<Boolean> {
    val useCase = viewModel.verifyNotebookUserSeriesAssignedUseCase
    return useCase.verifyUserSeriesAssigned()
}
