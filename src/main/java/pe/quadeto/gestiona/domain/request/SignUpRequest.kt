/*
 * Top-level sign-up body that wraps a Ubigeo, an email and the nested user/company data;
 * tokenCaptcha is written under the JSON key captcha.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.Ubigeo

data class SignUpRequest(
    @SerializedName("ubigeo")
    val ubigeo: Ubigeo,
    @SerializedName("email")
    val email: String,
    @SerializedName("data")
    val data: SignUpDataRequest,
    @SerializedName("captcha")
    val tokenCaptcha: String?,
)
