/*
 * Builds Permission models from Gson-parsed permission records, including their nested actions.
 * The list converter maps each record through toPermission, which turns missing strings into empty
 * strings and a missing enabled flag into false, and passes any actions list to
 * ActionResponse.toListAction.
 */
package pe.quadeto.gestiona.data.network.response.user

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.Permission

class PermissionResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("platform")
    val platform: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("enabled")
    val enabled: Boolean?,
    @SerializedName("actions")
    val listActionResponse: List<ActionResponse>?
) {
    companion object {
        fun toListPermission(
            listPermissionResponse: List<PermissionResponse>
        ): List<Permission> =
            listPermissionResponse.map {
                toPermission(
                    response = it
                )
            }

        /**
         * A missing enabled flag is read as disabled, and a missing actions array gives an empty
         * list rather than null, so callers can iterate listAction without a null check.
         */
        fun toPermission(
            response: PermissionResponse
        ): Permission = Permission(
            id = response.id ?: "",
            name = response.name ?: "",
            code = response.code ?: "" ,
            platform = response.platform ?: "" ,
            description = response.description ?: "",
            isEnabled = response.enabled ?: false,
            listAction = response.listActionResponse?.let { ActionResponse.toListAction(it) } ?: emptyList()
        )
    }
}
