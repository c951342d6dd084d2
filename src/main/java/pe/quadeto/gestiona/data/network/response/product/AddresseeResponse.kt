package pe.quadeto.gestiona.data.network.response.product

import m9.b_2

import pe.quadeto.gestiona.common.model.Addressee

/**
 * The JSON key "direction" fills address. Every field may be absent or null in the payload.
 */
class AddresseeResponse(
    @field:b_2("documentType") val documentType: String?,
    @field:b_2("documentNumber") val documentNumber: String?,
    @field:b_2("name") val name: String?,
    @field:b_2("direction") val address: String?,
    @field:b_2("phone") val phone: String?,
) {
    companion object {

        /**
         * Each null field becomes an empty string, so the Addressee never carries nulls.
         */
        fun toAddressee(response: AddresseeResponse): Addressee {
            return Addressee(
                documentType = response.documentType.orEmpty(),
                documentNumber = response.documentNumber.orEmpty(),
                name = response.name.orEmpty(),
                address = response.address.orEmpty(),
                phone = response.phone.orEmpty()
            )
        }

        fun toMapAddressee(listAddresseeResponse: List<AddresseeResponse>): List<Addressee> {
            return listAddresseeResponse.map { AddresseeResponse.toAddressee(it) }
        }
    }
}
