/*
 * Left-menu ids for the invoicing dashboard; values 0 to 9 equal each constant's ordinal.
 */
package pe.quadeto.gestiona.common

enum class DashboardInvoicingLeftIdEnum(val value: Int) {
    ID_VOUCHERS(0),
    ID_QUOTES(1),
    ID_CREDIT_NOTES(2),
    ID_REPORTS(3),
    ID_REMISSION_GUIDES(4),
    ID_DELIVERIES(5),
    ID_INDICATORS(6),
    ID_SIRE(7),
    ID_NO_PERMISSIONS(8),
    ID_EXIT(9)
}
