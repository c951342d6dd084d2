package pe.quadeto.gestiona.common.platform

/**
 * Fallback texts of the Failure types by HTTP status, the same as NetworkHandler's: 400, 401, 402,
 * 403, 409, 413, 500, and 502/503/other.
 */
object PlatformDefaults {
    const val ERROR_MSG_BAD_REQUEST = "El servidor no puede procesar la petición debido a algo que es percibido como un error del cliente"
    const val ERROR_MSG_UNAUTHORIZED = "Su sesión ha expirado. Por favor vuelva a iniciar sesión."
    const val ERROR_MSG_MAKE_PAYMENT = "El contenido solicitado no está disponible hasta que el cliente realice un pago."
    const val ERROR_MSG_FORBIDDEN = "¡Acceso denegado!"
    const val ERROR_MSG_CONFLICT = "La solicitud no pudo completarse debido a un conflicto con el estado actual del recurso de destino"
    const val ERROR_MSG_PAYLOAD_TOO_LARGE = "La solicitud es mayor que los límites definidos por el servidor"
    const val ERROR_MSG_INTERNAL_SERVER_ERROR = "El servidor no pudo procesar la información en este momento, vuelva a intentarlo."
    const val ERROR_MSG_BAD_GATEWAY = "El servidor no está disponible en este momento, vuelva a intentarlo."
    const val ERROR_MSG_SERVICE_UNAVAILABLE = "El servidor no está disponible en este momento, vuelva a intentarlo."
    const val ERROR_MSG_SERVER = "El servidor no está disponible en este momento, vuelva a intentarlo."
}
