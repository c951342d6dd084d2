/*
 * Distinct Exception type; the cause is optional and the message may be null.
 */
package pe.quadeto.gestiona.common.platform

class FailurePayloadTooLarge(message: String?, cause: Throwable? = null) : Exception(message, cause)
