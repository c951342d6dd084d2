package pe.quadeto.gestiona.common

/**
 * Delivery type enum
 * Operation:
 *    Tipos de entrega
 * @property id
 * @property alias
 */
enum class DeliveryTypeEnum(var id: Int = -1, var alias: String = "") {
    /**
     * The alias repeats the constant name instead of a Spanish label.
     */
    NOW_DELIVERY(0, "NOW_DELIVERY"),
    SCHEDULE_DELIVERY(1, "SCHEDULE_DELIVERY")

}
