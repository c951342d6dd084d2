/*
 * Delegates to the view model's use case that verifies user series assignment, returning its
 * result.
 */
package notebook.register.summary

import pe.quadeto.gestiona.notebook_new_register.generate.summary.SummaryRegisterViewModel

class SeriesAssignmentVerifier(private val viewModel: SummaryRegisterViewModel) {
    suspend fun verify() = viewModel.verifyNotebookUserSeriesAssignedUseCase.verifyUserSeriesAssigned()
}
