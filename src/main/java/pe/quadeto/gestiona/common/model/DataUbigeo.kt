/*
 * Carries one page of ubigeo results and parcels it field by field: the current and next page
 * numbers, a last-page flag and an optional list. createFromParcel reads the values back in
 * exactly the order writeToParcel writes them, so any new field must go at the same position in
 * both. createListGroupByUbigeo turns the page's entries into grouped items tagged "ITEM_UBIGEO".
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class DataUbigeo(
    val currentPage: Int,
    val nextPage: Int,
    val isLastPage: Boolean,
    val listUbigeo: List<Ubigeo>?
) : Parcelable {

    fun createListGroupByUbigeo(): List<GroupByUbigeo> {
        // A null list is treated as empty, so the result is never null, and entries keep their
        // order.
        return (listUbigeo ?: emptyList()).map { GroupByUbigeo.createGroupByUbigeo("ITEM_UBIGEO", it) }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currentPage)
        parcel.writeInt(nextPage)
        // The flag travels as 1 or 0 and is read back as true when nonzero.
        parcel.writeInt(if (isLastPage) 1 else 0)
        // Null flag, then size and items
        if (listUbigeo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(listUbigeo.size)
            for (ubigeo in listUbigeo) {
                ubigeo.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DataUbigeo> = Creator()

        /**
         * The defaults give page 1, next page 1, not last, and an empty non-null list, which
         * parcels as flag 1 followed by size 0.
         */
        fun createDataUbigeo(
            currentPage: Int = 1,
            nextPage: Int = 1,
            isLastPage: Boolean = false,
            listUbigeo: List<Ubigeo> = emptyList()
        ): DataUbigeo {
            return DataUbigeo(currentPage, nextPage, isLastPage, listUbigeo)
        }
    }

    class Creator : Parcelable.Creator<DataUbigeo> {
        override fun createFromParcel(parcel: Parcel): DataUbigeo {
            val currentPage = parcel.readInt()
            val nextPage = parcel.readInt()
            val isLastPage = parcel.readInt() != 0
            val listUbigeo: ArrayList<Ubigeo>?
            if (parcel.readInt() == 0) {
                listUbigeo = null
            } else {
                val size = parcel.readInt()
                // The size read from the parcel sets how many records are consumed, so it must
                // match what the writer emitted or every later read shifts.
                listUbigeo = ArrayList(size)
                repeat(size) {
                    listUbigeo.add(Ubigeo.CREATOR.createFromParcel(parcel))
                }
            }
            return DataUbigeo(
                currentPage = currentPage,
                nextPage = nextPage,
                isLastPage = isLastPage,
                listUbigeo = listUbigeo
            )
        }

        override fun newArray(size: Int): Array<DataUbigeo?> {
            return arrayOfNulls(size)
        }
    }
}
