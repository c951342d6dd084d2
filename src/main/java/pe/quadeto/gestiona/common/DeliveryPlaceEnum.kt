/*
 * Delivery destinations with ids 0 and 1 and uppercase Spanish aliases.
 */
package pe.quadeto.gestiona.common

enum class DeliveryPlaceEnum(
    var id: Int = -1,
    var alias: String = ""
) {
    STORE(0, "FERRETERIA"),
    CONSTRUCTION(1, "OBRA")
}
