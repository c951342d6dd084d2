/*
 * Kinds of document to print, from a test to a notebook quote, with no values.
 */
package pe.quadeto.gestiona.common

enum class PrinterTypeEnum {
    TEST,
    VOUCHER,
    INVOICING_QUOTE,
    CREDIT_NOTE,
    REMISSION_GUIDE,
    REGISTER,
    NOTEBOOK_QUOTE
}
