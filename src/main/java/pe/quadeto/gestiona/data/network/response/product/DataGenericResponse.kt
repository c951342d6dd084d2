package pe.quadeto.gestiona.data.network.response.product

import m9.b_2
import pe.quadeto.gestiona.common.model.DataGeneric

class DataGenericResponse(
    @b_2("id") val id: String,
    @b_2("code") val code: String?,
    @b_2("type") val type: String?,
    @b_2("wayPay") val paymentType: String?,
    @b_2("client") val clientResponse: ClientResponse?
) {
    companion object {
        /**
         * Missing code, type and wayPay become empty strings and a missing client stays null. The
         * id is passed through unchanged.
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
