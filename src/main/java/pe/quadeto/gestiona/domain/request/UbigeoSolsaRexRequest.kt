package pe.quadeto.gestiona.domain.request

import json.JsonKey

/**
 * Same fields as UbigeoRequest plus referenceId; only id and referenceId are non-nullable.
 */
data class UbigeoSolsaRexRequest(
        @JsonKey("id") val id: String,
        @JsonKey("referenceId") val referenceId: String,
        @JsonKey("code") val code: String?,
        @JsonKey("department") val department: String?,
        @JsonKey("province") val province: String?,
        @JsonKey("district") val district: String?,
        @JsonKey("capital") val capital: String?
)
