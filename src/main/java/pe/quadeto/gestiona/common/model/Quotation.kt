/*
 * Holds a quotation's id, code and book id, and makes the quotation Parcelable by writing the
 * three strings in order and reading them back in that order in Creator. createQuotation lets
 * callers omit any field, and compareContent compares two nullable quotations field by field.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class Quotation(
    val id: String,
    val code: String,
    val quotationBookId: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(code)
        dest.writeString(quotationBookId)
    }

    companion object : BaseCompare<Quotation?> {
        @JvmField
        val CREATOR: Parcelable.Creator<Quotation> = Creator()

        fun createQuotation(
            id: String = "",
            code: String = "",
            quotationBookId: String = ""
        ): Quotation = Quotation(
            id = id,
            code = code,
            quotationBookId = quotationBookId
        )
        /**
         * Two nulls are equal and exactly one null is unequal. Otherwise the three fields decide,
         * matching the data class equality on the same properties.
         */
        override fun Quotation?.compareContent(other: Quotation?): Boolean {
            if (this == null && other == null) return true
            if (this == null) return false
            if (other == null) return false
            if (id != other.id) return false
            if (code != other.code) return false
            if (quotationBookId != other.quotationBookId) return false
            return true
        }

    }

    class Creator : Parcelable.Creator<Quotation> {
        /**
         * Each read uses !!, which holds because the constructor makes all three values non-null
         * and writeToParcel writes each one.
         */
        override fun createFromParcel(parcel: Parcel): Quotation = Quotation(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<Quotation?> = arrayOfNulls(size)
    }

}
