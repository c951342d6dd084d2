package pe.quadeto.gestiona.data.network.response.product

import m9.b_2

import pe.quadeto.gestiona.common.model.Client

class ClientResponse(
    @field:b_2("id") val id: String?,
    @field:b_2("documentNumber") val documentNumber: String?,
    @field:b_2("documentType") val documentType: String?,
    @field:b_2("name") val name: String?,
    @field:b_2("email") val email: String?,
    @field:b_2("phone") val phone: String?,
    @field:b_2("address") val address: String?,
) {
    companion object {

        /**
         * Every null field becomes an empty string. Named arguments make the differing order of
         * address and email harmless.
         */
        fun toClient(response: ClientResponse): Client {
            return Client(
                id = response.id.orEmpty(),
                documentNumber = response.documentNumber.orEmpty(),
                documentType = response.documentType.orEmpty(),
                name = response.name.orEmpty(),
                address = response.address.orEmpty(),
                email = response.email.orEmpty(),
                phone = response.phone.orEmpty(),
            )
        }

        /**
         * An empty list maps to an empty list, and element order is kept.
         */
        fun toListClient(listClientResponse: List<ClientResponse>): List<Client> {
            return listClientResponse.map { ClientResponse.toClient(it) }
        }
    }
}
