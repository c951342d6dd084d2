/*
 * Holds three optional UnitPrecision amounts for income, outflows and profits, and parcels them so
 * that nulls survive the trip. Each value is written as a presence flag followed by the value
 * itself, and the CREATOR reads each flag and then its value in the same order.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class Consolidated(
    var income: UnitPrecision? = null,
    var outflows: UnitPrecision? = null,
    var profits: UnitPrecision? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // each value is preceded by a presence flag: 0 for null, 1 otherwise
        val income = this.income
        if (income == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            income.writeToParcel(out, flags)
        }
        val outflows = this.outflows
        if (outflows == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            outflows.writeToParcel(out, flags)
        }
        val profits = this.profits
        if (profits == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            profits.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Consolidated> {
        override fun createFromParcel(parcel: Parcel): Consolidated {
            // Arguments are evaluated top to bottom, so each flag is read just before its value;
            // the profits test is written the other way round but behaves the same, with 0 giving
            // null.
            return Consolidated(
                income = if (parcel.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel),
                outflows = if (parcel.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel),
                profits = if (parcel.readInt() != 0) parcelableCreator<UnitPrecision>().createFromParcel(parcel) else null
            )
        }

        /**
         * Gives Android typed arrays of the requested size when it unparcels arrays of
         * Consolidated.
         */
        override fun newArray(size: Int): Array<Consolidated?> {
            return arrayOfNulls(size)
        }
    }
}
