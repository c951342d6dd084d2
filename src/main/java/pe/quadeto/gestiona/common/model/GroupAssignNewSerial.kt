/*
 * Bundles a list of store-user records and a list of serial numbers so they can travel through a
 * Parcel. writeToParcel hands each element to its own writeToParcel. The Creator reads the two
 * counts and their elements back in the same order, using each element type's CREATOR. Because
 * this is a data class, equality and copy go by the two lists.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class GroupAssignNewSerial(
    val listStoreUserInformation: List<StoreUserInformation>,
    val listSerialNumber: List<SerialNumber>
) : Parcelable {


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list is written as its size followed by its elements
        parcel.writeInt(listStoreUserInformation.size)
        listStoreUserInformation.forEach { element ->
            element.writeToParcel(parcel, flags)
        }
        // Example: two store users and no serials write 2, both users, then 0, so the reader
        // builds an empty serial list.
        parcel.writeInt(listSerialNumber.size)
        listSerialNumber.forEach { element ->
            element.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GroupAssignNewSerial> {
        override fun createFromParcel(parcel: Parcel): GroupAssignNewSerial {
            // The count read first must match the number of elements that follow, or every later
            // read is misaligned.
            val storeUserInformationSize = parcel.readInt()
            val listStoreUserInformation = ArrayList<StoreUserInformation>(storeUserInformationSize)
            var index = 0
            while (index != storeUserInformationSize) {
                listStoreUserInformation.add(StoreUserInformation.CREATOR.createFromParcel(parcel))
                index++
            }
            val serialNumberSize = parcel.readInt()
            val listSerialNumber = ArrayList<SerialNumber>(serialNumberSize)
            index = 0
            while (index != serialNumberSize) {
                listSerialNumber.add(SerialNumber.CREATOR.createFromParcel(parcel))
                index++
            }
            return GroupAssignNewSerial(listStoreUserInformation, listSerialNumber)
        }

        override fun newArray(size: Int): Array<GroupAssignNewSerial?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupAssignNewSerial> = Creator()
    }
}
