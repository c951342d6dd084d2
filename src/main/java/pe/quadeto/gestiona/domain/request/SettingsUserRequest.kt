/*
 * Holds a user's profile settings (names, dni, email, address) as a Gson body; every field is
 * nullable.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

data class SettingsUserRequest(
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("dni")
    val dni: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("address")
    val address: String?,
)
