package app.login

import pe.quadeto.gestiona.common.LoginErrorEnum

/**
 * motivo por defecto del error de recaptcha
 */
object RecaptchaReasonProvider : () -> String {
    /**
     * Callable object, so it can be passed where a () -> String is expected.
     */
    override fun invoke(): String = LoginErrorEnum.RECAPTCHA.defaultReason
}
