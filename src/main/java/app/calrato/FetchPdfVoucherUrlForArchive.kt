/*
 * Makes the same downloadPdf call as fetchPdfVoucherUrl. The cast throws ClassCastException unless
 * the repository is a VoucherRepositoryImpl.
 */
package app.calrato

import pe.quadeto.gestiona.invoicing_new_voucher.generate.confirm.ConfirmVoucherViewModel
import app.repository.VoucherRepositoryImpl

suspend fun ConfirmVoucherViewModel.fetchPdfVoucherUrlForArchive(voucherId: String) =
    (downloadPdfVoucherUseCase.voucherRepository as VoucherRepositoryImpl).downloadPdf(voucherId)
