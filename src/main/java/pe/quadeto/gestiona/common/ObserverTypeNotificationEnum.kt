/*
 * Notification observer targets whose value strings equal their constant names exactly.
 */
package pe.quadeto.gestiona.common

enum class ObserverTypeNotificationEnum(val value: String) {
  USER("USER"),
  USER_NOT_SAVE("USER_NOT_SAVE"),
  STORE("STORE"),
  COMPANY("COMPANY"),
  ALL("ALL")
}
