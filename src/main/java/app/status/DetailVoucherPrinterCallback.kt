/*
 * Turns Bluetooth printer events into loading-state changes on the fragment's view model and
 * success or error messages on the fragment. The voucher and bitmap given at construction are used
 * only once a device connects. They are then bundled with the current user, company and store into
 * a document and sent to the printer. The connect-error, disconnection, missing-printer and
 * error-message paths all stop the printing loading state that onStartPrinting turns on.
 */
package app.status

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.graphics.Bitmap
import pe.quadeto.gestiona.common.model.GroupDocument
import pe.quadeto.gestiona.common.model.Voucher
import pe.quadeto.gestiona.common.util.bluetooth.callback.DeviceCallback
import pe.quadeto.gestiona.invoicing_vouchers.info.detail.DetailVoucherFragment

class DetailVoucherPrinterCallback(
    private val fragment: DetailVoucherFragment,
    private val voucher: Voucher?,
    private val bitmap: Bitmap?,
) : DeviceCallback {
    override fun onDeviceConnecting() {
        // Asks the system to enable Bluetooth through the fragment's launcher. The outcome is
        // handled wherever that launcher was registered.
        val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        fragment.enableBluetoothLauncher.launch(intent, null)
    }

    override fun onConnectError(device: BluetoothDevice, message: String?) {
        fragment.viewModel.stopPrintingLoading()
        fragment.showMessageError(fragment.requireContext().getString(pe.quadeto.gestiona.common.R.string.txt_failed_to_connect_printer))
    }

    override fun onDeviceConnected(device: BluetoothDevice) {
        fragment.showMessageSuccess(fragment.requireContext().getString(pe.quadeto.gestiona.common.R.string.txt_printing))
        val user = fragment.viewModel.getUser()
        val companyId = fragment.viewModel.getCompanyId()
        val storeId = fragment.viewModel.getStoreId()
        // printing may be null. In that case the run branch ends loading and reports a print error
        // instead of sending the document.
        fragment.bluetooth.printing?.apply {
            setGartaTor(fragment.viewModel.getGartaTor())
            // A new state callback is set before printDocument so that print progress is reported
            // to this fragment.
            setPrintingCallback(PrintingStateCallback(fragment))
            val groupDocument = GroupDocument(
                voucher = voucher,
                user = user,
                companyId = companyId,
                storeId = storeId,
                bitmap = bitmap,
            )
            printDocument(groupDocument)
        } ?: run {
            fragment.viewModel.stopPrintingLoading()
            fragment.showMessageError(
                fragment.requireContext()
                    .getString(pe.quadeto.gestiona.common.R.string.txt_an_error_occurred_during_printing)
            )
        }
    }

    override fun onDeviceDisconnected(device: BluetoothDevice?, message: String?) {
        fragment.viewModel.stopPrintingLoading()
        fragment.showMessageError(
            fragment.requireContext()
                .getString(pe.quadeto.gestiona.common.R.string.txt_disconnected_printer)
        )
    }

    override fun onStartPrinting() {
        // The interface's own behaviour runs before the loading state is started.
        super.onStartPrinting()
        fragment.viewModel.startPrintingLoading()
        fragment.showMessageSuccess(
            fragment.requireContext()
                .getString(pe.quadeto.gestiona.common.R.string.txt_connecting_with_printer)
        )
    }

    override fun onError(message: String) {
        fragment.viewModel.stopPrintingLoading()
        fragment.showMessageError(message)
    }
}
