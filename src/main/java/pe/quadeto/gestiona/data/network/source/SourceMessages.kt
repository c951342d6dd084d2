/*
 * Holds Spanish user-facing error texts as top-level compile-time constants, with the names for
 * the same status placed next to each other and sharing one text. Because each is a const val, its
 * value is inlined wherever it is used, so editing a text takes effect only in code recompiled
 * against it.
 */
package pe.quadeto.gestiona.data.network.source

/**
 * Fallback texts for the Failure types, by HTTP status: the texts NetworkHandler uses for 400, 401,
 * 402, 403, 409, 413, 500 and 502/503/other. The error-body fallbacks are empty, as in
 * NetworkHandler, so analyzeResponseFailure falls back to its own texts.
 */
const val badRequestMessage = "El servidor no puede procesar la petición debido a algo que es percibido como un error del cliente"
/**
 * Same text as badRequestMessage, but the two are separate constants, so editing one leaves the
 * other unchanged and they must be kept equal by hand.
 */
const val defaultMessage1 = "El servidor no puede procesar la petición debido a algo que es percibido como un error del cliente"
/**
 * The session-expired text is held under two names.
 */
const val defaultMessage2 = "Su sesión ha expirado. Por favor vuelva a iniciar sesión."
const val unauthorizedMessage = "Su sesión ha expirado. Por favor vuelva a iniciar sesión."
/**
 * Three names carry the payment-required text.
 */
const val defaultMessage3 = "El contenido solicitado no está disponible hasta que el cliente realice un pago."
const val paymentMessage = "El contenido solicitado no está disponible hasta que el cliente realice un pago."
const val paymentRequiredMessage = "El contenido solicitado no está disponible hasta que el cliente realice un pago."
const val defaultMessage4 = "¡Acceso denegado!"
const val forbiddenMessage = "¡Acceso denegado!"
const val conflictMessage = "La solicitud no pudo completarse debido a un conflicto con el estado actual del recurso de destino"
const val defaultMessage5 = "La solicitud no pudo completarse debido a un conflicto con el estado actual del recurso de destino"
const val defaultMessage6 = "La solicitud es mayor que los límites definidos por el servidor"
const val payloadTooLargeMessage = "La solicitud es mayor que los límites definidos por el servidor"
/**
 * Two names share this "could not process right now" text, which differs from the
 * server-unavailable text below.
 */
const val defaultMessage7 = "El servidor no pudo procesar la información en este momento, vuelva a intentarlo."
const val detectedMessage = "El servidor no pudo procesar la información en este momento, vuelva a intentarlo."
/**
 * Nine names, from badGatewayMessage to serviceUnavailableMessage, share the server-unavailable
 * text, so changing that wording means editing all nine.
 */
const val badGatewayMessage = "El servidor no está disponible en este momento, vuelva a intentarlo."
const val defaultMessage10 = "El servidor no está disponible en este momento, vuelva a intentarlo."
const val defaultMessage8 = "El servidor no está disponible en este momento, vuelva a intentarlo."
const val defaultMessage9 = "El servidor no está disponible en este momento, vuelva a intentarlo."
const val serverErrorMessage = "El servidor no está disponible en este momento, vuelva a intentarlo."
const val serverMessage = "El servidor no está disponible en este momento, vuelva a intentarlo."
const val serverMessage502 = "El servidor no está disponible en este momento, vuelva a intentarlo."
const val serverMessage503 = "El servidor no está disponible en este momento, vuelva a intentarlo."
const val serviceUnavailableMessage = "El servidor no está disponible en este momento, vuelva a intentarlo."
const val defaultFailureMessage = ""
const val defaultMessage11 = ""
const val handleServeResponseJsonDefaultMessage = ""
const val handleServerResponseDefaultMessage = ""
