/*
 * Supplies default text for the sale price and discount fields; both indexes return an empty
 * string.
 */
package app.telnerel.productdetail


internal class EmptySupplier(private val index: Int) : Function0<String> {
		override fun invoke(): String {
				return when (index) {
						0 -> ""
						else -> ""
				}
		}

		companion object {
				val SALE_PRICE_DEFAULT: EmptySupplier = EmptySupplier(0)

				val DISCOUNT_DEFAULT: EmptySupplier = EmptySupplier(1)
		}

}
