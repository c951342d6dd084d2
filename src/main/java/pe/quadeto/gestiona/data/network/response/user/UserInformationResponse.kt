/*
 * Carries a user record parsed by Gson and turns it, singly or as a list, into UserInformation
 * models. Nullable text fields, age included, become empty strings. The nested ubigeo is delegated
 * to UbigeoResponse.toUbigeo and stays null when missing. The list converter calls the single
 * converter on each element in order.
 */
package pe.quadeto.gestiona.data.network.response.user

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.UserInformation
import pe.quadeto.gestiona.data.network.response.product.UbigeoResponse

class UserInformationResponse(
    @SerializedName("id") val id: String,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("dni") val dni: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("age") val age: String?,

    @SerializedName("ubigeo")
    val ubigeoResponse: UbigeoResponse?
) {
    companion object {
        /**
         * The ArrayList is presized to the input size, so adding never resizes it. Output matches
         * input one to one and in order, and an empty input gives an empty list.
         */
        fun toListUserInformation(listResponse: List<UserInformationResponse>): List<UserInformation> =
            ArrayList<UserInformation>(listResponse.size).also { list ->
                listResponse.forEach { response ->
                    list.add(toUserInformation(response))
                }
            }

        /**
         * Unlike the other fields, id gets no orEmpty fallback and is copied straight from the
         * response.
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
