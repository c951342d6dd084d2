/*
 * Holds one product line of a credit note: its id and quantity, optional amounts as UnitPrecision,
 * an optional new quantity, a selection flag and an optional linked OrderProduct. The companion
 * compares two instances field by field, and it passes nested values to the compareContent of
 * UnitPrecision and OrderProduct. Instances travel through an Android Parcel. writeToParcel and
 * CREATOR must use the same field order. Each nullable field is preceded by an int presence flag.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class CreditNoteProduct(
    var id: String,
    var quantity: Double,
    var discount: UnitPrecision? = null,
    var igv: UnitPrecision? = null,
    var subtotal: UnitPrecision? = null,
    var total: UnitPrecision? = null,
    var newQuantity: Double? = null,
    var isSelected: Boolean = false,
    var orderProduct: OrderProduct? = null
) : Parcelable {

    companion object : BaseCompare<CreditNoteProduct> {

        /**
         * A null receiver equals only a null other, and one null side makes the result false. The
         * with blocks bring the compareContent extensions of UnitPrecision and OrderProduct into
         * scope, so nested amounts and the order product are compared by content rather than by
         * reference.
         */
        override fun CreditNoteProduct?.compareContent(other: CreditNoteProduct?): Boolean {
            val current = this
            if (current == null && other == null) return true
            if (current == null) return false
            if (other == null) return false
            return current.id == other.id
                    && current.quantity == other.quantity
                    && with(UnitPrecision) {
                        current.discount.compareContent(other.discount)
                                && current.igv.compareContent(other.igv)
                                && current.subtotal.compareContent(other.subtotal)
                                && current.total.compareContent(other.total)
                    }
                    && current.newQuantity == other.newQuantity
                    && current.isSelected == other.isSelected
                    && with(OrderProduct) { current.orderProduct.compareContent(other.orderProduct) }
        }

        /**
         * JvmField exposes CREATOR as a static field, which is how the Android Parcelable
         * machinery finds the creator.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreditNoteProduct> {
            // Reads in exactly the order writeToParcel writes. For each nullable object, an int of
            // 0 means null, and any other value means the object's fields follow. A null id in the
            // parcel makes the !! throw.
            override fun createFromParcel(parcel: Parcel) = CreditNoteProduct(
                id = parcel.readString()!!,
                quantity = parcel.readDouble(),
                discount = if (parcel.readInt() != 0) parcelableCreator<UnitPrecision>().createFromParcel(parcel) else null,
                igv = if (parcel.readInt() != 0) parcelableCreator<UnitPrecision>().createFromParcel(parcel) else null,
                subtotal = if (parcel.readInt() != 0) parcelableCreator<UnitPrecision>().createFromParcel(parcel) else null,
                total = if (parcel.readInt() != 0) parcelableCreator<UnitPrecision>().createFromParcel(parcel) else null,
                newQuantity = if (parcel.readInt() != 0) parcel.readDouble() else null,
                isSelected = parcel.readInt() != 0,
                orderProduct = if (parcel.readInt() != 0) parcelableCreator<OrderProduct>().createFromParcel(parcel) else null,
            )
            override fun newArray(size: Int): Array<CreditNoteProduct?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Example: discount null, igv set. The parcel then gets id, quantity, 0, 1, then the fields of
     * igv, and so on. Any change to this sequence must be mirrored in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeDouble(quantity)
        if (discount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The !! is needed because a var property cannot be smart cast after the null check.
            discount!!.writeToParcel(parcel, flags)
        }
        if (igv == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            igv!!.writeToParcel(parcel, flags)
        }
        if (subtotal == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            subtotal!!.writeToParcel(parcel, flags)
        }
        if (total == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            total!!.writeToParcel(parcel, flags)
        }
        if (newQuantity == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The int 1 written before it tells the reader that a double follows.
            parcel.writeDouble(newQuantity!!)
        }
        // Stored as 1 or 0 and read back as a test for non-zero.
        parcel.writeInt(if (isSelected) 1 else 0)
        if (orderProduct == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            orderProduct!!.writeToParcel(parcel, flags)
        }
    }
}
