/*
 * Pairs each empty-space case with a short Spanish label held in value.
 */
package pe.quadeto.gestiona.common

enum class EmptySpaceEnum(val value: String) {
    NOTHING("Nada"),
    EMPTY_ERROR("Vacío"),
    NETWORK_ERROR("Red"),
    SYSTEM_ERROR("Sistema")
}
