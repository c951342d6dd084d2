/*
 * Gson request body holding the old and new password; both fields are non-null.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

data class SettingsPasswordRequest(
    @SerializedName("oldPassword")
    val oldPassword: String,
    @SerializedName("newPassword")
    val newPassword: String
)
