/*
 * Converts a store user's permission group and its nested permission entries from JSON into the
 * domain model. The single-item converter defaults id to an empty string and enabled to false, and
 * converts the group definition only if present. It hands the nested entries to
 * StoreUserInformationPermissionGroupPermissionResponse's list converter, so each entry gets the
 * same defaults. The list function maps each group in order.
 */
package pe.quadeto.gestiona.data.network.response.user

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.StoreUserInformationPermissionGroup

class StoreUserInformationPermissionGroupResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("permissionGroup") val permissionGroup: PermissionGroupResponse?,
    @SerializedName("enabled") val enabled: Boolean?,
    @SerializedName("storeUserInformationPermissionGroupPermissions") val storeUserInformationPermissionGroupPermissions: List<StoreUserInformationPermissionGroupPermissionResponse>?
) {

    companion object {
        /**
         * A null entry list becomes emptyList(), so the model never holds null there; an empty
         * JSON array also ends up as an empty list through the map.
         */
        fun toStoreUserInformationPermissionGroup(response: StoreUserInformationPermissionGroupResponse): StoreUserInformationPermissionGroup {
            return StoreUserInformationPermissionGroup(
                id = response.id ?: "",
                permissionGroup = response.permissionGroup?.let { PermissionGroupResponse.toPermissionGroup(it) },
                isEnabled = response.enabled ?: false,
                storeUserInformationPermissionGroupPermissions = response.storeUserInformationPermissionGroupPermissions?.let { StoreUserInformationPermissionGroupPermissionResponse.toListStoreUserInformationPermissionGroupPermission(it) }
                    ?: emptyList()
            )
        }

        fun toListStoreUserInformationPermissionGroup(listStoreUserInformationPermissionGroupResponse: List<StoreUserInformationPermissionGroupResponse>): List<StoreUserInformationPermissionGroup> {
            return listStoreUserInformationPermissionGroupResponse.map { toStoreUserInformationPermissionGroup(it) }
        }
    }

}
