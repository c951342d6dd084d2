/*
 * Groups a delivery invoicing cart with its product carts and an isOpened flag, and moves the
 * whole group through Android parcels. Optional values are written behind a 1 or 0 presence flag,
 * and CREATOR reads in the same order, so the two methods must change together.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

class SummaryInvoicingDelivery(
    val id: String,
    val invoicingDeliveryCart: InvoicingDeliveryCart? = null,
    var listInvoicingDeliveryProductCart: List<InvoicingDeliveryProductCart>? = null,
    var isOpened: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SummaryInvoicingDelivery> {
            override fun createFromParcel(parcel: Parcel) = SummaryInvoicingDelivery(
                id = parcel.readString()!!,
                invoicingDeliveryCart = if (parcel.readInt() == 0) null else InvoicingDeliveryCart.CREATOR.createFromParcel(parcel),
                listInvoicingDeliveryProductCart = if (parcel.readInt() == 0) null else {
                    // size is the count writeToParcel put before the items. It presizes the
                    // ArrayList and sets how many items are read, so a count that disagrees with
                    // the items written would misalign every later read, including isOpened.
                    val size = parcel.readInt()
                    ArrayList<InvoicingDeliveryProductCart>(size).apply {
                        repeat(size) { add(InvoicingDeliveryProductCart.CREATOR.createFromParcel(parcel)) }
                    }
                },
                isOpened = parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<SummaryInvoicingDelivery>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(id)
        invoicingDeliveryCart?.let {
            writeInt(1)
            it.writeToParcel(this, flags)
        } ?: writeInt(0)
        // Presence flag, then size, then each item
        listInvoicingDeliveryProductCart?.let {
            writeInt(1)
            writeInt(it.size)
            it.forEach { productCart -> productCart.writeToParcel(this, flags) }
        } ?: writeInt(0)
        // The boolean travels as 1 or 0, and CREATOR treats any non-zero value as true.
        writeInt(if (isOpened) 1 else 0)
    }
}
