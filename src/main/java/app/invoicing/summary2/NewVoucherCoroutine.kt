/*
 * Registers a new voucher by handing the request directly to the use case's repository, which must
 * be a RegisterRepositoryImpl.
 */
package app.invoicing.summary2

import pe.quadeto.gestiona.domain.request.NewVoucherRequest
import pe.quadeto.gestiona.invoicing_new_voucher.generate.summary.SummaryVoucherViewModel
import app.repository.RegisterRepositoryImpl

suspend fun SummaryVoucherViewModel.newVoucherCoroutine(newVoucherRequest: NewVoucherRequest) =
    (this.newVoucherUseCase.registerRepository as RegisterRepositoryImpl).newVoucher(newVoucherRequest)
