/*
 * Requests a page of notebook report data from the repository behind the view model's get-data use
 * case and returns that fetch's result unchanged.
 */
package app.reports

import app.repository.NotebookDocumentReportRepositoryImpl
import pe.quadeto.gestiona.notebook_reports.NotebookDocumentReportsViewModel

internal class FetchDataReportJob(private val viewModel: NotebookDocumentReportsViewModel, private val pageNumber: Int?, private val searchTerm: String?, private val category: String?, private val pageSize: Int) {
    /**
     * A null search term or category becomes an empty string; a null page number is passed through
     * as is.
     */
    suspend operator fun invoke() = (viewModel.getDataNotebookDocumentReportUseCase.repository as NotebookDocumentReportRepositoryImpl).fetchDataNotebookReport(pageNumber,searchTerm.orEmpty(),category.orEmpty(),pageSize)
}
