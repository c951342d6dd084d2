/*
 * Describes login-flow failures as an origin tag naming the failing step or endpoint, plus a
 * default Spanish reason; both properties are mutable, so a write changes them for every reader of
 * that constant.
 */
package pe.quadeto.gestiona.common

/**
 * LoginError
 * Operation:
 * Description of the error that was presented during the login process
 */
enum class LoginErrorEnum(var origin: String = "", var defaultReason: String = "") {
    RECAPTCHA(
        "gms-recaptcha",
        "No se ha podido otener el token recaptcha"
    ),
    /**
     * This entry, LOG_IN_DEMO, PROFILE, DEVICE_TOKEN and SECURE_PASSWORD share one reason text
     * about an unconvertible or invalid response, so only origin tells them apart.
     */
    LOG_IN_REAL(
        "login",
        "No se puede procesar la respuesta porque no se puede convertir en un modelo o no cumple con las validaciones en el front"
    ),
    LOG_IN_DEMO(
        "signin-demo",
        "No se puede procesar la respuesta porque no se puede convertir en un modelo o no cumple con las validaciones en el front"
    ),
    PROFILE(
        "profile",
        "No se puede procesar la respuesta porque no se puede convertir en un modelo o no cumple con las validaciones en el front"
    ),
    /**
     * Covers failure to obtain the FCM registration token, per its reason text.
     */
    FIREBASE(
        "fmc-token",
        "Error al obtener el token de registro de FCM"
    ),
    /**
     * Unlike the other origins, this one is a slash-separated path.
     */
    DEVICE_TOKEN("token-device/new",
        "No se puede procesar la respuesta porque no se puede convertir en un modelo o no cumple con las validaciones en el front"),
    SECURE_PASSWORD(
        "verify-secure-password",
        "No se puede procesar la respuesta porque no se puede convertir en un modelo o no cumple con las validaciones en el front"
    )
}
