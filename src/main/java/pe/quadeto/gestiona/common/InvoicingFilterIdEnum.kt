/*
 * Gives invoicing report filters integer ids, with UNKNOWN taking zero.
 */
package pe.quadeto.gestiona.common

enum class InvoicingFilterIdEnum(val value: Int) {
    UNKNOWN(0),
    VOUCHER_REPORT(1),
    CREDIT_NOTE_REPORT(2)
}
