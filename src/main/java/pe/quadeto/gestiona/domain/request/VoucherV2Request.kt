/*
 * Identifies a voucher by nullable id, type and code for Gson serialization.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

data class VoucherV2Request(
    @SerializedName("id") val id: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("code") val code: String?,
)
