/*
 * Supplies placeholder text as a no-argument function: kind 0 yields a dash, and any other kind
 * yields an empty string.
 */
package app.format

class DashOrEmptyProvider(private val kind: Int) : () -> String {

    override fun invoke(): String = when (kind) {
        0 -> "-"
        else -> EMPTY_TEXT
    }

    companion object {

        private const val EMPTY_TEXT = ""

        val DASH = DashOrEmptyProvider(kind = 0)

        val EMPTY = DashOrEmptyProvider(kind = 1)
    }
}
