/*
 * Wraps one non-null product id, serialized by Gson as id.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

data class VoucherProductRequest(
    @SerializedName("id") val id: String,
)
