/*
 * Holds one nullable password value that Gson serializes under the key "securePassword".
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

data class SecurePasswordRequest(
    @SerializedName("securePassword")
    val securePassword: String?
)
