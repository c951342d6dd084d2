/*
 * Carries one subscription payment with its optional amount, optional parent subscription and its
 * detail lines, and passes it between Android components through a Parcel. writeToParcel and
 * CREATOR.createFromParcel share one field order, so a change to one must be mirrored in the
 * other. Each nullable object is preceded by an int flag: 0 means absent and 1 means present. The
 * detail list is preceded by its size. compareContent in the companion checks each field and hands
 * the nested subscription and details to their own comparers.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class SubscriptionPay(
    val id: String,
    val subscriptionId: String,
    val startDate: String,
    val endDate: String,
    val amount: UnitPrecision?,
    val quota: String,
    val state: String,
    val beneficiary: String,
    val subscription: Subscription?,
    val listSubscriptionPayDetail: List<SubscriptionPayDetail>,
) : Parcelable {

    /** The paid period's last day, as the subscription screens name it. */
    val validUntil: String get() = endDate
    /**
     * The companion holds the Parcelable creator and also implements BaseCompare, so callers reach
     * compareContent through SubscriptionPay.run { ... }.
     */
    companion object : BaseCompare<SubscriptionPay> {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionPay> = object : Parcelable.Creator<SubscriptionPay> {

            // Values are read in the order writeToParcel wrote them. Each !! throws if the parcel
            // holds a null string at that spot.
            override fun createFromParcel(parcel: Parcel): SubscriptionPay = SubscriptionPay(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if(parcel.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if(parcel.readInt() == 0) null else Subscription.CREATOR.createFromParcel(parcel),
                // size-prefixed list of details
                parcel.readInt().let { size ->
                    ArrayList<SubscriptionPayDetail>(size).apply {
                        // A stored size of 2 reads two detail records in a row, while a size of 0
                        // gives an empty list and reads nothing more.
                        repeat(size) { add(SubscriptionPayDetail.CREATOR.createFromParcel(parcel)) }
                    }
                },
            )

            override fun newArray(size: Int): Array<SubscriptionPay?> = arrayOfNulls(size)
        }

        /**
         * Two nulls count as equal and a single null as unequal. amount is compared with equals.
         */
        override fun SubscriptionPay?.compareContent(other: SubscriptionPay?): Boolean = when {
            this == null && other == null -> true
            this == null -> false
            other == null -> false
            id != other.id -> false
            subscriptionId != other.subscriptionId -> false
            startDate != other.startDate -> false
            endDate != other.endDate -> false
            amount != other.amount -> false
            quota != other.quota -> false
            state != other.state ->false
            beneficiary != other.beneficiary -> false
            !Subscription.run { this@compareContent.subscription.compareContent(other.subscription) } -> false
            !SubscriptionPayDetail.run {
                this@compareContent.listSubscriptionPayDetail.compareContentList(
                    other.listSubscriptionPayDetail
                )
            } -> false
            else -> true
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(id)
            writeString(subscriptionId)
            writeString(startDate)
            writeString(endDate)
            // The flag tells createFromParcel whether a UnitPrecision record follows.
            if(amount == null) writeInt(0) else {
                writeInt(1)
                amount.writeToParcel(this, flags)
            }
            writeString(quota)
            writeString(state)
            writeString(beneficiary)
            if(subscription == null) writeInt(0) else {
                writeInt(1)
                subscription.writeToParcel(this, flags)
            }
            // The size goes first so the reader knows how many detail records to read back.
            writeInt(listSubscriptionPayDetail.size)
            for (item in listSubscriptionPayDetail) item.writeToParcel(this, flags)
        }
    }

    override fun describeContents() = 0

}
