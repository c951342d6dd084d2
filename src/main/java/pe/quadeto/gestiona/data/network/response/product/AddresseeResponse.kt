/*
 * Converts a Gson-parsed addressee payload into the Addressee model. Every nullable field is
 * turned into an empty string with orEmpty, so the model never receives null text.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName

import pe.quadeto.gestiona.common.model.Addressee

/**
 * The JSON key "direction" is read into the address property, so the wire name and the Kotlin name
 * differ.
 */
class AddresseeResponse(
    @field:SerializedName("documentType") val documentType: String?,
    @field:SerializedName("documentNumber") val documentNumber: String?,
    @field:SerializedName("name") val name: String?,
    @field:SerializedName("direction") val address: String?,
    @field:SerializedName("phone") val phone: String?,
) {
    companion object {

        /**
         * A missing field becomes an empty string rather than null. For example, a payload without
         * phone yields an Addressee whose phone is empty.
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

        /**
         * The output keeps the input order and size, and an empty input gives an empty list.
         */
        fun toMapAddressee(listAddresseeResponse: List<AddresseeResponse>): List<Addressee> {
            return listAddresseeResponse.map { AddresseeResponse.toAddressee(it) }
        }
    }
}
