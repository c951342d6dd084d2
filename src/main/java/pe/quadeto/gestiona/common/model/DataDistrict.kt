/*
 * Carries one page of district results and its optional list through an Android Parcel;
 * createFromParcel reads the ints in the order writeToParcel wrote them, and each district uses
 * its own writeToParcel and CREATOR.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class DataDistrict(val currentPage: Int,
                        val nextPage: Int,
                        val isLastPage: Boolean,
                        val listDistrict: MutableList<District>?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currentPage)
        parcel.writeInt(nextPage)
        // Stored as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (isLastPage) 1 else 0)
        // Presence flag, then size and items
        val listDistrict = listDistrict
        if (listDistrict == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(listDistrict.size)
            for (item in listDistrict) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DataDistrict> {
        override fun createFromParcel(parcel: Parcel): DataDistrict {
            val currentPage = parcel.readInt()
            val nextPage = parcel.readInt()
            val isLastPage = parcel.readInt() != 0
            val list: ArrayList<District>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                // The size read from the parcel presizes the list; with size 0 the loop is skipped
                // and an empty list, not null, is returned.
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(District.CREATOR.createFromParcel(parcel))
                }
            }
            return DataDistrict(currentPage, nextPage, isLastPage, list)
        }

        override fun newArray(size: Int): Array<DataDistrict?> {
            // arrayOfNulls gives the empty typed array Android asks for when unparcelling arrays
            // of this class.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataDistrict> = Creator()
    }
}
