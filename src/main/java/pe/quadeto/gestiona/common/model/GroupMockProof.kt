/*
 * Groups a named list of MockProof items under an id and flattens it into an Android Parcel as id,
 * name, item count and each item's data. Creator.createFromParcel rebuilds the group in that same
 * order.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class GroupMockProof(
    var id: String,
    var name: String? = null,
    var listMockProofs: List<MockProof> = emptyList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // Size followed by the items, without per-item null markers
        parcel.writeInt(listMockProofs.size)
        for (item in listMockProofs) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupMockProof> = Creator()
    }

    class Creator : Parcelable.Creator<GroupMockProof> {
        override fun createFromParcel(parcel: Parcel): GroupMockProof {
            // The !! only fails if the parcel is out of step with writeToParcel, which writes the
            // non-null id.
            val id = parcel.readString()!!
            val name = parcel.readString()
            val size = parcel.readInt()
            // The capacity comes from the written count. A count of 0 gives an empty list and
            // reads no items.
            val list = ArrayList<MockProof>(size)
            for (i in 0 until size) {
                list.add(MockProof.CREATOR.createFromParcel(parcel))
            }
            return GroupMockProof(id, name, list)
        }

        override fun newArray(size: Int): Array<GroupMockProof?> {
            return arrayOfNulls(size)
        }
    }

}
