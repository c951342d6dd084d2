package pe.quadeto.gestiona.common.platform

/**
 * Runs [block] with the response when this is a Success, and returns this result so that a
 * doOnError can follow.
 */
inline fun <T> Result<T>.doOnOk(block: (T) -> Unit): Result<T> {
    if (this is Result.Success) block(response)
    return this
}

/**
 * Runs [block] with the failure when this is a Failure, and returns this result so that a doOnOk
 * can follow.
 */
inline fun <T> Result<T>.doOnError(block: (Result.Failure) -> Unit): Result<T> {
    if (this is Result.Failure) block(this)
    return this
}
