/*
 * Represents one product line of a purchase and makes it Parcelable so it can cross process or
 * bundle boundaries. writeToParcel writes the fields in a fixed order. It writes strings directly
 * and puts an int flag (0 absent, 1 present) before each nullable object or number.
 * Creator.createFromParcel reads that same sequence back, so the two methods must always change
 * together. The companion's compareContent compares two instances field by field and passes nested
 * values to each nested type's own compareContent.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Only id is required. category and unitProduct are mutable, so callers can attach them after
 * construction.
 */
class PurchaseProduct(
    val id: String,
    val name: String? = null,
    val measurement: String? = null,
    val buyPrice: UnitPrecision? = null,
    val salePrice: UnitPrecision? = null,
    val brand: UnitInformation? = null,
    var category: Category? = null,
    var unitProduct: UnitProduct? = null,
    val quantity: Double? = null,
    val inventoryProductId: String? = null,
    val inventoryProduct: InventoryProduct? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order here is the wire format. For example, a product with only id and quantity =
     * 2.0 writes id, a null name, a null measurement, five 0 flags, then 1 and 2.0, a null
     * inventoryProductId and a final 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        writeString(measurement)
        if (buyPrice == null) {
            writeInt(0)
        } else {
            writeInt(1)
            buyPrice.writeToParcel(this, flags)
        }
        if (salePrice == null) {
            writeInt(0)
        } else {
            writeInt(1)
            salePrice.writeToParcel(this, flags)
        }
        if (brand == null) {
            writeInt(0)
        } else {
            writeInt(1)
            brand.writeToParcel(this, flags)
        }
        if (category == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // category is a var, so the compiler does not smart-cast it after the null check and
            // it needs !!. The same holds for unitProduct.
            category!!.writeToParcel(this, flags)
        }
        if (unitProduct == null) {
            writeInt(0)
        } else {
            writeInt(1)
            unitProduct!!.writeToParcel(this, flags)
        }
        if (quantity == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(quantity)
        }
        writeString(inventoryProductId)
        if (inventoryProduct == null) {
            writeInt(0)
        } else {
            writeInt(1)
            inventoryProduct.writeToParcel(this, flags)
        }
    }

    companion object : BaseCompare<PurchaseProduct?> {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseProduct> = Creator()

        /**
         * Two nulls count as equal and a single null as unequal. After that, the first differing
         * field returns false, and nested values go through their companion's compareContent via
         * with().
         */
        override fun PurchaseProduct?.compareContent(other: PurchaseProduct?): Boolean {
            if (this == null && other == null) return true
            if (this == null) return false
            if (other == null) return false
            if (id != other.id) return false
            if (name != other.name) return false
            if (measurement != other.measurement) return false
            if (!with(UnitPrecision) { buyPrice.compareContent(other.buyPrice) }) return false
            if (!with(UnitPrecision) { salePrice.compareContent(other.salePrice) }) return false
            if (!with(UnitInformation) { brand.compareContent(other.brand) }) return false
            if (!with(Category) { category.compareContent(other.category) }) return false
            if (!with(UnitProduct) { unitProduct.compareContent(other.unitProduct) }) return false
            if (quantity != other.quantity) return false
            if (inventoryProductId != other.inventoryProductId) return false
            if (!with(InventoryProduct) {
                    inventoryProduct.compareContent(other.inventoryProduct)
                }
            ) return false
            return true
        }
    }

    class Creator : Parcelable.Creator<PurchaseProduct> {
        /**
         * Each readInt() consumes the presence flag written just before its object, so these
         * arguments must follow the write order. readString()!! for id holds because id is
         * non-null and is always written.
         */
        override fun createFromParcel(parcel: Parcel): PurchaseProduct = with(parcel) {
            PurchaseProduct(
                id = readString()!!,
                name = readString(),
                measurement = readString(),
                buyPrice = if (readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(this),
                salePrice = if (readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(this),
                brand = if (readInt() == 0) null else UnitInformation.CREATOR.createFromParcel(this),
                category = if (readInt() == 0) null else parcelableCreator<Category>().createFromParcel(this),
                unitProduct = if (readInt() == 0) null else parcelableCreator<UnitProduct>().createFromParcel(this),
                quantity = if (readInt() == 0) null else readDouble(),
                inventoryProductId = readString(),
                inventoryProduct = if (readInt() == 0) null else InventoryProduct.CREATOR.createFromParcel(
                    this
                )
            )
        }

        override fun newArray(size: Int): Array<PurchaseProduct?> = arrayOfNulls(size)
    }
}
