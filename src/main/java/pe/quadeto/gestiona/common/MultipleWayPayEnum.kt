package pe.quadeto.gestiona.common

/**
 * Ways to pay that a multiple payment can be split into. Same ids and aliases as WayPayEnum.
 */
enum class MultipleWayPayEnum(
        var id: Int = -1,
        var alias: String = "") {

    CASH(0, "Efectivo"),
    YAPE(2, "Yape"),
    PLIN(3, "Plin"),
    TRANSFER(4, "Transferencia");

}
