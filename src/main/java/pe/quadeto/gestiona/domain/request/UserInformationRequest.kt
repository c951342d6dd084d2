/*
 * Holds a user's personal and contact details mapped by Gson, with age kept as a string.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

/**
 * The null default for id helps only Kotlin callers, since Gson does not run this constructor to
 * fill in defaults.
 */
data class UserInformationRequest(
        @SerializedName("id") val id: String? = null,
        @SerializedName("firstName") val firstName: String?,
        @SerializedName("lastName") val lastName: String?,
        @SerializedName("age") val age: String?,
        @SerializedName("phone") val phone: String?,
        @SerializedName("dni") val dni: String?,
        @SerializedName("email") val email: String?
)
