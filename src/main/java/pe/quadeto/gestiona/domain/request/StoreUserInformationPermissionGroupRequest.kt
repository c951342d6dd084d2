package pe.quadeto.gestiona.domain.request

import m9.b_2

/**
 * Every field is nullable; a null permission list differs from an empty one.
 */
data class StoreUserInformationPermissionGroupRequest(
    @b_2("id")
    val id: String?,
    @b_2("enabled")
    val enabled: Boolean?,
    @b_2("storeUserInformationPermissionGroupPermissions")
    val storeUserInformationPermissionGroupPermissions: List<
        StoreUserInformationPermissionGroupPermissionRequest,
    >?,
)
