/*
 * Maps each of the eight notebook modules to a code string; code is a mutable var with an empty
 * default.
 */
package pe.quadeto.gestiona.common

enum class NotebookModuleCodeEnum(
    var code: String = ""
) {
    REGISTER("MODULE_CONTROL_SHEET"),
    QUOTE("MODULE_COTIZATION"),
    REPORT("MODULE_REPORTE"),
    PRODUCT("MODULE_PRODUCT"),
    BALANCE("MODULE_BALANCE"),
    EXPENSE("MODULE_GASTO"),
    PURCHASE("MODULE_BUY"),
    DELIVERY("MODULE_DELIVERIES")
}
