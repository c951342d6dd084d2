/*
 * Supplies a string by kind; kind 0, kind 1 and every other kind all return an empty string, and
 * the companion shares instances for kinds 0 and 1.
 */
package app.voucher.resource

class EmptyStringProvider(
	private val kind: Int,
) : Function0<String?> {
	override operator fun invoke(): String? = when (kind) {
			0 -> {
				""
			}
			1 -> {
				""
			}
			else -> {
				""
			}
		}

	companion object  {
		val emptyStringFirst: Function0<String?> = EmptyStringProvider(0)
		val emptyStringSecond: Function0<String?> = EmptyStringProvider(1)
	}
}
