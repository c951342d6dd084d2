/*
 * Bottom actions of the invoicing dashboard: new voucher is 0, new quote is 1.
 */
package pe.quadeto.gestiona.common

enum class DashboardInvoicingBottomIdEnum(val value: Int) {
    ID_NEW_VOUCHER(0),
    ID_NEW_QUOTE(1)
}
