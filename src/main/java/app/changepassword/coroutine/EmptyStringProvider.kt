/*
 * Wraps a fixed string as a no-argument function that returns it on every call; the companion
 * holds three such instances.
 */
package app.changepassword.coroutine

class EmptyStringProvider(private val value: String) : () -> String {
	companion object {
		val EMPTY_FIRST = EmptyStringProvider("")
		val EMPTY_SECOND = EmptyStringProvider("")
		val EMPTY_THIRD = EmptyStringProvider("")
	}

	override fun invoke(): String = value
}
