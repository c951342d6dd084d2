package pe.quadeto.gestiona.notebook_deliveries.creation.confirm

import android.bluetooth.BluetoothDevice
import android.graphics.BitmapFactory
import pe.quadeto.gestiona.common.ktx.decodeBase64ToByteArray
import pe.quadeto.gestiona.common.model.GartaTor
import pe.quadeto.gestiona.common.model.GenericPrint
import pe.quadeto.gestiona.common.model.GroupDocument
import pe.quadeto.gestiona.common.util.bluetooth.Bluetooth
import pe.quadeto.gestiona.common.util.bluetooth.callback.DeviceCallback

/**
 * A successful print answer carries the delivery's ticket (its PNG, Base64 in the answer's
 * message). It goes to the printer paired in preferences as the register's ticket does: once
 * connected, the printer's settings are handed to the printing and the ticket is printed as an
 * image. A failed answer sends nothing.
 */
internal fun Bluetooth.sendBluetoothPrinter(print: GenericPrint?, gartaTor: GartaTor?) {
    if (print?.status != true) return
    val ticket = print.message?.decodeBase64ToByteArray()?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
    setDeviceCallback(object : DeviceCallback {
        override fun onDeviceConnected(device: BluetoothDevice) {
            printing?.setGartaTor(gartaTor)
            printing?.printDocument(GroupDocument(bitmap = ticket))
        }

        override fun onDeviceConnecting() {}

        override fun onDeviceDisconnected(device: BluetoothDevice?, message: String?) {}

        override fun onConnectError(device: BluetoothDevice, message: String?) {}

        override fun onError(message: String) {}
    })
    onStart(gartaTor?.address)
}
