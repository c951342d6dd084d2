/*
 * Describes a subscription that can be compared by content and carried through a Parcel.
 * compareContent, supplied through the BaseCompare companion, checks the string fields first, then
 * hands the plan to Plan's comparison and the pays to SubscriptionPay.compareContentList. The
 * parcel layout is id, planId, createdAt, a presence flag with the optional plan, then a
 * count-prefixed list of pays, and CREATOR reads it back in that order.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class Subscription(

    val id: String?,
    val planId: String?,

    val createdAt: String?,
    val plan: Plan?,
    val listSubscriptionPays: List<SubscriptionPay>

) : Parcelable {

    companion object : BaseCompare<Subscription> {

        /**
         * Extension on a nullable receiver so it can be called on null: two nulls compare equal,
         * and exactly one null compares unequal. It returns false at the first differing field,
         * checking plain strings before the nested plan and list.
         */
        override fun Subscription?.compareContent(
            other: Subscription?
        ): Boolean {

            if (this == null && other == null) return true
            if (this == null) return false
            if (other == null) return false

            return when {
                this.id != other.id -> false
                this.planId != other.planId -> false

                this.createdAt != other.createdAt -> false

                // with(Plan) brings Plan's companion extension into scope; inside it a bare this
                // means Plan's companion, so the labelled this@compareContent is needed to reach
                // this subscription.
                !with(Plan) {
                    this@compareContent.plan.compareContent(other.plan)
                } -> false
                !SubscriptionPay.compareContentList(
                    this.listSubscriptionPays,
                    other.listSubscriptionPays
                ) -> false

                else -> true
            }
        }

        @JvmField val CREATOR = object : Parcelable.Creator<Subscription> {
            override fun createFromParcel(source: Parcel) =
                Subscription(
                    source.readString(),
                    source.readString(),

                    source.readString(),
                    if(source.readInt() == 0) null
                    else Plan.CREATOR.createFromParcel(source),
                    // size-prefixed list of pays
                    source.readInt().let { size ->
                        ArrayList<SubscriptionPay>(size).apply {
                            var i = 0
                            while (i != size) {
                                add(SubscriptionPay.CREATOR.createFromParcel(source))
                                i++
                            }
                        }
                    }
                )
            override fun newArray(size: Int) = arrayOfNulls<Subscription>(size)
        }

    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(planId)

        dest.writeString(createdAt)
        // Same flag convention as the reader: 0 alone for a null plan, or 1 followed by the plan's
        // fields.
        if(plan == null) dest.writeInt(0)
        else{
            dest.writeInt(1)
            plan.writeToParcel(dest, flags)
        }
        // The pay count goes first so the reader knows how many SubscriptionPay records follow.
        dest.writeInt(listSubscriptionPays.size)
        for (pay in listSubscriptionPays) {
            pay.writeToParcel(dest, flags)
        }
    }

    override fun toString(): String {
        return "Subscription(id=$id, planId=$planId, createdAt=$createdAt, plan=$plan, listSubscriptionPays=${listSubscriptionPays})"
    }


}
