/*
 * Requests the voucher's ticket image from the repository. The cast throws ClassCastException
 * unless the repository is a VoucherRepositoryImpl.
 */
package app.calrato

import pe.quadeto.gestiona.invoicing_new_voucher.generate.confirm.ConfirmVoucherViewModel
import app.repository.VoucherRepositoryImpl

suspend fun ConfirmVoucherViewModel.fetchTicketBitmap(voucherId: String) =
    (getTicketToVoucherUseCase.voucherRepository as VoucherRepositoryImpl).getTicketImage(voucherId)
