package pe.quadeto.gestiona.data.network.response.user

import m9.b_2
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.data.network.response.product.UbigeoResponse

class UserResponse(
    @b_2("id") val id: String?,
    @b_2("firstName") val firstName: String?,
    @b_2("lastName") val lastName: String?,
    @b_2("email") val email: String?,
    @b_2("phone") val phone: String?,
    @b_2("dni") val dni: String?,
    @b_2("address") val address: String?,

    @b_2("ubigeo")
    val ubigeo: UbigeoResponse?,

    @b_2("storeUserInformation")
    val storeUserInformationResponse: StoreUserInformationResponse?,

    @b_2("subscriptionRules")
    val listSubscriptionRuleResponse: List<SubscriptionRuleResponse>?
) {
    companion object {
        /**
         * Null strings become empty strings, and ubigeo and storeUserInformation stay null when
         * absent.
         */
        fun toUser(response: UserResponse): User = User(
            id = response.id.orEmpty(),
            firstName = response.firstName.orEmpty(),
            lastName = response.lastName.orEmpty(),
            email = response.email.orEmpty(),
            phone = response.phone.orEmpty(),
            dni = response.dni.orEmpty(),
            address = response.address.orEmpty(),
            ubigeo = response.ubigeo?.let { UbigeoResponse.toUbigeo(it) },
            storeUserInformation = response.storeUserInformationResponse?.let {
                StoreUserInformationResponse.toStoreUserInformation(
                    it
                )
            },
            listSubscriptionRules = response.listSubscriptionRuleResponse?.let {
                // Unlike the other nested values, a missing rule list becomes an empty list, so
                // listSubscriptionRule is never null.
                SubscriptionRuleResponse.toListSubscriptionRule(it)
            }.orEmpty()
        )
    }
}
