/*
 * Pairs a required id and type and writes them to an Android Parcel in that order.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class UnitDocument(
    val id: String,
    val type: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "UnitDocument(id=$id, type=$type)"
    }

    /**
     * Naming the companion CREATOR gives its static instance field that name, and that is the
     * field Android reads to rebuild parcels of this class.
     */
    companion object CREATOR : Parcelable.Creator<UnitDocument> {
        override fun createFromParcel(parcel: Parcel): UnitDocument {
            return UnitDocument(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UnitDocument?> {
            return arrayOfNulls(size)
        }
    }
}
