/*
 * Carries payment details for a purchase as a Gson request body.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so PurchasePayRequest() is a valid call.
 */
data class PurchasePayRequest(
    @field:SerializedName("wayPay") val wayPay: String? = null,
    @field:SerializedName("comment") val comment: String? = null,
    @field:SerializedName("emittedAt") val emittedAt: String? = null
)
