/*
 * Stock movement directions, entrance or exit, with Spanish labels in value.
 */
package pe.quadeto.gestiona.common

enum class ChangeStockTypeEnum(
    val value: String
) {
    ENTRANCE("Entrada"),
    EXIT("Salida")
}
