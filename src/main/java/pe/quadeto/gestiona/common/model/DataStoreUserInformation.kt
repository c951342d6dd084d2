/*
 * Holds an id, a name, an optional list of StoreUserInformation and a mutable selection flag, and
 * writes them to a Parcel in that order. The list is written as a presence marker and a size
 * before its items, and the creator reads them back in the same sequence.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

class DataStoreUserInformation(
    val id: String,
    val name: String,
    val listStoreUserInformation: List<StoreUserInformation>?,
    var isSelected: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataStoreUserInformation> =
            object : Parcelable.Creator<DataStoreUserInformation> {
                override fun createFromParcel(`in`: Parcel) = DataStoreUserInformation(
                    `in`.readString()!!,
                    `in`.readString()!!,
                    // 0 marks a missing list, otherwise the size and the items follow
                    if (`in`.readInt() == 0) null else {
                        val size = `in`.readInt()
                        ArrayList<StoreUserInformation>(size).apply {
                            repeat(size) { add(StoreUserInformation.CREATOR.createFromParcel(`in`)) }
                        }
                    },
                    `in`.readInt() != 0
                )

                override fun newArray(size: Int) = arrayOfNulls<DataStoreUserInformation>(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        if (listStoreUserInformation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(listStoreUserInformation.size)
            listStoreUserInformation.forEach { it.writeToParcel(dest, flags) }
        }
        // isSelected is written after the list items, matching the creator's final read. An empty
        // list writes 1 and then 0 with no items, so it reads back as an empty list, not null.
        dest.writeInt(if (isSelected) 1 else 0)
    }

}
