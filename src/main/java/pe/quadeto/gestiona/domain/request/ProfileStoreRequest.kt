/*
 * Points to a store by its id together with the id of its company.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

data class ProfileStoreRequest(
    @SerializedName("id") val id: String?,
    @SerializedName("companyId") val companyId: String?
)
