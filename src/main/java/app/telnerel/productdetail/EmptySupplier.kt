package app.telnerel.productdetail

import functional.Producer

internal class EmptySupplier(private val index: Int) : Producer<String?> {
		override fun invoke(): String? {
				// Both indices return an empty string; null is never returned.
				return when (index) {
						0 -> ""
						else -> ""
				}
		}

		companion object {
				val EMPTY: EmptySupplier = EmptySupplier(0)

				val EMPTY_ALT: EmptySupplier = EmptySupplier(1)
		}

}
