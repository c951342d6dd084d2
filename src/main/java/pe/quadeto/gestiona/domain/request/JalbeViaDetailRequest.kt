/*
 * Gson-mapped request body for a delivery detail; each JSON key matches its property name, and
 * products nest as a list.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

/**
 * deliveryProducts has no default, so it must always be passed, even as null.
 */
data class JalbeViaDetailRequest(
    @SerializedName("typeDelivery") val typeDelivery: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("reference") val reference: String? = null,
    @SerializedName("additionalInformation") val additionalInformation: String? = null,
    @SerializedName("deliveryProducts") val deliveryProducts: List<JalbeViaProductRequest>?
)
