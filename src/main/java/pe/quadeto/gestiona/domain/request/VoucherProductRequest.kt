package pe.quadeto.gestiona.domain.request

import json.JsonKey

/**
 * Unlike the other voucher requests, id here is non-null and required.
 */
data class VoucherProductRequest(
    @JsonKey("id") val id: String,
)
