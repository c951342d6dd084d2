/*
 * Ends the printing loader when the printer reports that a document finished or failed, and a
 * failure also shows a generic printing error. The printing-start notification does nothing here,
 * since RegisterPrintCallback.onStartPrinting is where the loader gets started.
 */
package app.register.detail

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.util.bluetooth.callback.PrintingCallback
import pe.quadeto.gestiona.notebook_registers.info.detail.DetailRegisterFragment

internal class RegisterPrintingCallback(
    private val fragment: DetailRegisterFragment
) : PrintingCallback {

    override fun onPrintingStart() {
    }

    override fun onPrintingFinish() {
        fragment.viewModel.apply { stopPrintingLoading() }
    }

    override fun onError(message: String?) {
        fragment.viewModel.apply { stopPrintingLoading() }
        fragment.showMessageError(
            fragment.requireContext().getString(R.string.txt_an_error_during_printing)
        )
    }
}
