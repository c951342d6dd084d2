/*
 * Day, month and year periods with mutable ids 0 to 2.
 */
package pe.quadeto.gestiona.common

enum class PeriodEnum(var id: Int = -1) {
    DAY(0),
    MONTH(1),
    YEAR(2)
}
