/*
 * Direct or credit kind with ids 0 and 1, held in mutable vars.
 */
package pe.quadeto.gestiona.common

enum class WeldaDexTypeEnum(
    var id: Int = -1,
    var alias: String = ""
) {
    DIRECT(0, "Directo"),
    CREDIT(1, "Crédito")
}
