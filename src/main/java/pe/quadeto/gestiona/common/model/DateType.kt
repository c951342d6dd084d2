/*
 * Describes a chosen period (day, month or year, picked by type) with its DataDate and a selection
 * flag, and works out that period's start and end dates when asked. Parcel transfer writes the
 * fields in a fixed order that CREATOR reads back the same way. The companion adds a
 * field-by-field content comparison and the NO_FILTER and null CUSTOM_RANGE markers.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import pe.quadeto.gestiona.common.PeriodEnum
import pe.quadeto.gestiona.common.util.CalendarUtil

data class DateType(
    val type: Int, // PeriodEnum
    val value: Int = 0,
    val name: String = "",
    val alias: String = "",
    val dataDate: DataDate = DataDate(),
    var isSelected: Boolean = false
): Parcelable {
    // Start and end of the selected period as formatted dates
    val pairDateSelected: Pair<String?, String?> get() {
        // Each branch needs every DataDate part its period uses. If one is missing, or type
        // matches no branch (as with NO_FILTER's -1), both ends are null. A month choice ignores
        // day, so month and year alone give a full pair.
        return when (type) {
            PeriodEnum.DAY.id -> {
                if (dataDate.day == null || dataDate.month == null || dataDate.year == null) {
                    Pair(null, null)
                } else {
                    // In each pair the first CalendarUtil call gives the start and the second
                    // gives the end, and convertMillisecondsToDateV2 turns both into strings.
                    Pair(
                        CalendarUtil.convertMillisecondsToDateV2(CalendarUtil.formatCalendarV14(dataDate.day, dataDate.month, dataDate.year)),
                        CalendarUtil.convertMillisecondsToDateV2(CalendarUtil.formatCalendarV15(dataDate.day, dataDate.month, dataDate.year))
                    )
                }
            }

            PeriodEnum.MONTH.id -> {
                if (dataDate.month == null || dataDate.year == null) {
                    Pair(null, null)
                } else {
                    Pair(
                        CalendarUtil.convertMillisecondsToDateV2(CalendarUtil.formatCalendarV16(dataDate.month, dataDate.year)),
                        CalendarUtil.convertMillisecondsToDateV2(CalendarUtil.formatCalendarV17(dataDate.month, dataDate.year))
                    )
                }
            }

            PeriodEnum.YEAR.id -> {
                if (dataDate.year == null) {
                    Pair(null, null)
                } else {
                    Pair(
                        CalendarUtil.convertMillisecondsToDateV2(CalendarUtil.formatCalendarV18(dataDate.year)),
                        CalendarUtil.convertMillisecondsToDateV2(CalendarUtil.formatCalendarV19(dataDate.year))
                    )
                }
            }

            else -> Pair(null, null)
        }
    }

    companion object: BaseCompare<DateType> {
        /**
         * No period chosen: the type matches no PeriodEnum id.
         */
        @JvmField
        val NO_FILTER = DateType(-1)

        /** A custom range has no period: its dates come from the filter. */
        val CUSTOM_RANGE: DateType? = null

        @JvmField
        val CREATOR = object : Parcelable.Creator<DateType> {
            // Reads in the order writeToParcel writes: two ints, two strings, the DataDate block,
            // then the flag, where any nonzero int means selected.
            override fun createFromParcel(parcel: Parcel) = DateType(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                DataDate.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<DateType?> = arrayOfNulls(size)
        }

        /**
         * Compares every field, isSelected included; two nulls are equal, and one null against a
         * value is not. DataDate.run brings DataDate's own compareContent into scope for the
         * nested date.
         */
        override fun DateType?.compareContent(other: DateType?): Boolean {
            return when {
                this == null && other == null -> true
                this == null || other == null -> false
                this.type != other.type -> false
                this.value != other.value -> false
                this.name != other.name -> false
                this.alias != other.alias -> false
                this.isSelected != other.isSelected -> false
                !DataDate.run { this@compareContent.dataDate.compareContent(other.dataDate) } -> false
                else -> true
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeInt(value)
        parcel.writeString(name)
        parcel.writeString(alias)
        // No presence flag is written here because dataDate is never null, so CREATOR parses it
        // directly.
        dataDate.writeToParcel(parcel, flags)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0
}
