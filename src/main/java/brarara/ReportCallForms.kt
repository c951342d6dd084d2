package brarara

import pe.quadeto.gestiona.common.model.DataInvoicingDocumentReport
import pe.quadeto.gestiona.invoicing_reports.voucher.InvoicingDocumentReportsViewModel

/** The fragment's view model (getViewModel()) under the property name ReportPermissionCallback reads. */
internal val InvoicingDocumentReportFragment.viewModel: InvoicingDocumentReportsViewModel
    get() = getViewModel()

/**
 * reportListRegistrar in the class-call form LoadDocumentReportCoroutine uses:
 * ReportListRegistrar(data, viewModel)().
 */
internal fun ReportListRegistrar(
    dataInvoicingDocumentReport: DataInvoicingDocumentReport,
    viewModel: InvoicingDocumentReportsViewModel,
): suspend () -> Unit = { reportListRegistrar(dataInvoicingDocumentReport, viewModel) }
