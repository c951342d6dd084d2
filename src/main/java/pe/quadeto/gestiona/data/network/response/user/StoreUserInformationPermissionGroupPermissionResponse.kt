/*
 * Converts one permission entry inside a store user's permission group from its JSON form to the
 * domain model. A missing id becomes an empty string, and a missing enabled flag becomes false.
 * The nested permission is converted only when present. The list function maps each element
 * through the single-item converter, keeping order.
 */
package pe.quadeto.gestiona.data.network.response.user

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.StoreUserInformationPermissionGroupPermission

class StoreUserInformationPermissionGroupPermissionResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("permission") val permissionGroupPermissionResponse: PermissionGroupPermissionResponse?,
    @SerializedName("enabled") val enabled: Boolean?,
) {

    companion object {
        /**
         * A null or absent enabled reads as disabled here, so the model never holds a null flag.
         */
        fun toStoreUserInformationPermissionGroupPermission(response: StoreUserInformationPermissionGroupPermissionResponse): StoreUserInformationPermissionGroupPermission {
            return StoreUserInformationPermissionGroupPermission(
                id = response.id ?: "",
                permissionGroupPermission = response.permissionGroupPermissionResponse?.let { PermissionGroupPermissionResponse.toPermissionGroupPermission(it) },
                isEnabled = response.enabled ?: false
            )
        }

        fun toListStoreUserInformationPermissionGroupPermission(listStoreUserInformationPermissionGroupPermissionResponse: List<StoreUserInformationPermissionGroupPermissionResponse>): List<StoreUserInformationPermissionGroupPermission> {
            return listStoreUserInformationPermissionGroupPermissionResponse.map { toStoreUserInformationPermissionGroupPermission(it) }
        }
    }

}
