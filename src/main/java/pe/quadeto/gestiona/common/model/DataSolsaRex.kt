/*
 * Holds one page of SolsaRex items together with paging markers, and carries it across Parcel
 * boundaries. writeToParcel and the CREATOR use the same field order: current page, next page, the
 * last-page flag as 1 or 0, then a presence marker, the size and each item through SolsaRex's own
 * parcel code.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class DataSolsaRex(
    val currentPage: Int,
    val nextPage: Int,
    val isLastPage: Boolean,
    val listSolsaRex: List<SolsaRex>?
) : Parcelable {
    /**
     * A null list yields an empty result rather than failing, and each item is wrapped with the
     * same fixed tag, so the output has one entry per item in list order.
     */
    fun createListGroupBySolsaRex() =
        listSolsaRex.orEmpty().map {
            GroupBySolsaRex.createGroupBySolsaRex("ITEM_REMISSION_GUIDE", it)
        }

    companion object {
        /**
         * The defaults give a first page that is not the last (current and next both 1) with an
         * empty list, so a value built here never has a null list.
         */
        fun createDataSolsaRex(
            currentPage: Int = 1,
            nextPage: Int = 1,
            isLastPage: Boolean = false,
            listSolsaRex: List<SolsaRex> = emptyList()) =
            DataSolsaRex(
                currentPage,
                nextPage,
                isLastPage,
                listSolsaRex
            )

        @JvmField
        val CREATOR: Parcelable.Creator<DataSolsaRex> =
            object : Parcelable.Creator<DataSolsaRex> {
                override fun createFromParcel(`in`: Parcel) = DataSolsaRex(
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readInt() != 0,
                    // 0 marks a missing list, otherwise the size and the items follow
                    if (`in`.readInt() == 0) null else {
                        val size = `in`.readInt()
                        ArrayList<SolsaRex>(size).apply {
                            repeat(size) { add(SolsaRex.CREATOR.createFromParcel(`in`)) }
                        }
                    }
                )

                override fun newArray(size: Int) = arrayOfNulls<DataSolsaRex>(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(currentPage)
        writeInt(nextPage)
        writeInt(if (isLastPage) 1 else 0)
        if (listSolsaRex == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(listSolsaRex.size)
            listSolsaRex.forEach { it.writeToParcel(this, flags) }
        }
        Unit
    }
}
