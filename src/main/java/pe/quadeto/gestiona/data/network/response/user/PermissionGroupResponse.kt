/*
 * Converts Gson-parsed permission group records into PermissionGroup models, one by one or as a
 * list in the same order. Any of the five string fields that is missing or null in the JSON comes
 * out as an empty string.
 */
package pe.quadeto.gestiona.data.network.response.user

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.PermissionGroup

class PermissionGroupResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("platform")
    val platform: String?
) {
    companion object {
        /**
         * An empty input list gives an empty result, and each element keeps its position.
         */
        fun toListPermissionGroup(
            listPermissionGroupResponse: List<PermissionGroupResponse>
        ): List<PermissionGroup> =
            listPermissionGroupResponse.map {
                toPermissionGroup(
                    response = it
                )
            }

        fun toPermissionGroup(
            response: PermissionGroupResponse
        ): PermissionGroup = PermissionGroup(
            id = response.id ?: "",
            name = response.name ?: "",
            code = response.code ?: "" ,
            description = response.description ?: "",
            platform = response.platform ?: ""
        )
    }
}
