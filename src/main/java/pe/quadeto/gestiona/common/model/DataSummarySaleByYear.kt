/*
 * Holds one year label with an optional list of monthly entries and flattens it into an Android
 * Parcel and back. writeToParcel and Creator.createFromParcel must agree on the field order: the
 * year, then a null flag, then the count and each month in turn.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class DataSummarySaleByYear(val year: String, val listDataMonths: List<DataMonth>?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written first because createFromParcel reads it first; the year type is non-null, so the
        // reader can assert it back with !!.
        parcel.writeString(year)
        // Null flag, then size and items
        if (listDataMonths == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count tells the reader how many months to rebuild; for example, two months write
            // 1, then 2, then both month records, while a null list writes only 0.
            parcel.writeInt(listDataMonths.size)
            for (dataMonth in listDataMonths) {
                dataMonth.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        // 0 means the parcel carries no special objects such as file descriptors.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataSummarySaleByYear> = Creator()
    }

    class Creator : Parcelable.Creator<DataSummarySaleByYear> {
        override fun createFromParcel(parcel: Parcel): DataSummarySaleByYear {
            val year = parcel.readString()!!
            val listDataMonths: ArrayList<DataMonth>?
            if (parcel.readInt() == 0) {
                listDataMonths = null
            } else {
                val size = parcel.readInt()
                listDataMonths = ArrayList(size)
                repeat(size) {
                    listDataMonths.add(DataMonth.CREATOR.createFromParcel(parcel))
                }
            }
            return DataSummarySaleByYear(
                year = year,
                listDataMonths = listDataMonths
            )
        }

        override fun newArray(size: Int): Array<DataSummarySaleByYear?> {
            return arrayOfNulls(size)
        }
    }
}
