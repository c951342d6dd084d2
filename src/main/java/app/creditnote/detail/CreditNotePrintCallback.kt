/*
 * Drives Bluetooth printing of one credit note for the detail fragment, turning printer connection
 * events into loading state and messages. The fragment's Bluetooth helper calls these methods.
 * Once a device connects, the note, user, store, company and bitmap are bundled into a
 * GroupDocument and handed to the helper's printing object. From then on, progress is reported
 * through CreditNotePrintingCallback. Each error, disconnect and connect-failure path stops the
 * view model's printing loading before showing its message, clearing the loading started in
 * onStartPrinting.
 */
package app.creditnote.detail

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.graphics.Bitmap

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.CreditNote
import pe.quadeto.gestiona.common.model.GroupDocument
import pe.quadeto.gestiona.common.util.bluetooth.callback.DeviceCallback
import pe.quadeto.gestiona.invoicing_credits.info.detail.DetailCreditNoteFragment

/**
 * creditNote and bitmap may be null; they are placed into the GroupDocument as received.
 */
class CreditNotePrintCallback(
    private val fragment: DetailCreditNoteFragment,
    private val creditNote: CreditNote?,
    private val bitmap: Bitmap?,
) : DeviceCallback {
    override fun onStartPrinting() {
        super.onStartPrinting()
        fragment.run {
            viewModel.startPrintingLoading()
            showMessageSuccess(requireContext().getString(R.string.txt_connecting_with_printer))
        }
    }

    /**
     * Adds nothing to the interface's default handling.
     */
    override fun onMessage(str: String?) = super.onMessage(str)

    override fun onError(message: String) {
        fragment.run {
            viewModel.stopPrintingLoading()
            showMessageError(message)
        }
    }

    override fun onDeviceConnected(device: BluetoothDevice) {
        fragment.run {
            showMessageSuccess(requireContext().getString(R.string.txt_printing))
            val user = viewModel.user
            val companyId = viewModel.companyId
            val storeId = viewModel.storeId
            val basePrinting = bluetooth.printing
            // Without a printing object nothing can be sent, so the loading started earlier is
            // stopped and a printing error is shown instead.
            if (basePrinting != null) {
                // Set before printDocument so the print uses the view model's current gartaTor.
                basePrinting.setGartaTor(viewModel.gartaTor)
                // CreditNotePrintingCallback stops the loading when printing finishes or fails.
                basePrinting.setPrintingCallback(CreditNotePrintingCallback(this))
                basePrinting.printDocument(
                    GroupDocument(creditNote = creditNote, user = user, storeId = storeId, companyId = companyId, bitmap = bitmap),
                )
            } else {
                viewModel.stopPrintingLoading()
                showMessageError(requireContext().getString(R.string.txt_an_error_occurred_during_printing))
            }
        }
    }

    override fun onDeviceConnecting() {
        // Connecting first asks the user to turn Bluetooth on; the result comes back through the
        // fragment's settingsLauncher, which asks again for the step it was waiting on.
        val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        fragment.settingsLauncher.launch(intent)
    }

    override fun onDeviceDisconnected(device: BluetoothDevice?, message: String?) {
        fragment.run {
            viewModel.stopPrintingLoading()
            showMessageError(requireContext().getString(R.string.txt_disconnected_printer))
        }
    }

    override fun onConnectError(device: BluetoothDevice, message: String?) {
        fragment.run {
            viewModel.stopPrintingLoading()
            showMessageError(requireContext().getString(R.string.txt_failed_to_connect_printer))
        }
    }
}
