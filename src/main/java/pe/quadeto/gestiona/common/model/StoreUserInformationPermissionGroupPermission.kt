/*
 * Marks whether one permission inside a group is enabled for a store user. It writes and reads
 * this through an Android Parcel in a fixed order: id, a 0/1 null flag with the permission's own
 * data, then the enabled flag as 1 or 0.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class StoreUserInformationPermissionGroupPermission(

    val id: String,

    val permissionGroupPermission: PermissionGroupPermission?,

    val isEnabled: Boolean

) : Parcelable {

    /**
     * Builds the data-class style text by hand and prints the nested permission with its own
     * toString.
     */
    override fun toString(): String {
        return buildString {
            append("StoreUserInformationPermissionGroupPermission(")
            append("id=")
            append(id)
            append(", permissionGroupPermission=")
            append(permissionGroupPermission)
            append(", isEnabled=")
            append(isEnabled)
            append(')')
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StoreUserInformationPermissionGroupPermission> {

            // Reads back in the order the fields were written. Any nonzero int for isEnabled
            // counts as true.
            override fun createFromParcel(source: Parcel): StoreUserInformationPermissionGroupPermission {
                return StoreUserInformationPermissionGroupPermission(
                    id = source.readString()!!,
                    permissionGroupPermission = if (source.readInt() == 0) null else PermissionGroupPermission.CREATOR.createFromParcel(source),
                    isEnabled = (source.readInt() != 0)
                )
            }

            override fun newArray(size: Int): Array<StoreUserInformationPermissionGroupPermission?> = arrayOfNulls(size)

        }

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(id)
            if (permissionGroupPermission == null) writeInt(0) else {
                writeInt(1)
                permissionGroupPermission.writeToParcel(this, flags)
            }
            writeInt(if (isEnabled) 1 else 0)
            // Makes the run block evaluate to Unit. The method already returns Unit through its
            // block body.
            Unit
        }
    }

}
