/*
 * Suspending access to notebook document reports: Excel download for a date range, filtered and
 * sorted paged data, and adding a list.
 */
package app.contract

import pe.quadeto.gestiona.common.model.DataNotebookDocumentReport
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.model.NotebookDocumentReport
import pe.quadeto.gestiona.common.platform.Result

/**
 * Repository contract; NotebookDocumentReportRepositoryImpl implements it.
 */
interface NotebookDocumentReportRepository {
    suspend fun downloadExcelReport(startDate: String, endDate: String): Result<GenericDownload?>
    suspend fun fetchDataNotebookReport(page: Int?, filter: String, sort: String, size: Int?): Result<DataNotebookDocumentReport?>
    /**
     * Returns Unit, so the caller gets no Result from adding.
     */
    suspend fun addListNotebookDocumentReport(listNotebookDocumentReport: List<NotebookDocumentReport>)
}
