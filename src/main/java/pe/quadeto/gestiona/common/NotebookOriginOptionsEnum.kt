/*
 * Labels for six notebook origins: register and quotation summaries, register, quote and product
 * details, and product history.
 */
package pe.quadeto.gestiona.common

enum class NotebookOriginOptionsEnum(val value: String){
  SUMMARY_REGISTER("Resumen de registro"),
  SUMMARY_QUOTATION("Resumen de cotización"),
  REGISTER_DETAIL("Detalle del registro"),
  QUOTE_DETAIL("Detalle de la cotización"),
  PRODUCT_DETAIL("Detalle de producto"),
  PRODUCT_HISTORY("Historial de producto"),
}
