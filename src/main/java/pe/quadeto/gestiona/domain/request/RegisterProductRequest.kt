/*
 * Wraps a non-nullable product id, sent by Gson under the JSON key id.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

data class RegisterProductRequest(
    @field:SerializedName("id") val id: String
)
