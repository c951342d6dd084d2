/*
 * Fetches one page of the invoicing document report. The two include flags go through
 * getDocumentsSelected, and the resulting pair is passed to the repository together with the other
 * filters.
 */
package brarara

import pe.quadeto.gestiona.common.ktx.getDocumentsSelected
import pe.quadeto.gestiona.invoicing_reports.voucher.InvoicingDocumentReportsViewModel

/**
 * The selected pair's first element becomes documentType and its second becomes situation, while
 * truncated is forwarded as codSire.
 */
internal suspend fun dataReportFetcher(
    includeCancelled: Boolean?,
    includeDisabled: Boolean?,
    viewModel: InvoicingDocumentReportsViewModel,
    truncated: Int?,
    serie: String,
    period: String,
    pageIndex: Int,
) = getDocumentsSelected(
    includeCancelled,
    includeDisabled
).let { document ->
    viewModel.getDataInvoicingDocumentReportUseCase.repository.getDataInvoicingDocumentReport(
        codSire = truncated,
        serie = serie,
        period = period,
        documentType = document.first,
        situation = document.second,
        pageIndex = pageIndex
    )
}
