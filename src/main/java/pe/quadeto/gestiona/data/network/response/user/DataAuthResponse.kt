/*
 * Holds an authentication reply as Gson reads it; toDataAuth copies token into
 * DataAuth.tokenService, using an empty string when the token is absent, and treats a missing
 * forceSubscription flag as false.
 */
package pe.quadeto.gestiona.data.network.response.user

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.DataAuth

class DataAuthResponse(
    @SerializedName("token") val token: String?,
    @SerializedName("forceSubscription") val forceSubscription: Boolean?
) {
    companion object {

        fun toDataAuth(response: DataAuthResponse): DataAuth {
            val _token = if(response.token != null) response.token else ""
            val _forceSubscription = if(response.forceSubscription != null) response.forceSubscription else false
            return DataAuth(tokenService = _token, forceSubscription = _forceSubscription)
        }
    }
}
