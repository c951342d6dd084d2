package pe.quadeto.gestiona.data.network.response.user

import m9.b_2
import pe.quadeto.gestiona.common.model.DataUser

class DataUserResponse(
    @b_2("user") val userResponse: UserResponse?
) {
    companion object {

        /**
         * user stays null when the user object is absent; nothing else here gets a default.
         */
        fun toDataUser(response: DataUserResponse): DataUser {
            val _userResponse = if(response.userResponse != null) UserResponse.toUser(response.userResponse) else null
            return DataUser(user = _userResponse)
        }
    }
}
