/*
 * Hand-written Parcelable for a permission-group summary. writeToParcel writes the id, a presence
 * flag and then the optional PermissionGroup, the enabled flag as 0/1, and finally a count
 * followed by each SummaryPermission. CREATOR.createFromParcel reads that sequence back in the
 * same order, so both sides must change together, because any reordering shifts every later read.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class SummaryPermissionGroup(
        val storeUserInformationPermissionGroupId: String,
        val permissionGroup: PermissionGroup?,
        val isEnabled: Boolean,
        var summaryPermissions: List<SummaryPermission> = listOf()
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SummaryPermissionGroup> = object : Parcelable.Creator<SummaryPermissionGroup> {
            override fun createFromParcel(source: Parcel): SummaryPermissionGroup =
                SummaryPermissionGroup(
                    source.readString()!!,
            source.readInt().let { if (it == 0) null else PermissionGroup.CREATOR.createFromParcel(source) },
            source.readInt() != 0,
            source.readInt().let { size ->
                ArrayList<SummaryPermission>(size).apply {
                    // Elements are rebuilt through the creator returned by parcelableCreator,
                    // while writeToParcel calls each element's own writer, so the two must agree
                    // on the element layout.
                    repeat(size) { add(parcelableCreator<SummaryPermission>().createFromParcel(source)) }
                }
            }
        )
            override fun newArray(size: Int): Array<SummaryPermissionGroup?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int)
        = dest.run {
            writeString(storeUserInformationPermissionGroupId)
            if (permissionGroup == null) writeInt(0)
            else {
                writeInt(1)
                permissionGroup.writeToParcel(this, flags)
            }
            writeInt((if (isEnabled) 1 else 0))
            writeInt(summaryPermissions.size)
            summaryPermissions.forEach { it.writeToParcel(this, flags) }
            Unit
    }

    override fun toString()
        = buildString {
            append("SummaryPermissionGroup(")
            append("storeUserInformationPermissionGroupId=$storeUserInformationPermissionGroupId, ")
            append("permissionGroup=$permissionGroup, ")
            append("isEnabled=$isEnabled, ")
            append("summaryPermissions=$summaryPermissions")
            append(')')
        }
}
