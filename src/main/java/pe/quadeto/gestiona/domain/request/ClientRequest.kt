package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

/**
 * The client of a voucher or notebook order as sent: the cart client's fields, each null when the
 * cart has none.
 */
data class ClientRequest(
    @SerializedName("name") val name: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("documentNumber") val documentNumber: String?,
    @SerializedName("documentType") val documentType: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("email") val email: String?,
)
