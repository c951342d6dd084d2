/*
 * Reacts to Bluetooth printer events while a quote is printed. Starting shows a connecting message
 * and turns on printing loading. Once a device connects, it builds a document from the quote,
 * bitmap and view model session values and hands it to the fragment's printer, with a
 * QuotePrintingCallback that later ends the loading. Each disconnect or error path stops the
 * printing loading and shows an error message.
 */
package app.hilt.base

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.graphics.Bitmap
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.GroupDocument
import pe.quadeto.gestiona.common.model.TelneRel
import pe.quadeto.gestiona.common.util.bluetooth.callback.DeviceCallback
import pe.quadeto.gestiona.notebook_quotes.info.detailQuote.DetailTelneRelFragment

class QuotePrintDeviceCallback(
    private var fragment: DetailTelneRelFragment,
    private var quote: TelneRel?,
    private var bitmap: Bitmap?
) : DeviceCallback {

    override fun onStartPrinting() {
        super.onStartPrinting()
        fragment.viewModel.startPrintingLoading()
        fragment.showMessageSuccess(fragment.requireContext().getString(R.string.txt_connecting_with_printer))
    }

    override fun onDeviceConnected(bluetoothDevice: BluetoothDevice) {
        fragment.showMessageSuccess(fragment.requireContext().getString(R.string.txt_printing))
        val groupDocument = GroupDocument(
            telneRel = quote,
            user = fragment.viewModel.user,
            companyId = fragment.viewModel.companyId,
            bitmap = bitmap,
            storeId = fragment.viewModel.storeId
        )
        // If the fragment's Bluetooth helper has no printing object, no printing callback will
        // ever fire. So the loading started in onStartPrinting has to be ended here.
        fragment.bluetooth.printing?.let { printing ->
            printing.setGartaTor(fragment.viewModel.gartaTor)
            // The callback is attached before printDocument so that a finish or error during
            // printing reaches it.
            printing.setPrintingCallback(QuotePrintingCallback(fragment))
            printing.printDocument(groupDocument)
        } ?: kotlin.run {
            fragment.viewModel.stopPrintingLoading()
            fragment.showMessageError(fragment.requireContext().getString(R.string.txt_an_error_occurred_during_printing))
        }
    }

    override fun onDeviceConnecting() {
        // While connecting, the system request to enable Bluetooth is launched through the
        // fragment's permissions launcher.
        val intentEnableBluetooth = Intent().apply {
            action = BluetoothAdapter.ACTION_REQUEST_ENABLE
        }
        fragment.multiplePermissionsLauncher.launch(intentEnableBluetooth)
    }

    override fun onDeviceDisconnected(bluetoothDevice: BluetoothDevice?, reason: String?) {
        fragment.viewModel.stopPrintingLoading()
        fragment.showMessageError(fragment.requireContext().getString(R.string.txt_disconnected_printer))
    }

    override fun onConnectError(bluetoothDevice: BluetoothDevice, message: String?) {
        fragment.viewModel.stopPrintingLoading()
        fragment.showMessageError(fragment.requireContext().getString(R.string.txt_failed_to_connect_printer))
    }

    override fun onError(message: String) {
        fragment.viewModel.stopPrintingLoading()
        fragment.showMessageError(message)
    }

    override fun onMessage(message: String?) {
        super.onMessage(message)
    }
}
