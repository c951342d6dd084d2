/*
 * Extensions for matching a service error in an exception's cause and for running callbacks on
 * null or non-null values.
 */
package pe.quadeto.gestiona.common.ktx

import pe.quadeto.gestiona.common.ErrorServiceEnum

fun Exception.isContainErrorService(ese: ErrorServiceEnum): Boolean {
    var result = false
    this.cause?.message?.let {
        // Both texts go through formatV1 before matching; the result stays false without a cause
        // or message.
        val s = it.formatV1()
        result = s != null && s.contains(ese.value.formatV1())
    }
    return result
}

inline fun <T> T?.isNull(action: () -> Unit) {
    if (this == null) action()
}

infix fun <T> T?.notNull(action: (T) -> Unit): T? {
    if (this != null) action(this)
    return this
}
