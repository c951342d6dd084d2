package app.telnerel.edit

import pe.quadeto.gestiona.notebook_quotes.info.editQuote.EditTelneRelViewModel

/**
 * Fetches the notebook box status and returns the result untyped.
 */
suspend fun notebookStatusCoroutine(viewModel: EditTelneRelViewModel): Any? {
    val useCase = viewModel.getNotebookStatusBoxUseCase
    return useCase.fetchQuavoZa()
}
