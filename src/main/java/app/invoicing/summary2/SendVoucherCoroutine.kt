/*
 * Sends a voucher by handing the request directly to the use case's repository, which must be a
 * VoucherRepositoryImpl.
 */
package app.invoicing.summary2

import pe.quadeto.gestiona.domain.request.SelmeToRequest
import pe.quadeto.gestiona.invoicing_new_voucher.generate.summary.SummaryVoucherViewModel
import app.repository.VoucherRepositoryImpl

suspend fun SummaryVoucherViewModel.sendVoucherCoroutine(selmeToRequest: SelmeToRequest) =
    (this.sendVoucherUseCase.voucherRepository as VoucherRepositoryImpl).sendVoucher(selmeToRequest)
