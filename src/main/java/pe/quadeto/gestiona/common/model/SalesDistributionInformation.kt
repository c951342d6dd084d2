/*
 * Carries a nullable total and a nullable MoneyInformation list, and parcels them with the same
 * layout as the by-way-pay model: a presence flag per value, and a size before the list items. Its
 * companion serves two roles. It exposes the Parcelable creator, and it implements BaseCompare so
 * two instances, either possibly null, can be compared by content rather than by identity.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class SalesDistributionInformation(
    val total: UnitPrecision?,
    val listSalesDistribution: List<MoneyInformation>?
): Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly. The first flag gates the total, and the
     * second gates the size and that many list items.
     */
    constructor(parcel: Parcel) : this(
        if(parcel.readInt()==0) null else
        parcelableCreator<UnitPrecision>().createFromParcel(parcel),
        if(parcel.readInt()==0) null else
        List(parcel.readInt()) { MoneyInformation.CREATOR.createFromParcel(parcel) }
    ) {
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a 0/1 presence flag
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            total.writeToParcel(parcel, flags)
        }
        if (listSalesDistribution == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(listSalesDistribution.size)
            for (item in listSalesDistribution) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object : BaseCompare<SalesDistributionInformation> {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SalesDistributionInformation> {
            override fun createFromParcel(parcel: Parcel): SalesDistributionInformation {
                return SalesDistributionInformation(parcel)
            }

            override fun newArray(size: Int): Array<SalesDistributionInformation?> {
                return arrayOfNulls(size)
            }
        }

    /**
     * Two nulls count as equal, and exactly one null as unequal. Otherwise totals and then lists
     * are compared, and the && skips the list check once the totals differ.
     */
    override fun SalesDistributionInformation?.compareContent(other: SalesDistributionInformation?): Boolean{
        if(this==null && other==null) return true
        if(this==null) return false
        if(other==null) return false

        // with(UnitPrecision) brings that companion's compareContent extension into scope. Inside
        // it, this would mean UnitPrecision, hence the labelled this@compareContent.
        return with(UnitPrecision) { this@compareContent.total.compareContent(other.total) }&&
                MoneyInformation.compareContentList(this.listSalesDistribution,other.listSalesDistribution)
    }
    }
}
