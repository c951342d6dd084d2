/*
 * Success wraps a response, and Failure wraps an Exception; because Failure is a Result<Nothing>,
 * it fits every Result<T>.
 */
package pe.quadeto.gestiona.common.platform

sealed class Result<out T> {
    data class Success<out T>(val response: T) : Result<T>()
    data class Failure(val exception: Exception) : Result<Nothing>()
}
