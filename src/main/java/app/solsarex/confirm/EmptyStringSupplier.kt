/*
 * A zero-argument supplier that returns an empty string for every kind; its two shared instances
 * are used as ifNullOrBlank fallbacks.
 */
package app.solsarex.confirm

import kotlin.jvm.internal.Lambda

class EmptyStringSupplier(arity: Int, private val kind: Int) : Lambda<String>(arity), Function0<String> {
    override fun invoke(): String = when (kind) {
        0 -> ""
        else -> ""
    }

    companion object {
        @JvmField
        val emptyStringProvider = EmptyStringSupplier(0, 0)

        @JvmField
        val emptyStringFallback = EmptyStringSupplier(0, 1)
    }
}
