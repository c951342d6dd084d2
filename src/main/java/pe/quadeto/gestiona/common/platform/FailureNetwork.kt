/*
 * Distinct Exception type that can be wrapped in Result.Failure, which accepts any Exception.
 */
package pe.quadeto.gestiona.common.platform

class FailureNetwork(message: String?, cause: Throwable? = null) : Exception(message, cause)
