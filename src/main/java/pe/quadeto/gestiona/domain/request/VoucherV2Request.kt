package pe.quadeto.gestiona.domain.request

import json.JsonKey

/**
 * Same id and type keys as VoucherRequest, plus code.
 */
data class VoucherV2Request(
    @JsonKey("id") val id: String?,
    @JsonKey("type") val type: String?,
    @JsonKey("code") val code: String?,
)
