package pe.quadeto.gestiona.common

/**
 * Types of messages according to the need or objective
 * */
enum class MessageTypeEnum(val value: String) {
    /**
     * Each value equals its constant name, so value and name agree.
     */
    SUCCESS("SUCCESS"),
    ERROR("ERROR"),
    INFORMATION("INFORMATION")
}
