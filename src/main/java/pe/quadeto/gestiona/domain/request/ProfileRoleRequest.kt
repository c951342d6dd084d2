/*
 * Identifies a role by its id alone, written under the JSON key "id".
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

data class ProfileRoleRequest(
    @SerializedName("id") val id: String?
)
