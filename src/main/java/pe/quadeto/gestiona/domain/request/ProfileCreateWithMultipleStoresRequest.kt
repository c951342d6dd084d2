package pe.quadeto.gestiona.domain.request

import m9.b_2

/**
 * The stores list may be null or empty; nothing here requires at least one store.
 */
data class ProfileCreateWithMultipleStoresRequest(
    @b_2("stores") val listProfileStoreRequest: List<ProfileStoreRequest>?,
    @b_2("role") val profileRoleRequest: ProfileRoleRequest?,
    @b_2("userInformation") val userInformationRequest: UserInformationRequest?
)
