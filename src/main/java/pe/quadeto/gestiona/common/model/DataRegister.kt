/*
 * Carries one page of Register items together with its paging numbers and parcels them by hand. It
 * can also wrap the items as a GroupByRegister list. The list is encoded as a presence flag, then
 * its size, then each item. A null list (flag 0) and an empty list (flag 1, size 0) therefore stay
 * distinct after parceling.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class DataRegister(

    val currentPage: Int,

    val nextPage: Int,

    val isLastPage: Boolean,

    val listRegister: List<Register>?

) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else {
            // The size written by writeToParcel sets how many Register items are read, each from
            // the next position in the same parcel.
            val size = parcel.readInt()
            val list = ArrayList<Register>(size)
            for (i in 0 until size) {
                list.add(parcelableCreator<Register>().createFromParcel(parcel))
            }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currentPage)
        parcel.writeInt(nextPage)
        parcel.writeInt(if(isLastPage) 1 else 0)
        // presence flag, then size, then each item
        val listRegister = listRegister
        if (listRegister == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(listRegister.size)
            for (register in listRegister) {
                register.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DataRegister> {

        override fun createFromParcel(parcel: Parcel): DataRegister {
            return DataRegister(parcel)
        }

        override fun newArray(size: Int): Array<DataRegister?> {
            return arrayOfNulls(size)
        }

        // todo siempre se usa default el page y last page?
        fun createDataRegister(
            currentPage: Int = 1,
            nextPage: Int = 1,
            isLastPage: Boolean = false,
            listRegister: List<Register> = listOf()
        ): DataRegister {
            // With all defaults this gives page 1, next page 1, not the last page, and an empty
            // non-null list.
            return DataRegister(currentPage, nextPage, isLastPage, listRegister)
        }
    }

    /**
     * Wraps each Register in a GroupByRegister tagged "ITEM_REGISTER", keeping the list order; a
     * null list yields an empty result.
     */
    fun createListGroupByRegister(): List<GroupByRegister> {
        // 1. lista --> [Register]

        // 2. recorriendo toda la lista y creando un objeto [GroupByRegister]
        val listGroupByRegister = (listRegister ?: listOf()).map {
            GroupByRegister.createGroupByRegister("ITEM_REGISTER", it)
        }

        return listGroupByRegister
    }
}
