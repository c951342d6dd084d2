/*
 * Holds a tax type's id, name, information and description texts, along with a mutable selection
 * flag, and implements Parcelable by hand. writeToParcel writes the four strings and then the flag
 * as an int, and the private constructor reached through CREATOR reads them back in the same
 * order.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

class TaxType(
    val id: String,
    val name: String,
    val information: String = "",
    val description: String = "",
    var isSelected: Boolean = false
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TaxType> {
        override fun createFromParcel(parcel: Parcel) = TaxType(parcel)
        override fun newArray(size: Int): Array<TaxType?> = arrayOfNulls(size)
    }

    /**
     * The !! reads hold because all four string properties are non-null and are always written.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        name = parcel.readString()!!,
        information = parcel.readString()!!,
        description = parcel.readString()!!,
        isSelected = parcel.readInt() != 0
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(information)
        parcel.writeString(description)
        parcel.writeInt((if (isSelected) 1 else 0))
    }
}
