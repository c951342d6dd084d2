package pe.quadeto.gestiona.domain.request

import json.JsonKey

/**
 * Property names differ from the wire keys firstName, storeName and storeAddress.
 */
data class UserRequest(
    @JsonKey("firstName") val name: String?,
    @JsonKey("lastname") val lastname: String?,
    @JsonKey("dni") val dni: String?,
    @JsonKey("storeName") val hardwareStoreName: String?,
    @JsonKey("phone") val phone: String?,
    @JsonKey("email") val email: String?,
    @JsonKey("storeAddress") val address: String?,
)
