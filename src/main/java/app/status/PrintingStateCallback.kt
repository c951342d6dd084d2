/*
 * Links Bluetooth printing events to the voucher detail screen, ending its printing loader on
 * finish or error.
 */
package app.status

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.util.bluetooth.callback.PrintingCallback
import pe.quadeto.gestiona.invoicing_vouchers.info.detail.DetailVoucherFragment

internal class PrintingStateCallback(
  private val fragment: DetailVoucherFragment
) : PrintingCallback {
  override fun onPrintingStart() {
    // No-op.
  }

  override fun onPrintingFinish() {
    fragment.viewModel.stopPrintingLoading()
  }

  override fun onError(message: String?) {
    fragment.viewModel.stopPrintingLoading()
    // The printer's message is ignored; the user sees only the fixed string.
    fragment.showMessageError(fragment.requireContext().getString(R.string.txt_an_error_during_printing))
  }
}
