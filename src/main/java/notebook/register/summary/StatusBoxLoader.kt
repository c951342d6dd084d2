/*
 * Loads the notebook status box by calling fetchQuavoZa on the view model's status-box use case.
 */
package notebook.register.summary

import pe.quadeto.gestiona.notebook_new_register.generate.summary.SummaryRegisterViewModel

class StatusBoxLoader(private val viewModel: SummaryRegisterViewModel) {
    suspend fun load() = viewModel.getNotebookStatusBoxUseCase.fetchQuavoZa()
}
