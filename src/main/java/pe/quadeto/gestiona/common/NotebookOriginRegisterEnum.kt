/*
 * Whether a register was created directly or converted from a quotation.
 */
package pe.quadeto.gestiona.common

enum class NotebookOriginRegisterEnum(val value: String){
  CREATION("Creación"),
  CONVERSION_FROM_QUOTATION("Conversión desde cotización"),
}
