package pe.quadeto.gestiona.domain.request

import m9.b_2

/**
 * Every field is nullable; tokenCaptcha and flagMobile carry the keys "captcha" and "flg".
 */
data class LogInRequest(
    @b_2("email") val email: String?,
    @b_2("password") val password: String?,
    @b_2("captcha") val tokenCaptcha: String?,
    @b_2("ipClient") val ipClient: String?,
    @b_2("flg") val flagMobile: String?
)
