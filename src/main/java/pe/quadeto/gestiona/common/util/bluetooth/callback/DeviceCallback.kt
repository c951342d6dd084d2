package pe.quadeto.gestiona.common.util.bluetooth.callback

import android.bluetooth.BluetoothDevice

/**
 * What Bluetooth reports about the printer connection. The connection events are posted on the
 * main thread.
 */
interface DeviceCallback {

    fun onDeviceConnecting()

    fun onDeviceConnected(device: BluetoothDevice)

    fun onDeviceDisconnected(device: BluetoothDevice?, message: String?)

    fun onConnectError(device: BluetoothDevice, message: String?)

    fun onError(message: String)

    /** Text received from the printer; most screens ignore it. */
    fun onMessage(message: String?) {}

    fun onStartPrinting() {}
}
