/*
 * Holds a confirmation reply carrying status, code and email as Gson reads them;
 * toDataConfirmation converts it to a DataConfirmation so callers never see null: a missing status
 * reads as false, and a missing code or email reads as an empty string.
 */
package pe.quadeto.gestiona.data.network.response.user

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.DataConfirmation

class DataConfirmationResponse(
        @SerializedName("status") val status: Boolean?,
        @SerializedName("code") val code: String?,
        @SerializedName("email") val email: String?
) {
    companion object {

        fun toDataConfirmation(response: DataConfirmationResponse): DataConfirmation {
            val _status = if(response.status != null) response.status else false
            val _code = if(response.code != null) response.code else ""
            val _email = if(response.email != null) response.email else ""
            return DataConfirmation(status = _status, code = _code, email = _email)
        }
    }
}
