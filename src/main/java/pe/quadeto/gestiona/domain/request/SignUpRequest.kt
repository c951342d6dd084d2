package pe.quadeto.gestiona.domain.request

import m9.b_2
import pe.quadeto.gestiona.common.model.Ubigeo

/**
 * tokenCaptcha is annotated with "captcha", so its key differs from the property name.
 */
data class SignUpRequest(
    @b_2("ubigeo")
    val ubigeo: Ubigeo,
    @b_2("email")
    val email: String,
    @b_2("data")
    val data: SignUpDataRequest,
    @b_2("captcha")
    val tokenCaptcha: String?,
)
