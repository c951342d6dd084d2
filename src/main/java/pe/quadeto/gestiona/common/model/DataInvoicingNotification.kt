/*
 * Holds one page of invoicing notifications with its paging position and flattens it into an
 * Android Parcel. The writer and CREATOR.createFromParcel share one fixed order: current page,
 * next page, last-page flag, then the optional list. The list is a val, so the null check
 * smart-casts it directly.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class DataInvoicingNotification (
    val currentPage: Int,
    val nextPage: Int,
    val isLastPage: Boolean,
    val listInvoicingNotification: MutableList<InvoicingNotification>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeInt(currentPage)
        parcel.writeInt(nextPage)
        // The boolean is stored as an int, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isLastPage) 1 else 0)
        when {
            listInvoicingNotification == null -> {
                parcel.writeInt(0)
            }
            else -> {
                // presence flag, then size, then each item
                parcel.writeInt(1)
                parcel.writeInt(listInvoicingNotification.size)
                for (item in listInvoicingNotification) {
                    item.writeToParcel(parcel, flags)
                }
            }
        }


    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataInvoicingNotification> {
        override fun createFromParcel(parcel: Parcel): DataInvoicingNotification {
            val currentPage = parcel.readInt()
            val nextPage = parcel.readInt()
            val isLastPage = parcel.readInt() != 0
            var listInvoicingNotification: ArrayList<InvoicingNotification>? = null
            // Reads the presence flag written before the list. Zero leaves the list null.
            // Otherwise the size is read and exactly that many notifications are rebuilt in order,
            // each consuming its own bytes from the parcel.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                listInvoicingNotification = ArrayList(size)
                var i = 0
                while (i != size) {
                    listInvoicingNotification.add(InvoicingNotification.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            return DataInvoicingNotification(currentPage, nextPage, isLastPage, listInvoicingNotification)
        }

        override fun newArray(size: Int): Array<DataInvoicingNotification?> {
            return arrayOfNulls(size)
        }
    }
}
