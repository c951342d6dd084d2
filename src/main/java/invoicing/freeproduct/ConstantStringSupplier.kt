/*
 * Wraps a fixed string lookup as a () -> String, so callers can pass a default that is only
 * produced when invoked.
 */
package invoicing.freeproduct

class ConstantStringSupplier(val index: Int) : () -> String {

    override fun invoke(): String = when (index) {
        0 -> ""
        1 -> ""
        2 -> ""
        3 -> ""
        4 -> ""
        5 -> ""
        6 -> ""
        else -> ""
    }

    /**
     * Eight shared instances with indices 0 to 7; index 7 has no branch of its own and is answered
     * by else.
     */
    companion object {
        val EMPTY_LABEL = ConstantStringSupplier(0)
        val DEFAULT_PRODUCT_NAME = ConstantStringSupplier(1)
        val DEFAULT_SUBTITLE = ConstantStringSupplier(2)
        val DEFAULT_MEASUREMENT = ConstantStringSupplier(3)
        val DEFAULT_NAME = ConstantStringSupplier(4)
        val DEFAULT_BUY_PRICE = ConstantStringSupplier(5)
        val DEFAULT_SALE_PRICE = ConstantStringSupplier(6)
        val DEFAULT_QUANTITY = ConstantStringSupplier(7)
    }
}
