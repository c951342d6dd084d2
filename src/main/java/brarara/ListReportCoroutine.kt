/*
 * Reads the report list from the repository's local source, reached through the use case. The cast
 * throws ClassCastException if the repository is another implementation.
 */
package brarara

import app.repository.InvoicingDocumentReportRepositoryImpl
import pe.quadeto.gestiona.invoicing_reports.voucher.InvoicingDocumentReportsViewModel

suspend fun listReportCoroutine(viewModel: InvoicingDocumentReportsViewModel) =
    (viewModel.getListInvoicingDocumentReportUseCase.repository as InvoicingDocumentReportRepositoryImpl).localSource.getListInvoicingDocumentReport()
