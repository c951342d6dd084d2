/*
 * Holds one Spanish message for a response that is null or fails front-end checks.
 */
package pe.quadeto.gestiona.common

enum class GenericErrorEnum(val value: String) {
    DATA_NULL("No se puede procesar la respuesta porque es null o no cumple con las validaciones en el front")
}
