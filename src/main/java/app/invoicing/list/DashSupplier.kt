package app.invoicing.list

import kotlin.jvm.internal.Lambda

/**
 * Every instance returns the same dash; `type` only tells the five shared instances apart.
 */
class DashSupplier(
    arity: Int,
    val type: Int
) : Lambda<Any>(arity), () -> Any {

    companion object {
        @JvmField
        val one = DashSupplier(0, 0)

        @JvmField
        val two = DashSupplier(0, 1)

        @JvmField
        val three = DashSupplier(0, 2)

        @JvmField
        val four = DashSupplier(0, 3)

        @JvmField
        val five = DashSupplier(0, 4)
    }

    override fun invoke(): Any = "-"
}
