/*
 * Represents a navigation entry that adds a type string to an id, a name and a drawable id, and
 * parcels the four values as int, string, int, string.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class ItemIntegratorNavigate(var id: Int, var name: String, var drawableId: Int, var type: String) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ItemIntegratorNavigate> {
        override fun createFromParcel(parcel: Parcel): ItemIntegratorNavigate {
            // Reads in the same order that writeToParcel writes, so both must change together.
            return ItemIntegratorNavigate(parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ItemIntegratorNavigate?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeString(name)
            writeInt(drawableId)
            writeString(type)
        }
    }
}
