/*
 * Holds a delivery cart entry with mutable brand, unit, quantities, selection state and inventory
 * link, and moves it through a Parcel. writeToParcel and Creator share one order: id, name,
 * flag-prefixed brand, unitProduct, quantity and voucherQuantity, isSelected as an int,
 * flag-prefixed inventoryProduct, then deliveryCartId. The companion also serves as a BaseCompare,
 * comparing field by field and delegating nested unit and inventory checks to their own
 * compareContent helpers.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class InvoicingDeliveryProductCart(
    val id: String,
    val name: String? = null,
    var brand: UnitInformation? = null,
    var unitProduct: UnitProduct? = null,
    var quantity: Double? = null,
    var voucherQuantity: Double? = null,
    var isSelected: Boolean,
    var inventoryProduct: InventoryProduct? = null,
    val deliveryCartId: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(this.id)
        parcel.writeString(this.name)
        if (this.brand == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because brand is a var, so Kotlin cannot smart-cast it after the
            // null check; the same holds for the other nullable fields below.
            this.brand!!.writeToParcel(parcel, flag)
        }
        if (this.unitProduct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.unitProduct!!.writeToParcel(parcel, flag)
        }
        if (this.quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(this.quantity!!)
        }
        if (this.voucherQuantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(this.voucherQuantity!!)
        }
        // The boolean is stored as an int, so true becomes 1 and false 0; the reader treats any
        // non-zero value as true.
        parcel.writeInt(if (this.isSelected) 1 else 0)
        if (this.inventoryProduct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.inventoryProduct!!.writeToParcel(parcel, flag)
        }
        parcel.writeString(this.deliveryCartId)
    }

    class Creator : Parcelable.Creator<InvoicingDeliveryProductCart> {
        override fun createFromParcel(parcel: Parcel): InvoicingDeliveryProductCart =
            InvoicingDeliveryProductCart(
                id = parcel.readString()!!,
                name = parcel.readString(),
                brand = if (parcel.readInt() != 0) {
                    UnitInformation.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                unitProduct = if (parcel.readInt() != 0) {
                    // UnitProduct's creator is fetched with parcelableCreator instead of a direct
                    // CREATOR reference; the bytes it consumes must still match what
                    // UnitProduct.writeToParcel wrote.
                    parcelableCreator<UnitProduct>().createFromParcel(parcel)
                } else {
                    null
                },
                quantity = if (parcel.readInt() != 0) {
                    parcel.readDouble()
                } else {
                    null
                },
                voucherQuantity = if (parcel.readInt() != 0) {
                    parcel.readDouble()
                } else {
                    null
                },
                isSelected = parcel.readInt() != 0,
                inventoryProduct = if (parcel.readInt() != 0) {
                    InventoryProduct.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                deliveryCartId = parcel.readString()!!
            )

        override fun newArray(size: Int): Array<InvoicingDeliveryProductCart?> =
            arrayOfNulls(size)
    }

    companion object : BaseCompare<InvoicingDeliveryProductCart> {
        @JvmField
        val CREATOR: Parcelable.Creator<InvoicingDeliveryProductCart> = Creator()

        /**
         * The JVM name is changed because the extension below compiles to a method taking the same
         * two cart parameters, which would otherwise clash with this one.
         */
        @JvmName("compareContentPair")
        fun compareContent(a: InvoicingDeliveryProductCart?, b: InvoicingDeliveryProductCart?): Boolean {
            // Two nulls count as equal and a single null as different; for example (null, null)
            // returns true and (cart, null) returns false.
            if (a == null && b == null) return true
            if (a == null) return false
            if (b == null) return false

            return a.id == b.id
                    && a.name == b.name
                    && a.brand == b.brand
                    && UnitProduct.compareContent(a.unitProduct, b.unitProduct)
                    && a.quantity == b.quantity
                    && a.voucherQuantity == b.voucherQuantity
                    && a.isSelected == b.isSelected
                    && InventoryProduct.compareContent(a.inventoryProduct, b.inventoryProduct)
                    && a.deliveryCartId == b.deliveryCartId
        }

        /**
         * Implements BaseCompare by forwarding receiver and argument to the two-argument version,
         * so both call styles give the same answer.
         */
        override fun InvoicingDeliveryProductCart?.compareContent(other: InvoicingDeliveryProductCart?): Boolean {
            return compareContent(this, other)
        }
    }
}
