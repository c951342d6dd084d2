/*
 * Pairs a description with a quantity held as text. It parcels both as strings, and its companion
 * offers the Parcelable creator plus a null-aware content comparison through BaseCompare.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

class SalesDocument(
        val description: String,
        val quantity: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(quantity)
    }

    companion object : BaseCompare<SalesDocument> {

        @JvmField
        val CREATOR = object : Parcelable.Creator<SalesDocument> {

            // Reads description then quantity, matching writeToParcel. The !! throws if the Parcel
            // yields a null string for either field.
            override fun createFromParcel(parcel: Parcel) = SalesDocument(
                    parcel.readString()!!,
                    parcel.readString()!!
            )

            override fun newArray(size: Int): Array<SalesDocument?> = arrayOfNulls(size)
        }

        /**
         * Two nulls are equal and one null is unequal. Otherwise both fields must match as
         * strings.
         */
        override fun SalesDocument?.compareContent(other: SalesDocument?): Boolean {
            if (this == null && other == null) return true
            if (this == null) return false
            if (other == null) return false

            return this.description==other.description && this.quantity==other.quantity
        }

    }
}
