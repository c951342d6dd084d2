/*
 * Hands the list inside a fetched report to the view model's add use case for storage; when the
 * list is null, invoking it does nothing.
 */
package app.reports

import pe.quadeto.gestiona.common.model.DataNotebookDocumentReport
import pe.quadeto.gestiona.notebook_reports.NotebookDocumentReportsViewModel

internal class AddNotebookReportsRetryJob(private val report: DataNotebookDocumentReport, private val viewModel: NotebookDocumentReportsViewModel) {
    suspend operator fun invoke() {
        val tempReport = report.listNotebookDocumentReport
        if(tempReport != null)viewModel.addListNotebookDocumentReportUseCase.add(tempReport)
    }
}
