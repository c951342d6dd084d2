/*
 * Turns a user's assignment to a store into the domain StoreUserInformation, joining the store,
 * user information, role, flat permissions and permission groups. toStoreUserInformation calls
 * each nested response type's converter only when that part is present. The permission group path
 * descends further into each group's entries. The list variant maps entries in input order.
 */
package pe.quadeto.gestiona.data.network.response.user

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.StoreUserInformation

class StoreUserInformationResponse(
    @SerializedName("id") val id: String,
    @SerializedName("store") val storeResponse: StoreResponse?,
    @SerializedName("userInformation") val userInformationResponse: UserInformationResponse?,
    @SerializedName("role") val roleResponse: RoleResponse?,
    @SerializedName("isGlobalAdmin") val isGlobalAdmin: Boolean?,
    @SerializedName("isSelected") val isSelected: Boolean?,
    @SerializedName("permissions") val listPermissionResponse: List<PermissionResponse>?,
    @SerializedName("storeUserInformationPermissionGroups") val listStoreUserInformationPermissionGroupResponse: List<StoreUserInformationPermissionGroupResponse>?
) {

    companion object {
        /**
         * id is copied unchanged since it is declared non-null; isGlobalAdmin and isSelected
         * default to false, and both lists default to empty. So a payload holding only id yields a
         * model with null store, user information and role, and two empty lists.
         */
        fun toStoreUserInformation(response: StoreUserInformationResponse): StoreUserInformation {
            return StoreUserInformation(
                id = response.id,
                store = response.storeResponse?.let { StoreResponse.toStore(it) },
                userInformation = response.userInformationResponse?.let { UserInformationResponse.toUserInformation(it) },
                role = response.roleResponse?.let { RoleResponse.toRole(it) },
                isGlobalAdmin = response.isGlobalAdmin ?: false,
                isSelected = response.isSelected ?: false,
                listPermission = response.listPermissionResponse?.let { PermissionResponse.toListPermission(it) } ?: emptyList(),
                listStoreUserInformationPermissionGroup = response.listStoreUserInformationPermissionGroupResponse?.let { StoreUserInformationPermissionGroupResponse.toListStoreUserInformationPermissionGroup(it) }
                    ?: emptyList()
            )
        }

        fun toListStoreUserInformation(listResponse: List<StoreUserInformationResponse>): List<StoreUserInformation> {
            return listResponse.map { toStoreUserInformation(it) }
        }
    }

}
