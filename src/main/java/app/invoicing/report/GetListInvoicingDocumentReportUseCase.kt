/*
 * Goes through the concrete repository to its local source instead of the contract.
 */
package app.invoicing.report

import app.contract.InvoicingDocumentReportRepository
import app.repository.InvoicingDocumentReportRepositoryImpl
import pe.quadeto.gestiona.common.model.InvoicingDocumentReport

/**
 * Reads the document reports kept locally.
 */
class GetListInvoicingDocumentReportUseCase(val repository: InvoicingDocumentReportRepository) {
    /**
     * Throws ClassCastException when the injected repository is not
     * InvoicingDocumentReportRepositoryImpl.
     */
    suspend operator fun invoke(): List<InvoicingDocumentReport> =
        (repository as InvoicingDocumentReportRepositoryImpl).localSource.getListInvoicingDocumentReport()
}
