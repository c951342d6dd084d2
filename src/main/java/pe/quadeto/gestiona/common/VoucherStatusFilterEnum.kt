/*
 * Gives integer values 0 and 1 to the in-progress and refused voucher filters.
 */
package pe.quadeto.gestiona.common

enum class VoucherStatusFilterEnum(val value: Int) {
    ID_PROGRESS(0),
    ID_REFUSED(1);
}
