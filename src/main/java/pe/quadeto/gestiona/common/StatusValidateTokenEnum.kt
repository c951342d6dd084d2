/*
 * Token validation results; each value repeats the constant's name.
 */
package pe.quadeto.gestiona.common

enum class StatusValidateTokenEnum(val value: String) {
    VALIDO("VALIDO"),
    EXPIRADO("EXPIRADO"),
    INVALIDO("INVALIDO")
}
