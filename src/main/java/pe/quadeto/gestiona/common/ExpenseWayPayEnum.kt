package pe.quadeto.gestiona.common

/**
 * Ways to pay an expense. Same ids and aliases as WayPayEnum; NONE is no way to pay chosen.
 */
enum class ExpenseWayPayEnum(
        var id: Int = -1,
        var alias: String = "") {

    NONE(-1, ""),
    CASH(0, "Efectivo"),
    CARD(1, "Tarjeta"),
    YAPE(2, "Yape"),
    PLIN(3, "Plin"),
    TRANSFER(4, "Transferencia");

}
