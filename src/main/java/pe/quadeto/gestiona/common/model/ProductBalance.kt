/*
 * Holds a product's balance: id, name, unit, brand, quantity and optional sale, purchase and
 * profit totals. Its companion builds blank instances, compares two possibly null instances field
 * by field, and supplies the Parcel CREATOR. writeToParcel and the private constructor share one
 * byte layout.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ProductBalance(
    val id: String,
    val name: String,
    val unit: String,
    val brand: String,
    val quantity: Double,
    val totalSale: UnitPrecision?,
    val totalPurchase: UnitPrecision?,
    val totalProfit: UnitPrecision?
) : Parcelable {
    companion object : BaseCompare<ProductBalance> {
        /**
         * Unset fields get empty strings, quantity 0.0 and null totals, so createProductBalance(id
         * = "7") yields an instance with only id set.
         */
        fun createProductBalance(id: String = "", name: String = "", unit: String = ""): ProductBalance {
            return ProductBalance(
                id = id,
                name = name,
                unit = unit,
                brand = "",
                quantity = 0.0,
                totalSale = null,
                totalPurchase = null,
                totalProfit = null
            )
        }
        /* both values null = True, single value null = False */
        override fun ProductBalance?.compareContent(other: ProductBalance?): Boolean {
            // It is an extension on a nullable receiver declared in the companion, so it is called
            // as a.compareContent(b) wherever the companion is in scope. quantity uses Double ==,
            // so 0.0 matches -0.0 and NaN never matches.
            if (this == null && other == null) return true
            if (this == null) return false
            if (other == null) return false
            return  id == other.id
                &&  name == other.name
                &&  unit == other.unit
                &&  brand == other.brand
                &&  quantity == other.quantity
                &&  with(UnitPrecision) {
                        // with(UnitPrecision) puts UnitPrecision's companion compareContent in
                        // scope, hence this@compareContent to reach the ProductBalance; the chain
                        // stops at the first differing total.
                        this@compareContent.totalSale.compareContent(other.totalSale)
                            &&  this@compareContent.totalPurchase.compareContent(other.totalPurchase)
                            &&  this@compareContent.totalProfit.compareContent(other.totalProfit)
                    }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ProductBalance> = object : Parcelable.Creator<ProductBalance> {
            override fun createFromParcel(parcel: Parcel): ProductBalance {
                return ProductBalance(parcel)
            }

            override fun newArray(size: Int): Array<ProductBalance?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads four strings and a double, then for each total an int flag. A 0 means null; anything
     * else means UnitPrecision's fields follow, and they are read by the creator that
     * parcelableCreator looks up.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        name = parcel.readString()!!,
        unit = parcel.readString()!!,
        brand = parcel.readString()!!,
        quantity = parcel.readDouble(),
        totalSale = if (parcel.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel),
        totalPurchase = if (parcel.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel),
        totalProfit = if (parcel.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(unit)
        dest.writeString(brand)
        dest.writeDouble(quantity)
        // For example, totalSale null and totalPurchase set writes 0, then 1 and totalPurchase's
        // fields, so the reader skips the first total and decodes the second.
        if (totalSale == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            totalSale.writeToParcel(dest, flags)
        }
        if (totalPurchase == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            totalPurchase.writeToParcel(dest, flags)
        }
        if (totalProfit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            totalProfit.writeToParcel(dest, flags)
        }
    }
}
