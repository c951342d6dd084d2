/*
 * Holds the best and lowest sale values and the date range as strings, plus a list of MoneyInfo,
 * and writes them to a Parcel in that order. The list is non-null, so it is written with only a
 * size before its items and no presence marker.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

class DataSummarySaleByRange(
    val bestSale: String,
    val lowerSale: String,
    val startDate: String,
    val endDate: String,
    val listMoneyInfo: List<MoneyInfo>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataSummarySaleByRange> =
            object : Parcelable.Creator<DataSummarySaleByRange> {
                override fun createFromParcel(`in`: Parcel): DataSummarySaleByRange {
                    val bestSale = `in`.readString()!!
                    val lowerSale = `in`.readString()!!
                    val startDate = `in`.readString()!!
                    val endDate = `in`.readString()!!
                    // The size read here drives the loop, so a stored size of 3 reads exactly
                    // three MoneyInfo records. The reads must stay in step with writeToParcel, or
                    // every later value is read from the wrong place.
                    val size = `in`.readInt()
                    val listMoneyInfo = ArrayList<MoneyInfo>(size).apply {
                        repeat(size) { add(MoneyInfo.CREATOR.createFromParcel(`in`)) }
                    }
                    return DataSummarySaleByRange(bestSale, lowerSale, startDate, endDate, listMoneyInfo)
                }

                override fun newArray(size: Int) = arrayOfNulls<DataSummarySaleByRange>(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bestSale)
        dest.writeString(lowerSale)
        dest.writeString(startDate)
        dest.writeString(endDate)
        dest.writeInt(listMoneyInfo.size)
        listMoneyInfo.forEach { it.writeToParcel(dest, flags) }
    }

}
