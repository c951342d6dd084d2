package pe.quadeto.gestiona.common

/**
 * Delivery status enum
 * Operation:
 *    Estado de las entregas
 * @property id
 * @property alias
 */
enum class DeliveryStatusEnum(var id: Int = -1, var alias: String = "") {
    /**
     * Both entries set id and alias, so the defaults of -1 and empty never apply.
     */
    UNDELIVERED(0, "PENDIENTE"),
    DELIVERED(1, "ENTREGADO")
}
