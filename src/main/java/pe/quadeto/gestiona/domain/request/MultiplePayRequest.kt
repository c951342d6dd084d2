package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

/**
 * listPayRequest may be null; it is paired with the SerializedName key "pay", not with its property name.
 */
data class MultiplePayRequest(
    @SerializedName("pay") val listPayRequest: List<PayRequestV2>?
)
