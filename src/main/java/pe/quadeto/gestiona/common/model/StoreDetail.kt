/*
 * Pairs a store detail id with its tax type and parcels both as two strings. The reader takes them
 * back in the order they were written.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

class StoreDetail(
    val id: String,
    val taxType: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(taxType)
    }

    companion object CREATOR : Parcelable.Creator<StoreDetail> {
        override fun createFromParcel(parcel: Parcel): StoreDetail {
            return StoreDetail(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<StoreDetail>(size)
    }
}
