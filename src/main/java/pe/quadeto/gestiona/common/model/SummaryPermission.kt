/*
 * Parcelable pairing of a permission-group permission with its string id and mutable enabled flag.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SummaryPermission(
    val storeUserInformationPermissionGroupPermissionId: String,
    val permissionGroupPermission: PermissionGroupPermission,
    var isEnabled: Boolean
) : Parcelable
