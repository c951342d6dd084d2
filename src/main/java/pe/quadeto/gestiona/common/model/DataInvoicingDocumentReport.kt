/*
 * Holds one page of invoicing document report rows with its paging position, and flattens it into
 * an Android Parcel so it can pass between components. writeToParcel and CREATOR.createFromParcel
 * must keep the same field order: current page, next page, last-page flag as 0/1, then the
 * optional row list. first(), second and lastPage give screens a pair-like view of the same page.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class DataInvoicingDocumentReport (
    val currentPage: Int,
    val nextPage: Int,
    val isLastPage: Boolean,
    var listInvoicingDocumentReport: MutableList<InvoicingDocumentReport>?
) : Parcelable {

    /**
     * Screens that read a page as (rows, paging) take the rows from first() and the paging fields
     * from second, which is this page itself.
     */
    fun first(): ArrayList<Any> = ArrayList(listInvoicingDocumentReport.orEmpty())

    /**
     * Returns this same instance, not a copy, so changes made to the mutable row list through
     * second are seen by the page itself.
     */
    val second: DataInvoicingDocumentReport get() = this

    val lastPage: Boolean get() = isLastPage

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeInt(currentPage)
        parcel.writeInt(nextPage)
        parcel.writeInt(if (isLastPage) 1 else 0)
        // Copied into a local because the property is a var, which Kotlin cannot smart-cast to
        // non-null after the null check.
        val listInvoicingDocumentReport = this.listInvoicingDocumentReport
        when {
            listInvoicingDocumentReport == null -> {
                // A null list writes only the 0 flag and reads back as null. An empty list writes
                // 1 and then size 0, and reads back as an empty ArrayList, so null and empty stay
                // distinct across the round trip.
                parcel.writeInt(0)
            }
            else -> {
                // presence flag, then size, then each item
                parcel.writeInt(1)
                parcel.writeInt(listInvoicingDocumentReport.size)
                for (item in listInvoicingDocumentReport) {
                    item.writeToParcel(parcel, flags)
                }
            }
        }


    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataInvoicingDocumentReport> {
        override fun createFromParcel(parcel: Parcel): DataInvoicingDocumentReport {
            val currentPage = parcel.readInt()
            val nextPage = parcel.readInt()
            val isLastPage = parcel.readInt() != 0
            var listInvoicingDocumentReport: ArrayList<InvoicingDocumentReport>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                listInvoicingDocumentReport = ArrayList(size)
                var i = 0
                while (i != size) {
                    listInvoicingDocumentReport.add(InvoicingDocumentReport.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            return DataInvoicingDocumentReport(currentPage, nextPage, isLastPage, listInvoicingDocumentReport)
        }

        override fun newArray(size: Int): Array<DataInvoicingDocumentReport?> {
            return arrayOfNulls(size)
        }
    }
}
