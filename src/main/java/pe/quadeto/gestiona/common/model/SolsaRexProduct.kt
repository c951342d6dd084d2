/*
 * Holds a product line belonging to a SolsaRex cart, writes it to a Parcel and restores it, and
 * tests two instances for equal content. The companion doubles as the parcel creator holder and as
 * the content comparer. Its null-tolerant compareContent checks every field, passing nested units
 * and the inventory product to their own compareContent. writeToParcel and
 * Creator.createFromParcel must agree on the field order and on the 0/1 null flags.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class SolsaRexProduct(
    var id: String,
    var solsaRexCartId: String,
    var name: String? = null,
    var unitProduct: UnitProduct? = null,
    var quantity: Double? = null,
    var weight: Double? = null,
    var weightMeasurement: UnitProduct? = null,
    var weightTotal: Double? = null,
    var inventoryProductId: String? = null,
    var inventoryProduct: InventoryProduct? = null,
    var isGrossWeightCustom: Boolean
): Parcelable {
    /**
     * The companion implements BaseCompare, so callers compare products through
     * SolsaRexProduct.compareContent and not through equals, which this class does not override.
     */
    companion object : BaseCompare<SolsaRexProduct> {
        @JvmField
        val CREATOR: Parcelable.Creator<SolsaRexProduct> = Creator()

        /**
         * The casts throw ClassCastException when either argument is non-null and not a
         * SolsaRexProduct.
         */
        override fun SolsaRexProduct?.compareContent(other: SolsaRexProduct?): Boolean {
            // Delegates the extension form to the two-argument form, so both share one set of
            // rules.
            return compareContent(this, other)
        }
        @JvmName("compareContentPair")
        fun compareContent(item: SolsaRexProduct?, solsaRexProduct: SolsaRexProduct?): Boolean {
            // Two nulls count as equal, and exactly one null counts as different.
            if (item == null && solsaRexProduct == null) return true
            if (item == null || solsaRexProduct == null) return false

            // Every field takes part, including isGrossWeightCustom, so two products that differ
            // only in that flag are not equal. The Double fields use ==, so a null quantity
            // matches only another null.
            return (item.id == solsaRexProduct.id
                    && item.solsaRexCartId == solsaRexProduct.solsaRexCartId
                    && item.name == solsaRexProduct.name
                    && UnitProduct.compareContent(item.unitProduct, solsaRexProduct.unitProduct)
                    && item.quantity == solsaRexProduct.quantity
                    && item.weight == solsaRexProduct.weight
                    && UnitProduct.compareContent(item.weightMeasurement, solsaRexProduct.weightMeasurement)
                    && item.weightTotal == solsaRexProduct.weightTotal
                    && item.inventoryProductId == solsaRexProduct.inventoryProductId
                    && InventoryProduct.compareContent(item.inventoryProduct, solsaRexProduct.inventoryProduct)
                    && item.isGrossWeightCustom == solsaRexProduct.isGrossWeightCustom
                    )
        }
    }

    class Creator : Parcelable.Creator<SolsaRexProduct> {
        override fun createFromParcel(parcel: Parcel): SolsaRexProduct {
            // Order must mirror writeToParcel exactly. id and solsaRexCartId are read with
            // !!, so a parcel carrying null in either slot throws NullPointerException.
            return SolsaRexProduct(
                parcel.readString()!!,//id
                parcel.readString()!!,//solsaRexCartId
                parcel.readString(),//name
                if (parcel.readInt() == 0) null else parcelableCreator<UnitProduct>().createFromParcel(parcel),//unitProduct
                if (parcel.readInt() == 0) null else parcel.readDouble(),//quantity
                if (parcel.readInt() == 0) null else parcel.readDouble(),//weight
                if (parcel.readInt() == 0) null else parcelableCreator<UnitProduct>().createFromParcel(parcel),//weightMeasurement
                if (parcel.readInt() == 0) null else parcel.readDouble(),//weightTotal
                parcel.readString(),//inventoryProductId
                if (parcel.readInt() == 0) null else InventoryProduct.CREATOR.createFromParcel(parcel),//inventoryProduct
                parcel.readInt() != 0//isGrossWeightCustom
            )
        }

        /**
         * Allocates the typed array needed when the Parcelable contract restores arrays of
         * products.
         */
        override fun newArray(size: Int): Array<SolsaRexProduct?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the read order in Creator.createFromParcel: three strings, then
     * flagged unitProduct, quantity, weight, weightMeasurement and weightTotal, then
     * inventoryProductId, the flagged inventoryProduct, and the boolean.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        var p = parcel
        p.writeString(id)
        p.writeString(solsaRexCartId)
        p.writeString(name)
        // A present unitProduct writes 1 followed by its own fields, and a null one writes a lone
        // 0, which the reader maps back to null.
        unitProduct?.let { p.writeInt(1); it.writeToParcel(p, flags) }?: kotlin.run { p.writeInt(0) }
        quantity?.let { p.writeInt(1); p.writeDouble(it) }?: kotlin.run { p.writeInt(0) }
        weight?.let { p.writeInt(1); p.writeDouble(it) }?: kotlin.run { p.writeInt(0) }
        weightMeasurement?.let { p.writeInt(1); it.writeToParcel(p, flags) }?: kotlin.run { p.writeInt(0) }
        weightTotal?.let { p.writeInt(1); p.writeDouble(it) }?: kotlin.run { p.writeInt(0) }
        p.writeString(inventoryProductId)
        inventoryProduct?.let { p.writeInt(1); it.writeToParcel(p, flags) }?: kotlin.run { p.writeInt(0) }
        // The boolean is stored as an int, and the reader treats any non-zero value as true.
        p.writeInt(if (isGrossWeightCustom) 1 else 0)
    }
}
