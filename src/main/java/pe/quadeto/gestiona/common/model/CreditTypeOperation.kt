/*
 * Holds a credit operation type (id, name, selection flag) that can travel in an Android Parcel
 * and be compared by content. writeToParcel writes id, then name, then the flag as an int, and
 * CREATOR reads them back in that same order.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class CreditTypeOperation(
    var id: Int,
    var name: String,
    var isSelected: Boolean = false
) : Parcelable {
    companion object : BaseCompare<CreditTypeOperation> {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditTypeOperation> = object : Parcelable.Creator<CreditTypeOperation> {
            // Reads back in the order writeToParcel writes. The name is asserted non-null, and any
            // nonzero int becomes true.
            override fun createFromParcel(source: Parcel): CreditTypeOperation = CreditTypeOperation(
                source.readInt(),
                source.readString()!!,
                source.readInt() != 0
            )

            override fun newArray(size: Int): Array<CreditTypeOperation?> = arrayOfNulls(size)
        }

        /**
         * Two nulls count as equal and a single null as unequal. Otherwise id, name and isSelected
         * must all match.
         */
        override fun CreditTypeOperation?.compareContent(other: CreditTypeOperation?): Boolean {
            if (this == null && other == null)
                return true
            if (this == null || other == null)
                return false
            if (this.id != other.id || this.name != other.name || this.isSelected != other.isSelected)
                return false
            return true
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(name)
        // Written as 1 or 0 because the reader turns any nonzero int back into true.
        writeInt((if (isSelected) 1 else 0))
    }
}
