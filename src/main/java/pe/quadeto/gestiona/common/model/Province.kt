/*
 * Wraps a single province name and parcels it as one string, which Creator reads back and CREATOR
 * publishes.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class Province(
    val province: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(province)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Province> {
        override fun createFromParcel(parcel: Parcel): Province {
            // The name is non-null, so the !! operator throws if the parcel holds a null string.
            return Province(
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Province?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Province> = Creator()
    }

}
