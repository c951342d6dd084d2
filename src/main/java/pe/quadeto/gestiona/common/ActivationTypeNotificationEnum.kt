/*
 * Notification activation modes with their display text, Background or Foreground.
 */
package pe.quadeto.gestiona.common

enum class ActivationTypeNotificationEnum(
    val value: String
) {
    BACKGROUND("Background"),
    FOREGROUND("Foreground")
}
