package pe.quadeto.gestiona.domain.request

import json.JsonKey

/**
 * Only deliveryProducts lacks a default, so constructor calls must always pass it, even as null.
 */
data class InvoicingDeliveryDetailRequest(
    @JsonKey("typeDelivery") val typeDelivery: String? = null,
    @JsonKey("address") val address: String? = null,
    @JsonKey("reference") val reference: String? = null,
    @JsonKey("additionalInformation") val additionalInformation: String? = null,
    @JsonKey("deliveryProducts")
    val deliveryProducts: List<InvoicingDeliveryProductRequest>?,
)
