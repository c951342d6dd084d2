/*
 * Carries one page of invoicing deliveries through an Android Parcel, along with its page numbers
 * and a last-page flag. The fields are written and read in the same fixed order. Each list item is
 * written by the item's own writeToParcel and read back through the creator returned by
 * parcelableCreator.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class DataInvoicingDelivery(
    val currentPage: Int,
    val nextPage: Int,
    val isLastPage: Boolean,
    val listInvoicingDelivery: List<InvoicingDelivery>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currentPage)
        parcel.writeInt(nextPage)
        parcel.writeInt(if (isLastPage) 1 else 0)
        // A leading 0 marks a null list; otherwise 1, the size and the items follow.
        if (listInvoicingDelivery == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(listInvoicingDelivery.size)
            for (invoicingDelivery in listInvoicingDelivery) {
                invoicingDelivery.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DataInvoicingDelivery> {
        override fun createFromParcel(parcel: Parcel): DataInvoicingDelivery {
            val currentPage = parcel.readInt()
            val nextPage = parcel.readInt()
            val isLastPage = parcel.readInt() != 0
            // A marker of 0 restores null, so a null list and an empty list stay distinct after
            // the round trip; an empty list is stored as 1 followed by a size of 0.
            val listInvoicingDelivery = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<InvoicingDelivery>(size)
                for (i in 0 until size) {
                    // parcelableCreator returns the Parcelable.Creator for the reified
                    // InvoicingDelivery type and is called again on every pass; each call reads
                    // one item.
                    list.add(parcelableCreator<InvoicingDelivery>().createFromParcel(parcel))
                }
                list
            }
            return DataInvoicingDelivery(currentPage, nextPage, isLastPage, listInvoicingDelivery)
        }

        override fun newArray(size: Int): Array<DataInvoicingDelivery?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field, which is the form Android looks up when
         * unparcelling this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DataInvoicingDelivery> = Creator()
    }
}
