package pe.quadeto.gestiona.common

/**
 * Ways to pay a purchase. Same ids and aliases as WayPayEnum.
 */
enum class PurchaseWayPayEnum(
        var id: Int = -1,
        var alias: String = "") {

    CASH(0, "Efectivo"),
    CARD(1, "Tarjeta"),
    YAPE(2, "Yape"),
    PLIN(3, "Plin"),
    TRANSFER(4, "Transferencia"),
    CREDIT(8, "Crédito");

}
