/*
 * Wraps a single IP address string so it can be passed in a Bundle or Intent; the parcel holds
 * just that one string, written and read back unchanged.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class IpAddress(val ip: String) : Parcelable {
    companion object CREATOR : Parcelable.Creator<IpAddress> {
        override fun createFromParcel(parcel: Parcel) = IpAddress(parcel.readString())

        override fun newArray(size: Int): Array<IpAddress?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ip)
    }
}
