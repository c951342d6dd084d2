/*
 * Parcelable summary of sales over a date span, held as five strings plus a list of MoneyType
 * entries. writeToParcel writes the strings in declaration order, then the list size and each
 * MoneyType, and CREATOR rebuilds the object by reading the same sequence. No null flags are
 * needed because every string property is non-null and defaults to empty, which is why the reader
 * asserts each read with !!.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class SummarySaleByRange(
    val id: String,
    val bestSale: String = "",
    val lowerSale: String = "",
    val startDate: String = "",
    val endDate: String = "",
    val listMoneyTypes: List<MoneyType> = listOf()
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SummarySaleByRange> = object : Parcelable.Creator<SummarySaleByRange> {
            override fun createFromParcel(source: Parcel): SummarySaleByRange = SummarySaleByRange(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt().let { size ->
                        ArrayList<MoneyType>(size).apply {
                            // Reads exactly as many MoneyType entries as the count written before
                            // them; a count of 0 yields an empty list and consumes nothing further
                            // from the parcel.
                            repeat(size) { add(MoneyType.CREATOR.createFromParcel(source)) }
                        }
                    }
            )

            override fun newArray(size: Int): Array<SummarySaleByRange?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(id)
        writeString(bestSale)
        writeString(lowerSale)
        writeString(startDate)
        writeString(endDate)
        writeInt(listMoneyTypes.size)
        listMoneyTypes.forEach { it.writeToParcel(this, flags) }

    }

    override fun toString()
        = buildString {
            append("SummarySaleByRange(")
            append("id=$id, ")
            append("bestSale=$bestSale, ")
            append("lowerSale=$lowerSale, ")
            append("startDate=$startDate, ")
            append("endDate=$endDate, ")
            append("listMoneyTypes=$listMoneyTypes")
            append(')')
        }
}
