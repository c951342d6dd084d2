/*
 * Provider identifiers, each value string equal to its constant name.
 */
package pe.quadeto.gestiona.common

enum class ProviderTypeEnum(val value: String) {
  BIZLINKS("BIZLINKS"),
  TEFACTURO("TEFACTURO")
}
