/*
 * Carries the company part of a sign-up: address, legal name and ruc are required, only
 * originOfCreation may be null.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

data class SignUpCompanyRequest(
    @SerializedName("address")
    val address: String,
    @SerializedName("legalName")
    val legalName: String,
    @SerializedName("ruc")
    val ruc: String,
    @SerializedName("originOfCreation")
    val originOfCreation: String?,
)
