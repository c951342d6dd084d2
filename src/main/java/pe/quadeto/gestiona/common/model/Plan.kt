/*
 * Holds a plan's identity, prices and display state, and writes it to and reads it from an Android
 * Parcel by hand. writeToParcel and CREATOR.createFromParcel must handle the same fields in the
 * same order, with an int flag before each nullable price and color. The companion's
 * compareContent checks every field and hands price checks to UnitPrecision's own compareContent.
 * currentPrice returns the offer price only when divideUnitPrecisionS2 of offerPrice is above
 * zero.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import kotlinx.parcelize.parcelableCreator

data class Plan(
    val id: String,
    val name: String?,
    val period: String?,
    val price: UnitPrecision?,
    val offerPrice: UnitPrecision?,
    var color: Int? = null,
    var isSelected: Boolean = false
) : Parcelable, PlanItemRecyclerView {

    companion object: BaseCompare<Plan> {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Plan> {
            // Reads fields in writeToParcel's order. A 0 flag means the value was written as
            // absent and no data follows it, while 1 means the value comes next.
            override fun createFromParcel(parcel: Parcel) = Plan(
                parcel.readString()!!,// id
                parcel.readString(),// name
                parcel.readString(),// period
                if (parcel.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel),// price
                if (parcel.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel),// offerPrice
                if (parcel.readInt() == 0) null else parcel.readInt(),// color
                parcel.readInt() != 0//  isSelected
            )

            override fun newArray(size: Int): Array<Plan?> = arrayOfNulls(size)
        }

        /**
         * Two nulls match and a single null does not. Otherwise every field must be equal, so two
         * plans with equal prices but isSelected true and false give false.
         */
        override fun Plan?.compareContent(other: Plan?): Boolean {
            return if (this == null && other == null) {
                true
            } else if (this == null || other == null) {
                false
            } else id == other.id && name == other.name && period == other.period && with(UnitPrecision) {
                this@compareContent.price.compareContent(other.price) &&
                        this@compareContent.offerPrice.compareContent(other.offerPrice)
            } && color == other.color && isSelected == other.isSelected
        }
    }

    val currentPrice: UnitPrecision?
        get() {
            // A non-null offerPrice whose divideUnitPrecisionS2 is 0 still falls back to price.
            return if (isHasOfferValue) {
                offerPrice
            } else {
                price
            }
        }

    val isHasOfferValue: Boolean
        get() {
            return offerPrice.divideUnitPrecisionS2() > 0
        }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(period)
        if (price == null) {
            parcel.writeInt(0)//null
        } else {
            parcel.writeInt(1)
            price.writeToParcel(parcel, flags)
        }
        if (offerPrice == null) {
            parcel.writeInt(0)//null
        } else {
            parcel.writeInt(1)
            offerPrice.writeToParcel(parcel, flags)
        }
        // Copied to a local because color is a var, and Kotlin smart casts to Int after the null
        // check only on a local.
        val color = this.color
        if (color == null) {
            parcel.writeInt(0)//null
        } else {
            parcel.writeInt(1)
            parcel.writeInt(color)
        }
        parcel.writeInt(if (isSelected) 1 else 0)// booleans=> MUST ONLY USE parcel.readInt()
    }
}
