/*
 * Holds a biller provider's nullable id and name as Gson reads them; toBillerProvider, which
 * BillerConfigResponse calls, turns it into a BillerProvider with each missing value replaced by
 * an empty string.
 */
package pe.quadeto.gestiona.data.network.response.user

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.BillerProvider

class BillerProviderResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?
) {
    companion object {

        fun toBillerProvider(response: BillerProviderResponse): BillerProvider {
            val _id = if(response.id != null) response.id else ""
            val _name = if(response.name != null) response.name else ""
            return BillerProvider(id = _id, name = _name)
        }
    }
}
