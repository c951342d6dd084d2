/*
 * Has the same body as reportListAdder. A non-null list on the report is passed to the view
 * model's add use case; otherwise nothing happens.
 */
package brarara

import pe.quadeto.gestiona.common.model.DataInvoicingDocumentReport
import pe.quadeto.gestiona.invoicing_reports.voucher.InvoicingDocumentReportsViewModel

internal suspend fun reportListRegistrar(
    dataInvoicingDocumentReport: DataInvoicingDocumentReport,
    viewModel: InvoicingDocumentReportsViewModel,
) {
    dataInvoicingDocumentReport.listInvoicingDocumentReport?.let { list ->
        viewModel.addListInvoicingDocumentReportUseCase.add(list)
    }
}
