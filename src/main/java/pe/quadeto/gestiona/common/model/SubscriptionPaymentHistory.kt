/*
 * Holds one subscription payment record of six nullable strings plus nullable price and amount
 * values, and carries it through an Android Parcel by hand. writeToParcel puts the strings down in
 * declaration order, then gives price and amount each a presence flag followed by that value's own
 * fields. CREATOR reads them back in exactly that order, so a field added, removed or moved on one
 * side must be changed on the other too. The companion also implements BaseCompare, checking the
 * fields one by one and handing the two UnitPrecision fields to UnitPrecision's own comparison.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class SubscriptionPaymentHistory(
    val payId: String?,
    val startDate: String?,
    val endDate: String?,
    val state: String?,
    val conciliation: String?,
    val planInfo: String?,
    val price: UnitPrecision?,
    val amount: UnitPrecision?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(payId)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(state)
        parcel.writeString(conciliation)
        parcel.writeString(planInfo)
        // The int before each nullable value is a presence flag: 0 means null and nothing else
        // follows, 1 means the value's fields come next, which is what createFromParcel checks
        // before reading it.
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            price.writeToParcel(parcel, flags)
        }
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            amount.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object : BaseCompare<SubscriptionPaymentHistory> {
        /**
         * Two nulls count as equal and exactly one null as unequal; after that the check returns
         * false at the first field that differs, so a record equals another only if all eight
         * fields match.
         */
        override fun SubscriptionPaymentHistory?.compareContent(other: SubscriptionPaymentHistory?): Boolean {
            if (this == null && other == null) return true
            if (this == null) return false
            if (other == null) return false
            if (payId != other.payId) return false
            if (startDate != other.startDate) return false
            if (endDate != other.endDate) return false
            if (state != other.state) return false
            if (conciliation != other.conciliation) return false
            if (planInfo != other.planInfo) return false
            // with(UnitPrecision) puts UnitPrecision's companion in scope so its compareContent
            // extension is used for the nested values instead of data-class equality.
            if (!with(UnitPrecision) { price.compareContent(other.price) }) return false
            if (!with(UnitPrecision) { amount.compareContent(other.amount) }) return false
            return true
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<SubscriptionPaymentHistory> {
            override fun createFromParcel(parcel: Parcel): SubscriptionPaymentHistory {
                // Arguments are read in the same order writeToParcel wrote them; each
                // UnitPrecision argument reads its flag int first and only then looks up
                // UnitPrecision's Parcelable creator to read the value.
                return SubscriptionPaymentHistory(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel)
                )
            }

            // Used by the framework when it unparcels arrays; slots start as null.
            override fun newArray(size: Int): Array<SubscriptionPaymentHistory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
