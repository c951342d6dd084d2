/*
 * Reacts to Bluetooth connection events for one print test, carrying the bitmap to print. On
 * connection it sets up the fragment's printer with a `PrintingProgressCallback`. It then prints a
 * `GroupDocument` built from the view model's user, company, store and the bitmap. Connection
 * failures, disconnects and errors stop loading and show a message. `onStartPrinting` turns
 * loading on.
 */
package printerconfig

import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.graphics.Bitmap
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.GroupDocument
import pe.quadeto.gestiona.common.model.GartaTor
import pe.quadeto.gestiona.common.util.bluetooth.callback.DeviceCallback
import pe.quadeto.gestiona.integrator_printers.printer.configuration.v2.PrinterConfigurationV2Fragment

class PrinterDeviceCallbackHandler(val fragment: PrinterConfigurationV2Fragment, val bitmap: Bitmap): DeviceCallback {

    override fun onDeviceConnected(bluetoothDevice: BluetoothDevice) {
        fragment.showMessageSuccess(fragment.requireContext().getString(R.string.txt_printing))
        val user = fragment.viewModel.user
        val companyId = fragment.viewModel.companyId
        val storeId = fragment.viewModel.storeId
        // The local function runs once, right after definition.
        fun getTpv() {
            // `apply` returns its non-null receiver, so the `run` branch executes only when the
            // fragment has no printing object.
            fragment.bluetooth.printing?.apply {
                setGartaTor(GartaTor("", "", ""))
                setPrintingCallback(PrintingProgressCallback(fragment))
                printDocument(GroupDocument(user = user, companyId = companyId, storeId = storeId, bitmap = bitmap))
            } ?: run {
                fragment.viewModel.stopLoading()
                fragment.showMessageError(fragment.requireContext().getString(R.string.txt_an_error_occurred_during_printing))
            }
        }
        getTpv()
    }

    override fun onError(message: String) {
        fragment.viewModel.stopLoading()
        fragment.showMessageError(message)
    }

    /**
     * Informational messages from the device layer are ignored.
     */
    override fun onMessage(message: String?) { }
    override fun onStartPrinting() {
        // The interface's default behaviour runs before loading is shown.
        super.onStartPrinting()
        fragment.viewModel.startLoading()
        fragment.showMessageSuccess(fragment.requireContext().getString(R.string.txt_connecting_with_printer))
    }

    /**
     * Asks the user to enable Bluetooth; the answer returns through the fragment's enable
     * launcher, not this handler.
     */
    override fun onDeviceConnecting() { fragment.bluetoothEnableLauncher.launch(Intent(android.bluetooth.BluetoothAdapter.ACTION_REQUEST_ENABLE)) }
    override fun onDeviceDisconnected(device: BluetoothDevice?, error: String?) {
        fragment.viewModel.stopLoading()
        fragment.showMessageError(fragment.requireContext().getString(R.string.txt_disconnected_printer))
    }

    override fun onConnectError(bluetoothDevice: BluetoothDevice, message: String?) {
        fragment.viewModel.stopLoading()
        fragment.showMessageError(fragment.requireContext().getString(R.string.txt_failed_to_connect_printer))
    }

}
