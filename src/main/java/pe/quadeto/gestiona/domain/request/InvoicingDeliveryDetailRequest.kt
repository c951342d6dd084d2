/*
 * Describes an invoice delivery, including type, address, reference, extra notes and the delivered
 * products, as a Gson-mapped request body.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

/**
 * Only deliveryProducts lacks a default, so Kotlin callers must always pass it, even if null.
 */
data class InvoicingDeliveryDetailRequest(
    @SerializedName("typeDelivery") val typeDelivery: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("reference") val reference: String? = null,
    @SerializedName("additionalInformation") val additionalInformation: String? = null,
    @SerializedName("deliveryProducts")
    val deliveryProducts: List<InvoicingDeliveryProductRequest>?,
)
