package pe.quadeto.gestiona.common

/**
 * Ways to pay a voucher or register offers. Same ids and aliases as WayPayEnum; credit is not one
 * of them.
 */
enum class LocalWayPayEnum(
        var id: Int = -1,
        var alias: String = "") {

    CASH(0, "Efectivo"),
    CARD(1, "Tarjeta"),
    YAPE(2, "Yape"),
    PLIN(3, "Plin"),
    TRANSFER(4, "Transferencia"),
    OTHERS(5, "Otros"),
    MULTIPLE(6, "Múltiple"),
    PURSE(7, "Monedero");

}
