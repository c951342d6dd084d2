/*
 * Suspending access to invoicing document reports: filtered remote data, Excel and TXT downloads
 * by date and document type, and adding or clearing a stored list.
 */
package app.contract

import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.model.DataInvoicingDocumentReport
import pe.quadeto.gestiona.common.model.InvoicingDocumentReport
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.network.response.product.GenericDownloadResponse

/**
 * Repository contract; InvoicingDocumentReportRepositoryImpl implements it.
 */
interface InvoicingDocumentReportRepository {
    suspend fun getDataInvoicingDocumentReport(month: Int?, startDate: String?, endDate: String?, sortDesc: Boolean?, sort: Boolean?, typeInvoicing: Int?): Result<DataInvoicingDocumentReport>
    suspend fun downloadExcelReport(date: String?, documentType: String?, sortDesc: Boolean?, sort: Boolean?): Result<GenericDownload>
    suspend fun downloadTxtReport(date: String?, documentType: String?): Result<GenericDownload>
    /**
     * Returns Unit, so nothing reports success or failure to the caller.
     */
    suspend fun addListInvoicingDocumentReport(listInvoicingDocumentReport: List<InvoicingDocumentReport>)
    /**
     * Returns a plain Int rather than a Result.
     */
    suspend fun deleteInvoicingDocumentReports(): Int
}
