/*
 * Deletes the stored notebook document reports through the local source of the delete use case's
 * repository, which must be NotebookDocumentReportRepositoryImpl.
 */
package app.reports

import pe.quadeto.gestiona.notebook_reports.NotebookDocumentReportsViewModel
import app.repository.NotebookDocumentReportRepositoryImpl

suspend fun NotebookDocumentReportsViewModel.deleteReportsCoroutine() =
    (deleteNotebookDocumentReportsUseCase.repository as NotebookDocumentReportRepositoryImpl)
        .localSource.deleteNotebookDocumentReports()
