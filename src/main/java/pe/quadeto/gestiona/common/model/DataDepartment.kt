/*
 * Carries one page of department results and its optional list through an Android Parcel, with the
 * same layout as the other paged models: current page, next page, last-page flag as 1 or 0, then a
 * presence flag, size and items.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class DataDepartment(val currentPage: Int,
                          val nextPage: Int,
                          val isLastPage: Boolean,
                          val listDepartment: MutableList<Department>?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currentPage)
        parcel.writeInt(nextPage)
        parcel.writeInt(if (isLastPage) 1 else 0)
        // Presence flag, then size and items
        val listDepartment = listDepartment
        if (listDepartment == null) {
            // Writing 0 here and skipping the size lets null survive the round trip as null rather
            // than as an empty list.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(listDepartment.size)
            for (item in listDepartment) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DataDepartment> {
        override fun createFromParcel(parcel: Parcel): DataDepartment {
            val currentPage = parcel.readInt()
            val nextPage = parcel.readInt()
            val isLastPage = parcel.readInt() != 0
            val list: ArrayList<Department>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    // Department.CREATOR has to consume exactly the bytes item.writeToParcel
                    // produced, or every later item is misread.
                    list.add(Department.CREATOR.createFromParcel(parcel))
                }
            }
            return DataDepartment(currentPage, nextPage, isLastPage, list)
        }

        override fun newArray(size: Int): Array<DataDepartment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataDepartment> = Creator()
    }
}
