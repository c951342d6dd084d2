/*
 * Pairs the cash and credit payment methods with their Spanish display labels.
 */
package pe.quadeto.gestiona.common

enum class MethodTypeEnum(val value: String) {
    METHOD_TYPE_CASH("Efectivo"),
    METHOD_TYPE_CREDIT("Crédito"),
}
