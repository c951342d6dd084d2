package app.invoicing.report

import app.contract.InvoicingDocumentReportRepository
import javax.inject.Inject
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.platform.Result

/**
 * Downloads the document report as TXT.
 */
class InvoicingDocumentReportHolderD @Inject constructor(
    private val invoicingDocumentReportRepository: InvoicingDocumentReportRepository
) {
    internal val repository: InvoicingDocumentReportRepository get() = invoicingDocumentReportRepository

    /**
     * The TXT (SIRE) export from startDate to endDate; a failure gives null.
     */
    suspend operator fun invoke(startDate: String, endDate: String): GenericDownload? =
        (invoicingDocumentReportRepository.downloadTxtReport(startDate, endDate) as? Result.Success)?.response
}
