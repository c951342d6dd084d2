/*
 * Limits a Material date picker to dates from minDate to maxDate, both bounds included. The
 * validator can be written to a Parcel and rebuilt from it.
 */
package pe.quadeto.gestiona.common.util

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.CalendarConstraints

class RangeValidator(
        private val minDate: Long,
        private val maxDate: Long )
    : Parcelable, CalendarConstraints.DateValidator {

    override fun isValid(date: Long): Boolean {
        return minDate <= date && maxDate >= date
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(minDate)
        parcel.writeLong(maxDate)
    }

    class Creator : Parcelable.Creator<RangeValidator> {
        override fun createFromParcel(parcel: Parcel): RangeValidator {
            // Kotlin evaluates arguments left to right, so the first long read becomes minDate.
            // This matches the order in writeToParcel.
            return RangeValidator(parcel.readLong(), parcel.readLong())
        }
        override fun newArray(i: Int): Array<RangeValidator?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RangeValidator> = Creator()
    }

}
