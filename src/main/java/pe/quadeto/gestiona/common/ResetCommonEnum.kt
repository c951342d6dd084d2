/*
 * A single reset signal for product filters, carrying a fixed text value.
 */
package pe.quadeto.gestiona.common

enum class ResetCommonEnum(val value: String) {
    RESET_FILTER_PRODUCTS("Reset filter products")
}
