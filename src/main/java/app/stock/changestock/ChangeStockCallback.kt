package app.stock.changestock

// action: 0 reinicia las cajas, otro valor devuelve el propio fragmento
class ChangeStockCallback(
    private val dialog: NotebookChangeStockFragment,
    private val action: Int,
) : () -> Any {
    /**
     * ChangeStockActions passes action 0 when showing validation errors.
     */
    override fun invoke(): Any = when (action) {
        0 -> {
            dialog.resetBoxes()
            Unit
        }
        else -> dialog
    }
}
