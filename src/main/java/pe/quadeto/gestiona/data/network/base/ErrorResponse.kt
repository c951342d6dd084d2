package pe.quadeto.gestiona.data.network.base

import m9.b_2

/**
 * Error body of a non-2xx reply: the text for the user and the server's error description.
 */
class ErrorResponse(
    @b_2("message") val message: String?,
    @b_2("error") val error: String?,
)
