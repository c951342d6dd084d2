/*
 * A debt is pending or paid, with Spanish string values.
 */
package pe.quadeto.gestiona.common

enum class StatusDebtEnum(val value: String) {
    PENDING("PENDIENTE"),
    PAID("PAGADA")
}
