/*
 * Holds an optional day, month and year and copies them through an Android Parcel, and its
 * companion compares two possibly null instances field by field.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class DataDate(val day: Int? = null,
                    val month: Int? = null,
                    val year: Int? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each field writes 0 for null, or 1 followed by its value, so DataDate(5, null, null)
        // writes 1, 5, 0, 0.
        if (day == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(day)
        }
        if (month == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(month)
        }
        if (year == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(year)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DataDate> {
        override fun createFromParcel(parcel: Parcel): DataDate {
            // Kotlin evaluates arguments left to right, so each flag is read just before its
            // value, in the same day, month, year order the writer used.
            return DataDate(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<DataDate?> {
            return arrayOfNulls(size)
        }
    }

    companion object : BaseCompare<DataDate> {
        /**
         * Two nulls count as equal and exactly one null as unequal; otherwise all three fields
         * must match.
         */
        override fun DataDate?.compareContent(other: DataDate?): Boolean {
            return if (this == null && other == null) {
                true
            } else if (this == null) {
                false
            } else if (other == null) {
                false
            } else {
                this.day == other.day &&
                        this.month == other.month &&
                        this.year == other.year
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DataDate> = Creator()
    }
}
