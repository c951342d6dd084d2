/*
 * Supplier that returns an empty string for every variant; the companion holds two shared
 * zero-arity instances that differ only in variant.
 */
package detailsummary.callbacks

import kotlin.jvm.internal.Lambda

class EmptyStringSupplier(
    arity: Int,
    val variant: Int
) : Lambda<Any>(arity), () -> Any {

    override fun invoke(): Any {
        when (variant) {
            0 -> return ""
            else -> return ""
        }
    }

    companion object {
        @JvmField
        val EMPTY_A = EmptyStringSupplier(0, 0)

        @JvmField
        val EMPTY_B = EmptyStringSupplier(0, 1)
    }
}
