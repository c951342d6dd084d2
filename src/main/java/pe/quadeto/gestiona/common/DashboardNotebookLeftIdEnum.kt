/*
 * Left-menu ids for the notebook dashboard; values 0 to 9 match the ordinals.
 */
package pe.quadeto.gestiona.common

enum class DashboardNotebookLeftIdEnum(val value: Int) {
    ID_REGISTERS(0),
    ID_QUOTES(1),
    ID_PRODUCTS(2),
    ID_REPORTS(3),
    ID_BALANCES(4),
    ID_EXPENSES(5),
    ID_PURCHASES(6),
    ID_DELIVERIES(7),
    ID_NO_PERMISSIONS(8),
    ID_EXIT(9)
}
