package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

/**
 * The addressee of a remission guide as sent: the fields of the Addressee model.
 */
data class AddresseeSolsaRexRequest(
    @SerializedName("documentType")
    val documentType: String?,
    @SerializedName("documentNumber")
    val documentNumber: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("phone")
    val phone: String?,
)
