/*
 * Carries one page of mock proofs across an Android Parcel, along with its page numbers and a
 * last-page flag. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel
 * reads them back in that same order, so the two must change together. Each item is written by
 * MockProof's own writeToParcel and read back through MockProof.CREATOR.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

class DataGroupMockProof(
    val currentPage: Int,
    val nextPage: Int,
    val isLastPage: Boolean,
    val listMockProof: List<MockProof>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currentPage)
        parcel.writeInt(nextPage)
        // The flag travels as an int, 1 for true and 0 for false; the reader maps any nonzero
        // value back to true.
        parcel.writeInt(if (isLastPage) 1 else 0)
        // A leading 0 marks a null list; otherwise 1, the size and the items follow.
        if (listMockProof == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(listMockProof.size)
            for (mockProof in listMockProof) {
                mockProof.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DataGroupMockProof> {
        override fun createFromParcel(parcel: Parcel): DataGroupMockProof {
            val currentPage = parcel.readInt()
            val nextPage = parcel.readInt()
            val isLastPage = parcel.readInt() != 0
            val listMockProof = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The list capacity comes from the stored size, and the loop reads exactly that
                // many records; for example, a size of 3 reads three MockProof entries one after
                // another.
                val list = ArrayList<MockProof>(size)
                for (i in 0 until size) {
                    list.add(MockProof.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return DataGroupMockProof(currentPage, nextPage, isLastPage, listMockProof)
        }

        override fun newArray(size: Int): Array<DataGroupMockProof?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field, which is the form Android looks up when
         * unparcelling this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DataGroupMockProof> = Creator()
    }

}
