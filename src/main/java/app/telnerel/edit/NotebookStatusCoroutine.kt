/*
 * Returns the notebook status box result produced by the view model's status use case through
 * fetchQuavoZa.
 */
package app.telnerel.edit

import pe.quadeto.gestiona.common.model.InfoStatusBox
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_quotes.info.editQuote.EditTelneRelViewModel

suspend fun notebookStatusCoroutine(viewModel: EditTelneRelViewModel): Result<InfoStatusBox> {
    val useCase = viewModel.getNotebookStatusBoxUseCase
    return useCase.fetchQuavoZa()
}
