/*
 * Gson-mapped login body carrying credentials, a captcha token, client IP and a flag.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

/**
 * tokenCaptcha uses the captcha key and flagMobile uses flg.
 */
data class LogInRequest(
    @SerializedName("email") val email: String?,
    @SerializedName("password") val password: String?,
    @SerializedName("captcha") val tokenCaptcha: String?,
    @SerializedName("ipClient") val ipClient: String?,
    @SerializedName("flg") val flagMobile: String?
)
