package app.solsarex.confirm

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.graphics.Bitmap
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.GroupDocument
import pe.quadeto.gestiona.common.model.SolsaRex
import pe.quadeto.gestiona.common.util.bluetooth.callback.DeviceCallback
import pe.quadeto.gestiona.invoicing_remission_guides.creation.confirm.ConfirmSolsaRexFragment

/**
 * Every failure path stops the loading that onStartPrinting started and shows an error.
 */
class PrinterConnectionCallback(
    private val fragment: ConfirmSolsaRexFragment,
    private val solsaRex: SolsaRex?,
    private val bitmap: Bitmap?,
) : DeviceCallback {
    override fun onDeviceConnecting() {
        // The Bluetooth enable prompt is launched through folderPickerLauncher, so that launcher
        // must accept an Intent.
        fragment.folderPickerLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
    }

    override fun onStartPrinting() {
        super.onStartPrinting()
        fragment.apply {
            viewModel.startLoading()
            showMessageSuccess(message = requireContext().getString(R.string.txt_connecting_with_printer))
        }
    }

    override fun onDeviceConnected(bluetoothDevice: BluetoothDevice) {
        fragment.apply {
            showMessageSuccess(message = requireContext().getString(R.string.txt_printing))
            // These are read before printing becomes the receiver in apply.
            val user = viewModel.getUser()
            val companyId = viewModel.getCompanyId()
            val storeId = viewModel.getStoreId()
            // apply returns its receiver, so the run branch fires only when printing is null. In
            // that case nothing prints and loading stops.
            bluetooth.printing?.apply {
                setGartaTor(viewModel.getGartaTor())
                // A new status callback per print, so loading stops when this print finishes or
                // fails.
                setPrintingCallback(PrintingStatusCallback(fragment))
                printDocument(
                    GroupDocument(
                        solsaRex = solsaRex,
                        user = user,
                        companyId = companyId,
                        storeId = storeId,
                        bitmap = bitmap
                    )
                )
            } ?: run {
                viewModel.stopLoading()
                showMessageError(
                    message = requireContext().getString(R.string.txt_an_error_occurred_during_printing)
                )
            }
        }
    }

    override fun onDeviceDisconnected(bluetoothDevice: BluetoothDevice?, message: String?) {
        fragment.apply {
            viewModel.stopLoading()
            showMessageError(message = requireContext().getString(R.string.txt_disconnected_printer))
        }
    }

    override fun onConnectError(bluetoothDevice: BluetoothDevice, message: String?) {
        fragment.apply {
            viewModel.stopLoading()
            showMessageError(message = requireContext().getString(R.string.txt_failed_to_connect_printer))
        }
    }

    override fun onError(message: String) {
        fragment.apply {
            viewModel.stopLoading()
            showMessageError(message = message)
        }
    }
}
