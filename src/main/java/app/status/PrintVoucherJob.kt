/*
 * Requests print data for the current voucher on IO, counts the attempt, publishes the
 * GenericPrint result or reports an error, and ends the loading state.
 */
package app.status

import app.repository.VoucherRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.GenericPrint
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_vouchers.info.detail.DetailVoucherViewModel

internal suspend fun printVoucherJob(viewModel: DetailVoucherViewModel) {
  val result = withContext(Dispatchers.IO) {
      (viewModel.printVoucherUseCase.voucherRepository as VoucherRepositoryImpl)
        .printVoucher(viewModel.getVoucherId().orEmpty())
  }
  // The attempt counter rises on every outcome, including failures and null responses.
  viewModel.incrementNumberAttempts()
  when (result) {
    is Result.Success -> {
      val print = result.response as GenericPrint?
      if (print != null) {
        viewModel._printVoucher.value = print
      } else {
        viewModel.showErrorMessageV1(Exception("¡Ocurrió un error!"))
      }
    }
    is Result.Failure -> viewModel.handleFailureResultV1(result)
  }

  // Runs after both branches, so loading stops whatever the result.
  viewModel.stopLoading()
}
