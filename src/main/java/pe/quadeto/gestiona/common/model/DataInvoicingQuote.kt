/*
 * Holds one page of invoicing quotes with its paging position. It can turn that page into grouped
 * list entries and round-trip it through an Android Parcel. Writing and reading follow the same
 * order: current page, next page, last-page flag, then a flagged and sized quote list. A companion
 * factory builds a default first page.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class DataInvoicingQuote(
    val currentPage: Int,
    val nextPage: Int,
    val isLastPage: Boolean,
    val listInvoicingQuote: List<InvoicingQuote>?
) : Parcelable {

    /**
     * Wraps every quote as a GroupByInvoicingQuote tagged "ITEM_QUOTE" and keeps the list order. A
     * null list yields an empty result, not null.
     */
    fun createListGroupByInvoicingQuote() = listInvoicingQuote.orEmpty().map {
        GroupByInvoicingQuote.createGroupByInvoicingQuote(
            "ITEM_QUOTE",
            it
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeInt(currentPage)
        parcel.writeInt(nextPage)
        parcel.writeInt(if (isLastPage) 1 else 0)
        when {
            listInvoicingQuote == null -> {
                parcel.writeInt(0)
            }
            else -> {
                // presence flag, then size, then each item
                parcel.writeInt(1)
                parcel.writeInt(listInvoicingQuote.size)
                for (item in listInvoicingQuote) {
                    item.writeToParcel(parcel, flags)
                }
            }
        }


    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * With no arguments this builds page 1, next page 1, not last, with an empty list. That
         * list is parcelled as flag 1 and size 0, so it comes back as an empty list rather than
         * null.
         */
        fun createDataInvoicingQuote(
            currentPage: Int = 1,
            nextPage: Int = 1,
            isLastPage: Boolean = false,
            listInvoicingQuote: List<InvoicingQuote> = emptyList()
        ) = DataInvoicingQuote(currentPage, nextPage, isLastPage, listInvoicingQuote)

        @JvmField
        val CREATOR: Parcelable.Creator<DataInvoicingQuote> = object : Parcelable.Creator<DataInvoicingQuote> {
            override fun createFromParcel(parcel: Parcel): DataInvoicingQuote {
                val currentPage = parcel.readInt()
                val nextPage = parcel.readInt()
                val isLastPage = parcel.readInt() != 0
                var listInvoicingQuote: ArrayList<InvoicingQuote>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    listInvoicingQuote = ArrayList(size)
                    var i = 0
                    while (i != size) {
                        listInvoicingQuote.add(InvoicingQuote.CREATOR.createFromParcel(parcel))
                        i++
                    }
                }
                return DataInvoicingQuote(currentPage, nextPage, isLastPage, listInvoicingQuote)
            }

            override fun newArray(size: Int): Array<DataInvoicingQuote?> {
                return arrayOfNulls(size)
            }
        }
    }
}
