/*
 * Request pairing a store user information id with nested
 * StoreUserInformationPermissionGroupRequest entries, where each property may be null.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

data class StoreUserInformationRequest(
    @SerializedName("id")
    val id: String?,
    @SerializedName("storeUserInformationPermissionGroups")
    val storeUserInformationPermissionGroups: List<StoreUserInformationPermissionGroupRequest>?,
)
