package pe.quadeto.gestiona.domain.request

import m9.b_2

/**
 * registerProduct is paired with the b_2 key "orderProduct". quantity is a nullable Double and
 * must always be passed.
 */
data class JalbeViaProductRequest(
    @b_2("orderProduct") val registerProduct: RegisterProductRequest? = null,
    @b_2("quantity") val quantity: Double?
)
