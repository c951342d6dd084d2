/*
 * Loads the ticket image for the current voucher on the IO dispatcher and publishes it through the
 * view model's ticket value; a missing image or a failure ends the printing loader and reports an
 * error.
 */
package app.status

import android.graphics.Bitmap
import app.repository.VoucherRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_vouchers.info.detail.DetailVoucherViewModel

internal suspend fun loadTicketBitmapJob(viewModel: DetailVoucherViewModel) {
  when (val result = withContext(Dispatchers.IO) {
      (viewModel.getTicketToVoucherUseCase.voucherRepository as VoucherRepositoryImpl)
        .getTicketImage(viewModel.getVoucherId().orEmpty())
  }) {
    is Result.Success -> {
      val bitmap = result.response as Bitmap?
      if (bitmap != null) {
        // On success the printing loader is left running here.
        viewModel._ticketByArray.value = bitmap
      } else {
        viewModel.stopPrintingLoading()
        viewModel.showErrorMessageV1(Exception("¡Ocurrió un error!"))
      }
    }
    is Result.Failure -> {
      viewModel.stopPrintingLoading()
      viewModel.handleFailureResultV1(result)
    }
  }
}
