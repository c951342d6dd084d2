package pe.quadeto.gestiona.common.util.bluetooth.callback

import android.bluetooth.BluetoothDevice

/**
 * What Bluetooth reports while scanning for printers and pairing or unpairing one.
 */
interface DiscoveryCallback {

    fun onDiscoveryStarted()

    fun onDiscoveryFinished()

    fun onDeviceFound(device: BluetoothDevice?)

    fun onDevicePaired(device: BluetoothDevice?)

    fun onDeviceUnpaired(device: BluetoothDevice?)

    fun onError(message: String)
}
