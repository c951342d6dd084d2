/*
 * Carries one page of credit note report results (page numbers, a last-page flag and an optional
 * list) into an Android Parcel and back. writeToParcel and Creator.createFromParcel must agree on
 * the exact order of ints: the three page fields first, then a presence flag, then a size and each
 * item.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class DataCreditNoteReport(val currentPage: Int,
                                val nextPage: Int,
                                val isLastPage: Boolean,
                                var listCreditNoteReport: MutableList<CreditNoteReport>?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currentPage)
        parcel.writeInt(nextPage)
        parcel.writeInt(if (isLastPage) 1 else 0)
        // Presence flag, then size and items
        val listCreditNoteReport = listCreditNoteReport
        if (listCreditNoteReport == null) {
            // A 0 flag marks null, while an empty list writes 1 then size 0, so the reader can
            // tell the two apart.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(listCreditNoteReport.size)
            for (item in listCreditNoteReport) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DataCreditNoteReport> {
        override fun createFromParcel(parcel: Parcel): DataCreditNoteReport {
            val currentPage = parcel.readInt()
            val nextPage = parcel.readInt()
            val isLastPage = parcel.readInt() != 0
            val list: ArrayList<CreditNoteReport>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(CreditNoteReport.CREATOR.createFromParcel(parcel))
                }
            }
            return DataCreditNoteReport(currentPage, nextPage, isLastPage, list)
        }

        override fun newArray(size: Int): Array<DataCreditNoteReport?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataCreditNoteReport> = Creator()
    }
}
