/*
 * A record of mostly nullable values, a nested optional total and an optional product list, that
 * can be sent through an Android Parcel. writeToParcel and Creator.createFromParcel share one
 * layout: strings in field order, and each nullable nested value preceded by a 0/1 presence flag.
 * Besides the standard equals, the companion implements BaseCompare.compareContent, which checks
 * total and the product list through their own content comparisons instead of ==.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class FrequentPurchase(
    val id: String,
    val type: String?,
    val code: String?,
    val legalName: String?,
    val adviserName: String?,
    val total: UnitPrecision?,
    val paymentType: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val listFrequentPurchaseProduct: List<FrequentPurchaseProduct>?
) : Parcelable {

    /**
     * Strings go straight in because writeString accepts null, but nested objects need a presence
     * flag. Example: a null total and a two-product list write 0 at the total slot, then later 1,
     * 2 and the two products one after another.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(code)
        parcel.writeString(legalName)
        parcel.writeString(adviserName)
        // A leading 0/1 flag marks whether the nullable value follows
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            total.writeToParcel(parcel, flags)
        }
        parcel.writeString(paymentType)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        if (listFrequentPurchaseProduct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes before the items so the reader knows how many products to read back.
            parcel.writeInt(listFrequentPurchaseProduct.size)
            for (product in listFrequentPurchaseProduct) {
                product.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FrequentPurchase) return false
        if(id != other.id) return false
        if(type != other.type) return false
        if(code != other.code) return false
        if(legalName != other.legalName) return false
        if(adviserName != other.adviserName) return false
        if(total != other.total) return false
        if(paymentType != other.paymentType) return false
        if(createdAt != other.createdAt) return false
        if(updatedAt != other.updatedAt) return false
        if(listFrequentPurchaseProduct != other.listFrequentPurchaseProduct) return false
        return true
    }

    /**
     * Hashes each nullable field as 0 when null, combining with the factor 31 in the same order as
     * equals.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (legalName?.hashCode() ?: 0)
        result = 31 * result + (adviserName?.hashCode() ?: 0)
        result = 31 * result + (total?.hashCode() ?: 0)
        result = 31 * result + (paymentType?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (listFrequentPurchaseProduct?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FrequentPurchase(id=$id, type=$type, code=$code, legalName=$legalName, adviserName=$adviserName, total=$total, paymentType=$paymentType, createdAt=$createdAt, updatedAt=$updatedAt, listFrequentPurchaseProduct=$listFrequentPurchaseProduct)"
    }
    companion object : BaseCompare<FrequentPurchase> {
        @JvmField
        val CREATOR: Parcelable.Creator<FrequentPurchase> = Creator()

        /**
         * This is a null-aware content check. Two nulls match, and a single null fails. Otherwise
         * the plain fields are compared with !=, while total and the product list are passed to
         * the UnitPrecision and FrequentPurchaseProduct comparisons.
         */
        override fun FrequentPurchase?.compareContent(other: FrequentPurchase?): Boolean {
            val current = this
            return if(current == null && other == null) true
            else if(current == null) false
            else if(other == null) false
            else if(current.id != other.id) false
            else if (current.type != other.type) false
            else if (current.code != other.code) false
            else if (current.legalName != other.legalName) false
            else if (current.adviserName != other.adviserName) false
            else if (!with(UnitPrecision) { current.total.compareContent(other.total) }) false
            else if (current.paymentType != other.paymentType) false
            else if (current.createdAt != other.createdAt) false
            else if (current.updatedAt != other.updatedAt) false
            else FrequentPurchaseProduct.compareContentList(current.listFrequentPurchaseProduct,other.listFrequentPurchaseProduct)
        }

    }

    class Creator : Parcelable.Creator<FrequentPurchase> {
        override fun createFromParcel(source: Parcel): FrequentPurchase {
            // id is the only value asserted non-null, so a null id in the parcel throws here.
            val id = source.readString()!!
            val type = source.readString()
            val code = source.readString()
            val legalName = source.readString()
            val adviserName = source.readString()
            // A 0 flag means no total was written, so nothing is read for it. Any other value
            // means a UnitPrecision follows, and its parcel creator builds it.
            val total = if (source.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(source)
            val paymentType = source.readString()
            val createdAt = source.readString()
            val updatedAt = source.readString()
            var list: ArrayList<FrequentPurchaseProduct>? = null
            // Mirrors the list layout: flag, then size, then that many products. With a 0 flag the
            // list stays null, while a 1 flag with size 0 gives an empty list.
            if (source.readInt() != 0) {
                val size = source.readInt()
                list = ArrayList(size)
                repeat(size) {
                    list.add(parcelableCreator<FrequentPurchaseProduct>().createFromParcel(source))
                }
            }
            return FrequentPurchase(id, type, code, legalName, adviserName, total, paymentType, createdAt, updatedAt, list)
        }
        override fun newArray(size: Int): Array<FrequentPurchase?> {
            return arrayOfNulls(size)
        }
    }
}
