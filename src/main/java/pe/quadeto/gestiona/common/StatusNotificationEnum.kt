/*
 * Whether a notification was seen, with values matching the constant names.
 */
package pe.quadeto.gestiona.common

enum class StatusNotificationEnum(val value: String) {
    SEEN("SEEN"),
    NOT_SEEN("NOT_SEEN")
}
