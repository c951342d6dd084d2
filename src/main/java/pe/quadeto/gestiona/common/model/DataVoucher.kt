/*
 * Carries one page of voucher results, with current and next page numbers, a last-page flag and an
 * optional list, and moves it through an Android Parcel. writeToParcel emits the three page
 * fields, then a null flag, a count and each voucher. Creator.createFromParcel consumes them in
 * that same order, so the two must change together. createListGroupByVoucher wraps each voucher as
 * a grouped item tagged "ITEM_VOUCHER".
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class DataVoucher(
    val currentPage: Int,
    val nextPage: Int,
    val isLastPage: Boolean,
    val listVoucher: List<Voucher>?
) : Parcelable {

    fun createListGroupByVoucher(): List<GroupByVoucher> {
        // A null list yields an empty result rather than null, and voucher order is kept.
        return (listVoucher ?: emptyList()).map { GroupByVoucher.createGroupByVoucher("ITEM_VOUCHER", it) }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currentPage)
        parcel.writeInt(nextPage)
        parcel.writeInt(if (isLastPage) 1 else 0)
        // Null flag, then size and items
        if (listVoucher == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, three vouchers write 1, 3 and then three voucher records; a null list
            // writes only 0 and no count.
            parcel.writeInt(listVoucher.size)
            for (voucher in listVoucher) {
                voucher.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DataVoucher> = Creator()

        /**
         * Every parameter has a default, so createDataVoucher() gives page 1, next page 1, not
         * last, with an empty list.
         */
        fun createDataVoucher(
            currentPage: Int = 1,
            nextPage: Int = 1,
            isLastPage: Boolean = false,
            listVoucher: List<Voucher> = emptyList()
        ): DataVoucher {
            return DataVoucher(currentPage, nextPage, isLastPage, listVoucher)
        }
    }

    class Creator : Parcelable.Creator<DataVoucher> {
        override fun createFromParcel(parcel: Parcel): DataVoucher {
            val currentPage = parcel.readInt()
            val nextPage = parcel.readInt()
            val isLastPage = parcel.readInt() != 0
            val listVoucher: ArrayList<Voucher>?
            if (parcel.readInt() == 0) {
                listVoucher = null
            } else {
                val size = parcel.readInt()
                listVoucher = ArrayList(size)
                repeat(size) {
                    // Each voucher is rebuilt through the creator that parcelableCreator looks up
                    // for Voucher, reading the fields that voucher.writeToParcel emitted.
                    listVoucher.add(parcelableCreator<Voucher>().createFromParcel(parcel))
                }
            }
            return DataVoucher(
                currentPage = currentPage,
                nextPage = nextPage,
                isLastPage = isLastPage,
                listVoucher = listVoucher
            )
        }

        override fun newArray(size: Int): Array<DataVoucher?> {
            return arrayOfNulls(size)
        }
    }
}
