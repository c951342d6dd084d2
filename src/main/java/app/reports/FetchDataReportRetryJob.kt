/*
 * Fetches a page of notebook report data through the repository behind the get-data use case and
 * returns the fetch result as it comes.
 */
package app.reports

import app.repository.NotebookDocumentReportRepositoryImpl
import pe.quadeto.gestiona.notebook_reports.NotebookDocumentReportsViewModel

internal class FetchDataReportRetryJob(private val viewModel: NotebookDocumentReportsViewModel, private val pageNumber: Int?, private val searchTerm: String?, private val category: String?, private val pageSize: Int) {
    /**
     * A null search term or category is replaced by an empty string before the call; pageNumber
     * may stay null.
     */
    suspend operator fun invoke() = (viewModel.getDataNotebookDocumentReportUseCase.repository as NotebookDocumentReportRepositoryImpl).fetchDataNotebookReport(pageNumber,searchTerm.orEmpty(),category.orEmpty(),pageSize)
}
