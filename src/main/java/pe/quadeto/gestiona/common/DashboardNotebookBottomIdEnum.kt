/*
 * Bottom actions of the notebook dashboard: new register is 0, new quote is 1.
 */
package pe.quadeto.gestiona.common

enum class DashboardNotebookBottomIdEnum(val value: Int) {
    ID_NEW_REGISTER(0),
    ID_NEW_QUOTE(1)
}
