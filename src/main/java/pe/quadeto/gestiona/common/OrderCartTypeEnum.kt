/*
 * Order cart purposes across invoicing and notebook flows, each with a Spanish description.
 */
package pe.quadeto.gestiona.common

enum class OrderCartTypeEnum(val value: String) {
  TYPE_INVOICING_CREATE_VOUCHER("Creación de un comprobante"),
  /**
   * Shares its label with TYPE_NOTEBOOK_CREATE_QUOTE, so the value string alone cannot identify
   * the entry.
   */
  TYPE_INVOICING_CREATE_QUOTE("Creación de una cotización"),
  TYPE_INVOICING_CONVERT_QUOTE_TO_VOUCHER("Conversión de una cotización a comprobante"),
  TYPE_INVOICING_CONVERT_REGISTER_TO_VOUCHER("Conversión de un registro a comprobante"),
  /**
   * Same label as TYPE_NOTEBOOK_EDIT_QUOTE; compare constants, not value strings.
   */
  TYPE_INVOICING_EDIT_QUOTE("Editar una cotización"),
  TYPE_INVOICING_RESEND_AS_VOUCHER("Reenviar como nuevo comprobante"),
  TYPE_NOTEBOOK_CREATE_REGISTER("Creación de un registro"),
  TYPE_NOTEBOOK_CREATE_QUOTE("Creación de una cotización"),
  TYPE_NOTEBOOK_CONVERT_QUOTE_TO_REGISTER("Conversión de una cotización a registro"),
  TYPE_NOTEBOOK_EDIT_QUOTE("Editar una cotización"),
  TYPE_NOTEBOOK_CONVERT_REGISTER_TO_VOUCHER_EMPTY("Conversión de un registro a comprobante vacío"),
}
