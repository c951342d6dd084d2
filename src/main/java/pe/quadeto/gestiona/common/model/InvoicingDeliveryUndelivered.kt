/*
 * Groups products left undelivered under an optional delivery date and parcels them as a
 * length-prefixed list. writeToParcel emits the date, a presence flag, then the count and each
 * product inline; Creator reads the same sequence and rebuilds an ArrayList.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

class InvoicingDeliveryUndelivered(
    val deliveryDate: String? = null,
    val products: List<InvoicingDeliveryProduct>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(this.deliveryDate)
        // A null list writes only the 0 flag, while an empty list writes 1 and then a size of 0,
        // so the two stay distinct after a round trip.
        if (this.products == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.products.size)
            for (i in this.products) {
                i.writeToParcel(parcel, flag)
            }
        }
    }

    class Creator : Parcelable.Creator<InvoicingDeliveryUndelivered> {
        override fun createFromParcel(parcel: Parcel): InvoicingDeliveryUndelivered =
            InvoicingDeliveryUndelivered(
                deliveryDate = parcel.readString(),
                products = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The count written earlier drives the loop; for example a size of 3 reads
                    // exactly three products inline, each read advancing the parcel to the next
                    // one.
                    val size = parcel.readInt()
                    val data = ArrayList<InvoicingDeliveryProduct>(size)
                    var i = 0
                    while (i != size) {
                        data.add(InvoicingDeliveryProduct.CREATOR.createFromParcel(parcel))
                        i++
                    }
                    data
                }
            )

        override fun newArray(size: Int): Array<InvoicingDeliveryUndelivered?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvoicingDeliveryUndelivered> = Creator()
    }
}
