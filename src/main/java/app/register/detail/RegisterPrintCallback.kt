/*
 * Reacts to Bluetooth printer connection events for one register and its optional bitmap. Once a
 * device connects, it hands a GroupDocument with the register, user, company, store and bitmap to
 * the fragment's printer. It also registers a RegisterPrintingCallback to hear how printing ends.
 * Every error or disconnect path stops the printing loader and shows a message, while
 * onStartPrinting starts that loader.
 */
package app.register.detail

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.graphics.Bitmap
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.GroupDocument
import pe.quadeto.gestiona.common.model.Register
import pe.quadeto.gestiona.common.util.bluetooth.callback.DeviceCallback
import pe.quadeto.gestiona.notebook_registers.info.detail.DetailRegisterFragment

internal class RegisterPrintCallback(
    private val fragment: DetailRegisterFragment,
    private val register: Register?,
    private val bitmap: Bitmap?
) : DeviceCallback {

    override fun onDeviceConnecting() {
        // Connecting launches the system enable-Bluetooth request through the fragment's
        // openDocumentLauncher.
        val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        fragment.openDocumentLauncher.launch(intent)
    }

    override fun onConnectError(device: BluetoothDevice, mac: String?) {
        fragment.viewModel.apply { stopPrintingLoading() }
        fragment.showMessageError(
            fragment.requireContext().getString(R.string.txt_failed_to_connect_printer)
        )
    }

    override fun onDeviceConnected(device: BluetoothDevice) {
        fragment.showMessageSuccess(
            fragment.requireContext().getString(R.string.txt_printing)
        )

        // Cargo la información para imprimir
        val user = fragment.viewModel.getUser()
        val companyId = fragment.viewModel.getCompanyId()
        val storeId = fragment.viewModel.getStoreId()
        val bitmapPrint = bitmap

        with(fragment) {
            // If the fragment has no printer object, nothing is printed, and the elvis branch
            // stops the loader and reports a printing error.
            bluetooth.printing?.apply {
                // The view model's GartaTor value and the printing callback are set on the printer
                // before printDocument is called.
                setGartaTor(viewModel.getGartaTor())
                setPrintingCallback(RegisterPrintingCallback(fragment))
                printDocument(
                    GroupDocument(
                        register = register,
                        user = user,
                        companyId = companyId,
                        bitmap = bitmapPrint,
                        storeId = storeId
                    )
                )
            } ?: run {
                viewModel.apply { stopPrintingLoading() }
                this@RegisterPrintCallback.fragment.showMessageError(
                    requireContext().getString(R.string.txt_an_error_occurred_during_printing)
                )
            }
        }
    }

    override fun onDeviceDisconnected(device: BluetoothDevice?, address: String?) {
        fragment.viewModel.apply { stopPrintingLoading() }
        fragment.showMessageError(
            fragment.requireContext().getString(R.string.txt_disconnected_printer)
        )
    }

    override fun onError(message: String) {
        fragment.viewModel.apply { stopPrintingLoading() }
        fragment.showMessageError(message)
    }

    override fun onMessage(message: String?) {
        super.onMessage(message)
    }

    override fun onStartPrinting() {
        // Printing start turns the printing loader on; RegisterPrintingCallback turns it off on
        // finish or error, as do the error paths in this class.
        super.onStartPrinting()
        fragment.viewModel.apply { startPrintingLoading() }
        fragment.showMessageSuccess(
            fragment.requireContext().getString(R.string.txt_connecting_with_printer)
        )
    }
}
