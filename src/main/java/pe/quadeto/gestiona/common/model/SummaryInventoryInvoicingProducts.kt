/*
 * Wraps an inventory invoicing entry, made of an id plus an optional product and gross weight, and
 * moves it through Android parcels. writeToParcel writes the id and then, for each optional part,
 * either a 1 followed by its data or a lone 0. CREATOR reads them back in that same order.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class SummaryInventoryInvoicingProducts(
    val id: String,
    var product: OrderProduct? = null,
    val grossWeight: GrossWeight? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SummaryInventoryInvoicingProducts> {
            override fun createFromParcel(parcel: Parcel): SummaryInventoryInvoicingProducts {
                return SummaryInventoryInvoicingProducts(
                    id = parcel.readString()!!,
                    product = if (parcel.readInt() == 0) null else parcelableCreator<OrderProduct>().createFromParcel(parcel),
                    grossWeight = if (parcel.readInt() != 0) GrossWeight.CREATOR.createFromParcel(parcel) else null
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<SummaryInventoryInvoicingProducts>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(id)
        product?.let {
            writeInt(1)
            it.writeToParcel(this, flags)
        } ?: writeInt(0)
        grossWeight?.let {
            writeInt(1)
            it.writeToParcel(this, flags)
        } ?: writeInt(0)
    }
}
