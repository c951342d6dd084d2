/*
 * Passes the report list of a fetched report to the view model's add use case, which stores it; a
 * null list is skipped entirely.
 */
package app.reports

import pe.quadeto.gestiona.common.model.DataNotebookDocumentReport
import pe.quadeto.gestiona.notebook_reports.NotebookDocumentReportsViewModel

internal class AddNotebookReportsJob(private val report: DataNotebookDocumentReport, private val viewModel: NotebookDocumentReportsViewModel) {
    suspend operator fun invoke() {
        val tempReport = report.listNotebookDocumentReport
        if(tempReport != null)viewModel.addListNotebookDocumentReportUseCase.add(tempReport)
    }
}
