/*
 * Suspends while the report-deletion use case deletes, returning its result unchanged.
 */
package app.voucher.resource

import pe.quadeto.gestiona.invoicing_vouchers.VouchersViewModel

suspend fun VouchersViewModel.deleteReports() : Any? {
	return deleteInvoicingDocumentReportsUseCase.delete()
}
