/*
 * Holds a ubigeo entry with the same fields as UbigeoRequest plus a referenceId linking it to
 * another record.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

/**
 * id and referenceId are typed non-null, while the code and location names may be null when the
 * JSON omits them.
 */
data class UbigeoSolsaRexRequest(
        @SerializedName("id") val id: String,
        @SerializedName("referenceId") val referenceId: String,
        @SerializedName("code") val code: String?,
        @SerializedName("department") val department: String?,
        @SerializedName("province") val province: String?,
        @SerializedName("district") val district: String?,
        @SerializedName("capital") val capital: String?
)
