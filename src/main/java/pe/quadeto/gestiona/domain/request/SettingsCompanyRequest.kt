/*
 * Gson request body for company settings, with all fields nullable; the regime object is sent
 * under the JSON key "regimen", not under its property name.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

data class SettingsCompanyRequest(
    @SerializedName("ruc")
    val ruc: String?,
    @SerializedName("legalName")
    val legalName: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("regimen")
    val regimeRequest: RegimeRequest?
)
