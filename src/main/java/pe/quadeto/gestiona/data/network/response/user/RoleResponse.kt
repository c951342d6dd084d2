/*
 * Converts a Gson-parsed role into a Role model, turning a missing or null id or name into an
 * empty string; there is no list converter.
 */
package pe.quadeto.gestiona.data.network.response.user

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.Role

class RoleResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?
) {
    companion object {
        fun toRole(
            response: RoleResponse
        ): Role = Role(
            id = response.id ?: "",
            name = response.name ?: ""
        )
    }
}
