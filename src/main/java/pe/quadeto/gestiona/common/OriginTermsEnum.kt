/*
 * Origin of accepted terms; SUBSCRIPTION is the only entry.
 */
package pe.quadeto.gestiona.common

enum class OriginTermsEnum(val value: String) {
  SUBSCRIPTION("SUBSCRIPTION")
}
