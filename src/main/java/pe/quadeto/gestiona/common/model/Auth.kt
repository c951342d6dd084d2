/*
 * Wraps a single token so it can pass between Android components as a Parcel. createFromParcel
 * reads the token with !! and throws if the stored string is null.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

class Auth(
    val token: String
): Parcelable {

    companion object { @JvmField
    val CREATOR: Parcelable.Creator<Auth> = Creator()

    }

    class Creator : Parcelable.Creator<Auth> {
        override fun createFromParcel(parcel: Parcel) = Auth(parcel.readString()!!)

        override fun newArray(size: Int): Array<Auth?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
    }

}
