/*
 * Converts Gson-parsed client payloads into Client models, one at a time or as a list. Every text
 * field is normalised from null to an empty string, so consumers can skip null checks.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName

import pe.quadeto.gestiona.common.model.Client

class ClientResponse(
    @field:SerializedName("id") val id: String?,
    @field:SerializedName("documentNumber") val documentNumber: String?,
    @field:SerializedName("documentType") val documentType: String?,
    @field:SerializedName("name") val name: String?,
    @field:SerializedName("email") val email: String?,
    @field:SerializedName("phone") val phone: String?,
    @field:SerializedName("address") val address: String?,
) {
    companion object {

        /**
         * Named arguments let the field order differ from the constructor order safely. For
         * example, a payload with no email yields a Client whose email is empty, not null.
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
         * The list is mapped element by element, and an empty list stays empty.
         */
        fun toListClient(listClientResponse: List<ClientResponse>): List<Client> {
            return listClientResponse.map { ClientResponse.toClient(it) }
        }
    }
}
