package pe.quadeto.gestiona.domain.request

import json.JsonKey

/**
 * Both fields are nullable, and paymentDate is plain text, so nothing here checks its format.
 */
data class ValidatePaymentCodeRequest(
    @JsonKey("paymentDate") val paymentDate: String?,
    @JsonKey("code") val code: String?,
)
