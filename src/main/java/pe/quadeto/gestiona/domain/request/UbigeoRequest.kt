package pe.quadeto.gestiona.domain.request

import json.JsonKey

/**
 * Only id is non-nullable; code and the place names may be null.
 */
data class UbigeoRequest(
        @JsonKey("id") val id: String,
        @JsonKey("code") val code: String?,
        @JsonKey("department") val department: String?,
        @JsonKey("province") val province: String?,
        @JsonKey("district") val district: String?,
        @JsonKey("capital") val capital: String?
)
