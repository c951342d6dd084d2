package pe.quadeto.gestiona.domain.request

import m9.b_2

/**
 * Each nested group carries its own permission list. The outer list may itself be null.
 */
data class StoreUserInformationRequest(
    @b_2("id")
    val id: String?,
    @b_2("storeUserInformationPermissionGroups")
    val storeUserInformationPermissionGroups: List<StoreUserInformationPermissionGroupRequest>?,
)
