/*
 * Identifies a voucher by nullable id and type for Gson.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

data class VoucherRequest(
    @SerializedName("id") val id: String?,
    @SerializedName("type") val type: String?,
)
