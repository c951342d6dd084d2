/*
 * Carries a navigation entry made of an id, a display name and a drawable resource id, parcelled
 * as int, string, int in that order.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class ItemGenericNavigate(var id: Int, var name: String, var drawableId: Int) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ItemGenericNavigate> {
        override fun createFromParcel(parcel: Parcel): ItemGenericNavigate {
            // Values are read by position, so this order must match writeToParcel.
            return ItemGenericNavigate(parcel.readInt(), parcel.readString(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<ItemGenericNavigate?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeString(name)
            writeInt(drawableId)
        }
    }
}
