/*
 * Pairs a status flag with a code string and parcels them as an int followed by a string, read
 * back in that order.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

class DataRegistration(
    val status: Boolean,
    val code: String
): Parcelable {
    /**
     * The !! makes reading throw a NullPointerException if the parcel holds a null string for
     * code.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if(status) 1 else 0)
        parcel.writeString(code)
    }

    override fun describeContents(): Int { return 0 }

    companion object CREATOR : Parcelable.Creator<DataRegistration> {

        override fun createFromParcel(parcel: Parcel): DataRegistration {
            return DataRegistration(parcel)
        }

        override fun newArray(size: Int): Array<DataRegistration?> {
            return arrayOfNulls(size)
        }
    }
}
