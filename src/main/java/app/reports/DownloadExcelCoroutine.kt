/*
 * Returns the repository's Excel report result for the two date strings; the download use case's
 * repository must be NotebookDocumentReportRepositoryImpl or the cast throws.
 */
package app.reports

import pe.quadeto.gestiona.notebook_reports.NotebookDocumentReportsViewModel
import app.repository.NotebookDocumentReportRepositoryImpl

suspend fun NotebookDocumentReportsViewModel.downloadExcelCoroutine(
    startDate: String, endDate: String,
) = (downloadExcelNotebookDocumentReportUseCase.repository as NotebookDocumentReportRepositoryImpl)
    .downloadExcelReport(startDate, endDate)
