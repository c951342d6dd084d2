/*
 * Holds a registration reply as Gson reads it; toDataRegistration builds a DataRegistration in
 * which an absent status becomes false and an absent code becomes an empty string, the same
 * defaults DataConfirmationResponse uses but without an email.
 */
package pe.quadeto.gestiona.data.network.response.user

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.DataRegistration

class DataRegistrationResponse(
        @SerializedName("status") val status: Boolean?,
        @SerializedName("code") val code: String?
) {
    companion object {

        fun toDataRegistration(response: DataRegistrationResponse): DataRegistration {
            val _status = if(response.status != null) response.status else false
            val _code = if(response.code != null) response.code else ""
            return DataRegistration(status = _status, code = _code)
        }
    }
}
