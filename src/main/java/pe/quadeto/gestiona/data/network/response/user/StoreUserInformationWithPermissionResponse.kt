package pe.quadeto.gestiona.data.network.response.user

import m9.b_2
import pe.quadeto.gestiona.common.model.StoreUserInformationWithPermission

class StoreUserInformationWithPermissionResponse(
    @b_2("id") val id: String,
    @b_2("storeUserInformationPermissionGroups") val listStoreUserInformationPermissionGroupResponse: List<StoreUserInformationPermissionGroupResponse>?
) {
    companion object {
        /**
         * A missing permission-group list becomes an empty list, never null, so callers can
         * iterate it without a null check. The id is copied unchanged.
         */
        fun toStoreUserInformationWithPermission(response: StoreUserInformationWithPermissionResponse) =
            StoreUserInformationWithPermission(
                id = response.id,
                listStoreUserInformationPermissionGroup = response.listStoreUserInformationPermissionGroupResponse?.let {
                    StoreUserInformationPermissionGroupResponse.toListStoreUserInformationPermissionGroup(it)
                }.orEmpty()
            )
    }
}
