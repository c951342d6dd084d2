/*
 * Returns the invoicing box from its use case; loadDataValuesCoroutine runs this on the IO
 * dispatcher.
 */
package app.voucher.cart

import pe.quadeto.gestiona.invoicing_new_voucher.cart.NewVoucherCartViewModel

internal suspend fun NewVoucherCartViewModel.loadInvoicingStatusBoxCoroutine() =
    getInvoicingStatusBoxUseCase.loadInvoicingBox()
