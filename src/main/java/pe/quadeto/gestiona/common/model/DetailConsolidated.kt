/*
 * Pairs an id with an optional UnitPrecision amount, sends both through a Parcel and compares two
 * instances by content. writeToParcel writes the id, then a presence marker, then the amount's own
 * data, and CREATOR reads them back in that same order. The companion's compareContent treats two
 * nulls as equal and one null as different.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class DetailConsolidated(
        val id: String,
        var amount: UnitPrecision? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // A leading 0 marks a missing amount, 1 a present one
        val amount = this.amount
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            amount.writeToParcel(parcel, flags)
        }
    }

    companion object : BaseCompare<DetailConsolidated> {
        override fun DetailConsolidated?.compareContent(
                other: DetailConsolidated?
        ): Boolean {
            if (this == null && other == null) {
                return true
            }

            if (this == null || other == null) {
                return false
            }

            // The amount comparison runs only when the ids match, because && stops early, and it
            // uses UnitPrecision's compareContent, which with brings into scope.
            return id == other.id
                    && with(UnitPrecision) { amount.compareContent(other.amount) }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<DetailConsolidated> {
            override fun createFromParcel(parcel: Parcel) = DetailConsolidated(
                    id = parcel.readString()!!,
                    amount = if (parcel.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<DetailConsolidated>(size)
        }
    }
}
