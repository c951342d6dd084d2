/*
 * Converts the permission entries of a permission group from their Gson-parsed form into
 * PermissionGroupPermission models. The list method sends each element through the single-item
 * converter, which is the only place nulls are handled, so the output list keeps the input's size
 * and order.
 */
package pe.quadeto.gestiona.data.network.response.user

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.PermissionGroupPermission

class PermissionGroupPermissionResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("description")
    val description: String?
) {
    companion object {
        fun toListPermissionGroupPermission(
            listPermissionGroupPermissionResponse: List<PermissionGroupPermissionResponse>
        ): List<PermissionGroupPermission> =
            listPermissionGroupPermissionResponse.map {
                toPermissionGroupPermission(
                    response = it
                )
            }

        /**
         * Each null field becomes an empty string, so callers never see null in these four values.
         */
        fun toPermissionGroupPermission(
            response: PermissionGroupPermissionResponse
        ): PermissionGroupPermission = PermissionGroupPermission(
            id = response.id ?: "",
            name = response.name ?: "",
            code = response.code ?: "" ,
            description = response.description ?: ""
        )
    }
}
