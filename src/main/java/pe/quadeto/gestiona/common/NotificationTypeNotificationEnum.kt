/*
 * Delivery channels for notifications: push or socket.
 */
package pe.quadeto.gestiona.common

enum class NotificationTypeNotificationEnum(val value: String) {
  PUSH("Push"),
  SOCKET("Socket")
}
