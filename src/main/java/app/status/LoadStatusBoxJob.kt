/*
 * Fetches the invoicing status box off the main thread, ends the loading state, then fires the
 * open-box or closed-box event depending on whether the box is opened.
 */
package app.status

import app.support.AppHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.InfoStatusBox
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_vouchers.info.detail.DetailVoucherViewModel

internal suspend fun loadStatusBoxJob(viewModel: DetailVoucherViewModel) {
  val result = withContext(Dispatchers.IO) { invoicingStatusBoxCoroutine(viewModel) }
  // Loading ends before any event fires or any failure is handled, for every outcome.
  viewModel.stopLoading()
  when (result) {
    is Result.Success -> {
      val statusBox = result.response as InfoStatusBox?
      if (statusBox?.isOpened == true) {
        AppHelpers.triggerEvent(viewModel._openBox)
      } else {
        AppHelpers.triggerEvent(viewModel._closedBox)
      }
    }
    is Result.Failure -> {
      viewModel.handleFailureResultV1(result)
    }
  }
}
