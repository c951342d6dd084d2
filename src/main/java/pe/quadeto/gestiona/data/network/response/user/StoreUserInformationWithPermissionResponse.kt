/*
 * Turns a store-user record parsed from JSON into the StoreUserInformationWithPermission model.
 * The id is copied as is, and the permission groups are converted by the group response's own list
 * mapper.
 */
package pe.quadeto.gestiona.data.network.response.user

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.StoreUserInformationWithPermission

class StoreUserInformationWithPermissionResponse(
    @SerializedName("id") val id: String,
    @SerializedName("storeUserInformationPermissionGroups") val listStoreUserInformationPermissionGroupResponse: List<StoreUserInformationPermissionGroupResponse>?
) {
    companion object {
        fun toStoreUserInformationWithPermission(response: StoreUserInformationWithPermissionResponse) =
            StoreUserInformationWithPermission(
                id = response.id,
                listStoreUserInformationPermissionGroup = response.listStoreUserInformationPermissionGroupResponse?.let {
                    // When the JSON omits the groups array, let is skipped and orEmpty yields an
                    // empty list, so the model never holds null here.
                    StoreUserInformationPermissionGroupResponse.toListStoreUserInformationPermissionGroup(it)
                }.orEmpty()
            )
    }
}
