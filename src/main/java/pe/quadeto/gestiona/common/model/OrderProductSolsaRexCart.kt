/*
 * Represents one cart line tied to solsaRexProductId, holding an optional inventory item, an
 * integer quantity, a weight with its unit and a custom-weight flag, and parcels it for Android.
 * writeToParcel emits the fields in a fixed order with a 0 or 1 presence int before each nullable
 * field that is not a String. Creator.createFromParcel reads them back in that same order. The
 * companion provides CREATOR and a null-aware, field-by-field content comparison.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * isWeightCustom is non-null and has no default, so every construction must state it.
 */
class OrderProductSolsaRexCart constructor(
    var id: String,
    val solsaRexProductId: String?,
    var inventoryProduct: InventoryProduct? = null,
    var quantity: Int? = null,
    var weight: UnitPrecision? = null,
    var weightMeasurement: UnitProduct? = null,
    var isWeightCustom: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(solsaRexProductId)
        val inventoryProduct = this.inventoryProduct
        if (inventoryProduct == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            inventoryProduct.writeToParcel(out, flags)
        }
        // For example, quantity 3 writes 1 then 3, while null writes only 0.
        val quantity = this.quantity
        if (quantity == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(quantity)
        }
        val weight = this.weight
        if (weight == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            weight.writeToParcel(out, flags)
        }
        val weightMeasurement = this.weightMeasurement
        if (weightMeasurement == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            weightMeasurement.writeToParcel(out, flags)
        }
        // isWeightCustom is a non-null Boolean, so it takes a single int with no presence flag:
        // true is 1 and false is 0.
        out.writeInt(if (isWeightCustom) 1 else 0)
    }

    companion object : BaseCompare<OrderProductSolsaRexCart> {

        @JvmField
        val CREATOR: Parcelable.Creator<OrderProductSolsaRexCart> = Creator()

        /**
         * Compara el contenido de dos [OrderProductSolsaRexCart]
         * @receiver [OrderProductSolsaRexCart] a comparar
         * @param other [OrderProductSolsaRexCart] a comparar
         * @return Boolean indicando si son iguales o no
         */
        override fun OrderProductSolsaRexCart?.compareContent(other: OrderProductSolsaRexCart?): Boolean {
            if (this == null && other == null) {
                return true
            }
            if (this == null) {
                return false
            }

            if (other == null) {
                return false
            }

            if (this.id != other.id) {
                return false
            }

            if (this.solsaRexProductId != other.solsaRexProductId) {
                return false
            }

            // Nested values are compared through their companions' compareContent extensions,
            // which with brings into scope; this@compareContent refers to the receiver rather than
            // the companion.
            if (!with(InventoryProduct) { this@compareContent.inventoryProduct.compareContent(other.inventoryProduct) }) {
                return false
            }

            if (this.quantity != other.quantity) {
                return false
            }

            if (!with(UnitPrecision) { this@compareContent.weight.compareContent(other.weight) }) {
                return false
            }

            if (!with(UnitProduct) { this@compareContent.weightMeasurement.compareContent(other.weightMeasurement) }) {
                return false
            }

            if (this.isWeightCustom != other.isWeightCustom) {
                return false
            }

            return true
        }
    }

    class Creator : Parcelable.Creator<OrderProductSolsaRexCart> {

        /**
         * Values are read in write order. The weightMeasurement check tests != 0 instead of == 0
         * but means the same as the other checks. The last int is isWeightCustom, with no flag
         * before it. A null id in the parcel makes the !! throw.
         */
        override fun createFromParcel(parcel: Parcel): OrderProductSolsaRexCart = OrderProductSolsaRexCart(
            parcel.readString()!!,
            parcel.readString(),
            if (parcel.readInt() == 0) null else InventoryProduct.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel),
            if (parcel.readInt() != 0) parcelableCreator<UnitProduct>().createFromParcel(parcel) else null,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<OrderProductSolsaRexCart?> {
            return arrayOfNulls(size)
        }
    }

}
