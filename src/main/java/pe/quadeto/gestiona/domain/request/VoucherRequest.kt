package pe.quadeto.gestiona.domain.request

import json.JsonKey

/**
 * Both fields are nullable; VoucherV2Request adds a code key to this shape.
 */
data class VoucherRequest(
    @JsonKey("id") val id: String?,
    @JsonKey("type") val type: String?,
)
