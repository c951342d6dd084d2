/*
 * Describes a profile like the multiple-store request, but with a single store object under the
 * key "store" instead of a list.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

data class ProfileCreateWithSingleStoreRequest(
    @SerializedName("store") val profileStoreRequest: ProfileStoreRequest?,
    @SerializedName("role") val profileRoleRequest: ProfileRoleRequest?,
    @SerializedName("userInformation") val userInformationRequest: UserInformationRequest?
)
