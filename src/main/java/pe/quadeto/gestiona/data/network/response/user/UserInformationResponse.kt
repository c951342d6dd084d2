package pe.quadeto.gestiona.data.network.response.user

import m9.b_2
import pe.quadeto.gestiona.common.model.UserInformation
import pe.quadeto.gestiona.data.network.response.product.UbigeoResponse

/**
 * The id is the only non-nullable field, so the mapping passes it through unchanged while every
 * other string falls back to empty.
 */
class UserInformationResponse(
    @b_2("id") val id: String,
    @b_2("firstName") val firstName: String?,
    @b_2("lastName") val lastName: String?,
    @b_2("phone") val phone: String?,
    @b_2("dni") val dni: String?,
    @b_2("email") val email: String?,
    @b_2("address") val address: String?,
    @b_2("age") val age: String?,

    @b_2("ubigeo")
    val ubigeoResponse: UbigeoResponse?
) {
    companion object {
        /**
         * The output has the same size and order as the input, and an empty input gives an empty
         * list.
         */
        fun toListUserInformation(listResponse: List<UserInformationResponse>): List<UserInformation> =
            ArrayList<UserInformation>(listResponse.size).also { list ->
                listResponse.forEach { response ->
                    list.add(toUserInformation(response))
                }
            }

        /**
         * The ubigeo stays null when the payload omits it.
         */
        fun toUserInformation(response: UserInformationResponse): UserInformation = UserInformation(
            id = response.id,
            firstName = response.firstName.orEmpty(),
            lastName = response.lastName.orEmpty(),
            phone = response.phone.orEmpty(),
            dni = response.dni.orEmpty(),
            email = response.email.orEmpty(),
            address = response.address.orEmpty(),
            age = response.age.orEmpty(),
            ubigeo = response.ubigeoResponse?.let { ubigeoResponse ->
                UbigeoResponse.toUbigeo(ubigeoResponse)
            }
        )
    }
}
