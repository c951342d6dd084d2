/*
 * Titles for ten notebook screens plus NO_PERMISSION, labelled "Sin permisos"; REGISTERS here
 * reads "Registros", not the control-sheet label.
 */
package pe.quadeto.gestiona.common

enum class NotebookTypeScreenEnum(val value: String) {
    NEW_REGISTER("Nuevo registro"),
    NEW_QUOTE("Nueva cotización"),
    QUOTES("Cotizaciones"),
    REGISTERS("Registros"),
    PRODUCTS("Productos"),
    REPORTS("Reportes"),
    BALANCES("Balances"),
    EXPENSES("Gastos"),
    PURCHASES("Compras"),
    DELIVERIES("Entregas"),
    NO_PERMISSION("Sin permisos")
}
