/*
 * Carries a start date, an end date, a periodic-filter flag, a selected periodic id and an amount,
 * all optional, across an Android Parcel. writeToParcel and CREATOR.createFromParcel must use the
 * same field order: two strings, then three values that each start with a marker.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class TypeVirtualMoneyFooter(
    val startDate: String?,
    val endDate: String?,
    val isFilterPeriodic: Boolean?,
    val idSelectedPeriodic: Int?,
    val amount: UnitPrecision?
) : Parcelable {
    /**
     * Example: with isFilterPeriodic = true and idSelectedPeriodic = null, the ints written after
     * the two strings are 1, 1, then 0, so the reader rebuilds true and null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        // Nullable values are preceded by a 0/1 marker telling whether a value follows
        if (isFilterPeriodic == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFilterPeriodic) 1 else 0)
        }
        if (idSelectedPeriodic == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(idSelectedPeriodic)
        }
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The amount is written inline, not as a nested parcelable, so the reader must call
            // UnitPrecision's creator directly after the marker.
            amount.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TypeVirtualMoneyFooter> {
            override fun createFromParcel(parcel: Parcel): TypeVirtualMoneyFooter {
                // Kotlin evaluates these arguments left to right, so each marker readInt runs
                // before its value read, matching the write order.
                return TypeVirtualMoneyFooter(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() != 0) parcelableCreator<UnitPrecision>().createFromParcel(parcel) else null
                )
            }

            override fun newArray(size: Int): Array<TypeVirtualMoneyFooter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
