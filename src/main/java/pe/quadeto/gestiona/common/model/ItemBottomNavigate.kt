/*
 * Describes one bottom navigation entry, with two drawable and two color resource ids plus a
 * selection flag, and flattens it to a Parcel in a fixed order that CREATOR replays.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class ItemBottomNavigate(var id: Int, var title: String, var name: String, var firstDrawableId: Int, var secondDrawableId: Int, var firstColorId: Int, var secondColorId: Int, var isSelected: Boolean = false) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ItemBottomNavigate> {
        override fun createFromParcel(parcel: Parcel): ItemBottomNavigate {
            // Arguments follow the write order exactly: id, title, name, the four resource ids,
            // then the flag.
            return ItemBottomNavigate(parcel.readInt(), parcel.readString(),
                    parcel.readString(), parcel.readInt(),
                    parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ItemBottomNavigate?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeString(title)
            writeString(name)
            writeInt(firstDrawableId)
            writeInt(secondDrawableId)
            writeInt(firstColorId)
            writeInt(secondColorId)
            // The flag is stored as the int 1 or 0, and on reading any nonzero int becomes true.
            writeInt(if (isSelected) 1 else 0)
        }
    }
}
