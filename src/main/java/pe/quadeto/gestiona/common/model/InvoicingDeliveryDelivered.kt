/*
 * Parcelable holder for a delivery's type, date and delivered products, written and read in the
 * order type, date, product list. The list uses a 0/1 presence flag, then a count, and each
 * product is parcelled by its own writeToParcel.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

class InvoicingDeliveryDelivered(val deliveryType: String? = null,
                                 val deliveryDate: String? = null,
                                 val products: List<InvoicingDeliveryProduct>? = null): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deliveryType)
        dest.writeString(deliveryDate)
        products.also {
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                for (item in it) item.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<InvoicingDeliveryDelivered> {
        override fun createFromParcel(source: Parcel): InvoicingDeliveryDelivered = InvoicingDeliveryDelivered(source.readString(),
                source.readString(),
                source.readInt().let { if (it != 0) {
                    // The n items are then read back one after another through
                    // InvoicingDeliveryProduct.CREATOR, so the product layout must match its
                    // writer; an empty list round-trips as empty, not null.
                    val n = source.readInt()
                    ArrayList<InvoicingDeliveryProduct>(n).apply {
                        for (i in 0 until n) add(InvoicingDeliveryProduct.CREATOR.createFromParcel(source))
                    }
                } else null })

        override fun newArray(size: Int): Array<InvoicingDeliveryDelivered?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvoicingDeliveryDelivered> = Creator()
    }
}
