/*
 * Printer connection kinds: Bluetooth with id 0 or service with id 1.
 */
package pe.quadeto.gestiona.common

enum class PrintersTypeTypeEnum(
    var id: Int = -1,
    var alias: String = ""
) {
    BLUETOOTH(0, "Bluetooth"),
    SERVICE(1, "Servicio")
}
