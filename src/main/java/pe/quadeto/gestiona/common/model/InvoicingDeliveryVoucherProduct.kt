/*
 * Describes a voucher product with optional quantity, measurement, brand, unit, category, tax name
 * and inventory link, and transfers it through a Parcel. Strings are written directly and may be
 * null, while each nullable object or Double is preceded by an int flag, 0 for absent and 1 for
 * present. Creator.createFromParcel reads fields in exactly the order writeToParcel writes them,
 * so adding or reordering a field means changing both methods together.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class InvoicingDeliveryVoucherProduct(
    var id: String,
    var name: String? = null,
    var quantity: Double? = null,
    var measurement: String? = null,
    var brand: UnitInformation? = null,
    var unitProduct: UnitProduct? = null,
    var category: Category? = null,
    var taxName: String? = null,
    var inventoryProductId: String? = null,
    var inventoryProduct: InventoryProduct? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        // id gets no flag because its type is non-null; the reader asserts this with !!.
        parcel.writeString(this.id)
        parcel.writeString(this.name)
        if (this.quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(this.quantity!!)
        }
        // measurement is a plain nullable string between the flagged quantity and brand; Parcel
        // strings carry their own null marker, so no extra flag is written.
        parcel.writeString(this.measurement)
        if (this.brand == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.brand!!.writeToParcel(parcel, flag)
        }
        if (this.unitProduct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.unitProduct!!.writeToParcel(parcel, flag)
        }
        if (this.category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.category!!.writeToParcel(parcel, flag)
        }
        parcel.writeString(this.taxName)
        parcel.writeString(this.inventoryProductId)
        if (this.inventoryProduct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.inventoryProduct!!.writeToParcel(parcel, flag)
        }
    }

    class Creator : Parcelable.Creator<InvoicingDeliveryVoucherProduct> {
        override fun createFromParcel(parcel: Parcel): InvoicingDeliveryVoucherProduct =
            InvoicingDeliveryVoucherProduct(
                id = parcel.readString()!!,
                name = parcel.readString(),
                quantity = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                },
                measurement = parcel.readString(),
                brand = if (parcel.readInt() == 0) {
                    null
                } else {
                    UnitInformation.CREATOR.createFromParcel(parcel)
                },
                unitProduct = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<UnitProduct>().createFromParcel(parcel)
                },
                category = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Category, like UnitProduct, is rebuilt through parcelableCreator, which
                    // resolves the class's CREATOR; it must consume exactly what
                    // Category.writeToParcel wrote or every later field is read from the wrong
                    // position.
                    parcelableCreator<Category>().createFromParcel(parcel)
                },
                taxName = parcel.readString(),
                inventoryProductId = parcel.readString(),
                inventoryProduct = if (parcel.readInt() != 0) {
                    InventoryProduct.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
            )

        override fun newArray(size: Int): Array<InvoicingDeliveryVoucherProduct?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvoicingDeliveryVoucherProduct> = Creator()
    }
}
