/*
 * Carries a user's personal and store details for Gson; several property names differ from their
 * JSON keys, for example hardwareStoreName maps to storeName.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

data class UserRequest(
    @SerializedName("firstName") val name: String?,
    @SerializedName("lastname") val lastname: String?,
    @SerializedName("dni") val dni: String?,
    @SerializedName("storeName") val hardwareStoreName: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("storeAddress") val address: String?,
)
