/*
 * Records one movement in a product's history: strings for id, type, creation time, quantity and
 * order id, plus optional buy and sale prices and an optional origin UnitDocument. The private
 * constructor, reached through CREATOR, rebuilds it from a Parcel in the exact order writeToParcel
 * uses, including 0/1 presence flags before each optional object.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class ProductHistory(
    val id: String,
    val type: String,
    val createdAt: String,
    val quantity: String,
    val buyPrice: UnitPrecision?,
    val salePrice: UnitPrecision?,
    val orderId: String,
    val originDocument: UnitDocument?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductHistory> = object : Parcelable.Creator<ProductHistory> {
            override fun createFromParcel(parcel: Parcel): ProductHistory {
                return ProductHistory(parcel)
            }

            override fun newArray(size: Int): Array<ProductHistory?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * orderId sits between the prices and originDocument in the layout, so moving a field on one
     * side only shifts every later read. UnitPrecision is read via parcelableCreator, while
     * UnitDocument uses its CREATOR directly.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        type = parcel.readString()!!,
        createdAt = parcel.readString()!!,
        quantity = parcel.readString()!!,
        buyPrice = if (parcel.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel),
        salePrice = if (parcel.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel),
        orderId = parcel.readString()!!,
        originDocument = if (parcel.readInt() == 0) null else UnitDocument.CREATOR.createFromParcel(parcel),
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type)
        dest.writeString(createdAt)
        dest.writeString(quantity)
        if (buyPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            buyPrice.writeToParcel(dest, flags)
        }
        if (salePrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            salePrice.writeToParcel(dest, flags)
        }
        dest.writeString(orderId)
        // Writes 0 alone for a missing document, or 1 followed by the document's fields, matching
        // the last read in the constructor.
        if (originDocument == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            originDocument.writeToParcel(dest, flags)
        }
    }
}
