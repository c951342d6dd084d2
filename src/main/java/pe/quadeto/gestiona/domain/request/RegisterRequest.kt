/*
 * Wraps a nullable id, sent by Gson under the JSON key id.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

data class RegisterRequest(
    @field:SerializedName("id") val id: String?,
)
