/*
 * Converts one Gson-parsed record with toDataGeneric into DataGeneric, while ClientResponse
 * converts its nested client.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.DataGeneric

class DataGenericResponse(
    @SerializedName("id") val id: String,
    @SerializedName("code") val code: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("wayPay") val paymentType: String?,
    @SerializedName("client") val clientResponse: ClientResponse?
) {
    companion object {
        /**
         * id is copied as it is. code, type and the "wayPay" value become empty strings when null,
         * and a missing client stays null rather than becoming a placeholder.
         */
        fun toDataGeneric(dataGenericResponse: DataGenericResponse) = DataGeneric(
            dataGenericResponse.id,
            dataGenericResponse.code.orEmpty(),
            dataGenericResponse.type.orEmpty(),
            dataGenericResponse.paymentType.orEmpty(),
            dataGenericResponse.clientResponse?.let { ClientResponse.toClient(it) }
        )
    }
}
