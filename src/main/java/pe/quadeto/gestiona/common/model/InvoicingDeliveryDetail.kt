/*
 * Parcelable model of a delivery's address details and products. writeToParcel writes id, the five
 * optional strings and a flagged, counted product list, and Creator reads them back in that exact
 * order. Only constructor fields travel through the parcel.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

class InvoicingDeliveryDetail(val id: String,
                              val typeDelivery: String? = null,
                              val address: String? = null,
                              val reference: String? = null,
                              val additionalInformation: String? = null,
                              val createdAt: String? = null,
                              val deliveryProducts: List<InvoicingDeliveryProduct>? = null): Parcelable {

    /** The reservation and movement the delivery's voucher detail is opened with; not parcelled. */
    var reservationId: String? = null

    var movementId: String? = null

    override fun describeContents() = 0

    /**
     * reservationId and movementId are not written here, so any copy rebuilt by Creator starts
     * with both null, and callers must set them again after unparcelling.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(typeDelivery)
        dest.writeString(address)
        dest.writeString(reference)
        dest.writeString(additionalInformation)
        dest.writeString(createdAt)
        deliveryProducts.also {
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                for (item in it) item.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<InvoicingDeliveryDetail> {
        /**
         * id is required, and a null id read from the parcel makes the !! throw. The five string
         * reads after it fill typeDelivery through createdAt by position.
         */
        override fun createFromParcel(source: Parcel): InvoicingDeliveryDetail = InvoicingDeliveryDetail(source.readString()!!,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt().let { if (it != 0) {
                    // The count is read after the flag; for example, 1, 3 yields three products
                    // read in sequence.
                    val n = source.readInt()
                    ArrayList<InvoicingDeliveryProduct>(n).apply {
                        for (i in 0 until n) add(InvoicingDeliveryProduct.CREATOR.createFromParcel(source))
                    }
                } else null })

        override fun newArray(size: Int): Array<InvoicingDeliveryDetail?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvoicingDeliveryDetail> = Creator()
    }
}
