/*
 * Returns an empty string for every kind, so the two companion instances differ only in the kind
 * they carry.
 */
package app.invoicing

class EmptyStringSupplier(private val kind: Int) : () -> String {
	override operator fun invoke(): String = when (kind) {
		0 -> ""
		else -> ""
	}
	
	companion object {
		val EMPTY_STRING_FIRST = EmptyStringSupplier(0)
		val EMPTY_STRING_SECOND = EmptyStringSupplier(1)
	}
}
