/*
 * Returns the result of the series-assignment use case; loadDataValuesCoroutine waits for it
 * together with the invoicing box.
 */
package app.voucher.cart

import pe.quadeto.gestiona.invoicing_new_voucher.cart.NewVoucherCartViewModel

internal suspend fun NewVoucherCartViewModel.verifySeriesAssignedCoroutine() =
    verifyInvoicingUserSeriesAssignedUseCase.loadVouchers()
