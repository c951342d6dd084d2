/*
 * Gson-annotated request body for one permission group, carrying an id, an enabled flag and a
 * nested list of StoreUserInformationPermissionGroupPermissionRequest entries, all nullable.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

data class StoreUserInformationPermissionGroupRequest(
    @SerializedName("id")
    val id: String?,
    @SerializedName("enabled")
    val enabled: Boolean?,
    @SerializedName("storeUserInformationPermissionGroupPermissions")
    val storeUserInformationPermissionGroupPermissions: List<
        StoreUserInformationPermissionGroupPermissionRequest,
    >?,
)
