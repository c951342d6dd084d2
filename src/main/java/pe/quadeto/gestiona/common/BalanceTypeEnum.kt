/*
 * Balance movement kinds, opening, input and output, with ids 0 to 2.
 */
package pe.quadeto.gestiona.common

enum class BalanceTypeEnum(
    var id: Int = -1,
    var alias: String = ""
) {
    OPENING(0, "Apertura"),
    INPUT(1, "Ingreso"),
    OUTPUT(2, "Salida")
}
