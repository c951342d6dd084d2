/*
 * Clears locally stored notebook document reports by reaching the local source through the delete
 * use case's repository.
 */
package app.reports

import app.repository.NotebookDocumentReportRepositoryImpl
import pe.quadeto.gestiona.notebook_reports.NotebookDocumentReportsViewModel

internal class DeleteNotebookReportsJob(private val viewModel: NotebookDocumentReportsViewModel) {
    /**
     * The cast throws ClassCastException when that repository is another implementation.
     */
    suspend operator fun invoke() = (viewModel.deleteNotebookDocumentReportsUseCase.repository as NotebookDocumentReportRepositoryImpl).localSource.deleteNotebookDocumentReports()
}
