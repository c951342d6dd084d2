/*
 * Receives printer progress for the confirm-voucher fragment. Both finish and error stop the view
 * model's loading state. An error also shows a printing-error message, and start does nothing.
 */
package app.calrato

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.util.bluetooth.callback.PrintingCallback
import pe.quadeto.gestiona.invoicing_new_voucher.generate.confirm.ConfirmVoucherFragment

// Callback que notifica el resultado de la impresión al ConfirmVoucherFragment
class PrintingResultCallback(private val fragment: ConfirmVoucherFragment) : PrintingCallback {
    override fun onPrintingStart() {}

    override fun onPrintingFinish() {
        fragment.viewModel.stopLoading()
    }

    override fun onError(message: String?) {
        fragment.viewModel.stopLoading()
        fragment.showMessageError(fragment.requireContext().getString(R.string.txt_an_error_during_printing))
    }
}
