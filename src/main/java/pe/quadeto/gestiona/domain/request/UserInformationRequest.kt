package pe.quadeto.gestiona.domain.request

import json.JsonKey

/**
 * Only id defaults to null and may be omitted; age is held as a string.
 */
data class UserInformationRequest(
        @JsonKey("id") val id: String? = null,
        @JsonKey("firstName") val firstName: String?,
        @JsonKey("lastName") val lastName: String?,
        @JsonKey("age") val age: String?,
        @JsonKey("phone") val phone: String?,
        @JsonKey("dni") val dni: String?,
        @JsonKey("email") val email: String?
)
