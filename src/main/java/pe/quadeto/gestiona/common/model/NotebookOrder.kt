/*
 * An order's amounts and product lines, written to and read from an Android Parcel by hand. Each
 * nullable field goes out as a 0/1 presence int followed, when 1, by its content, and the product
 * list also carries its element count. The CREATOR reads the fields back in the same order, using
 * parcelize's parcelableCreator for UnitPrecision and OrderProduct, so the two sequences must stay
 * aligned. The companion's compareContent checks the four amounts through UnitPrecision and the
 * list through OrderProduct.compareContentList.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class NotebookOrder(
        var subtotal: UnitPrecision?,
        var igv: UnitPrecision?,
        var total: UnitPrecision?,
        var discount: UnitPrecision?,
        var listOrderProducts: List<OrderProduct>?
) : Parcelable {
    companion object : BaseCompare<NotebookOrder> {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NotebookOrder> {
            override fun createFromParcel(source: Parcel): NotebookOrder {
                // Arguments are read in order subtotal, igv, total, discount, list; each read
                // first consumes its presence flag.
                return NotebookOrder(
                        if (source.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(source),
                        if (source.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(source),
                        if (source.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(source),
                        if (source.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(source),
                        if (source.readInt() == 0) null else {
                            // For flag 1 and size 2, two OrderProduct payloads follow and produce
                            // a two-element list; size 0 yields an empty list, which stays
                            // distinct from a null list.
                            val size = source.readInt()
                            ArrayList<OrderProduct>(size).apply {
                                repeat(size) { add(parcelableCreator<OrderProduct>().createFromParcel(source)) }
                            }
                        }
                )
            }
            override fun newArray(size: Int): Array<NotebookOrder?> = arrayOfNulls(size)
        }

        /**
         * Same reference, or both null, counts as equal; exactly one null counts as different.
         */
        override fun NotebookOrder?.compareContent(other: NotebookOrder?): Boolean {
            return this === other || this != null && other != null &&
                    UnitPrecision.run {
                        subtotal.compareContent(other.subtotal) &&
                                igv.compareContent(other.igv) &&
                                total.compareContent(other.total) &&
                                discount.compareContent(other.discount)
                    } &&
                    OrderProduct.compareContentList(listOrderProducts, other.listOrderProducts)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The amounts are vars, so the null check cannot smart-cast them and the writes below use
        // safe calls.
        if (subtotal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            subtotal?.writeToParcel(dest, flags)
        }
        if (igv == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            igv?.writeToParcel(dest, flags)
        }
        if (total == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            total?.writeToParcel(dest, flags)
        }
        if (discount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            discount?.writeToParcel(dest, flags)
        }
        // A local copy allows a smart cast and keeps the written count and the iterated elements
        // taken from one list.
        val listOrderProducts = this.listOrderProducts
        if (listOrderProducts == null) {
            dest.writeInt(0)
        } else {
            // Presence flag, element count, then each element.
            dest.writeInt(1)
            dest.writeInt(listOrderProducts.size)
            // Elements carry no per-item flag, so the reader takes exactly the stored count of
            // OrderProduct payloads.
            for (orderProduct in listOrderProducts) {
                orderProduct.writeToParcel(dest, flags)
            }
        }
    }
}
