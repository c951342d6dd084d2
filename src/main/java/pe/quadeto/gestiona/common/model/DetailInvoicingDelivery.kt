/*
 * Bundles an id with an optional invoicing delivery, voucher type, client, delivery detail and
 * pending-product list, plus an isOpened flag, and sends them through a Parcel. writeToParcel
 * writes the id, then each nullable value after a 0 or 1 presence marker, then the flag. CREATOR
 * reads back in exactly that order. Some types are rebuilt through parcelableCreator and others
 * through their own CREATOR field. Any reordering or added field must change both sides together,
 * or every later read gets the wrong bytes.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

internal class DetailInvoicingDelivery(
        val id: String,
        val invoicingDelivery: InvoicingDelivery? = null,
        val voucherType: VoucherType? = null,
        val client: Client? = null,
        val invoicingDeliveryDetail: InvoicingDeliveryDetail? = null,
        val listInvoicingDeliveryPendingProduct: List<InvoicingDeliveryPendingProduct>? = null,
        var isOpened: Boolean = false
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Each nullable value is preceded by 0 when missing or 1 when present
        val invoicingDelivery = this.invoicingDelivery
        if (invoicingDelivery == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            invoicingDelivery.writeToParcel(parcel, flags)
        }
        val voucherType = this.voucherType
        if (voucherType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            voucherType.writeToParcel(parcel, flags)
        }
        val client = this.client
        if (client == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            client.writeToParcel(parcel, flags)
        }
        val invoicingDeliveryDetail = this.invoicingDeliveryDetail
        if (invoicingDeliveryDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            invoicingDeliveryDetail.writeToParcel(parcel, flags)
        }
        val listInvoicingDeliveryPendingProduct = this.listInvoicingDeliveryPendingProduct
        if (listInvoicingDeliveryPendingProduct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many products to rebuild.
            // For example, a list of 3 writes 1, 3 and then three products, while an empty list
            // writes 1 and 0.
            parcel.writeInt(listInvoicingDeliveryPendingProduct.size)
            for (product in listInvoicingDeliveryPendingProduct) {
                product.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (isOpened) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DetailInvoicingDelivery> {
            override fun createFromParcel(parcel: Parcel) = DetailInvoicingDelivery(
                    id = parcel.readString() ?: "",
                    invoicingDelivery = if (parcel.readInt() == 0) null else parcelableCreator<InvoicingDelivery>().createFromParcel(parcel),
                    voucherType = if (parcel.readInt() == 0) null else VoucherType.CREATOR.createFromParcel(parcel),
                    client = if (parcel.readInt() == 0) null else parcelableCreator<Client>().createFromParcel(parcel),
                    invoicingDeliveryDetail = if (parcel.readInt() == 0) null else InvoicingDeliveryDetail.CREATOR.createFromParcel(parcel),
                    listInvoicingDeliveryPendingProduct = if (parcel.readInt() == 0) null else {
                        // This count was written just before the elements, and the loop reads
                        // exactly that many products, leaving the parcel at the isOpened flag.
                        val size = parcel.readInt()
                        val list = ArrayList<InvoicingDeliveryPendingProduct>(size)
                        for (i in 0 until size) {
                            list.add(InvoicingDeliveryPendingProduct.CREATOR.createFromParcel(parcel))
                        }
                        list
                    },
                    isOpened = parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<DetailInvoicingDelivery>(size)
        }
    }
}
