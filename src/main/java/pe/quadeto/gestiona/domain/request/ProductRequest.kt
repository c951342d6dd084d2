package pe.quadeto.gestiona.domain.request

import m9.b_2

/**
 * Only an id, so two instances are equal exactly when their ids match, null included.
 */
data class ProductRequest(
    @b_2("id") val id: String?
)
