/*
 * Bank is a parcelable, selectable bank. writeToParcel and Creator must keep the same order of id,
 * name and flag, and the companion compares two banks field by field.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class Bank(
    var id: Int,
    var name: String,
    var isSelected: Boolean = false
) : Parcelable {

    fun customClone(): Bank {
        return Bank(id, name, isSelected)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(id)
            writeString(name)
            // The flag travels as an int, 1 or 0, and reads back as true for any nonzero value.
            writeInt(if (isSelected) 1 else 0)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<Bank> {

        /**
         * The name is read with !!, so a parcel holding a null name throws here.
         */
        override fun createFromParcel(parcel: Parcel): Bank =
            Bank(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<Bank?> = arrayOfNulls(size)
    }

    companion object : BaseCompare<Bank> {
        @JvmField
        val CREATOR: Parcelable.Creator<Bank> = Creator()

        override fun Bank?.compareContent(other: Bank?): Boolean {
            if (this == null && other == null) return true
            if (this == null) return false
            if (other == null) return false
            return this.id == other.id
                    && this.name == other.name
                    && this.isSelected == other.isSelected
        }
    }
}
