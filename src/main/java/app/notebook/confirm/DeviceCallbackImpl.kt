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

/**
 * Bridges Bluetooth connection events to the confirm screen. The register and bitmap are fixed at
 * construction and printed together as one document.
 */
class DeviceCallbackImpl(
    val fragment: ConfirmRegisterFragment,
    val register: Register,
    val bitmap: Bitmap
) : DeviceCallback {

    /**
     * Asks the user to turn Bluetooth on before the connection goes ahead.
     */
    override fun onDeviceConnecting() {
        val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        fragment.multiplePermissionsLauncher.launch(intent)
    }

    /**
     * The "printing" message and the print analytics event (input = false) are sent before the
     * print job starts. So both happen even when no printer object exists.
     */
    override fun onDeviceConnected(device: BluetoothDevice) {
        fragment.showMessageSuccess(
            fragment.requireContext().getString(R.string.txt_printing)
        )
        fragment.registerViewModel.fbaPrintRegisterBtnClick(
            moduleOrigin = NotebookOriginOptionsEnum.SUMMARY_REGISTER.value,
            input = false,
            id = fragment.registerId,
            number = fragment.registerCode
        )

        val user = fragment.registerViewModel.user
        val companyId = fragment.registerViewModel.companyId
        val storeId = fragment.registerViewModel.storeId

        // The paired printer and the callback are set before printDocument. This makes sure its
        // finish or error events reach PrintingCallbackImpl.
        fragment.bluetooth.printing?.let {
            it.gartaTor = fragment.registerViewModel.gartaTor
            it.printingCallback = PrintingCallbackImpl(fragment)
            it.printDocument(
                GroupDocument(
                    salesReceipt = register,
                    user = user,
                    companyId = companyId,
                    storeId = storeId,
                    bitmap = bitmap
                )
            )
        } ?: run {
            fragment.registerViewModel.stopLoading()
            fragment.showMessageError(
                fragment.requireContext()
                    .getString(R.string.txt_an_error_occurred_during_printing)
            )
        }
    }

    override fun onConnectError(device: BluetoothDevice, reason: String?) {
        fragment.registerViewModel.stopLoading()
        fragment.showMessageError(
            fragment.requireContext().getString(R.string.txt_failed_to_connect_printer)
        )
    }

    override fun onDeviceDisconnected(device: BluetoothDevice?, reason: String?) {
        fragment.registerViewModel.stopLoading()
        fragment.showMessageError(
            fragment.requireContext().getString(R.string.txt_disconnected_printer)
        )
    }

    override fun onError(message: String) {
        fragment.registerViewModel.stopLoading()
        fragment.showMessageError(message)
    }

    /**
     * Loading starts here. Every error and disconnect path below stops it.
     */
    override fun onStartPrinting() {
        super.onStartPrinting()
        fragment.registerViewModel.startLoading()
        fragment.showMessageSuccess(
            fragment.requireContext().getString(R.string.txt_connecting_with_printer)
        )
    }
}
