/*
 * Converts a quote summary to and from an Android Parcel, carrying an isOpened flag alongside the
 * quote, client, estimation and product list. writeToParcel and CREATOR.createFromParcel use one
 * shared field order: the id, then a 0/1 int marker plus body for each optional object, the list
 * as marker, count and items, and finally isOpened as an int. If a field is added or reordered in
 * one method but not the other, every later read lands on the wrong bytes.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * As a data class, equality and hashCode cover all six properties, including the mutable list and
 * isOpened.
 */
data class SummaryInvoicingQuote(
    val id: String,
    val quoteInfo: QuoteInfo? = null,
    val client: Client? = null,
    val estimation: Estimation? = null,
    var listOrderProducts: List<OrderProduct>? = null,
    var isOpened: Boolean = false
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SummaryInvoicingQuote> {
        override fun createFromParcel(parcel: Parcel): SummaryInvoicingQuote {
            // The non-null assertion throws if this slot holds null, but writeToParcel always
            // writes the non-null id here.
            val id = parcel.readString()!!
            val quoteInfo = if (parcel.readInt() == 0) null else QuoteInfo.CREATOR.createFromParcel(parcel)
            val client = if (parcel.readInt() == 0) null else parcelableCreator<Client>().createFromParcel(parcel)
            val estimation = if (parcel.readInt() == 0) null else Estimation.CREATOR.createFromParcel(parcel)
            // Example: a list of two products is read as marker 1, size 2, then two OrderProduct
            // bodies in order.
            val listOrderProducts = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<OrderProduct>(size).also {
                    for (i in 0 until size) it.add(parcelableCreator<OrderProduct>().createFromParcel(parcel))
                }
            }
            val isOpened = parcel.readInt() != 0

            return SummaryInvoicingQuote(id, quoteInfo, client, estimation, listOrderProducts, isOpened)
        }

        override fun newArray(size: Int): Array<SummaryInvoicingQuote?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        if (quoteInfo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            quoteInfo.writeToParcel(parcel, flags)
        }
        if (client == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            client.writeToParcel(parcel, flags)
        }
        if (estimation == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            estimation.writeToParcel(parcel, flags)
        }
        // The property is a var, so it is copied to a local val to let the null check smart-cast
        // it for the loop.
        val listOrderProducts = this.listOrderProducts
        if (listOrderProducts == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(listOrderProducts.size)
            for (item in listOrderProducts) item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isOpened) 1 else 0)
    }
}
