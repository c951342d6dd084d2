/*
 * Bundles a subscription, an amount and three required strings (start date, end date,
 * beneficiary), and moves them through an Android Parcel by hand. The two nullable objects go
 * first, each behind a 0/1 presence flag, then the three strings; createFromParcel mirrors that
 * order exactly. The companion's compareContent compares field by field, handing the nested
 * subscription and amount to their own companions' comparisons.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class SubscriptionPaymentInformation(
    val subscription: Subscription?,
    val amount: UnitPrecision?,
    val startDate: String,
    val endDate: String,
    val beneficiary: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag stands for null and is followed by nothing; a 1 flag is followed by the
        // subscription's own fields.
        if (subscription == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            subscription.writeToParcel(parcel, flags)
        }
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            amount.writeToParcel(parcel, flags)
        }
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(beneficiary)
    }

    override fun describeContents(): Int = 0

    companion object : BaseCompare<SubscriptionPaymentInformation> {
        /**
         * Both null counts as equal, one null as unequal; otherwise every field must match and the
         * first mismatch returns false.
         */
        override fun SubscriptionPaymentInformation?.compareContent(other: SubscriptionPaymentInformation?): Boolean {
            if (this == null && other == null) return true
            if (this == null) return false
            if (other == null) return false
            if (!with(Subscription) { subscription.compareContent(other.subscription) }) return false
            if (!with(UnitPrecision) { amount.compareContent(other.amount) }) return false
            if (startDate != other.startDate) return false
            if (endDate != other.endDate) return false
            if (beneficiary != other.beneficiary) return false
            return true
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<SubscriptionPaymentInformation> {
            override fun createFromParcel(parcel: Parcel): SubscriptionPaymentInformation {
                // The three strings are non-null in the constructor, so readString()!! throws if
                // the parcel holds null at that spot; Subscription is read through its own CREATOR
                // after its flag.
                return SubscriptionPaymentInformation(
                    if (parcel.readInt() == 0) null else Subscription.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SubscriptionPaymentInformation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
