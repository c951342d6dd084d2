/*
 * Bundles a plan id with optional benefits and an optional plan. The id is parceled first, then
 * each optional part behind a 0/1 presence flag. Nested content is written and read by PlanBenefit
 * and Plan themselves, so their layouts must keep in step with this order.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

/**
 *
 * Plan details
 *
 * @property planId plan id
 * @property benefits benefit list
 * @property plan plan
 */
data class PlanDetail(val planId: String, val benefits: PlanBenefit?, val plan: Plan?) :
    Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlanDetail> {
            // planId is asserted non-null because a non-null property is always written first.
            // Each flag then decides whether the benefits or the plan are read.
            override fun createFromParcel(parcel: Parcel) = PlanDetail(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else PlanBenefit.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Plan.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<PlanDetail?> = arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(planId)//planId
        if (benefits == null) {
            dest.writeInt(0)//null
        } else {
            dest.writeInt(1)
            benefits.writeToParcel(dest, flags)
        }
        if (plan == null) {
            dest.writeInt(0)//null
        } else {
            dest.writeInt(1)
            plan.writeToParcel(dest, flags)
        }
    }
}
