/*
 * Gson-mapped demo login body holding client IP and a flag.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

data class LogInDemoRequest(
    @SerializedName("ipClient") val ipClient: String?,
    @SerializedName("flg") val flagMobile: String?
)
