package diff

/** The Bluetooth device list's diff callback under the name the discovery callbacks use. */
typealias DeviceDiffUtil = diffutil.CustomBluetoothDeviceDiffCallback
