/*
 * Represents one product line of a purchase cart, with optional quantity, buy and sale prices,
 * inventory item, brand, unit, category and save-to-inventory flag, and moves it between Android
 * components as a Parcel. writeToParcel writes the fields in a fixed order and puts a 0 or 1
 * presence int before every nullable field that is not a String. Creator.createFromParcel reads
 * the same sequence back, so the two methods must be changed together. The companion exposes
 * CREATOR to the framework and a content comparison that checks fields one by one and hands nested
 * values to their own companions' compareContent.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * id and orderCartId are required, and isSaveInventory has no default, so callers must pass it
 * even when it is null.
 */
class OrderProductPurchaseCart constructor(
    val id: String,
    val name: String? = null,
    var quantity: Double? = null,
    var buyPrice: UnitPrecision? = null,
    var inventoryProduct: InventoryProduct? = null,
    val orderCartId: String,
    var brand: UnitInformation? = null,
    var unitProduct: UnitProduct? = null,
    var category: Category? = null,
    var salePrice: UnitPrecision? = null,
    var isSaveInventory: Boolean?
) : Parcelable {

    /** The product line's names as the purchase product-detail screen shows them. */
    val productName: String? get() = name
    /**
     * Each derived name is null when its nested object is null.
     */
    val measurement: String? get() = inventoryProduct?.measurement
    val nameUnit: String? get() = unitProduct?.name
    val nameBrand: String? get() = brand?.name

    /**
     * Returning 0 means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        // The value is copied to a local so Kotlin can smart-cast the mutable property to non-null
        // inside the branch; the same pattern repeats for every nullable field below.
        val quantity = this.quantity
        if (quantity == null) {
            // For example, quantity 2.5 writes 1 then 2.5, while null writes only 0, which tells
            // the reader to skip the double.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(quantity)
        }
        val buyPrice = this.buyPrice
        if (buyPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            buyPrice.writeToParcel(out, flags)
        }
        val inventoryProduct = this.inventoryProduct
        if (inventoryProduct == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            inventoryProduct.writeToParcel(out, flags)
        }
        // orderCartId sits between inventoryProduct and brand in the stream, matching the
        // constructor position that the creator reads positionally.
        out.writeString(orderCartId)
        val brand = this.brand
        if (brand == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            brand.writeToParcel(out, flags)
        }
        val unitProduct = this.unitProduct
        if (unitProduct == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            unitProduct.writeToParcel(out, flags)
        }
        val category = this.category
        if (category == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            category.writeToParcel(out, flags)
        }
        val salePrice = this.salePrice
        if (salePrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            salePrice.writeToParcel(out, flags)
        }
        // This gives three states: null writes 0, false writes 1 then 0, and true writes 1 then 1.
        val isSaveInventory = this.isSaveInventory
        if (isSaveInventory == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isSaveInventory) 1 else 0)
        }
    }

    companion object : BaseCompare<OrderProductPurchaseCart> {

        @JvmField
        val CREATOR: Parcelable.Creator<OrderProductPurchaseCart> = Creator()

        /**
         * Two nulls count as equal and exactly one null as different; otherwise fields are checked
         * in declaration order, and the first mismatch returns false.
         */
        override fun OrderProductPurchaseCart?.compareContent(other: OrderProductPurchaseCart?): Boolean {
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

            if (this.name != other.name) {
                return false
            }

            if (this.quantity != other.quantity) {
                return false
            }

            // with(UnitPrecision) brings that companion's compareContent extension into scope, and
            // this@compareContent is needed because inside with the plain this is the companion.
            if (!with(UnitPrecision) { this@compareContent.buyPrice.compareContent(other.buyPrice) }) {
                return false
            }

            if (!with(InventoryProduct) { this@compareContent.inventoryProduct.compareContent(other.inventoryProduct) }) {
                return false
            }

            if (this.orderCartId != other.orderCartId) {
                return false
            }

            if (!with(UnitInformation) { this@compareContent.brand.compareContent(other.brand) }) {
                return false
            }

            if (!with(UnitProduct) { this@compareContent.unitProduct.compareContent(other.unitProduct) }) {
                return false
            }

            if (!with(Category) { this@compareContent.category.compareContent(other.category) }) {
                return false
            }

            if (!with(UnitPrecision) { this@compareContent.salePrice.compareContent(other.salePrice) }) {
                return false
            }

            if (this.isSaveInventory != other.isSaveInventory) {
                return false
            }
            return true
        }
    }

    class Creator : Parcelable.Creator<OrderProductPurchaseCart> {

        override fun createFromParcel(parcel: Parcel): OrderProductPurchaseCart {
            // Arguments are read strictly in write order, and each presence int is consumed before
            // its value. A null id or orderCartId in the parcel makes the !! throw
            // NullPointerException.
            return OrderProductPurchaseCart(
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else InventoryProduct.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else UnitInformation.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<UnitProduct>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<Category>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<OrderProductPurchaseCart?> {
            return arrayOfNulls(size)
        }
    }

}
