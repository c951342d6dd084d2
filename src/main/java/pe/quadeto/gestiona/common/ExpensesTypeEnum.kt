package pe.quadeto.gestiona.common

/**
 * Expenses types enum
 * @property id
 * @property alias
 */
enum class ExpensesTypeEnum(var id: Int = -1, var alias: String = "") {
    /**
     * PURCHASES shares alias "Compra" with DocumentsTypeEnum.PURCHASE, but the ids differ (0 vs
     * 7).
     */
    PURCHASES(0, "Compra"),
    EXPENSE(1, "Gasto"),
}
