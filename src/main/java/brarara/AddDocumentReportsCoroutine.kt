/*
 * Passes the report list carried by a document report to the view model's add use case, doing
 * nothing when that list is null.
 */
package brarara

import pe.quadeto.gestiona.common.model.DataInvoicingDocumentReport
import pe.quadeto.gestiona.invoicing_reports.voucher.InvoicingDocumentReportsViewModel

class AddDocumentReportsCoroutine(
    private val dataReportDetail: DataInvoicingDocumentReport,
    private val viewModel: InvoicingDocumentReportsViewModel
) {
    suspend operator fun invoke() {
        val listInvoicingDocumentReport = dataReportDetail.listInvoicingDocumentReport ?: return
        viewModel.addListInvoicingDocumentReportUseCase.add(listInvoicingDocumentReport)
    }
}
