/*
 * Pairs an optional creation timestamp string with an optional UnitPrecision amount and parcels
 * them. The amount is guarded by a 0/1 flag, and createdAt is written directly. The companion
 * provides both the parcel CREATOR and a null-aware content comparison through BaseCompare.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class DetailBox(
    val createdAt: String?,
    val amount : UnitPrecision?,
) : Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and readString returns it, so createdAt round-trips without its
        // own flag.
        parcel.writeString(createdAt)
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            amount.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object : BaseCompare<DetailBox> {

        /**
         * Two nulls compare equal, and exactly one null compares unequal. Otherwise the two boxes
         * match when their createdAt values are equal and UnitPrecision's own compareContent
         * accepts both amounts. with(UnitPrecision) puts that companion in scope, because its
         * extension function is only visible there.
         */
        override fun DetailBox?.compareContent(
            other: DetailBox?,
        ): Boolean {
            if(this == null && other == null)
                return true
            if(this == null)
                return false
            if(other == null)
                return false
            return  this.createdAt == other.createdAt &&
                    with(UnitPrecision) { this@compareContent.amount.compareContent(other.amount) }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<DetailBox> {
            override fun createFromParcel(parcel: Parcel): DetailBox {
                return DetailBox(
                    createdAt = parcel.readString(),
                    amount = if(parcel.readInt()==0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<DetailBox?> {
                return arrayOfNulls(size)
            }
        }
    }
}
