/*
 * Handles Bluetooth device events for the confirm screen, updating the fragment's loading state
 * and messages and sending the register or bitmap to the printer once connected. onStartPrinting
 * starts loading. Each failure path (connect error, disconnect, error, or a missing printing
 * object) stops loading before showing its message. On success, loading is ended later by the
 * PrintingCallbackImpl set on the printing object.
 */
package app.notebook.confirm

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.graphics.Bitmap
import pe.quadeto.gestiona.common.NotebookOriginOptionsEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.GroupDocument
import pe.quadeto.gestiona.common.model.Register
import pe.quadeto.gestiona.common.util.bluetooth.callback.DeviceCallback
import pe.quadeto.gestiona.notebook_new_register.generate.confirm.ConfirmRegisterFragment

class DeviceCallbackImpl(
    val fragment: ConfirmRegisterFragment,
    val register: Register?,
    val bitmap: Bitmap?
) : DeviceCallback {

    override fun onDeviceConnecting() {
        // Asks the user to turn Bluetooth on through the system enable request, with the outcome
        // returned to settingsLauncher.
        val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        fragment.settingsLauncher.launch(intent)
    }

    override fun onDeviceConnected(device: BluetoothDevice) {
        fragment.showMessageSuccess(
            fragment.requireContext().getString(R.string.txt_printing)
        )
        // printByService is false here, unlike the service route in the click handler, which
        // passes input = true.
        fragment.viewModel.fbaPrintRegisterBtnClick(
            origin = NotebookOriginOptionsEnum.SUMMARY_REGISTER.value,
            printByService = false,
            registerId = fragment.registerId,
            registerCode = fragment.registerCode
        )

        val user = fragment.viewModel.getUser()
        val companyId = fragment.viewModel.getCompanyId()
        val storeId = fragment.viewModel.getStoreId()

        // The gartaTor and the printing callback are set before printDocument, so errors and
        // completion of this print reach PrintingCallbackImpl; a null printing object falls to the
        // run block.
        fragment.bluetooth.printing?.let {
            it.setGartaTor(fragment.viewModel.getGartaTor())
            it.setPrintingCallback(PrintingCallbackImpl(fragment))
            it.printDocument(
                GroupDocument(
                    register = register,
                    user = user,
                    companyId = companyId,
                    storeId = storeId,
                    bitmap = bitmap
                )
            )
        } ?: run {
            fragment.viewModel.stopLoading()
            fragment.showMessageError(
                fragment.requireContext()
                    .getString(R.string.txt_an_error_occurred_during_printing)
            )
        }
    }

    override fun onConnectError(device: BluetoothDevice, reason: String?) {
        fragment.viewModel.stopLoading()
        fragment.showMessageError(
            fragment.requireContext().getString(R.string.txt_failed_to_connect_printer)
        )
    }

    override fun onDeviceDisconnected(device: BluetoothDevice?, reason: String?) {
        fragment.viewModel.stopLoading()
        fragment.showMessageError(
            fragment.requireContext().getString(R.string.txt_disconnected_printer)
        )
    }

    override fun onError(message: String) {
        fragment.viewModel.stopLoading()
        fragment.showMessageError(message)
    }

    override fun onStartPrinting() {
        // The interface's default behavior runs first, then loading starts and the connecting
        // message is shown.
        super.onStartPrinting()
        fragment.viewModel.startLoading()
        fragment.showMessageSuccess(
            fragment.requireContext().getString(R.string.txt_connecting_with_printer)
        )
    }
}
