package pe.quadeto.gestiona.domain.request

import m9.b_2

/**
 * The text fields default to null. deliveryProducts has no default, so every caller must pass it,
 * even as null.
 */
data class JalbeViaDetailRequest(
    @b_2("typeDelivery") val typeDelivery: String? = null,
    @b_2("address") val address: String? = null,
    @b_2("reference") val reference: String? = null,
    @b_2("additionalInformation") val additionalInformation: String? = null,
    @b_2("deliveryProducts") val deliveryProducts: List<JalbeViaProductRequest>?
)
