/*
 * Pairs a description with an optional total and a percentage, makes the pair parcelable, and
 * gives its companion lookup and content-comparison helpers. Parceling writes the description,
 * then a null-flagged total, then the percentage, and the constructor reads them back in that
 * order. The companion also implements BaseCompare and exposes CREATOR as a JVM field so Android
 * can find it.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import pe.quadeto.gestiona.common.ktx.formatV1
import kotlinx.parcelize.parcelableCreator

data class MoneyInformation(
    val description: String,
    val total: UnitPrecision?,
    val percentage: Double
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel) },
        parcel.readDouble()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        total.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeDouble(percentage)
    }

    companion object : BaseCompare<MoneyInformation> {
        @JvmField
        val CREATOR: Parcelable.Creator<MoneyInformation> = object : Parcelable.Creator<MoneyInformation> {
            override fun createFromParcel(parcel: Parcel): MoneyInformation {
                return MoneyInformation(parcel)
            }

            override fun newArray(size: Int): Array<MoneyInformation?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Walks the list in order and returns the index of the first item whose description, after
         * formatV1, contains the name after formatV1. It returns null when nothing matches or the
         * list is empty.
         */
        fun getIndexMoneyInformation(
            list: List<MoneyInformation>,
            name: String
        ): Int? {
            list.forEach {
                if (it.description.formatV1().contains(name.formatV1())) {
                    return list.indexOf(it)
                }
            }
            return null
        }

        /**
         * Two nulls count as equal and a single null as unequal. Otherwise description, total and
         * percentage must all match, with total compared through UnitPrecision's own
         * compareContent, which the with block brings into scope.
         */
        override fun MoneyInformation?.compareContent(
            other: MoneyInformation?
        ): Boolean {
            if (this == null && other == null) {
                return true
            }

            if (this == null) {
                return false
            }

            if (other == null) {
                return false
            }

            val total = this.total
            val otherTotal = other.total
            return this.description == other.description
                    && with(UnitPrecision) {
                total.compareContent(otherTotal)
            }
                    && this.percentage == other.percentage
        }

    }


}
