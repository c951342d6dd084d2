/*
 * Pairs a permission id with its enabled flag, and both may be null.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

data class StoreUserInformationPermissionGroupPermissionRequest(
    @SerializedName("id")
    val id: String?,
    @SerializedName("enabled")
    val enabled: Boolean?,
)
