/*
 * Suspends while the view model's use case loads the invoicing box, and returns its result.
 */
package app.status

import pe.quadeto.gestiona.invoicing_vouchers.info.detail.DetailVoucherViewModel

internal suspend fun invoicingStatusBoxCoroutine(viewModel: DetailVoucherViewModel) =
    viewModel.getInvoicingStatusBoxUseCase.loadInvoicingBox()
