/*
 * Holds one left-navigation entry (resource ids for its icon, two colors and two fonts, a type
 * string and selected/checked/shown flags) and lets it travel through a Parcel. writeToParcel
 * writes the fields in a fixed order, and CREATOR.createFromParcel reads them back in that same
 * order. Booleans go out as 1 or 0 ints.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class ItemLeftNavigate(
    var id: Int,
    var title: String,
    var name: String,
    var drawableId: Int,
    var firstColorId: Int,
    var secondColorId: Int,
    var firstFontId: Int,
    var secondFontId: Int,
    var type: String,
    var isSelected: Boolean = false,
    var isChecked: Boolean = false,
    var isShowed: Boolean = true
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ItemLeftNavigate> {
            override fun createFromParcel(parcel: Parcel): ItemLeftNavigate {
                val id = parcel.readInt()
                // The !! throws if a null string was read. The three String fields are non-null,
                // so writeToParcel always writes a real value here.
                val title = parcel.readString()!!
                val name = parcel.readString()!!
                val drawableId = parcel.readInt()
                val firstColorId = parcel.readInt()
                val secondColorId = parcel.readInt()
                val firstFontId = parcel.readInt()
                val secondFontId = parcel.readInt()
                val type = parcel.readString()!!
                // Any nonzero int decodes as true, although writeToParcel only ever emits 1 or 0.
                val isSelected = parcel.readInt() != 0
                val isChecked = parcel.readInt() != 0
                val isShowed = parcel.readInt() != 0
                return ItemLeftNavigate(id, title, name, drawableId, firstColorId, secondColorId, firstFontId, secondFontId, type, isSelected, isChecked, isShowed)
            }
            override fun newArray(size: Int): Array<ItemLeftNavigate?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    /**
     * The write order must mirror createFromParcel exactly, because the Parcel has no field names.
     * A field added or moved here must be changed at the same position in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeString(title)
        writeString(name)
        writeInt(drawableId)
        writeInt(firstColorId)
        writeInt(secondColorId)
        writeInt(firstFontId)
        writeInt(secondFontId)
        writeString(type)
        writeInt(if (isSelected) 1 else 0)
        writeInt(if (isChecked) 1 else 0)
        writeInt(if (isShowed) 1 else 0)
    }
}
