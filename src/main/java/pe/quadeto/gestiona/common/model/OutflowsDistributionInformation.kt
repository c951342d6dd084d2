package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class OutflowsDistributionInformation(
        val total: UnitPrecision?,
        val listOutflowsDistribution: List<MoneyInformation>?
) : Parcelable {

    /**
     * Flat the parcelable into the given parcel
     * @param out destination parcel
     * @param flags special flags
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        val total = this.total
        if (total == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            total.writeToParcel(out, flags)
        }
        // The list is written as a presence flag, then the size, then each item. Two items give 1,
        // 2, item, item. An empty list gives 1, 0 and reads back empty, while null gives a single
        // 0 and reads back as null.
        val listOutflowsDistribution = this.listOutflowsDistribution
        if (listOutflowsDistribution == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(listOutflowsDistribution.size)
            for (item in listOutflowsDistribution) {
                item.writeToParcel(out, flags)
            }
        }
    }

    /**
     * Default implementation of Parcelable.describeContents
     * @return 0 always
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OutflowsDistributionInformation> = Creator()
    }

    /**
     * Parcelable util for the class OutflowsDistributionInformation
     */
    class Creator : Parcelable.Creator<OutflowsDistributionInformation> {

        /**
         * Instantiate an OutflowsDistributionInformation from the flattened parcel
         * @param parcel flattened parcel ready to read from
         * @return the parcel OutflowsDistributionInformation object
         */
        override fun createFromParcel(parcel: Parcel): OutflowsDistributionInformation {
            val total = if (parcel.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel)
            var list: ArrayList<MoneyInformation>? = null
            if (parcel.readInt() != 0) {
                // The size comes from the parcel. ArrayList(size) throws for a negative value, so
                // a parcel not written by writeToParcel can fail here.
                val size = parcel.readInt()
                list = ArrayList(size)
                // Items are read back in the order they were written, so the list keeps its order.
                repeat(size) {
                    list.add(MoneyInformation.CREATOR.createFromParcel(parcel))
                }
            }
            return OutflowsDistributionInformation(
                    total,
                    list
            )
        }

        /**
         * Creates a new array of OutflowsDistributionInformation objects
         * @param size of the array to be allocated
         * @return array containing the needed objects preset on null
         */
        override fun newArray(size: Int): Array<OutflowsDistributionInformation?> {
            return arrayOfNulls(size)
        }
    }
}
