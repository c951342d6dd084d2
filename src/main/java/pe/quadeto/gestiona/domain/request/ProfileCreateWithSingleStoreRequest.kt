package pe.quadeto.gestiona.domain.request

import m9.b_2

/**
 * Holds one store under "store", unlike the multi-store variant's "stores" list.
 */
data class ProfileCreateWithSingleStoreRequest(
    @b_2("store") val profileStoreRequest: ProfileStoreRequest?,
    @b_2("role") val profileRoleRequest: ProfileRoleRequest?,
    @b_2("userInformation") val userInformationRequest: UserInformationRequest?
)
