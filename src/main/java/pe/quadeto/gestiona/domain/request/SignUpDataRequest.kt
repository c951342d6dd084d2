package pe.quadeto.gestiona.domain.request

import m9.b_2

/**
 * company is nullable, so this can carry a user without a company.
 */
data class SignUpDataRequest(
    @b_2("user")
    val user: SignUpUserRequest,
    @b_2("company")
    val company: SignUpCompanyRequest?,
)
