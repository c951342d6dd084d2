package pe.quadeto.gestiona.domain.request

import m9.b_2

/**
 * Holds one tax type string. Null leaves it unset, which is distinct from an empty string.
 */
data class TaxTypeRequest(
    @b_2("taxType")
    val taxType: String?,
)
