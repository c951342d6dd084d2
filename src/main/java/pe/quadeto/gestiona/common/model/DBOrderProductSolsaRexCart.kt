/*
 * Flat, parcelable record of a SolsaRex cart line that keeps the inventory product fields side by
 * side with cart fields such as quantity and cart weight. toOrderProductSolsaRexCart rebuilds the
 * nested form by first turning the product fields into an InventoryProduct and then wrapping it
 * with the cart fields. Parceling is hand-written. writeToParcel emits the fields in declaration
 * order and puts an int presence flag before each nullable value except solsaRexProductId. CREATOR
 * must consume exactly that sequence.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class DBOrderProductSolsaRexCart(
    val id: String,
    val brand: UnitInformation?,
    val image: String,

    val name: String,

    val stock: Double,
    val stockFake: Double,
    val stockTotal: Double,
    val measurement: String,
    val sunatCode: String,

    val limitOfStock: Double,
    val isUnlimitedStock: Boolean,
    val buyPrice: UnitPrecision?,

    val salePrice: UnitPrecision?,
    val unitProduct: UnitProduct?,
    val category: Category?,
    val weight: Double?,
    val weightMeasurement: UnitProduct?,
    val solsaRexProductId: String?,
    val quantity: Int?,
    val weightCart: UnitPrecision?,
    val weightMeasurementCart: UnitProduct?,
    val isGrossWeightCustom: Boolean?
) : Parcelable {

    // The remaining InventoryProduct parameters keep their default values.
    fun dbInvoicingDeliveryInventoryProductCartToInventoryProduct(): InventoryProduct =
        InventoryProduct(
            id,
            brand,
            image,
            name,
            stock,
            stockFake,
            stockTotal,
            measurement,
            sunatCode,
            limitOfStock,
            isUnlimitedStock,
            buyPrice,
            salePrice,
            unitProduct,
            weight = weight,
            weightMeasurement = weightMeasurement
        )

    /**
     * category is not passed into the InventoryProduct, so it is dropped in this form. A null
     * isGrossWeightCustom becomes false. For example, a record parceled with that flag set to 0
     * yields false here.
     */
    fun toOrderProductSolsaRexCart(): OrderProductSolsaRexCart =
        OrderProductSolsaRexCart(
            id,
            solsaRexProductId,
            dbInvoicingDeliveryInventoryProductCartToInventoryProduct(),
            quantity,
            weightCart,
            weightMeasurementCart,
            isGrossWeightCustom ?: false
        )

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<DBOrderProductSolsaRexCart> =
            object : android.os.Parcelable.Creator<DBOrderProductSolsaRexCart> {
                // Must read in exactly the order writeToParcel writes. A missing flag or two
                // swapped fields shifts every later read and corrupts the rest of the object.
                // solsaRexProductId is the only String read without a non-null assertion, so
                // it alone may come back null.
                override fun createFromParcel(source: android.os.Parcel): DBOrderProductSolsaRexCart =
                    DBOrderProductSolsaRexCart(
                        source.readString()!!,
                        if (source.readInt() != 0)
                            UnitInformation.CREATOR.createFromParcel(source)
                        else
                            null,
                        source.readString()!!,
                        source.readString()!!,
                        source.readDouble(),
                        source.readDouble(),
                        source.readDouble(),
                        source.readString()!!,
                        source.readString()!!,
                        source.readDouble(),
                        source.readInt() != 0,
                        if (source.readInt() != 0)
                            parcelableCreator<UnitPrecision>().createFromParcel(source)
                        else
                            null,
                        if (source.readInt() != 0)
                            parcelableCreator<UnitPrecision>().createFromParcel(source)
                        else
                            null,
                        if (source.readInt() != 0)
                            parcelableCreator<UnitProduct>().createFromParcel(source)
                        else
                            null,
                        if (source.readInt() != 0)
                            parcelableCreator<Category>().createFromParcel(source)
                        else
                            null,
                        if (source.readInt() != 0)
                            source.readDouble()
                        else
                            null,
                        if (source.readInt() != 0)
                            parcelableCreator<UnitProduct>().createFromParcel(source)
                        else
                            null,
                        source.readString(),
                        if (source.readInt() != 0)
                            source.readInt()
                        else
                            null,
                        if (source.readInt() != 0)
                            parcelableCreator<UnitPrecision>().createFromParcel(source)
                        else
                            null,
                        if (source.readInt() != 0)
                            parcelableCreator<UnitProduct>().createFromParcel(source)
                        else
                            null,
                        if (source.readInt() != 0)
                            (source.readInt() != 0)
                        else
                            null
                    )

                // Only allocates an empty array that the framework fills. It does not read the
                // parcel.
                override fun newArray(size: Int): Array<DBOrderProductSolsaRexCart?> = arrayOfNulls(size)
            }
    }

    /**
     * 0 tells the framework that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) = with(dest) {
        writeString(id)
        // Writes flag 1 followed by brand's fields inline, or flag 0 alone. No class name is
        // written, so the reader calls UnitInformation.CREATOR directly instead of using
        // readParcelable.
        if (brand != null) {
            writeInt(1)
            brand.writeToParcel(this, flags)
        } else {
            writeInt(0)
        }
        writeString(image)
        writeString(name)
        writeDouble(stock)
        writeDouble(stockFake)
        writeDouble(stockTotal)
        writeString(measurement)
        writeString(sunatCode)
        writeDouble(limitOfStock)
        // A non-null Boolean needs no presence flag; it is stored as 1 or 0.
        writeInt((if (isUnlimitedStock) 1 else 0))
        // The price, unit and category objects use the same flag-then-inline pattern. The reader
        // rebuilds each one with parcelableCreator of its type.
        if (buyPrice != null) {
            writeInt(1)
            buyPrice.writeToParcel(this, flags)
        } else {
            writeInt(0)
        }
        if (salePrice != null) {
            writeInt(1)
            salePrice.writeToParcel(this, flags)
        } else {
            writeInt(0)
        }
        if (unitProduct != null) {
            writeInt(1)
            unitProduct.writeToParcel(this, flags)
        } else {
            writeInt(0)
        }
        if (category != null) {
            writeInt(1)
            category.writeToParcel(this, flags)
        } else {
            writeInt(0)
        }
        // A null weight writes only the 0 flag, so the reader skips readDouble. A weight of 2.5
        // writes 1 and then 2.5.
        if (weight != null) {
            writeInt(1)
            writeDouble(weight)
        } else {
            writeInt(0)
        }
        if (weightMeasurement != null) {
            writeInt(1)
            weightMeasurement.writeToParcel(this, flags)
        } else {
            writeInt(0)
        }
        // writeString accepts null, so no flag is written here. readString on the other side
        // returns the null back.
        writeString(solsaRexProductId)
        // quantity is written as a presence flag followed by the raw int.
        if (quantity != null) {
            writeInt(1)
            writeInt(quantity)
        } else {
            writeInt(0)
        }
        if (weightCart != null) {
            writeInt(1)
            weightCart.writeToParcel(this, flags)
        } else {
            writeInt(0)
        }
        if (weightMeasurementCart != null) {
            writeInt(1)
            weightMeasurementCart.writeToParcel(this, flags)
        } else {
            writeInt(0)
        }
        // A nullable Boolean takes two ints when present and one when absent. For example, false
        // writes 1, 0 and null writes just 0.
        if (isGrossWeightCustom != null) {
            writeInt(1)
            writeInt((if (isGrossWeightCustom) 1 else 0))
        } else {
            writeInt(0)
        }
    }
}
