/*
 * Collects Spanish failure messages for display to the user, one constant for each kind of network
 * or server problem.
 */
package pe.quadeto.gestiona.common.util

/**
 * The object holds only text. Nothing here maps a status code or an exception to a message, so
 * callers pick the constant themselves.
 */
object NetworkUtils {

    const val FAILURE_NONE = "¡Ha ocurrido un error!"
    const val FAILURE_DEFAULT_ERROR = "Ha ocurrido un problema, vuelva a intentarlo!"
    const val FAILURE_UNAUTHORIZED_ERROR = "Su sesión ha expirado. Por favor vuelva a iniciar sesión."
    const val FAILURE_FORBIDDEN_ERROR = "¡Acceso denegado!"
    const val FAILURE_DATA_NULL_ERROR = "¡Ocurrió un error!"
    const val FAILURE_TIMEOUT = "No se pudo comunicar con el servidor, vuelva a intentarlo."
    const val FAILURE_BAD_GATEWAY = "El servidor no pudo procesar la información en este momento, vuelva a intentarlo."
    const val FAILURE_JOB_CANCELLATION = "Tarea cancelada"
    const val FAILURE_NETWORK_CONNECTION_ERROR = "Por favor verifique su conexión a internet e inténtelo nuevamente."
    const val FAILURE_MAKE_PAYMENT = "El contenido solicitado no está disponible hasta que el cliente realice un pago."
    const val FAILURE_SERVICE_UNAVAILABLE = "El servidor no está disponible en este momento, vuelva a intentarlo."
    const val FAILURE_BAD_REQUEST = "El servidor no puede procesar la petición debido a algo que es percibido como un error del cliente"
    /**
     * FAILURE_PAYLOAD_TO_LARGE and FAILURE_PAYLOAD_TOO_LARGE word an oversized request
     * differently. Which one a caller references decides what the user reads.
     */
    const val FAILURE_PAYLOAD_TO_LARGE = "La solicitud ha superado los limites del servidor, vuelva a intentarlo."
    const val FAILURE_SECURE_CONNECTION_ERROR = "No se ha podido establecer una conexión segura con el servidor."
    const val FAILURE_PAYLOAD_TOO_LARGE = "La solicitud es mayor que los límites definidos por el servidor"
    const val FAILURE_CONFLICT = "La solicitud no pudo completarse debido a un conflicto con el estado actual del recurso de destino"
    const val FAILURE_MOCK = "Error del mock"

}
