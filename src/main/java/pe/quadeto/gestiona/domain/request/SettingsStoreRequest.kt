/*
 * Gson request body for store settings; the two phone numbers are sent under the JSON keys "phone"
 * and "phone1".
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

data class SettingsStoreRequest(
    @SerializedName("name")
    val name: String?,
    @SerializedName("phone")
    val mainNumberPhone: String?,
    @SerializedName("phone1")
    val optionalNumberPhone: String?
)
