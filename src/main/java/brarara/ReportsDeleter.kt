/*
 * Deletes the stored invoicing document reports through the view model's delete use case.
 */
package brarara

import pe.quadeto.gestiona.invoicing_reports.voucher.InvoicingDocumentReportsViewModel

internal suspend fun reportsDeleter(viewModel: InvoicingDocumentReportsViewModel) =
    viewModel.deleteInvoicingDocumentReportsUseCase.delete()
