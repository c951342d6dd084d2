/*
 * Menu entry ids for the integrator dashboard, numbered 0 through 13, each equal to the constant's
 * ordinal.
 */
package pe.quadeto.gestiona.common

enum class DashboardIntegratorIdEnum(val value: Int) {
    ID_HOME(0),
    ID_INVOICING(1),
    ID_NOTEBOOK(2),
    ID_STORES(3),
    ID_PROFILES(4),
    ID_SALES(5),
    ID_WAREHOUSE(6),
    ID_PRINTERS(7),
    ID_SUBSCRIPTION(8),
    ID_LEARN(9),
    ID_SUPPORT(10),
    ID_TERMS_AND_CONDITIONS(11),
    ID_SETTINGS(12),
    ID_EXIT(13)
}
