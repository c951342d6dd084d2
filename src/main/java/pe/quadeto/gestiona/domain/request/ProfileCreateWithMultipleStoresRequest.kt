/*
 * Describes a profile tied to several stores, one role and user information; Gson writes them
 * under stores, role and userInformation.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

data class ProfileCreateWithMultipleStoresRequest(
    @SerializedName("stores") val listProfileStoreRequest: List<ProfileStoreRequest>?,
    @SerializedName("role") val profileRoleRequest: ProfileRoleRequest?,
    @SerializedName("userInformation") val userInformationRequest: UserInformationRequest?
)
