/*
 * Records whether a permission group is enabled for a store user, along with the per-permission
 * entries inside it, and moves it through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel share one field order: id, a 0/1 null flag and the group, the enabled
 * flag as an int, then the list size and its entries.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class StoreUserInformationPermissionGroup(

    val id: String,

    val permissionGroup: PermissionGroup?,

    val isEnabled: Boolean,

    val storeUserInformationPermissionGroupPermissions: List<StoreUserInformationPermissionGroupPermission>

) : Parcelable {

    /**
     * Lists all four properties in declaration order. The nested group and list print through
     * their own toString.
     */
    override fun toString(): String {
        return buildString {
            append("StoreUserInformationPermissionGroup(")
            append("id=")
            append(id)
            append(", permissionGroup=")
            append(permissionGroup)
            append(", isEnabled=")
            append(isEnabled)
            append(", storeUserInformationPermissionGroupPermissions=")
            append(storeUserInformationPermissionGroupPermissions)
            append(')')
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StoreUserInformationPermissionGroup> {

            // Must mirror writeToParcel step for step. A list written with size 2 is read as two
            // calls to the entry creator, and each call consumes exactly what that entry wrote.
            override fun createFromParcel(source: Parcel): StoreUserInformationPermissionGroup {
                return StoreUserInformationPermissionGroup(
                    id = source.readString()!!,
                    permissionGroup = if (source.readInt() == 0) null else PermissionGroup.CREATOR.createFromParcel(source),
                    isEnabled = (source.readInt() != 0),
                    // the list is stored as its size followed by its elements
                    storeUserInformationPermissionGroupPermissions = source.readInt().let { size ->
                        ArrayList<StoreUserInformationPermissionGroupPermission>(size)
                            .also { list ->
                                repeat(size) {
                                    list.add(StoreUserInformationPermissionGroupPermission.CREATOR.createFromParcel(source))
                                }
                            }
                    }
                )
            }

            override fun newArray(size: Int): Array<StoreUserInformationPermissionGroup?> = arrayOfNulls(size)

        }

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(id)
        // Only a 1 flag is followed by the group's data, so the reader knows whether to call
        // PermissionGroup.CREATOR.
        if (permissionGroup == null) writeInt(0) else {
            writeInt(1)
            permissionGroup.writeToParcel(this, flags)
        }
        writeInt(if (isEnabled) 1 else 0)
        writeInt(storeUserInformationPermissionGroupPermissions.size)
        storeUserInformationPermissionGroupPermissions
            .forEach {
                it.writeToParcel(this, flags)
            }
        // Keeps the run block's result, and so the method's return type, as Unit.
        Unit
    }

}
