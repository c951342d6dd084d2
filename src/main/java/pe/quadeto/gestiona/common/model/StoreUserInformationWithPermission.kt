/*
 * Pairs an id with a list of permission groups and carries them through a Parcel. The list is
 * written as a count followed by each group's own parcel data. CREATOR rebuilds the list by
 * reading that count and calling the group creator that many times.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class StoreUserInformationWithPermission (

    val id: String,
    val listStoreUserInformationPermissionGroup: List<StoreUserInformationPermissionGroup>

) : Parcelable {

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<StoreUserInformationWithPermission> {
            override fun createFromParcel(source: Parcel) =
                StoreUserInformationWithPermission(
                    source.readString(),
                    // size-prefixed list of groups
                    source.readInt().let { size ->
                        ArrayList<StoreUserInformationPermissionGroup>(size).apply {
                            // The loop runs exactly size times into a list presized to that count;
                            // a count of zero leaves the list empty and reads no group data.
                            var i = 0
                            while (i != size) {
                                add(StoreUserInformationPermissionGroup.CREATOR.createFromParcel(source))
                                i++
                            }
                        }
                    }
                )
            override fun newArray(size: Int) = arrayOfNulls<StoreUserInformationWithPermission>(size)
        }

    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // The count must come before the groups because the reader relies on it to know how many
        // group records to consume; for example, two groups write 2 followed by both groups'
        // fields.
        dest.writeInt(listStoreUserInformationPermissionGroup.size)
        for (group in listStoreUserInformationPermissionGroup) {
            group.writeToParcel(dest, flags)
        }
    }

}
