/*
 * Wraps a user object read from the user key; toDataUser maps it through UserResponse.toUser, or
 * passes null to DataUser when the key is absent.
 */
package pe.quadeto.gestiona.data.network.response.user

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.DataUser

class DataUserResponse(
    @SerializedName("user") val userResponse: UserResponse?
) {
    companion object {

        fun toDataUser(response: DataUserResponse): DataUser {
            val _userResponse = if(response.userResponse != null) UserResponse.toUser(response.userResponse) else null
            return DataUser(user = _userResponse)
        }
    }
}
