/*
 * Builds three zero-argument function objects, DASH_FIRST, DASH_SECOND and DASH_THIRD, from kinds
 * 0, 1 and 2. Each returns the constant NULL_VALUE string, because every branch of the when gives
 * that same result.
 */
package app.click

import kotlin.jvm.internal.Lambda

class DashProvider(private val kind: Int) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> NULL_VALUE
            1 -> NULL_VALUE
            else -> NULL_VALUE
        }
    }

    companion object {
        private const val NULL_VALUE = "-"

        @JvmField
        val DASH_FIRST: () -> Any = DashProvider(0)

        @JvmField
        val DASH_SECOND: () -> Any = DashProvider(1)

        @JvmField
        val DASH_THIRD: () -> Any = DashProvider(2)

    }
}
