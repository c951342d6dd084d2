/*
 * Parcels a pending delivery product with its price, unit, quantity, brand, category and weight
 * measurement. writeToParcel writes the three strings, then, for each optional value, an int flag
 * (1 present, 0 null) followed by the value, and Creator reads them back in the same order. Nested
 * values are rebuilt through their creators: parcelableCreator for UnitPrecision, UnitProduct and
 * Category, and UnitInformation.CREATOR for the brand.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Invoicing delivery pending product
 *
 * @property id product's identifier
 * @property inventoryProductId inventory product's identifier
 * @property name product's name
 * @property salePrice product's price
 * @property unit product's unit
 * @property quantity product's quantity
 * @property brand product's brand
 * @property category product's category
 * @property weightMeasurement product's measurement
 */
class InvoicingDeliveryPendingProduct(val id: String,
                                      val inventoryProductId: String? = null,
                                      val name: String? = null,
                                      val salePrice: UnitPrecision? = null,
                                      val unit: UnitProduct? = null,
                                      val quantity: Double? = null,
                                      val brand: UnitInformation? = null,
                                      val category: Category? = null,
                                      val weightMeasurement: UnitProduct? = null): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(inventoryProductId)
        dest.writeString(name)
        // The flag is written whether or not the value exists, and the value only when it does,
        // giving the same layout (0, or 1 plus a record) as the if/else form used for quantity.
        salePrice.also {
            dest.writeInt(if (it != null) 1 else 0)
            it?.writeToParcel(dest, flags)
        }
        unit.also {
            dest.writeInt(if (it != null) 1 else 0)
            it?.writeToParcel(dest, flags)
        }
        // Writing the flag separately keeps null distinct from zero: a quantity of 0.0 writes 1
        // then 0.0, while null writes only 0.
        quantity.also {
            if(it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeDouble(it)
            }
        }
        brand.also {
            dest.writeInt(if (it != null) 1 else 0)
            it?.writeToParcel(dest, flags)
        }
        category.also {
            dest.writeInt(if (it != null) 1 else 0)
            it?.writeToParcel(dest, flags)
        }
        // weightMeasurement shares the UnitProduct type with unit, so both are read with the same
        // creator; it is written last and must stay last in the reader too.
        weightMeasurement.also {
            dest.writeInt(if (it != null) 1 else 0)
            it?.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<InvoicingDeliveryPendingProduct> {
        /**
         * Reads must follow the write order exactly, because reading a UnitProduct where a
         * UnitPrecision was written would throw off every later field. A null id makes the !!
         * throw.
         */
        override fun createFromParcel(source: Parcel): InvoicingDeliveryPendingProduct = InvoicingDeliveryPendingProduct(
                source.readString()!!,
                source.readString(),
                source.readString(),
                source.readInt().let { if(it != 0) parcelableCreator<UnitPrecision>().createFromParcel(source) else null },
                source.readInt().let { if(it != 0) parcelableCreator<UnitProduct>().createFromParcel(source) else null },
                source.readInt().let { if(it != 0) source.readDouble() else null },
                source.readInt().let { if(it != 0) UnitInformation.CREATOR.createFromParcel(source) else null },
                source.readInt().let { if(it != 0) parcelableCreator<Category>().createFromParcel(source) else null },
                source.readInt().let { if(it != 0) parcelableCreator<UnitProduct>().createFromParcel(source) else null }
        )

        override fun newArray(size: Int): Array<InvoicingDeliveryPendingProduct?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvoicingDeliveryPendingProduct> = Creator()
    }
}
