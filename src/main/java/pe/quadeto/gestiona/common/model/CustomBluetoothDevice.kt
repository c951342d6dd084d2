/*
 * Pairs an Android BluetoothDevice with its own stored bondState int, so the stored value can
 * differ from the device's live bond state. Parceling writes the stored bond state first and then
 * the device as a Parcelable, and CREATOR reads them in that order. The companion compares two
 * instances by content, treating two nulls as equal.
 */
package pe.quadeto.gestiona.common.model

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import logging.logWithKeyAndReport

data class CustomBluetoothDevice(
    var bondState: Int,
    val bluetoothDevice: BluetoothDevice
) : Parcelable {
    companion object : BaseCompare<CustomBluetoothDevice> {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomBluetoothDevice> = object : Parcelable.Creator<CustomBluetoothDevice> {
            override fun createFromParcel(source: Parcel): CustomBluetoothDevice = CustomBluetoothDevice(
                source.readInt(),
                source.readParcelable(CustomBluetoothDevice::class.java.classLoader)!!
            )

            override fun newArray(size: Int): Array<CustomBluetoothDevice?> = arrayOfNulls(size)
        }

        /**
         * Reading name, uuids or alias may need a Bluetooth runtime permission. Any exception
         * thrown during the checks is logged and reported under this class name, and the pair is
         * then treated as different.
         */
        @SuppressLint("MissingPermission")
        override fun CustomBluetoothDevice?.compareContent(other: CustomBluetoothDevice?): Boolean {
            if (this == null && other == null)
                return true
            if (this == null || other == null)
                return false
            try {
                // Both the stored bondState and the device's own bondState must match. uuids are
                // compared with contentEquals, so two null arrays count as equal.
                if (this.bondState != other.bondState || this.bluetoothDevice.name != other.bluetoothDevice.name || this.bluetoothDevice.describeContents() != other.bluetoothDevice.describeContents() || this.bluetoothDevice.bondState != other.bluetoothDevice.bondState ||
                    this.bluetoothDevice.hashCode() != other.bluetoothDevice.hashCode() || !this.bluetoothDevice.uuids.contentEquals(other.bluetoothDevice.uuids)) {
                    return false
                }
                // alias is only available from API 30 (R), so older devices skip this check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (this.bluetoothDevice.alias != other.bluetoothDevice.alias) {
                        return false
                    }
                }
            } catch (exception: Exception) {
                exception.logWithKeyAndReport("CustomBluetoothDevice")
                return false
            }
            return true
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(bondState)
        // writeParcelable also writes the class name, which is why createFromParcel passes a class
        // loader to readParcelable.
        writeParcelable(bluetoothDevice, flags)
    }
}
