/*
 * Display names for the notebook's eleven functionalities; REGISTERS is labelled "Hoja de control"
 * rather than "Registros", unlike the screen titles.
 */
package pe.quadeto.gestiona.common

enum class NotebookFunctionalitiesNameEnum(val value: String) {
    NEW_REGISTER("Nuevo comprobante"),
    NEW_QUOTE("Nueva cotización"),
    REGISTERS("Hoja de control"),
    QUOTES("Cotizaciones"),
    PRODUCTS("Productos"),
    EXPENSES("Gastos"),
    REPORTS("Reportes"),
    INDICATORS("Indicadores"),
    BALANCE("Balances"),
    PURCHASES("Compras"),
    DELIVERIES("Entregas")
}
