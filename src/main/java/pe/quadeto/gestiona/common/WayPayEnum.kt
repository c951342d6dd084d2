/*
 * Lists payment methods with ids 0 to 8 in declaration order, so each id equals its ordinal, plus
 * a Spanish alias. The fields are var, so a change to one constant is seen by every user of it.
 */
package pe.quadeto.gestiona.common

enum class WayPayEnum(
        var id: Int = -1,
        var alias: String = "") {

    CASH(0,"Efectivo"),
    CARD(1,"Tarjeta"),
    YAPE(2,"Yape"),
    PLIN(3,"Plin"),
    TRANSFER(4, "Transferencia"),
    OTHERS(5, "Otros"),
    MULTIPLE(6, "Múltiple"),
    PURSE(7, "Monedero"),
    CREDIT(8, "Crédito");

}
