package pe.quadeto.gestiona.data.network.response.user

import m9.b_2
import pe.quadeto.gestiona.common.model.DataRegistration

class DataRegistrationResponse(
        @b_2("status") val status: Boolean?,
        @b_2("code") val code: String?
) {
    companion object {

        /**
         * A null status counts as false, and a null code becomes an empty string.
         */
        fun toDataRegistration(response: DataRegistrationResponse): DataRegistration {
            val _status = if(response.status != null) response.status else false
            val _code = if(response.code != null) response.code else ""
            return DataRegistration(status = _status, code = _code)
        }
    }
}
