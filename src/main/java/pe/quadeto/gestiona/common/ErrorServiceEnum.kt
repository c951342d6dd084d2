/*
 * Holds one service error code whose value repeats the constant name exactly.
 */
package pe.quadeto.gestiona.common

enum class ErrorServiceEnum(val value: String) {
    PRODUCT_REGEX_INVALID("PRODUCT_REGEX_INVALID")
}
