/*
 * Nests the required user part and an optional company part of a sign-up.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

data class SignUpDataRequest(
    @SerializedName("user")
    val user: SignUpUserRequest,
    @SerializedName("company")
    val company: SignUpCompanyRequest?,
)
