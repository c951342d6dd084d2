/*
 * Requests the TXT report for a company and report id directly from the download use case's
 * repository.
 */
package brarara

import pe.quadeto.gestiona.invoicing_reports.voucher.InvoicingDocumentReportsViewModel

internal suspend fun txtReportDownloader(
    viewModel: InvoicingDocumentReportsViewModel,
    companyId: String,
    reportId: String,
) = viewModel.downloadTxtInvoicingDocumentReportUseCase.repository.downloadTxtReport(companyId, reportId)
