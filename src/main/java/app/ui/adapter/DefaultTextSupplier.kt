/*
 * Supplies a fixed fallback text, chosen by index, when invoked as a () -> String: a dash for
 * index 0 and for every index above 3, and an empty string for indexes 1 to 3.
 */
package app.ui.adapter

class DefaultTextSupplier(
	val index : Int
) : Function0<String> {
	override operator fun invoke(): String {
		return when(index){
			0 -> {"-"}
			1 -> {""}
			2 -> {""}
			3 -> {""}
			else -> {"-"}
		}
	}

	/**
	 * Shared suppliers for indexes 0 to 22, so callers reuse one instance per index instead of
	 * allocating. dash1 to dash3 supply an empty string, and the rest supply a dash.
	 */
	companion object {
		val dash0 = DefaultTextSupplier(index = 0)
		val dash1 = DefaultTextSupplier(index = 1)
		val dash2 = DefaultTextSupplier(index = 2)
		val dash3 = DefaultTextSupplier(index = 3)
		val dash4 = DefaultTextSupplier(index = 4)
		val dash5 = DefaultTextSupplier(index = 5)
		val dash6 = DefaultTextSupplier(index = 6)
		val dash7 = DefaultTextSupplier(index = 7)
		val dash8 = DefaultTextSupplier(index = 8)
		val dash9 = DefaultTextSupplier(index = 9)
		val dash10 = DefaultTextSupplier(index = 10)
		val dash11 = DefaultTextSupplier(index = 11)
		val dash12 = DefaultTextSupplier(index = 12)
		val dash13 = DefaultTextSupplier(index = 13)
		val dash14 = DefaultTextSupplier(index = 14)
		val dash15 = DefaultTextSupplier(index = 15)
		val dash16 = DefaultTextSupplier(index = 16)
		val dash17 = DefaultTextSupplier(index = 17)
		val dash18 = DefaultTextSupplier(index = 18)
		val dash19 = DefaultTextSupplier(index = 19)
		val dash20 = DefaultTextSupplier(index = 20)
		val dash21 = DefaultTextSupplier(index = 21)
		val dash22 = DefaultTextSupplier(index = 22)
		// The unit fallback of the product rows (a dash, as their other missing units show).
		val UNIT_FALLBACK = dash0
	}
}
