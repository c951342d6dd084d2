/*
 * Holds a start and an end time in milliseconds and writes them to a parcel as two longs, start
 * first. getDateSelected turns them into a pair of formatted date strings once both are set.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import pe.quadeto.gestiona.common.util.CalendarUtil

class DataRange(

    var timeInMillisStart: Long, // fecha inicial

    var timeInMillisEnd: Long // fecha final

) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong()
    ) {
    }

    /**
     * The order must match the constructor, which reads the start first.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(timeInMillisStart)
        parcel.writeLong(timeInMillisEnd)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns null unless both values are strictly positive; a start of 0 gives null. Start and
     * end are not compared, so an end earlier than the start still returns a pair.
     */
    fun getDateSelected(): Pair<String?, String?>? {

        if ( timeInMillisStart > 0L && timeInMillisEnd > 0L ) {
            return Pair(
                CalendarUtil.convertMillisecondsToDateV2(timeInMillisStart),
                CalendarUtil.convertMillisecondsToDateV2(timeInMillisEnd)
            )
        }


        return null
    }

    companion object CREATOR : Parcelable.Creator<DataRange> {

        override fun createFromParcel(parcel: Parcel): DataRange {
            return DataRange(parcel)
        }

        override fun newArray(size: Int): Array<DataRange?> {
            return arrayOfNulls(size)
        }
    }
}
