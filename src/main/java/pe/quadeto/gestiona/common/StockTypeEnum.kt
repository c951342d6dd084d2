/*
 * Gives stock types an integer id and a display alias; only WITHOUT_STOCK, id 0, exists.
 */
package pe.quadeto.gestiona.common

enum class StockTypeEnum(
        var id: Int = -1,
        var alias: String = ""
) {
    WITHOUT_STOCK(0, "Sin stock");
}
