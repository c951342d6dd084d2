/*
 * Wraps a nullable list of benefit entries. It parcels a presence flag, then a count, then each
 * PlanBenefitData in turn. createFromParcel mirrors that layout, so a null list comes back as null
 * and an empty list comes back as an empty list.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Plan information about the benefits it offers
 *
 * @property data a plan benefit list.
 */
data class PlanBenefit(val data: List<PlanBenefitData>?) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlanBenefit> {
            override fun createFromParcel(parcel: Parcel) = PlanBenefit(
                if (parcel.readInt() == 0) null else {
                    // size followed by each item
                    val size = parcel.readInt()
                    // The count read here must equal the number of items writeToParcel wrote.
                    // Otherwise the reads that follow land on the wrong fields.
                    val list = ArrayList<PlanBenefitData>(size)
                    for (i in 0 until size) {
                        list.add(PlanBenefitData.CREATOR.createFromParcel(parcel))
                    }
                    list
                }//data
            )

            override fun newArray(size: Int): Array<PlanBenefit?> = arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(data.size)
            for (item in data) {
                item.writeToParcel(dest, flags)
            }
        }
    }
}
