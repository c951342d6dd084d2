/*
 * Ends the loading state for Bluetooth printing: a finished print only stops loading, while an
 * error stops loading and shows a fixed printing-error string, ignoring the received message; the
 * start of printing does nothing.
 */
package app.notebook.confirm

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.util.bluetooth.callback.PrintingCallback
import pe.quadeto.gestiona.notebook_new_register.generate.confirm.ConfirmRegisterFragment

class PrintingCallbackImpl(
    val fragment: ConfirmRegisterFragment
) : PrintingCallback {

    override fun onError(message: String?) {
        fragment.viewModel.stopLoading()
        fragment.showMessageError(
            fragment.requireContext().getString(R.string.txt_an_error_during_printing)
        )
    }

    override fun onPrintingFinish() {
        fragment.viewModel.stopLoading()
    }

    override fun onPrintingStart() {}
}
