/*
 * Holds a user record parsed by Gson, with nested ubigeo, store information and subscription
 * rules, and converts it into the domain User. Each nested object goes to its own response class's
 * converter, so changes to those JSON shapes belong in those classes. Null strings default to
 * empty.
 */
package pe.quadeto.gestiona.data.network.response.user

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.data.network.response.product.UbigeoResponse

class UserResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("dni") val dni: String?,
    @SerializedName("address") val address: String?,

    @SerializedName("ubigeo")
    val ubigeo: UbigeoResponse?,

    @SerializedName("storeUserInformation")
    val storeUserInformationResponse: StoreUserInformationResponse?,

    @SerializedName("subscriptionRules")
    val listSubscriptionRuleResponse: List<SubscriptionRuleResponse>?
) {
    companion object {
        /**
         * Absent values are handled per field: ubigeo and storeUserInformation stay null, while
         * listSubscriptionRules is never null.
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
                // Called only when "storeUserInformation" is present in the JSON.
                StoreUserInformationResponse.toStoreUserInformation(
                    it
                )
            },
            listSubscriptionRules = response.listSubscriptionRuleResponse?.let {
                // orEmpty applies to the result of let, so a response without "subscriptionRules"
                // still yields an empty list rather than null.
                SubscriptionRuleResponse.toListSubscriptionRule(it)
            }.orEmpty()
        )
    }
}
