/*
 * Copies an order-cart summary, with its nested cart and purchased products, into an Android
 * Parcel and rebuilds it from one. writeToParcel writes the fields in a fixed order, and the
 * Parcel constructor reads them back in that same order. Each nullable nested value is preceded by
 * an int flag. Any field added or reordered must be changed on both sides in step.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

class SummaryGarvoNex (
    val id: String,
    val garvoNexOrderCart: GarvoNexOrderCart? = null,
    var listOrderProductPurchaseCart: List<OrderProductPurchaseCart>? = null,
    val purchaseDate: String?=null,
    val observations: String?=null,
    var isOpened: Boolean = false
): Parcelable {
    constructor(parcel: Parcel): this(
        parcel.readString()!!,
        when (parcel.readInt()) {
            // A flag of 0 means no cart was written; any other value means the cart's own fields
            // follow at this position.
            0 -> null
            else -> GarvoNexOrderCart.CREATOR.createFromParcel(parcel)
        },
        when (parcel.readInt()) {
            0 -> null
            else -> ArrayList<OrderProductPurchaseCart>().apply {
                // The size comes after the presence flag, so a present but empty list reads back
                // as an empty list rather than null.
                val size = parcel.readInt()
                for (i in 0 until size) add(OrderProductPurchaseCart.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(id)
            if (garvoNexOrderCart == null) writeInt(0)
            else {
                writeInt(1)
                garvoNexOrderCart.writeToParcel(this, flags)
            }
            if (listOrderProductPurchaseCart == null) writeInt(0)
            else {
                // presence flag, then size, then each element
                writeInt(1)
                // The list is a var property, so Kotlin cannot smart-cast it after the null check
                // and needs the non-null assertion.
                writeInt(listOrderProductPurchaseCart!!.size)
                listOrderProductPurchaseCart!!.forEach { it.writeToParcel(this, flags) }
            }
            writeString(purchaseDate)
            writeString(observations)
            writeInt(if (isOpened) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion through the CREATOR name to rebuild instances and typed arrays.
     */
    companion object CREATOR : Parcelable.Creator<SummaryGarvoNex> {
        override fun createFromParcel(parcel: Parcel): SummaryGarvoNex {
            return SummaryGarvoNex(parcel)
        }

        override fun newArray(size: Int): Array<SummaryGarvoNex?> {
            return arrayOfNulls(size)
        }
    }
}
