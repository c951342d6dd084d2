/*
 * String labels for a default navigation group and a first one.
 */
package pe.quadeto.gestiona.common

enum class NavigateGroupEnum(val value: String) {
  DEFAULT_GROUP("Default grupo"),
  FIRST_GROUP("Primer grupo")
}
